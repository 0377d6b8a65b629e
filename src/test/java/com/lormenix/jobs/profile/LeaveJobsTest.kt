package com.lormenix.jobs.profile

import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.fragments.dashboard.leaves.LeaveManagementFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J101-J106: leave balances and stats. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun pause(n: Int = 60) = repeat(n) { d.step(); Thread.sleep(50) }

    @Test
    fun explore() {
        d.signedInAtHome()
        d.click(R.id.hubFragment)
        d.click("Leaves")
        d.until { d.shows(LeaveManagementFragment::class.java) }
        pause()
        println(d.screen())
        for (t in listOf("Sick", "Special", "Unpaid", "Remote work")) {
            d.click(R.id.toolbarTitle)
            d.click(t)
            pause()
            println(d.screen())
        }
    }
}
