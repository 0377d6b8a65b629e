package com.lormenix.jobs.misc

import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.fragments.dashboard.calendar.CalendarFragment
import com.lormenix.views.fragments.events.CreateEventFragment
import com.lormenix.views.fragments.events.EventsFragment
import com.lormenix.views.fragments.hub.HubFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J107-J109: the work calendar and the company's events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MiscJobs.TALL)
class EventJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun workCalendar() {
        d.signedInAtHome()
        d.untilShows("Calendar")
        d.click("Calendar")
        d.until { d.shows(CalendarFragment::class.java) }
        repeat(30) { d.step(); Thread.sleep(30) }
        println(d.screen())
        d.click("16")
        repeat(10) { d.step(); Thread.sleep(30) }
        println(d.screen())
        val f = d.fragments().first { it is CalendarFragment }
        listOf("daysArrangementMap", "loadedMonths", "showList", "selectedDate").forEach { n -> println(n + " = " + CalendarFragment::class.java.getDeclaredField(n).apply { isAccessible = true }.get(f)) }
        d.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.records_recyclerView).let { println("rv vis=${it.visibility} shown=${it.isShown} h=${it.height} count=${it.adapter?.itemCount} children=${it.childCount}") }
        d.click("15")
        repeat(10) { d.step(); Thread.sleep(30) }
        println(d.screen())
    }

    @Test
    fun companyEvents() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        d.click("Events")
        d.until { d.shows(EventsFragment::class.java) }
        repeat(30) { d.step(); Thread.sleep(30) }
        println(d.screen())
        d.click(R.id.createCustomEvent_floatingActionButton)
        d.until { d.shows(CreateEventFragment::class.java) }
        d.type(R.id.nameEn_textInputEditText, "Family day")
        d.click(R.id.startDate_textInputEditText)
        d.click(com.google.android.material.R.id.confirm_button)
        d.click(R.id.chooseAudience_textInputEditText)
        println(d.screen())
        d.click("Everyone")
        println(d.screen())
        d.click(R.id.create_materialButton)
        d.until { d.record("company/events").contains("Family day") }
        println(d.record("company/events"))
        repeat(10) { d.step(); Thread.sleep(30) }
        println(d.screen())
    }
}
