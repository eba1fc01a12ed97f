package com.melmetec.bsuschedule

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The host's part, shared by the tests and StartApp: the device's UserPrefs, the launcher's start, a fetch's landing. */
object AppHost {

    fun savePrefs(course: String?, group: Int?, telegramId: Long?) {
        val context = RuntimeEnvironment.getApplication()
        val editor = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().clear()
        course?.let { editor.putString("course", it) }
        group?.let { editor.putInt("group", it) }
        telegramId?.let { editor.putLong("telegram_id", it) }
        editor.commit()
    }

    /** Starts the activity that the manifest names as the launcher's, and waits for its first fetch. */
    fun launch(): ScheduleActivity = landing(null) {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(ScheduleActivity::class.java)
        Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Taps the view and waits for the schedule fetch that the tap starts. */
    fun tapAndAwait(activity: ScheduleActivity, id: Int) = landing(activity) {
        activity.findViewById<View>(id).performClick()
        activity
    }

    /**
     * Runs [action], then idles the main looper until a fetch has landed: new cards or the no-pairs
     * message in the container shown, or a toast. A marker view left in the old container tells the
     * new content apart from the old.
     */
    private fun landing(before: ScheduleActivity?, action: () -> ScheduleActivity): ScheduleActivity {
        val toasts = ShadowToast.shownToastCount()
        val marker = View(RuntimeEnvironment.getApplication())
        before?.findViewById<ViewGroup>(R.id.containerPairs)?.addView(marker)
        val activity = action()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val container = activity.findViewById<ViewGroup>(R.id.containerPairs)
            val shown = container != null && container.childCount > 0 && marker.parent != container
            if (shown || ShadowToast.shownToastCount() > toasts) {
                (marker.parent as? ViewGroup)?.removeView(marker)
                return activity
            }
            Thread.sleep(10)
        }
        throw AssertionError("no schedule fetch landed")
    }
}
