package com.lormenix.jobs.misc

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import backend.HrBackend
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.views.fragments.widgets.MyTimeOffFragment
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.clickIn
import com.lormenix.jobs.misc.MiscJobs.clickNear
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.fragments.dashboard.DashboardFragment
import com.lormenix.views.fragments.dashboard.calendar.CalendarFragment
import com.lormenix.views.fragments.profile.ProfileFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.lormenix.views.fragments.widgets.WidgetsOrderFragment
import com.lormenix.views.dialogs.TaskPriorityDialogPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14-J17, J19: Home's widgets and quick access, and what they open. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /**
     * J14: Home shows the user, the quick-access tiles and each widget's data: announcement, events (the next two of the
     * birthdays, anniversaries and company events from today on: today's Team breakfast, one set for tomorrow, the Town
     * hall), who's in/out, balance; who's in counts those who clocked
     * in today (Omar and Layla; not Sami nor Karim yet), their photos side by side.
     */
    @Test
    fun homeWidgets() {
        val tomorrow = LocalDate.now().plusDays(1)
        d.call("POST", "company/events", """{"name":"Family day","startDate":"$tomorrow","endDate":"$tomorrow"}""",
            d.token(MiscJobs.ADMIN.first, MiscJobs.ADMIN.second))
        d.signedInAtHome()
        d.untilShows(MiscJobs.VACATION_BALANCE)
        // By day, a birthday or anniversary before an event of the same day; an event shows its name too.
        val day = DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH)
        val nextTwo = (MiscJobs.NEXT_EVENTS.map { it to null } + listOf(tomorrow.minusDays(1) to "Team breakfast", tomorrow to "Family day", tomorrow.plusDays(6) to "Town hall"))
            .sortedBy { it.first }.take(2).flatMap { (on, name) -> listOfNotNull(on.format(day), name) }
        // Each widget's data and the tiles arrive separately.
        d.until { d.texts().containsAll(listOf("(2)", "(1)",
            "Sami Nasser", "My profile", "New request", "New task", "Documents", "Calendar", "Financials",
            "Office closed on National Day", "The office is closed on National Day. Enjoy the holiday!"
        ) + nextTwo) }
        d.scrollTo("In office")
        // The initials of each photo under In office that shows on the screen, with its left edge.
        fun inOffice(): Map<String, Int> = d.visible().filterIsInstance<TextView>().filter { v ->
            v.id == R.id.userInitials && v.getGlobalVisibleRect(Rect()) && generateSequence(v.parent as? View) { it.parent as? View }.any { it.id == R.id.office_linearLayout }
        }.associate { it.text.toString() to IntArray(2).also(it::getLocationOnScreen)[0] }
        d.until { inOffice().keys == setOf("OK", "LM") }
        assertEquals(2, inOffice().values.distinct().size)
        d.scrollTo("Financials")
    }

    /** J15: Manage widgets, turn Announcements off, Save: the choice is stored and Home drops the widget. */
    @Test
    fun reorderWidgets() {
        d.signedInAtHome()
        openWidgets()
        hideAnnouncements()
        d.until { !d.texts().contains("Office closed on National Day") && d.texts().contains(MiscJobs.VACATION_BALANCE) }
    }

    /** J16: the New task tile loads the priorities and opens the task sheet; My profile opens the profile. */
    @Test
    fun quickAccessTiles() {
        d.signedInAtHome()
        d.scrollTo("New task")
        d.click("New task")
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.click(R.id.priority_socialAutoCompleteTextView)
        d.until { d.shows(TaskPriorityDialogPicker::class.java) }
        d.until { d.texts().containsAll(listOf("Low", "Medium", "High")) }
        d.click("Done")
        d.click(R.id.close_appCompatImageView)
        d.until { !d.shows(TaskDetailFragment::class.java) }
        d.scrollTo("My profile")
        d.click("My profile")
        d.until { d.shows(ProfileFragment::class.java) }
        d.untilShows("sami@acme.example")
    }

    /** J19: Home's drawer, Dashboard: the grid with its headings; its calendar shortcut opens the calendar. */
    @Test
    fun dashboardGrid() {
        d.signedInAtHome()
        d.openFromDrawer("Dashboard")
        d.until { d.shows(DashboardFragment::class.java) && d.texts().containsAll(listOf("Leaves", "Other")) }
        d.click(R.id.calendar_imageButton)
        d.until { d.shows(CalendarFragment::class.java) }
    }

    /**
     * J17: My time off: Home's widget, then its list of the user's coming time off (an approved vacation and today's
     * holiday, on a copy of the company placed around today); the filter keeps holidays or vacations.
     */
    @Test
    fun myTimeOff() {
        val company = JsonParser.parseString(javaClass.getResource("/backend/company.json")!!.readText()).asJsonObject
        val records = company.getAsJsonObject("records")
        records.add("holidays/time-off/date-ranges", JsonParser.parseString("""{"items": [
            {"id": 1, "name": "Founders Day", "nameArabic": "Founders Day", "startDate": "${'$'}{today}T00:00:00", "endDate": "${'$'}{today}T00:00:00"}]}"""))
        records.getAsJsonArray("requests").add(JsonParser.parseString("""{"id": 7, "type": "VacationRequest", "group": "time-off", "requestType": "vacation",
            "status": "APPROVED", "owner": "@employee:3", "startDate": "${'$'}{today+5}", "endDate": "${'$'}{today+6}", "createdAt": "${'$'}{today-3}T09:00:00+00:00"}"""))
        val file = File.createTempFile("company", ".json").apply { writeText(company.toString()); deleteOnExit() }
        val placed = HrBackend(0, file.path)
        try {
            System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, placed.url())
            placed.setSubscription("ACTIVE")
            d.signedInAtHome()
            d.untilShows("Founders Day")
            val day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
            val today = LocalDate.now()
            val holiday = "${today.format(day)}-${today.format(day)}"
            val vacation = "${today.plusDays(5).format(day)}-${today.plusDays(6).format(day)}"
            // The holidays and the vacations arrive separately.
            d.until { d.texts().containsAll(listOf(holiday, "Vacation", vacation)) }
            d.scrollTo(vacation)
            d.clickNear("Founders Day", R.id.showMore)
            d.until { d.shows(MyTimeOffFragment::class.java) }
            d.until { d.texts().containsAll(listOf("Vacation", vacation, "Today", "Founders Day", holiday, "Upcoming")) }
            d.click(R.id.filter_appCompatImageView)
            d.click("Holidays")
            d.until { !d.texts().contains(vacation) && d.texts().contains(holiday) }
        } finally {
            placed.stop()
        }
    }

    /** J15 with the device turned while the widgets sheet shows: the sheet closes, and opened again it saves the choice. */
    @Test
    fun reorderWidgetsAfterTurningTheDevice() {
        d.signedInAtHome()
        openWidgets()
        d.rotate()
        d.until { !d.shows(WidgetsOrderFragment::class.java) }
        openWidgets()
        hideAnnouncements()
        d.until { !d.texts().contains("Office closed on National Day") }
    }

    /** Home's Manage widgets opened, once the announcement widget shows. */
    private fun openWidgets() {
        d.untilShows("Office closed on National Day")
        d.click(R.id.manageWidgets_materialText)
        d.until { d.shows(WidgetsOrderFragment::class.java) }
    }

    /** In the widgets sheet: Announcements turned off and saved, and the choice stored. */
    private fun hideAnnouncements() {
        d.clickIn("Announcements", R.id.start_appCompatImageView)
        d.scrollTo("Save")
        d.click(R.id.save_materialTextView)
        d.until { !d.shows(WidgetsOrderFragment::class.java) }
        d.until {
            JsonParser.parseString(d.record("widgets/user/widget")).asJsonArray.map { it.asJsonObject }
                .single { it["name"].asString == "ANNOUNCEMENTS" }["isVisible"].asBoolean.not()
        }
    }
}
