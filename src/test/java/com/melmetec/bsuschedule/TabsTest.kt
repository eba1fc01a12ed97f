/*
 * Checks what the profile and bot tabs show and open, with prefs saved through AppHost before
 * launch.
 */
package com.melmetec.bsuschedule

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabsTest {

    @Test
    fun profileShowsTheSavedUser() {
        // The id is beyond Int range, so it must be stored and shown as a Long without truncation.
        AppHost.savePrefs(course = "3", group = 7, telegramId = 9876543210L)
        val activity = AppHost.launch()

        activity.findViewById<View>(R.id.navProfile).performClick()

        assertEquals("Telegram ID: 9876543210", activity.findViewById<TextView>(R.id.tvTelegramId).text.toString())
        assertEquals("Курс: 3 | Группа: 7", activity.findViewById<TextView>(R.id.tvCourseGroup).text.toString())
    }

    @Test
    fun botAndSiteButtonsOpenTheirLinks() {
        val activity = AppHost.launch()
        activity.findViewById<View>(R.id.navBot).performClick()

        for ((button, link) in listOf(R.id.btnOpenBot to "https://t.me/demo_lessons_helper", R.id.btnOpenSite to "https://portal.example")) {
            activity.findViewById<View>(button).performClick()
            // nextStartedActivity takes the oldest started intent not yet read, so each button's
            // intent is checked straight after its click.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse(link), started.data)
        }
    }
}
