package com.melmetec.bsuschedule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Not a test: the README's start command. Runs the app under Robolectric as a phone would, with the
 * UserPrefs and taps given as -Dcourse, -Dgroup, -DtelegramId and -Dtaps=a,b,c, and prints the screen
 * after the start and after each tap. Left out of `mvn test` by pom.xml.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        AppHost.savePrefs(System.getProperty("course"), System.getProperty("group")?.toInt(), System.getProperty("telegramId")?.toLong())
        val activity = AppHost.launch()
        show(activity, "start")
        for (tap in System.getProperty("taps", "").split(",").filter { it.isNotBlank() }) {
            val id = activity.resources.getIdentifier(tap, "id", activity.packageName)
            if (tap == "navSchedule" || tap == "btnToggleDay") {
                AppHost.tapAndAwait(activity, id)
            } else {
                activity.findViewById<View>(id).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            show(activity, "tap $tap")
        }
    }

    private fun show(activity: ScheduleActivity, step: String) {
        println("== $step")
        printTexts(activity.findViewById(android.R.id.content))
        ShadowToast.getTextOfLatestToast()?.let { println("[toast] $it") }
        shadowOf(activity).nextStartedActivity?.let { println("[started] ${it.action} ${it.data}") }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
