package com.lormenix.jobs.requests

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.dialogs.PeopleDetailsDialog
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J50-J52: the approver's inbox and decision, and the people named on a request, against the backend stand-in (whose
 * employee Sami has a pending document request, 2, waiting for his manager Layla).
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @After
    fun stop() = d.stop()

    /** J50: the manager's Requests tab opens on her approvals: the employee's pending request. */
    @Test
    fun inbox() {
        r.signIn(RequestJobs.MANAGER)
        r.openRequests("Approvals")
        d.untilShows("Pending (1)")
        d.untilShows("Sami Nasser")
        d.untilShows("Document request")
    }

    /** J51: the manager approves it; it leaves her inbox, and the employee finds it approved by her. */
    @Test
    fun approve() {
        r.signIn(RequestJobs.MANAGER)
        r.openRequests("Approvals")
        d.untilShows("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Waiting for approval Layla Mansour")
        d.click(R.id.approve_materialButton)
        d.until { !d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Pending (0)")
        assertEquals("APPROVED", d.backend.record("requests/2").asJsonObject["status"].asString)

        r.switchTo(RequestJobs.EMPLOYEE)
        r.openRequests("My requests")
        r.toggle("Show completed")
        d.untilShows("Completed (3)")
        // The user scrolls the list down to it.
        d.scrollTo("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Approved by Layla Mansour")
    }

    /** J52: a person named in a request's comment opens as a contact card; its e-mail starts a mail. */
    @Test
    fun personDetails() {
        r.signIn()
        r.openRequests("My requests")
        d.untilShows("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Please add the embassy address.")
        // "@" and a colleague's full name make a mention, shown as a link to that person.
        val comment = r.comment("@Layla Mansour done, see the letter")
        assertEquals("Layla Mansour done, see the letter", comment.text.toString())
        d.tap(comment, "Layla Mansour")
        d.until { d.shows(PeopleDetailsDialog::class.java) }
        d.untilShows("layla@acme.example")
        d.untilShows("+971501110002")
        // The device has a mail app.
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        shadowOf(d.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        d.click("layla@acme.example")
        val mail = d.external.last()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("layla@acme.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
