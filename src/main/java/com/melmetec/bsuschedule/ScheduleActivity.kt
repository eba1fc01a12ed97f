/*
 * Shows a student's day schedule fetched from a server, plus a profile screen and a links screen,
 * each swapped into one container under a three-item bottom navigation. A tab click first restyles
 * the navigation through selectTab, then one of the three load methods replaces the container's
 * content. The schedule screen reads course and group from the UserPrefs preferences and downloads
 * the whole schedule on an IO coroutine. Back on the main thread it keeps only today's or
 * tomorrow's entries, sorted by pair number, and builds one card per entry. The viewingTomorrow
 * and selectedTab fields are shared by these steps and survive recreation through the saved state
 * bundle.
 */
package com.melmetec.bsuschedule

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ScheduleActivity : AppCompatActivity() {

    /**
     * Server root for the schedule request; a system property of this name overrides the built-in
     * default.
     */
    private val BASE_URL = System.getProperty("bsuschedule.baseUrl", "http://203.0.113.10:8000")

    private lateinit var navSchedule: LinearLayout
    private lateinit var navProfile: LinearLayout
    private lateinit var navBot: LinearLayout

    private lateinit var iconSchedule: ImageView
    private lateinit var textSchedule: TextView
    private lateinit var iconProfile: ImageView
    private lateinit var textProfile: TextView
    private lateinit var iconBot: ImageView
    private lateinit var textBot: TextView

    /**
     * Read by updateHeaderTitle and parseAndDisplaySchedule and saved in onSaveInstanceState, so
     * the header, the day filter and a restored screen agree; false means today.
     */
    private var viewingTomorrow = false
    /**
     * Index 0, 1 or 2 into navSchedule, navProfile and navBot; it is set only by selectTab and
     * used in onCreate to pick which item to click after recreation.
     */
    private var selectedTab = 0

    /**
     * name becomes the bold card title and details the text under it, which may span several
     * lines, one per subgroup.
     */
    private data class PairInfo(val name: String, val details: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)

        navSchedule = findViewById(R.id.navSchedule)
        navProfile = findViewById(R.id.navProfile)
        navBot = findViewById(R.id.navBot)

        iconSchedule = findViewById(R.id.iconSchedule)
        textSchedule = findViewById(R.id.textSchedule)
        iconProfile = findViewById(R.id.iconProfile)
        textProfile = findViewById(R.id.textProfile)
        iconBot = findViewById(R.id.iconBot)
        textBot = findViewById(R.id.textBot)

        navSchedule.setOnClickListener { selectTab(0); loadScheduleScreen() }
        navProfile.setOnClickListener { selectTab(1); loadProfileScreen() }
        navBot.setOnClickListener { selectTab(2); loadBotSiteScreen() }

        /**
         * The default tab is loaded on a fresh start. After a recreation the saved tab and day are
         * loaded again, as the system does not restore the screens added by hand.
         */
        if (savedInstanceState == null) {
            selectTab(0)
            loadScheduleScreen()
        } else {
            viewingTomorrow = savedInstanceState.getBoolean("viewingTomorrow")
            // performClick runs the same listener as a tap, so selectTab and the matching load
            // method both run; viewingTomorrow is restored first so a reloaded schedule shows the
            // saved day.
            listOf(navSchedule, navProfile, navBot)[savedInstanceState.getInt("selectedTab")].performClick()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones onCreate reads back.
        outState.putInt("selectedTab", selectedTab)
        outState.putBoolean("viewingTomorrow", viewingTomorrow)
    }

    /**
     * Every item is first reset to the gray inactive look, then the chosen one gets the active
     * background and white tint; an index other than 0, 1 or 2 is still stored but leaves all
     * three items inactive.
     */
    private fun selectTab(selected: Int) {
        selectedTab = selected
        // Сброс
        navSchedule.background = null
        iconSchedule.setColorFilter(Color.parseColor("#64748B"))
        textSchedule.setTextColor(Color.parseColor("#64748B"))

        navProfile.background = null
        iconProfile.setColorFilter(Color.parseColor("#64748B"))
        textProfile.setTextColor(Color.parseColor("#64748B"))

        navBot.background = null
        iconBot.setColorFilter(Color.parseColor("#64748B"))
        textBot.setTextColor(Color.parseColor("#64748B"))

        // Активация
        when (selected) {
            0 -> {
                navSchedule.setBackgroundResource(R.drawable.bg_nav_active)
                iconSchedule.setColorFilter(Color.parseColor("#FFFFFF"))
                textSchedule.setTextColor(Color.parseColor("#FFFFFF"))
            }
            1 -> {
                navProfile.setBackgroundResource(R.drawable.bg_nav_active)
                iconProfile.setColorFilter(Color.parseColor("#FFFFFF"))
                textProfile.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                navBot.setBackgroundResource(R.drawable.bg_nav_active)
                iconBot.setColorFilter(Color.parseColor("#FFFFFF"))
                textBot.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    private fun loadScheduleScreen() {
        // Inflating with the container as parent gives the root its layout params, while
        // attachToRoot false leaves the adding to the next two lines. Those lines clear the
        // container first, so exactly one screen is shown; the other two loaders follow the same
        // pattern.
        val fragmentView = layoutInflater.inflate(R.layout.fragment_schedule, findViewById(R.id.fragmentContainer), false)
        findViewById<ViewGroup>(R.id.fragmentContainer).removeAllViews()
        findViewById<ViewGroup>(R.id.fragmentContainer).addView(fragmentView)

        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val group = prefs.getInt("group", 0)
        // Only the digits of the stored course are kept: a value such as 3a gives 3, and a value
        // with no digits or a missing key falls back to 1.
        val course = (prefs.getString("course", "1") ?: "1").filter { it.isDigit() }.toIntOrNull() ?: 1

        val tvHeader = fragmentView.findViewById<TextView>(R.id.tvHeaderGroup)
        val btnToggle = fragmentView.findViewById<Button>(R.id.btnToggleDay)

        updateHeaderTitle(tvHeader, btnToggle)

        // The flag is flipped before both calls, so the header and the day filter in
        // parseAndDisplaySchedule agree on which day is shown. The other day's cards are removed
        // at once, so a failed fetch leaves none under the new header. Each toggle downloads the
        // whole schedule again.
        btnToggle.setOnClickListener {
            viewingTomorrow = !viewingTomorrow
            updateHeaderTitle(tvHeader, btnToggle)
            fragmentView.findViewById<LinearLayout>(R.id.containerPairs).removeAllViews()
            fetchScheduleFromServer(course, group, fragmentView)
        }

        // Initial fetch for whichever day viewingTomorrow holds when the screen is built,
        // including a day restored after recreation.
        fetchScheduleFromServer(course, group, fragmentView)
    }

    /**
     * Group is re-read from preferences rather than passed in; only the today title shows it. The
     * button always offers the opposite day.
     */
    private fun updateHeaderTitle(tvHeader: TextView, btnToggle: Button) {
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val group = prefs.getInt("group", 0)

        if (viewingTomorrow) {
            tvHeader.text = "Расписание (Завтра)"
            btnToggle.text = "На сегодня"
        } else {
            tvHeader.text = "Расписание • Группа $group"
            btnToggle.text = "На завтра"
        }
    }

    private fun fetchScheduleFromServer(course: Int, group: Int, fragmentView: View) {
        // The request runs off the main thread and is cancelled when the activity is destroyed.
        // Every view update is switched back to Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.IO) {
            var conn: HttpURLConnection? = null
            try {
                // course and group are integers, so they go into the query string with no
                // encoding.
                val url = URL("$BASE_URL/api/schedule?course=$course&group=$group")
                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.setRequestProperty("Accept", "application/json")

                // Reading responseCode sends the request; any status other than 200 shows a load
                // error toast and ends the coroutine, and finally still disconnects.
                val responseCode = conn.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ScheduleActivity, "Ошибка загрузки расписания", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                val responseString = conn.inputStream.bufferedReader().use { it.readText() }
                // Parsing stays on the IO thread; a body that is not a JSON object, or one with no
                // schedule array, throws into the catch below and is reported as a network error.
                val json = JSONObject(responseString)
                val scheduleArray = json.getJSONArray("schedule")

                withContext(Dispatchers.Main) {
                    // withContext rethrows exceptions from this block, so a malformed entry met
                    // while building cards also reaches the catch below.
                    parseAndDisplaySchedule(scheduleArray, fragmentView)
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ScheduleActivity, "Ошибка сети: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } finally {
                // Runs after success, after the non-200 return and after exceptions alike,
                // releasing the connection.
                conn?.disconnect()
            }
        }
    }

    /**
     * Filters the full schedule down to one weekday, then rebuilds the pair list from scratch.
     */
    private fun parseAndDisplaySchedule(scheduleArray: JSONArray, view: View) {
        val calendar = Calendar.getInstance()
        if (viewingTomorrow) {
            // Adding to DAY_OF_YEAR rolls over month and year ends, so on Dec 31 tomorrow becomes
            // Jan 1 and a Saturday becomes a Sunday.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Each entry's uppercased day field is compared with these Cyrillic weekday names; since
        // every other DAY_OF_WEEK value is listed, the else branch covers only Sunday.
        val targetDayName = when (dayOfWeek) {
            Calendar.MONDAY -> "ПОНЕДЕЛЬНИК"
            Calendar.TUESDAY -> "ВТОРНИК"
            Calendar.WEDNESDAY -> "СРЕДА"
            Calendar.THURSDAY -> "ЧЕТВЕРГ"
            Calendar.FRIDAY -> "ПЯТНИЦА"
            Calendar.SATURDAY -> "СУББОТА"
            else -> "ВОСКРЕСЕНЬЕ"
        }

        val container = view.findViewById<LinearLayout>(R.id.containerPairs)
        // Cleared again here because the toggle clears only on its own click, while the initial
        // load and repeat fetches also land here.
        container.removeAllViews()

        val pairsForDay = mutableListOf<JSONObject>()
        for (i in 0 until scheduleArray.length()) {
            val item = scheduleArray.getJSONObject(i)
            // Uppercasing makes the match case-insensitive; an entry with no day field gets the
            // default and never matches.
            val day = item.optString("День", "").uppercase()
            if (day == targetDayName) {
                pairsForDay.add(item)
            }
        }

        // When nothing matches, including for an empty schedule array, a single centred message is
        // shown instead of cards.
        if (pairsForDay.isEmpty()) {
            val emptyTv = TextView(this).apply {
                text = " пар на этот день нет 🎉"
                textSize = 16f
                setTextColor(Color.parseColor("#64748B"))
                gravity = Gravity.CENTER
                setPadding(0, 64, 0, 0)
            }
            container.addView(emptyTv)
            return
        }

        // Cards appear in pair-number order whatever the server order; entries with no pair number
        // sort first as 0.
        pairsForDay.sortBy { it.optInt("Пара", 0) }

        for (pair in pairsForDay) {
            val pairNum = pair.optInt("Пара", 0)
            val time = pair.optString("Время", "")
            val subjectData = pair.opt("Предмет")

            // The subject may be an object or anything else; extractSubjectInfo chooses the title
            // and details.
            val pairInfo = extractSubjectInfo(subjectData)

            // Создаем карточку
            val card = MaterialCardView(this).apply {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 12)
                layoutParams = params
                radius = 24f
                cardElevation = 0f
                setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                strokeWidth = 1
                setStrokeColor(Color.parseColor("#E2E8F0"))
            }

            val contentLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(36, 36, 36, 36)
            }

            val tvTime = TextView(this).apply {
                // For example, time 09:00 and pair 2 give "09:00  •  2 пара".
                text = "$time  •  $pairNum пара"
                textSize = 12f
                setTextColor(Color.parseColor("#64748B"))
            }

            val tvSubject = TextView(this).apply {
                text = pairInfo.name
                textSize = 16f
                setTypeface(null, Typeface.BOLD)
                setTextColor(Color.parseColor("#0F172A"))
                setPadding(0, 8, 0, 4)
            }

            val tvDetails = TextView(this).apply {
                text = pairInfo.details
                textSize = 13f
                setTextColor(Color.parseColor("#475569"))
            }

            contentLayout.addView(tvTime)
            contentLayout.addView(tvSubject)
            contentLayout.addView(tvDetails)
            card.addView(contentLayout)
            container.addView(card)
        }
    }

    /**
     * A subject that is not an object, including null, falls through to the generic title with
     * empty details.
     */
    private fun extractSubjectInfo(subjectData: Any?): PairInfo {
        if (subjectData is JSONObject) {
            val keys = subjectData.keys()
            val subgroups = mutableListOf<String>()

            while (keys.hasNext()) {
                val key = keys.next()
                // Числовые ключи содержат данные подгрупп
                if (key.all { it.isDigit() }) {
                    // getJSONObject throws if a digit key holds something other than an object;
                    // when called from parseAndDisplaySchedule, that ends in the network error
                    // toast.
                    val subObj = subjectData.getJSONObject(key)
                    val name = subObj.optString("name", "")
                    val type = subObj.optString("type", "")
                    val subgroup = subObj.optString("subgroup", "")
                    val auditory = subObj.optString("auditory", "")
                    val teacher = subObj.optString("teacher_name", "")

                    // One line per subgroup, in the order keys() yields them; missing fields leave
                    // gaps in the text rather than failing.
                    subgroups.add("Подгр. $subgroup: $name ($type) — ауд. $auditory ($teacher)")
                }
            }

            if (subgroups.isNotEmpty()) {
                // Once any digit key is found, the plain fields of the outer object are ignored.
                return PairInfo("Раздельная пара", subgroups.joinToString("\n"))
            }

            val name = subjectData.optString("name", "")
            val type = subjectData.optString("type", "")
            val auditory = subjectData.optString("auditory", "")
            val teacher = subjectData.optString("teacher_name", "")

            val title = if (type.isNotEmpty()) "$name ($type)" else name
            // Spaces and bars are stripped only at the ends: auditory 101 with no teacher gives
            // "Ауд. 101 | " and then "Ауд. 101"; an interior bar stays.
            val details = "Ауд. $auditory | $teacher".trim(' ', '|')
            return PairInfo(title, details)
        }
        return PairInfo("Пара", "")
    }

    private fun loadProfileScreen() {
        val fragmentView = layoutInflater.inflate(R.layout.fragment_profile, findViewById(R.id.fragmentContainer), false)
        findViewById<ViewGroup>(R.id.fragmentContainer).removeAllViews()
        findViewById<ViewGroup>(R.id.fragmentContainer).addView(fragmentView)

        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // These defaults show when the values were never stored: ID 0, course -, group 0.
        val telegramId = prefs.getLong("telegram_id", 0L)
        val course = prefs.getString("course", "-")
        val group = prefs.getInt("group", 0)

        fragmentView.findViewById<TextView>(R.id.tvTelegramId).text = "Telegram ID: $telegramId"
        fragmentView.findViewById<TextView>(R.id.tvCourseGroup).text = "Курс: $course | Группа: $group"
    }

    private fun loadBotSiteScreen() {
        val fragmentView = layoutInflater.inflate(R.layout.fragment_bot_site, findViewById(R.id.fragmentContainer), false)
        findViewById<ViewGroup>(R.id.fragmentContainer).removeAllViews()
        findViewById<ViewGroup>(R.id.fragmentContainer).addView(fragmentView)

        // Both buttons hand a fixed link to whatever app handles ACTION_VIEW for it.
        fragmentView.findViewById<Button>(R.id.btnOpenBot).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/demo_lessons_helper"))
            startActivity(intent)
        }

        fragmentView.findViewById<Button>(R.id.btnOpenSite).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example"))
            startActivity(intent)
        }
    }
}
