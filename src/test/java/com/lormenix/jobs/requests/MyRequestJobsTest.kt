package com.lormenix.jobs.requests

import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.lormenix.views.fragments.tasks.TasksFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J45-J48: the Requests tab's lists and what a request's owner does with it, against the backend stand-in (whose
 * employee Sami has a pending document request, 2, an approved vacation, 1, and an approved loan, 6).
 */
@RunWith(RobolectricTestRunner::class)
class MyRequestJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @After
    fun stop() = d.stop()

    /** J45: my pending requests, then the completed ones; a tap opens one in view mode. */
    @Test
    fun myRequests() {
        r.signIn()
        r.openRequests("My requests")
        d.untilShows("Pending (1)")
        d.untilShows("Document request")
        r.toggle("Show completed")
        d.untilShows("Completed (2)")
        // Newest first: the loan, then the vacation, which the user scrolls to.
        d.swipe(d.view(R.id.recyclerView) as RecyclerView, 1)
        d.click("Vacation")
        d.until { d.shows(RequestVacationFragment::class.java) }
        d.untilShows("Family trip")
    }

    /** J46: an admin sees every employee's pending requests under All; Show completed lists only the completed ones. */
    @Test
    fun allRequests() {
        r.signIn(RequestJobs.ADMIN)
        r.openRequests("All")
        d.untilShows("Pending (2)")
        d.untilShows("Layla Mansour")
        r.toggle("Show completed")
        d.untilShows("Completed (6)")
        d.until { (d.view(R.id.recyclerView) as RecyclerView).adapter!!.itemCount == 6 }
        assertFalse(d.texts().contains("Layla Mansour"))
    }

    /** J47: the owner cancels a pending request from its options; it leaves the pending list. */
    @Test
    fun cancel() {
        openDocumentRequestOptions()
        d.click("Cancel request")
        d.click("Yes, cancel")
        d.until { !d.shows(RequestDocumentFragment::class.java) }
        assertEquals("CANCELLED", d.backend.record("requests/2").asJsonObject["status"].asString)
        // The list reloads: the request has left the pending ones.
        d.untilShows("Pending (0)")
        r.toggle("Show completed")
        d.untilShows("Completed (3)")
    }

    /** J48: the owner comments on a request; the comment shows under it and reaches the thread. */
    @Test
    fun comment() {
        r.signIn()
        r.openRequests("My requests")
        d.untilShows("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Please add the embassy address.")
        val shown = r.comment("Embassy of Jordan, Abu Dhabi")
        assertEquals("Embassy of Jordan, Abu Dhabi", shown.text.toString())
        val thread = d.backend.record("threads/902/comments").asJsonObject["items"].asJsonArray
        assertEquals("Embassy of Jordan, Abu Dhabi", thread.last().asJsonObject["message"].asString)
        assertEquals(3, thread.last().asJsonObject["createdBy"].asJsonObject["id"].asInt)
    }

    /** J49: an assignee (the first of two) adds a file to an existing task (the Tasks tab, the task, its attachment card, Save). */
    @Test
    fun attachToTask() {
        r.signIn()
        r.tab(R.id.tasksFragment) { d.shows(TasksFragment::class.java) }
        d.untilShows("Active (2)")
        d.untilShows("Update safety checklist")
        d.click("Update safety checklist")
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.untilShows("Save")
        d.click(R.id.browseFiles_materialTextView)
        r.attachDocument("stock.pdf")
        d.click(R.id.send_materialButton)
        d.until { !d.shows(TaskDetailFragment::class.java) }
        val attachments = d.backend.record("tasks/2").asJsonObject["attachments"].asJsonArray
        assertEquals(listOf("stock.pdf"), attachments.map { it.asJsonObject["name"].asString })
    }

    /** J47 with the device turned while the request's options show: they close, and opened again they cancel the request. */
    @Test
    fun cancelAfterTurningTheDevice() {
        openDocumentRequestOptions()
        d.rotate()
        d.until { !d.shows(TaskOptionsFragment::class.java) && d.shows(RequestDocumentFragment::class.java) }
        d.click(R.id.cancelDeleteRequest_appCompatImageView)
        d.until { d.shows(TaskOptionsFragment::class.java) }
        d.click("Cancel request")
        d.click("Yes, cancel")
        d.until { !d.shows(RequestDocumentFragment::class.java) }
        assertEquals("CANCELLED", d.backend.record("requests/2").asJsonObject["status"].asString)
    }

    /** The owner's pending document request opened from My requests, then its options. */
    private fun openDocumentRequestOptions() {
        r.signIn()
        r.openRequests("My requests")
        d.untilShows("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Salary certificate for visa application")
        d.click(R.id.cancelDeleteRequest_appCompatImageView)
        d.until { d.shows(TaskOptionsFragment::class.java) }
    }
}
