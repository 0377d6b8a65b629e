package com.lormenix.jobs.misc

import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.jobs.misc.MiscJobs.textIn
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.hub.HubFragment
import com.lormenix.views.fragments.people.PeopleFragment
import com.lormenix.views.fragments.profile.ProfileFragment
import com.lormenix.views.fragments.team.TeamFragment
import com.lormenix.views.fragments.widgets.WhoInFragment
import com.lormenix.views.fragments.widgets.WhoOutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.MonthDay
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J63-J67: people, team, who's in / out, birthdays and anniversaries. People and Team open from Home's drawer. */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /**
     * J63: everyone under All; Who is in: those who clocked in today, and who still needs to (Rana is on vacation: neither);
     * the Operations department keeps its four; a tap opens that person's profile.
     */
    @Test
    fun peopleDirectory() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.openFromDrawer("People")
        d.until { d.shows(PeopleFragment::class.java) }
        d.until { d.texts().containsAll(listOf("Karim Saleh", "(5)", "HR Director", "Layla Mansour", "Rana Aziz")) }
        d.click("Who is in")
        d.until { d.texts().containsAll(listOf("Checked in (2)", "Omar Khalil", "Layla Mansour", "Needs to check in (2)", "Sami Nasser", "Karim Saleh")) }
        assertFalse(d.texts().contains("Rana Aziz"))
        d.scrollTo("Karim Saleh")
        d.click("All")
        d.click(R.id.filter_appCompatImageView)
        d.click("Operations")
        d.until { d.texts().contains("(4)") && !d.texts().contains("HR Director") }
        d.scrollTo("Rana Aziz")
        d.click("Rana Aziz")
        d.until { d.shows(ProfileFragment::class.java) }
        d.until { d.texts().containsAll(listOf("rana@acme.example", "Rana Aziz")) }
    }

    /** J64: the team screen's people, narrowed by its search; a tap opens the profile. */
    @Test
    fun teamView() {
        d.signedInAtHome(MiscJobs.MANAGER)
        d.openFromDrawer("Team")
        d.until { d.shows(TeamFragment::class.java) }
        d.untilShows("Karim Saleh")
        d.click(R.id.search_appCompatImageView)
        d.type(R.id.search_appCompatEditText, "Sami")
        d.until { !d.texts().contains("Karim Saleh") && d.texts().containsAll(listOf("Sami Nasser", "(1)")) }
        d.scrollTo("Sami Nasser")
        d.click("Sami Nasser")
        d.until { d.shows(ProfileFragment::class.java) }
        d.untilShows("sami@acme.example")
    }

    /**
     * J65: Hub, Who is in: those who checked in today under their section's heading (Layla, on a business trip, too),
     * then those who still need to (Sami, in the office, and Karim, working remotely; not Rana, on vacation), then the
     * checked in again; the total counts the people shown.
     */
    @Test
    fun whoIsIn() {
        d.signedInAtHome(MiscJobs.ADMIN)
        val token = SessionManager.fetchAuthToken(d.app)
        val today = LocalDate.now(ZoneOffset.UTC)
        for ((type, owner) in listOf("business-trip" to 2, "remote-work" to 5)) d.approvedLeave(type, owner, today, today, token)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        d.click("Who is in")
        d.until { d.shows(WhoInFragment::class.java) }
        // The status, each section's heading and people, the total; Omar and Layla clocked in today, Rana is on vacation.
        fun shown() = d.texts().filter { it.startsWith("(") || it in listOf("Checked in", "Needs to check in", "Business trip",
            "In office", "Remote work", "Omar Khalil", "Layla Mansour", "Sami Nasser", "Karim Saleh", "Rana Aziz") }
        // Karim's remote section gone once its answer is in, so no late answer of this mode is left.
        val checkedIn = listOf("Checked in", "Business trip", "Layla Mansour", "In office", "Omar Khalil")
        fun checkedInShown() = shown().take(5) == checkedIn && shown().last() == "(2)" && "Remote work" !in shown()
        d.until(done = ::checkedInShown)
        assertTrue(listOf(R.id.back_appCompatImageView, R.id.filter_appCompatImageView).all { (d.view(it) as ImageView).drawable != null })
        d.click(R.id.subTitle_linearlayout)
        d.click("Needs to check in")
        d.until { shown() == listOf("Needs to check in", "In office", "Sami Nasser", "Remote work", "Karim Saleh", "(2)") }
        d.click(R.id.subTitle_linearlayout)
        d.click("Checked in")
        d.until(done = ::checkedInShown)
    }

    /** J66: Hub, Who is out: who is away today and why; the People screen's Who is out tab gives the leave's first and last day. */
    @Test
    fun whoIsOut() {
        d.signedInAtHome(MiscJobs.ADMIN)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        d.click("Who is out")
        d.until { d.shows(WhoOutFragment::class.java) }
        val day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        val today = LocalDate.now()
        d.until { d.texts().containsAll(listOf("Rana Aziz", "(1)", "${today.minusDays(1).format(day)}-${today.plusDays(2).format(day)}")) }
        // Back to Hub, then Home from the bottom bar.
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.click(R.id.activityFragment)
        d.until { d.shows(ActivityFragment::class.java) }
        d.openFromDrawer("People")
        d.until { d.shows(PeopleFragment::class.java) }
        d.click("Who is out")
        val from = DateTimeFormatter.ofPattern("MMM, dd", Locale.ENGLISH)
        d.untilShows("${today.minusDays(1).format(from)} - ${today.plusDays(2).format(day)}")
    }

    /**
     * J67: the Birthdays and Anniversaries tabs of People: everyone's next one, from their birth and hire dates; an
     * anniversary counts the years at the day it shows (Karim's first, a year after his hire ten days ago).
     */
    @Test
    fun birthdaysAndAnniversaries() {
        d.signedInAtHome(MiscJobs.EMPLOYEE)
        d.openFromDrawer("People")
        d.until { d.shows(PeopleFragment::class.java) }
        d.click("Birthdays")
        d.until { d.texts().containsAll(listOf("Jan 30", "Sami Nasser", "Upcoming")) }
        d.scrollTo("Rana Aziz")
        d.scrollTo("Jul 08")
        d.click("Anniversaries")
        // Top to bottom: each one's next anniversary, and the years at it.
        val day = DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH)
        val hired = listOf("Omar Khalil" to LocalDate.of(2015, 3, 1), "Layla Mansour" to LocalDate.of(2018, 6, 15),
            "Sami Nasser" to LocalDate.of(2021, 1, 10), "Karim Saleh" to LocalDate.now().minusDays(10))
        for ((name, next, years) in hired.map { (name, on) -> MiscJobs.nextDay(MonthDay.from(on)).let { Triple(name, it, it.year - on.year) } }.sortedBy { it.second }) {
            d.scrollTo(name)
            assertEquals(listOf(next.format(day), "$years ${if (years > 1) "Years" else "Year"}"),
                listOf(R.id.subTitle_materialTextView, R.id.anniversaryDuration_materialTextView).map { d.textIn(name, it) })
        }
    }
}
