package com.lormenix.jobs.misc

import android.widget.TextView
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.clickNear
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.FeedbackDialog
import com.lormenix.views.dialogs.ReleaseNotesDialog
import com.lormenix.views.fragments.dashboard.DashboardFragment
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.login.CodeFragment
import com.lormenix.views.fragments.settings.ReleaseNotesListFragment
import com.lormenix.views.fragments.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J117-J119: what's new, the release notes and the app feedback. */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotesJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun seenBy(note: Int) = JsonParser.parseString(d.record("master-announcements")).asJsonObject["items"].asJsonArray
        .single { it.asJsonObject["id"].asInt == note }.asJsonObject["seenBy"].asJsonArray.map { it.asInt }

    /**
     * J117: Rana's first Home shows the newest release note of the app she has not seen (not the newer web-only one);
     * closing it marks it seen, so Home again (Hub, then Home) shows the older one she has not seen; once that is closed
     * too, the next start shows none.
     */
    @Test
    fun whatsNewPopup() {
        d.backend.setSubscription("ACTIVE")
        d.openLogin()
        d.signIn("secure@acme.example", "Secure#2024")
        d.until { d.shows(CodeFragment::class.java) }
        d.type(R.id.tidCode, d.backend.mails().last().asJsonObject["code"].asString)
        d.click(R.id.btnSignIn)
        d.until { d.activity is IntroActivity }
        d.click(R.id.buttonIntroSkip)
        d.until { d.activity is MainActivity && d.shows(ReleaseNotesDialog::class.java) }
        d.until { d.texts().containsAll(listOf("Balances on Home", "See your vacation balance on Home")) }
        d.click(R.id.close_appCompatImageView)
        d.until { 4 in seenBy(3) }
        d.click(R.id.hubFragment)
        d.click(R.id.activityFragment)
        d.until { d.shows(ReleaseNotesDialog::class.java) && d.texts().containsAll(listOf("Faster requests", "Approve requests from notifications")) }
        d.click(R.id.close_appCompatImageView)
        d.until { seenBy(1) == listOf(4) }
        d.closeApp()
        d.launchApp()
        d.until { d.activity is MainActivity && d.shows(ActivityFragment::class.java) }
        // Home has loaded its widgets (the vacation balance).
        d.untilShows(" Days")
        assertFalse(d.shows(ReleaseNotesDialog::class.java))
    }

    /** J118: Settings, Release notes: the list of releases; a tap loads that release's notes. */
    @Test
    fun releaseNotesList() {
        d.signedInAtHome()
        d.click(R.id.userIconHolder)
        d.click(R.id.settings_materialTextView)
        d.until { d.shows(SettingsFragment::class.java) }
        d.click(R.id.releaseNotesList)
        d.until { d.shows(ReleaseNotesListFragment::class.java) }
        d.untilShows("Faster requests")
        d.untilShows("Approve requests from notifications")
        d.click("Faster requests")
        d.until { d.shows(ReleaseNotesDialog::class.java) }
        d.until { d.view(R.id.releaseVersion).let { it is TextView && it.text.toString() == "Faster requests" } }
    }

    /** J119: Home's drawer, Dashboard, its feedback asks whether I enjoy the app: "No", a message (its last character deleted), Send: the company receives the issue. */
    @Test
    fun sendFeedback() {
        d.signedInAtHome()
        d.openFromDrawer("Dashboard")
        d.until { d.shows(DashboardFragment::class.java) }
        d.click(R.id.feedback_imageButton)
        d.until { d.shows(FeedbackDialog::class.java) }
        d.untilShows("Do you enjoy using the app?")
        d.clickNear("No", R.id.feedback_dislike)
        assertFalse(d.view(R.id.feedback_send).isEnabled)
        d.type(R.id.feedback_text, "The payslip screen is slow.")
        // A backspace.
        d.type(R.id.feedback_text, "The payslip screen is slow")
        d.click("Send")
        d.until { !d.shows(FeedbackDialog::class.java) }
        val sent = JsonParser.parseString(d.record("feedbacks/issue")).asJsonArray.single().asJsonObject
        assertEquals("The payslip screen is slow", sent["description"].asString)
        assertEquals("ANDROID", sent["platform"].asString)
    }
}
