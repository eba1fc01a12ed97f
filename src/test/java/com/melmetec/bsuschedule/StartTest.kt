/*
 * Checks the launcher's start and the bottom tabs. It looks at which screen sits in the fragment
 * container and which tab is highlighted, both after a tab click and after the activity is
 * recreated.
 */
package com.melmetec.bsuschedule

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The label colour of a tab that isn't highlighted.
     */
    private val grey = Color.parseColor("#64748B")

    @Test
    fun launcherOpensTheScheduleScreenWithItsTabHighlighted() {
        val activity = AppHost.launch()

        val container = activity.findViewById<ViewGroup>(R.id.fragmentContainer)
        assertEquals(1, container.childCount)
        assertNotNull(container.getChildAt(0).findViewById<View>(R.id.tvHeaderGroup))
        assertTabs(activity, highlighted = R.id.navSchedule)

        activity.findViewById<View>(R.id.navProfile).performClick()
        assertTabs(activity, highlighted = R.id.navProfile)
    }

    @Test
    fun recreatedActivityShowsTheTabItHad() {
        // Built straight from ScheduleActivity rather than through AppHost.launch, so no fetch is
        // awaited before the click.
        val controller = Robolectric.buildActivity(ScheduleActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.navProfile).performClick()

        // recreate() destroys the activity and builds a new one from its saved state. The profile
        // view and its highlight must come back from that state.
        val activity = controller.recreate().get()

        assertNotNull(activity.findViewById<View>(R.id.tvTelegramId))
        assertTabs(activity, highlighted = R.id.navProfile)
    }

    /**
     * A highlighted tab has a background made from bg_nav_active and a white label; each other tab
     * has no background and a grey label.
     */
    private fun assertTabs(activity: ScheduleActivity, highlighted: Int) {
        for ((nav, label) in listOf(R.id.navSchedule to R.id.textSchedule, R.id.navProfile to R.id.textProfile, R.id.navBot to R.id.textBot)) {
            val background = activity.findViewById<View>(nav).background
            val color = activity.findViewById<TextView>(label).currentTextColor
            if (nav == highlighted) {
                assertEquals(R.drawable.bg_nav_active, shadowOf(background).createdFromResId)
                assertEquals(Color.WHITE, color)
            } else {
                assertNull(background)
                assertEquals(grey, color)
            }
        }
    }
}
