package com.lormenix.jobs.profile

import android.widget.TextView
import androidx.activity.ComponentActivity
import com.github.mikephil.charting.charts.LineChart
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs
import com.lormenix.jobs.misc.MiscJobs.clickNear
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.views.fragments.dashboard.leaves.LeaveManagementFragment
import com.lormenix.views.fragments.dashboard.leaves.RemoteLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.SickLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.SpecialLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.UnpaidLeaveFragment
import com.lormenix.views.fragments.dashboard.leaves.VacationLeavesFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The days of a leave [from] to [to] days ago that fall in this year (early in January, some fall in last year). */
fun thisYear(from: Long, to: Long) = (to..from).count { LocalDate.now().minusDays(it).year == LocalDate.now().year }

/** A working day of the company's: Monday to Friday (its work schedule), none of its holidays (Jan 1, Dec 2 and 3). */
fun workday(day: LocalDate) = day.dayOfWeek.value <= 5 && "${day.monthValue}-${day.dayOfMonth}" !in listOf("1-1", "12-2", "12-3")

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
    private fun openLeaves(email: String = "employee@acme.example", password: String = "Employee#2024") {
        d.signedInAtHome(email, password)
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

    private fun untilText(id: Int, text: String) = d.until { (d.view(id) as TextView).text.toString() == text }

    /** The lowest balance the chart [id] draws. */
    private fun lowest(id: Int) = (d.view(id) as LineChart).data.yMin

    /**
     * Waits until the stand-in has answered both rounds of Rana's [type] dashboard calls for this year (chart, consumed, total,
     * average, history) and the app has handled them: the dashboard asks on opening and again for the day shown, and shows
     * what comes in last, so a year picked before both are in could show this year's chart.
     */
    private fun untilBothRounds(type: String) =
        d.until { d.backend.answered().count { "$type/employee/4/" in it && it.endsWith("?year=${LocalDate.now().year}") } >= 10 && d.idle() }

    /** The [more] fields of a leave whose [day] is a half day ([part]). */
    private fun halfDay(day: LocalDate, part: String = "first_half") = ""","partialLeaveDays":[{"date":"$day","type":"$part"}]"""

    /** Rana's (or [owner]'s) [type] leave from [from] to [to] (with [more] fields), which the admin files for her and approves (the dashboards count approved days). */
    private fun approvedLeave(type: String, from: LocalDate, to: LocalDate, more: String = "", owner: Int = 4) {
        val (email, password) = MiscJobs.ADMIN
        d.approvedLeave(type, owner, from, to, d.token(email, password), more)
    }

    /** The figures shown under the dashboards' consumed, total consumed and average rows. */
    private fun figures(): List<String> {
        val shown = d.texts()
        return listOf("Consumed per selected period", "Total consumed", "Average per year").map { shown[shown.indexOf(it) + 1] }
    }

    /**
     * J101, J102: Leaves opens on the vacation balance: 10 days carried over from last year, 21 earned, the vacation taken
     * (30 to 26 days ago), the balance today; then next year's: 10 carried over, 21 earned, none taken, and this year's
     * leave no longer listed.
     */
    @Test
    fun vacationBalanceAndHistory() {
        openLeaves()
        val taken = thisYear(30, 26)
        untilShown("Opening balance", "10.00", "+21.00", "- $taken.00", "Balance", "${31 - taken}.00", "${31 - taken} Days")
        // The consumed days open on a tap into the leave taken (again if the list reloads closed).
        if (taken > 0) d.until { d.click("Days consumed"); span(30, 26) in d.texts() }
        d.click(R.id.nextYearVacation)
        untilShown("10.00", "+21.00", "- 0.00", "31.00", "31 Days")
        assertFalse(span(30, 26) in d.texts())
    }

    /** J14, J19: the arrow of Home's balance widget, and Dashboard > Vacation, open the user's own vacation balance. */
    @Test
    fun vacationBalanceFromHomeAndDashboard() {
        d.signedInAtHome()
        val balance = "${31 - thisYear(30, 26)}.00"
        d.clickNear(MiscJobs.VACATION_BALANCE, R.id.showMore)
        d.until { d.shows(VacationLeavesFragment::class.java) }
        untilShown("Opening balance", "10.00", balance)
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.openFromDrawer("Dashboard")
        d.click(R.id.vacation_leave_btn)
        d.until { d.shows(VacationLeavesFragment::class.java) }
        untilShown("Opening balance", "10.00", balance)
    }

    /**
     * J19: Dashboard > Vacation lists Rana's leave of a day and a half (its second day a half day) as 1.50 days consumed;
     * on the year's last day (picked), the days consumed and the balance count it as 1.5 days, with her vacation around today.
     */
    @Test
    fun vacationHistoryHalfDay() {
        d.signedInAtHome("secure@acme.example", "Secure#2024")
        val ago = if (LocalDate.now().dayOfYear > 180) 150L else -150L
        val second = LocalDate.now().minusDays(ago - 1)
        approvedLeave("vacation", LocalDate.now().minusDays(ago), second, halfDay(second))
        d.openFromDrawer("Dashboard")
        d.click(R.id.vacation_leave_btn)
        d.until { d.shows(VacationLeavesFragment::class.java) }
        d.until { d.click("Days consumed"); span(ago, ago - 1) in d.texts() }
        val shown = d.texts()
        assertEquals("1.50", shown[shown.indexOf(span(ago, ago - 1)) + 1])
        d.click(R.id.toolbarInfo)
        d.pickDate(LocalDate.now().withDayOfYear(LocalDate.now().lengthOfYear()))
        d.click("OK")
        // Her vacation runs from yesterday to the day after tomorrow.
        val consumed = thisYear(1, -2) + 1.5
        untilShown("- %.2f".format(Locale.ENGLISH, consumed), "Balance", "%.2f".format(Locale.ENGLISH, 31 - consumed))
    }

    /**
     * J103: Rana's sick-leave dashboard: her sick leave (15 to 14 days ago) this year, the total since she was hired, the days
     * left today; next year, the 2.5 days of January she is given (the last a half day): consumed, the total with the 2 before,
     * and the 27.5 days left, which the balance and the chart give in whole days.
     */
    @Test
    fun sickLeaveStats() {
        openLeaves("secure@acme.example", "Secure#2024")
        val next = LocalDate.now().year + 1
        approvedLeave("sick-leave", LocalDate.of(next, 1, 10), LocalDate.of(next, 1, 12), halfDay(LocalDate.of(next, 1, 12)))
        pickLeaveType("Sick")
        d.until { d.shows(SickLeaveFragment::class.java) }
        val taken = thisYear(15, 14)
        untilShown("Consumed per selected period", "Total consumed", "Average per year")
        d.until { figures().take(2) == listOf("$taken.00", "2.00") }
        if (taken > 0) d.until { d.click("Consumed per selected period"); span(15, 14) in d.texts() }
        untilText(R.id.yearBalanceSickLeave, "${30 - taken}")
        untilBothRounds("sick-leave")
        d.click(R.id.nextYearSickLeave)
        d.until { figures().take(2) == listOf("2.50", "4.50") }
        untilText(R.id.yearBalanceSickLeave, "27")
        assertEquals(27f, lowest(R.id.chart1SickLeave))
    }

    /**
     * J104: Rana's special-leave dashboard: her marriage leave (8 to 7 days ago) this year, the total since she was hired, the
     * days left of her 10 today, and the special-leave policy's leave types with their days; next year, none consumed; the
     * year after, the 2.5 days of January she is given (the last a half day): consumed, the total with the 2 before, and the
     * 7.5 days left, which the balance and the chart give in whole days.
     */
    @Test
    fun specialLeaveStats() {
        openLeaves("secure@acme.example", "Secure#2024")
        val later = LocalDate.now().year + 2
        approvedLeave("special-leave", LocalDate.of(later, 1, 10), LocalDate.of(later, 1, 12), ""","leaveType":{"id":1}""" + halfDay(LocalDate.of(later, 1, 12), "second_half"))
        pickLeaveType("Special")
        d.until { d.shows(SpecialLeaveFragment::class.java) }
        untilShown("Special leave", "Consumed per selected period", "Total consumed", "Average per year")
        val taken = thisYear(8, 7)
        d.until { figures().take(2) == listOf("$taken.00", "2.00") }
        untilText(R.id.yearBalanceSpecialLeave, "${10 - taken}")
        for (type in listOf("Marriage leave", "Bereavement leave"))
            untilShown("Special leave policy-$type", "Max days5", "Day basisCalendar days", "Period policyPer calendar year", "Days exceeding Unpaid")
        untilBothRounds("special-leave")
        d.click(R.id.nextYearSpecialLeave)
        d.until { d.texts().any { it.contains("${LocalDate.now().year + 1}") } && figures()[0] == "0.00" }
        untilText(R.id.yearBalanceSpecialLeave, "10")
        d.click(R.id.nextYearSpecialLeave)
        d.until { figures().take(2) == listOf("2.50", "4.50") }
        untilText(R.id.yearBalanceSpecialLeave, "7")
        assertEquals(7f, lowest(R.id.chart1SpecialLeave))
    }

    /**
     * J105: the unpaid-leave dashboard with the policy that applies today, and the days left of 30 after Sami's half day on
     * the last working day up to today (the policy counts working days), which the balance and the chart give in whole days.
     */
    @Test
    fun unpaidLeaveStatsAndPolicy() {
        openLeaves()
        val day = generateSequence(LocalDate.now()) { it.minusDays(1) }.first(::workday)
        approvedLeave("unpaid-leave", day, day, halfDay(day), owner = 3)
        pickLeaveType("Unpaid")
        d.until { d.shows(UnpaidLeaveFragment::class.java) }
        untilShown("Consumed per selected period", "Unpaid leave policy", "Max days30", "Period policyPer calendar year",
            "Day basisWorking days policy", "Payroll deductionCalendar days")
        val left = if (day.year == LocalDate.now().year) 29 else 30
        untilText(R.id.yearBalance, "$left")
        assertTrue(d.labelled("Balance" to "$left"))
        assertEquals(left.toFloat(), lowest(R.id.chart1))
    }

    /**
     * J106: Rana's remote work (5 days ago, counted on a working day: the policy counts working days): this month's days and
     * this year's, this month's days left of 8; the assigned policy; next year, the 3 working days of this month she is given
     * (its second Tuesday to Thursday): the month's, the year's, the year's average a month, and the 5 days left the chart draws.
     */
    @Test
    fun remoteWorkConsumption() {
        openLeaves("secure@acme.example", "Secure#2024")
        val first = LocalDate.now().plusYears(1).with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.TUESDAY))
        approvedLeave("remote-work", first, first.plusDays(2))
        pickLeaveType("Remote work")
        d.until { d.shows(RemoteLeaveFragment::class.java) }
        val ago = LocalDate.now().minusDays(5)
        val month = if (ago.month == LocalDate.now().month && workday(ago)) 1 else 0
        untilShown("Hybrid policy", "Fixed days monday", "${8 - month} Days")
        d.until { figures().take(2) == listOf("$month.00", "${if (workday(ago)) thisYear(5, 5) else 0}.00") }
        d.click(R.id.nextYear)
        d.until { figures() == listOf("3.00", "3.00", "0.25") }
        assertEquals(5f, lowest(R.id.chart))
    }
}
