package com.lormenix.jobs.profile

import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.fragments.dashboard.leaves.LeaveManagementFragment
import com.lormenix.views.fragments.dashboard.leaves.RemoteLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.SickLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.SpecialLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.UnpaidLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.VacationLeavesFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J101-J106: the leave dashboards (vacation, sick, special, unpaid, remote work) of the Leaves app. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** "Nov 15 - Nov 19": a leave from [from] to [to] days ago, as the dashboards list it. */
    private fun span(from: Long, to: Long) = DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH).let {
        "${LocalDate.now().minusDays(from).format(it)} - ${LocalDate.now().minusDays(to).format(it)}"
    }

    /** The Hub's Leaves app (J101), which opens on the vacation dashboard. */
    private fun openLeaves() {
        d.signedInAtHome()
        d.click(R.id.hubFragment)
        d.tap("Leaves")
        d.until { d.shows(LeaveManagementFragment::class.java) && d.shows(VacationLeavesFragment::class.java) }
    }

    /** J101: the dashboard's title opens the leave types; picking one shows its dashboard in place. */
    private fun pickLeaveType(name: String) {
        d.click(R.id.toolbarTitle)
        d.click(name)
    }

    private fun untilShown(vararg texts: String) = d.until { d.texts().containsAll(texts.toList()) }

    /** J101, J102: Leaves opens on the vacation balance: opening balance, accrued, the consumed leave, the balance today. */
    @Test
    fun vacationBalanceAndHistory() {
        openLeaves()
        untilShown("Opening balance", "18.00", "+8.00", "- 5.00", "Balance", "21.00", "21 Days")
        // The consumed days open on a tap into the leave taken (again if the list reloads closed).
        d.until { d.click("Days consumed"); span(30, 26) in d.texts() }
    }

    /** J103: the sick-leave dashboard: this year's consumed days with the leave taken, and the yearly average. */
    @Test
    fun sickLeaveStats() {
        openLeaves()
        pickLeaveType("Sick")
        d.until { d.shows(SickLeaveFragment::class.java) }
        untilShown("Consumed per selected period", "2.00", "Average per year")
        d.until { d.click("Consumed per selected period"); span(15, 14) in d.texts() }
    }

    /** J104: the special-leave dashboard: consumed this period, the total and the yearly average. */
    @Test
    fun specialLeaveStats() {
        openLeaves()
        pickLeaveType("Special")
        d.until { d.shows(SpecialLeaveFragment::class.java) }
        untilShown("Special leave", "Consumed per selected period", "0.00", "Total consumed", "10.00", "Average per year")
    }

    /** J105: the unpaid-leave dashboard with the policy that applies today. */
    @Test
    fun unpaidLeaveStatsAndPolicy() {
        openLeaves()
        pickLeaveType("Unpaid")
        d.until { d.shows(UnpaidLeaveFragment::class.java) }
        untilShown("Consumed per selected period", "Unpaid leave policy", "Max days30", "Period policyPer calendar year",
            "Day basisWorking days policy", "Payroll deductionCalendar days")
    }

    /** J106: remote-work consumption this year (consumed, total, average, days left) and the assigned policy. */
    @Test
    fun remoteWorkConsumption() {
        openLeaves()
        pickLeaveType("Remote work")
        d.until { d.shows(RemoteLeaveFragment::class.java) }
        untilShown("Hybrid policy", "Fixed days monday", "8 Days")
        val shown = d.texts()
        val figures = listOf("Consumed per selected period", "Total consumed", "Average per year").map { shown[shown.indexOf(it) + 1] }
        assertTrue(figures.toString(), figures == listOf("1.00", "1.00", "0.50"))
    }
}
