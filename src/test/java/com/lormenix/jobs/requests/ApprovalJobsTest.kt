package com.lormenix.jobs.requests

import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.fragments.requests.RequestsFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J50-J52: the approver's inbox, the decision, and the people on a request. */
@RunWith(RobolectricTestRunner::class)
class ApprovalJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @After
    fun stop() = d.stop()

    @Test
    fun approve() {
        r.signIn(RequestJobs.MANAGER)
        r.tab(R.id.requestsFragment) { d.shows(RequestsFragment::class.java) }
        d.untilShows("Document request")
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        Thread.sleep(300); d.step()
        println("PREVIEW " + d.screen())
        d.click(R.id.approve_materialButton)
        d.until { !d.shows(RequestDocumentFragment::class.java) }
        println("AFTER " + d.screen())
        r.switchTo(RequestJobs.EMPLOYEE)
        r.tab(R.id.requestsFragment) { d.shows(RequestsFragment::class.java) }
        d.click("My requests")
        Thread.sleep(300); d.step()
        println("MINE " + d.screen())
        r.toggle("Show completed")
        Thread.sleep(300); d.step()
        println("DONE " + d.screen())
        d.click("Document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        Thread.sleep(300); d.step()
        println("OPEN " + d.screen())
    }
}
