package com.lormenix.jobs.misc

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.atHomeInArabic
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.row
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.jobs.requests.RequestJobs
import com.lormenix.views.fragments.dashboard.calendar.CalendarFragment
import com.lormenix.views.fragments.events.CreateEventFragment
import com.lormenix.views.fragments.events.EventsFragment
import com.lormenix.views.fragments.hub.HubFragment
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J107-J109: the work calendar and the company's events. */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** J107: Home's Calendar tile; a day after Rana's vacation lists no one, a day of it lists her and its dates (a scroll below the month). */
    @Test
    fun workCalendar() {
        d.signedInAtHome()
        d.untilShows("Calendar")
        d.click("Calendar")
        d.until { d.shows(CalendarFragment::class.java) }
        assertFalse(d.shown(R.id.quickFilters_radioGroup))
        val today = LocalDate.now()
        // A day of the month shown, four days from today, when no one is off.
        d.click((today.plusDays(4).takeIf { it.month == today.month } ?: today.minusDays(4)).dayOfMonth.toString())
        d.untilShows("No one is off on this day")
        // Rana's vacation runs from yesterday to the day after tomorrow.
        d.click(today.dayOfMonth.toString())
        d.untilShows("Rana Aziz")
        d.scrollTo("Rana Aziz")
        assertFalse(d.texts().contains("No one is off on this day"))
        val shown = d.texts().single { it.startsWith("Vacation : ") }
        val day = java.time.format.DateTimeFormatter.ofPattern("MMM dd", java.util.Locale.ENGLISH)
        assertEquals("Vacation : ${today.minusDays(1).format(day)}-${today.plusDays(2).format(day)}", shown)
    }

    /**
     * J107 in Arabic (J13's choice): the calendar lists Rana by her Arabic name on a day of her vacation, also under the
     * Vacation filter, and dots that day.
     */
    @Test
    fun workCalendarInArabic() {
        d.atHomeInArabic()
        d.click("Calendar")
        d.until { d.shows(CalendarFragment::class.java) }
        d.untilShows("رنا عزيز")
        val today = d.visible().filterIsInstance<TextView>().single { it.contentDescription?.toString() == LocalDate.now().toString() }
        assertTrue((today.text as Spanned).getSpans(0, today.text.length, DotSpan::class.java).isNotEmpty())
        d.click(R.id.filter_appCompatImageView)
        d.click(R.id.vacation_appCompatRadioButton)
        d.click(R.id.filter_button)
        d.untilShows("رنا عزيز")
    }

    /** The days the upcoming list shows (a row's day heads the rows of that day), top to bottom, each as its next date from today. */
    private fun upcomingDays(): List<LocalDate> {
        val list = d.view(R.id.upcoming_recyclerView) as ViewGroup
        return (0 until list.childCount).map(list::getChildAt).sortedBy(View::getTop)
            .mapNotNull { row -> row.findViewById<TextView>(R.id.subTitle_materialTextView).takeIf(View::isShown)?.text?.toString() }
            .map { MiscJobs.nextDay(MonthDay.parse(it, DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))) }
    }

    /**
     * J108: Hub, Events: today's and upcoming birthdays, anniversaries and company events (everyone's next birthday and
     * anniversary are upcoming, in date order with the Town hall; today's events are below them, a scroll away); the
     * filter keeps the company events.
     */
    @Test
    fun companyEvents() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        d.click("Events")
        d.until { d.shows(EventsFragment::class.java) }
        // Today's and the upcoming events arrive as separate lists.
        d.until { d.texts().containsAll(listOf("Team breakfast", "Town hall", "Quarterly town hall", "Rana Aziz", "Sami Nasser", "Layla Mansour")) }
        assertEquals(upcomingDays().sorted(), upcomingDays())
        d.scrollTo("Team breakfast")
        d.click(R.id.filter_appCompatImageView)
        d.click("Custom events")
        d.until { d.texts().containsAll(listOf("Team breakfast", "Town hall", "Quarterly town hall")) && !d.texts().contains("Rana Aziz") }
    }

    /** J108: Rana, hired on this day four years ago, is listed under Today, and the upcoming list stays in date order. */
    @Test
    fun anniversaryToday() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.call("PUT", "profile/4/personal/employment", """{"hireDate":"${LocalDate.now().minusYears(4)}T00:00:00"}""", SessionManager.fetchAuthToken(d.app))
        d.click(R.id.hubFragment)
        d.click("Events")
        d.until { d.shows(EventsFragment::class.java) }
        d.until { d.texts().containsAll(listOf("Team breakfast", "Town hall")) && d.row("Rana Aziz").parent === d.view(R.id.todayEvents_recyclerView) }
        assertEquals(upcomingDays().sorted(), upcomingDays())
    }

    /**
     * J109: the events screen's +: a name, a start day yesterday and an end day today (typed in the pickers, the end day's
     * titled so), the department Human Resources (Omar's) as audience, Create: the company has the event, listed at once
     * under Today (J108: an event is today's on each of its days); Sami, in Operations, is not its audience and sees only
     * the company's other events.
     */
    @Test
    fun createEvent() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.click(R.id.hubFragment)
        d.click("Events")
        d.until { d.shows(EventsFragment::class.java) }
        d.click(R.id.createCustomEvent_floatingActionButton)
        d.until { d.shows(CreateEventFragment::class.java) }
        d.type(R.id.nameEn_textInputEditText, "Family day")
        val day = LocalDate.now().minusDays(1)
        fun typeDay(day: LocalDate) {
            d.type((d.view(com.google.android.material.R.id.mtrl_picker_text_input_date) as TextInputLayout).editText!!, day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
            d.click(com.google.android.material.R.id.confirm_button)
        }
        d.click(R.id.startDate_textInputEditText)
        typeDay(day)
        d.click(R.id.endDate_textInputEditText)
        d.until { (d.view(com.google.android.material.R.id.mtrl_picker_title_text) as TextView).text == "End date" }
        typeDay(day.plusDays(1))
        d.openUntilOffered("Human Resources") {
            d.click(R.id.chooseAudience_textInputEditText)
            d.click("Department")
            d.click(R.id.selectedAudience_linearLayout)
        }
        d.click("Human Resources")
        d.click(R.id.create_materialButton)
        d.until { !d.shows(CreateEventFragment::class.java) }
        val event = JsonParser.parseString(d.record("company/events")).asJsonObject["items"].asJsonArray
            .map { it.asJsonObject }.single { it["name"].asString == "Family day" }
        assertEquals(day.toString(), event["startDate"].asString)
        assertEquals(1, event["creator"].asJsonObject["id"].asInt)
        assertEquals("[\"1\"]", event["departments"].toString())
        d.scrollTo("Family day")
        assertTrue(d.row("Family day").parent === d.view(R.id.todayEvents_recyclerView))
        assertEquals(upcomingDays().sorted(), upcomingDays())
        RequestJobs(d).switchTo(RequestJobs.EMPLOYEE)
        d.click(R.id.hubFragment)
        d.click("Events")
        d.until { d.shows(EventsFragment::class.java) }
        d.until { d.texts().containsAll(listOf("Team breakfast", "Town hall")) }
        assertFalse(d.texts().contains("Family day"))
    }

    /**
     * J107: a month whose answer failed (the server out of reach as it was shown) is asked for again: a tap on one of its
     * days, once the server is back, lists Layla on her business trip there.
     */
    @Test
    fun workCalendarMonthAfterFailedLoad() {
        d.signedInAtHome()
        val admin = d.token(MiscJobs.ADMIN.first, MiscJobs.ADMIN.second)
        val trip = LocalDate.now().plusMonths(1).withDayOfMonth(14)
        d.approvedLeave("business-trip", 2, trip, trip.plusDays(2), admin)
        d.untilShows("Calendar")
        d.click("Calendar")
        d.until { d.shows(CalendarFragment::class.java) }
        d.untilShows("Rana Aziz")
        // Next month is shown while the server is out of reach (nothing listens on port 1).
        val server = System.getProperty(BaseUrlInterceptor.BASE_URL_SETTING)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:1/")
        d.tap(d.visible().single { it.contentDescription == "Next" })
        d.until { d.idle() }
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, server)
        d.click("15")
        d.untilShows("Layla Mansour")
    }
}
