/*
 * Runs the schedule screen against a local HTTP server that answers /api/schedule. Each test saves
 * prefs, sets the reply, and launches or taps through AppHost, then checks the recorded query, the
 * header, the toggle label, the card texts and the toasts. The handler reads the status and body
 * fields on each request, so a test can change the reply between taps. Day names come from the
 * device's calendar, so the served week matches whatever day the test runs.
 */
package com.melmetec.bsuschedule

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    private val days = listOf("ВОСКРЕСЕНЬЕ", "ПОНЕДЕЛЬНИК", "ВТОРНИК", "СРЕДА", "ЧЕТВЕРГ", "ПЯТНИЦА", "СУББОТА")
    private val today = Calendar.getInstance()
    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7, so minus 1 gives today's index and % 7 gives the
     * next day's: Monday is 2, giving index 2, Tuesday, and Saturday's 7 wraps to 0, Sunday.
     */
    private val todayName = days[today.get(Calendar.DAY_OF_WEEK) - 1]
    private val tomorrowName = days[today.get(Calendar.DAY_OF_WEEK) % 7]

    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""
    private var query = ""

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and that port is then set in the
        // bsuschedule.baseUrl property.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/schedule") { exchange ->
            query = exchange.requestURI.query
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("bsuschedule.baseUrl", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("bsuschedule.baseUrl")
    }

    /**
     * The subgroup key is put only when given, so a whole-group subject carries none.
     */
    private fun subject(name: String, type: String, auditory: String, teacher: String, subgroup: String? = null) =
        JSONObject().put("name", name).put("type", type).put("auditory", auditory).put("teacher_name", teacher)
            .apply { subgroup?.let { put("subgroup", it) } }

    private fun pair(day: String, number: Int, time: String, subject: Any) =
        JSONObject().put("День", day).put("Пара", number).put("Время", time).put("Предмет", subject)

    private fun serve(vararg pairs: JSONObject) {
        body = JSONObject().put("schedule", JSONArray(pairs.toList())).toString()
    }

    /**
     * Each card's first child is a ViewGroup of TextViews. The no-pairs TextView would fail this
     * cast, so that case is checked directly instead.
     */
    private fun cards(activity: ScheduleActivity): List<List<String>> {
        val container = activity.findViewById<ViewGroup>(R.id.containerPairs)
        return (0 until container.childCount).map { i ->
            val content = (container.getChildAt(i) as ViewGroup).getChildAt(0) as ViewGroup
            (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() }
        }
    }

    private fun header(activity: ScheduleActivity) = activity.findViewById<TextView>(R.id.tvHeaderGroup).text.toString()

    private fun toggle(activity: ScheduleActivity) = activity.findViewById<Button>(R.id.btnToggleDay)

    /**
     * Today's pairs are served out of order, one with a lowercase day name and one split into
     * subgroups. The expected cards keep both in pair-number order and leave out tomorrow's pair
     * and the one with no day.
     */
    private fun serveWeek() = serve(
        pair(todayName.lowercase(), 3, "13:00", subject("Физика", "", "305", "")),
        pair(todayName, 1, "08:15", JSONObject()
            .put("1", subject("Химия", "лаб", "101", "Петров", "1"))
            .put("2", subject("Биология", "лаб", "102", "Сидорова", "2"))),
        pair(tomorrowName, 2, "09:55", subject("История", "лекция", "210", "Иванов")),
        pair("", 1, "08:15", subject("Без дня", "", "1", "")),
    )

    /**
     * An empty type or teacher drops out of the expected text: there are no brackets after Физика
     * and no separator after its room.
     */
    private val todayCards = listOf(
        listOf("08:15  •  1 пара", "Раздельная пара",
            "Подгр. 1: Химия (лаб) — ауд. 101 (Петров)\nПодгр. 2: Биология (лаб) — ауд. 102 (Сидорова)"),
        listOf("13:00  •  3 пара", "Физика", "Ауд. 305"),
    )

    @Test
    fun showsTodaysPairsInOrderForTheSavedGroup() {
        AppHost.savePrefs(course = "2 курс", group = 5, telegramId = null)
        serveWeek()

        val activity = AppHost.launch()

        // The saved course 2 курс is expected to reach the server as course=2.
        assertEquals("course=2&group=5", query)
        assertEquals("Расписание • Группа 5", header(activity))
        assertEquals("На завтра", toggle(activity).text.toString())
        assertEquals(todayCards, cards(activity))
    }

    @Test
    fun toggleShowsTomorrowAndBack() {
        AppHost.savePrefs(course = "1", group = 3, telegramId = null)
        serveWeek()
        val activity = AppHost.launch()

        AppHost.tapAndAwait(activity, R.id.btnToggleDay)
        assertEquals("Расписание (Завтра)", header(activity))
        assertEquals("На сегодня", toggle(activity).text.toString())
        assertEquals(listOf(listOf("09:55  •  2 пара", "История (лекция)", "Ауд. 210 | Иванов")), cards(activity))

        AppHost.tapAndAwait(activity, R.id.btnToggleDay)
        assertEquals("Расписание • Группа 3", header(activity))
        assertEquals(todayCards, cards(activity))
    }

    @Test
    fun emptyDayBadStatusAndBadBody() {
        // With nothing saved, the request is expected to fall back to course=1 and group=0.
        AppHost.savePrefs(course = null, group = null, telegramId = null)
        serve(pair(tomorrowName, 1, "08:15", subject("История", "", "210", "")))
        val activity = AppHost.launch()
        assertEquals("course=1&group=0", query)
        val empty = activity.findViewById<ViewGroup>(R.id.containerPairs).getChildAt(0) as TextView
        assertEquals(" пар на этот день нет 🎉", empty.text.toString())

        // This tap shows tomorrow's card. The 500 then comes on the way back to today, which must
        // toast and leave the container empty.
        AppHost.tapAndAwait(activity, R.id.btnToggleDay)
        status = 500
        AppHost.tapAndAwait(activity, R.id.btnToggleDay)
        assertEquals("Ошибка загрузки расписания", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<List<String>>(), cards(activity))

        status = 200
        // A 200 reply without a schedule key is expected to toast a network error.
        body = "{}"
        AppHost.tapAndAwait(activity, R.id.btnToggleDay)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ошибка сети"))
    }
}
