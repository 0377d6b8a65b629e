package com.lormenix.jobs.requests

import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J20-J44: new requests of each type, made through the "+" tab as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewRequestJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @After
    fun stop() = d.stop()

    /** J21: a vacation request for three days of next month; the approver finds it among the approvals. */
    @Test
    fun vacation() {
        r.signIn()
        r.openNewRequest()
        d.click("Vacation")
        d.until { d.shows(RequestVacationFragment::class.java) }
        println("FORM " + d.screen())
        d.click(R.id.etVacation)
        d.until { d.shows(CustomCalendarDialog::class.java) }
        println("CAL " + d.screen())
        val next = LocalDate.now().plusMonths(1)
        r.tap(r.described("Next"))
        r.tap(r.described(next.withDayOfMonth(10).toString()))
        r.tap(r.described(next.withDayOfMonth(12).toString()))
        d.step()
        println("CAL2 " + d.screen())
        d.click(R.id.dialog_done)
        d.until { !d.shows(CustomCalendarDialog::class.java) }
        println("FORM2 " + d.screen())
        d.click(R.id.send_materialButton)
        d.until { !d.shows(RequestVacationFragment::class.java) }
        println("DONE " + d.screen())
        println("REC " + r.newest())
        r.switchTo(RequestJobs.MANAGER)
        r.tab(R.id.requestsFragment) { d.shows(com.lormenix.views.fragments.requests.RequestsFragment::class.java) }
        d.step(); Thread.sleep(500); d.step()
        println("APPROVALS " + d.screen())
        d.click("Sami Nasser")
        d.until { d.shows(RequestVacationFragment::class.java) }
        Thread.sleep(500); d.step()
        println("PREVIEW " + d.screen())
        d.click(R.id.approve_materialButton)
        Thread.sleep(500); d.step()
        println("APPROVED " + d.screen())
        println("REC2 " + r.newest())
    }
}
