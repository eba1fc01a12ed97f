/*
 * Checks the generated view-binding classes against their layouts. Every binding must inflate with
 * all its view fields set, and bind on a layout with views removed must fail, naming the first
 * missing view it looks up.
 */
package com.melmetec.bsuschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.melmetec.bsuschedule.databinding.ActivityMainBinding
import com.melmetec.bsuschedule.databinding.ActivityScheduleBinding
import com.melmetec.bsuschedule.databinding.FragmentBotSiteBinding
import com.melmetec.bsuschedule.databinding.FragmentProfileBinding
import com.melmetec.bsuschedule.databinding.FragmentScheduleBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {

    /**
     * Wrapped in the app's theme so that theme attributes used by the layouts resolve on
     * inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BSUschedule))

    @Test
    fun eachBindingInflatesItsLayoutAndBindsEveryView() {
        val bindings = listOf(
            ActivityMainBinding.inflate(inflater),
            ActivityScheduleBinding.inflate(inflater),
            FragmentBotSiteBinding.inflate(inflater),
            FragmentProfileBinding.inflate(inflater),
            FragmentScheduleBinding.inflate(inflater),
        )
        for (binding in bindings) {
            assertTrue(binding.root is LinearLayout)
            // Class.fields lists only public fields, inherited ones included. Each must be set
            // after inflate, and the assertion message names the binding and the field that was
            // null.
            for (field in binding.javaClass.fields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
    }

    @Test
    fun bindNamesTheFirstViewMissing() {
        val profile = inflater.inflate(R.layout.fragment_profile, null) as ViewGroup
        // Both views are gone, yet only tvEmail is expected in the error, since bind stops at the
        // first missing view in its own lookup order.
        profile.removeView(profile.findViewById(R.id.tvUserType))
        profile.removeView(profile.findViewById(R.id.tvEmail))
        assertMissing("tvEmail") { FragmentProfileBinding.bind(profile) }

        // The icon inside navBot is looked up before navBot itself.
        val schedule = inflater.inflate(R.layout.activity_schedule, null) as ViewGroup
        // navBot is removed from its own parent, which need not be the root, and its child iconBot
        // goes with it.
        val navBot = schedule.findViewById<View>(R.id.navBot)
        (navBot.parent as ViewGroup).removeView(navBot)
        assertMissing("iconBot") { ActivityScheduleBinding.bind(schedule) }
    }

    /**
     * fail throws an AssertionError, which the NullPointerException catch lets through, so a bind
     * that succeeds still fails the test.
     */
    private fun assertMissing(name: String, bind: () -> Any) {
        try {
            bind()
            fail("bind accepted a layout without $name")
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.melmetec.bsuschedule:id/$name", e.message)
        }
    }
}
