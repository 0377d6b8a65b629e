package com.lormenix.jobs.time

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.labelled
import com.lormenix.jobs.profile.signedInAtHome
import com.lormenix.jobs.profile.tap
import com.lormenix.views.dialogs.SuccessWarningDialog
import com.lormenix.views.fragments.profile.workspace.time.AttendanceDetailFragment
import com.lormenix.views.fragments.profile.workspace.time.AttendanceFragment
import com.lormenix.views.fragments.timesheets.EmployeesTimeSheetsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** J94, J98, J99: the employees' timesheets of an approval period, one employee's sheet, a day's clock records. */
@RunWith(RobolectricTestRunner::class)
class TimesheetJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The Hub's Timesheets app: this period's pending sheets of the employees. */
    private fun openTimesheets(email: String, password: String) {
        d.signedInAtHome(email, password)
        d.click(R.id.hubFragment)
        d.tap("Timesheets")
        d.until { d.shows(EmployeesTimeSheetsFragment::class.java) && d.texts().containsAll(listOf("Sami Nasser", "Rana Aziz")) }
    }

    /** The status the stand-in now holds for this sheet. */
    private fun sheetStatus(id: Int): String =
        d.backend.record("time/timesheets/approval-period/1/timesheets")!!.asJsonObject["items"].asJsonArray
            .map { it.asJsonObject }.single { it["id"].asInt == id }["status"].asString

    /** The list row (of the shown lists) whose view [id] shows [text]. */
    private fun row(id: Int, text: String): View {
        d.until { d.visible().any { it.id == id && (it as TextView).text.toString() == text } }
        return generateSequence(d.visible().last { it.id == id && (it as TextView).text.toString() == text }) { it.parent as? View }
            .first { it.parent is RecyclerView }
    }

    private fun shownNames() = d.visible().filter { it.id == R.id.employeeName_materialTextView }.map { (it as TextView).text.toString() }

    /** Taps the employee's approve on their row; the confirmation shows. */
    private fun askToApprove(name: String) {
        d.tap(row(R.id.employeeName_materialTextView, name).findViewById<View>(R.id.approveOrPending_materialCardView))
        d.untilShows("Are you sure you want to approve these timesheets?")
    }

    /**
     * J98: each row's figures with their labels beside them; the manager searches the list by name (no one is Zaid:
     * there are no items; the next search shows only the spinner until it is answered), then approves Sami's pending
     * sheet from it; it leaves the pending list. Back from Rana's sheet, she taps Rana's approve among the rows shown
     * before the list's reload answers; the reload comes in under the confirmation, and the approval's answer removes
     * Rana's row. Back from Sami's sheet opened on the Approved tab, that tab shows chosen.
     */
    @Test
    fun approveEmployeeTimesheet() {
        openTimesheets("manager@acme.example", "Manager#2024")
        d.until { d.labelled("Hours scheduled" to "16", "Checked in" to "16", "Difference" to "0") }
        d.type(R.id.search_appCompatEditText, "Zaid")
        d.until { shownNames().isEmpty() && d.texts().contains("There are no items") }
        // The stand-in answers one call at a time under its lock: held, the search is still loading.
        synchronized(d.backend) {
            d.type(R.id.search_appCompatEditText, "Rana")
            assertTrue(d.shown(R.id.progressBarContainer) && !d.texts().contains("There are no items"))
        }
        d.until { shownNames() == listOf("Rana Aziz") && !d.texts().contains("There are no items") }
        d.type(R.id.search_appCompatEditText, "")
        d.until { shownNames().containsAll(listOf("Sami Nasser", "Rana Aziz")) }
        askToApprove("Sami Nasser")
        d.click(R.id.proceed_MaterialButton)
        d.until { sheetStatus(13) == "SYSTEM.TIMESHEET.STATUS.APPROVED" }
        d.untilShows("Timesheets approved")
        assertEquals("SYSTEM.TIMESHEET.STATUS.DRAFT", sheetStatus(14))
        d.click("Timesheets approved")
        d.until { !d.shows(SuccessWarningDialog::class.java) && shownNames() == listOf("Rana Aziz") }
        d.click("Rana Aziz")
        d.until { d.shows(AttendanceFragment::class.java) && d.texts().contains("Rana Aziz") }
        // Held, the list's reload waits: she taps Rana's approve among the rows shown until it answers.
        val asked = d.backend.answered().size
        synchronized(d.backend) {
            d.click(R.id.back_appCompatImageView)
            d.until { d.shows(EmployeesTimeSheetsFragment::class.java) }
            askToApprove("Rana Aziz")
        }
        // The reload comes in under the confirmation: the list asked twice on return and the periods' months (held), then the
        // list the months ask for again (its third call), all answered and handled, before she proceeds.
        d.until { d.backend.answered().drop(asked).count { "approval-period/1/timesheets?" in it } >= 3 && d.idle() && shownNames() == listOf("Rana Aziz") }
        d.click(R.id.proceed_MaterialButton)
        d.until { sheetStatus(14) == "SYSTEM.TIMESHEET.STATUS.APPROVED" }
        d.untilShows("Timesheets approved")
        d.click("Timesheets approved")
        d.until { !d.shows(SuccessWarningDialog::class.java) && shownNames().isEmpty() }
        d.tap("Approved")
        d.until { !d.shows(SuccessWarningDialog::class.java) && shownNames() == listOf("Sami Nasser", "Rana Aziz") }
        d.click("Sami Nasser")
        d.until { d.shows(AttendanceFragment::class.java) && d.texts().contains("Sami Nasser") }
        d.click(R.id.back_appCompatImageView)
        d.until { d.shows(EmployeesTimeSheetsFragment::class.java) && shownNames() == listOf("Sami Nasser", "Rana Aziz") }
        assertEquals(1, (d.view(R.id.status_tabLayout) as TabLayout).selectedTabPosition)
    }

    /** With no approval period yet, the Timesheets app opens with no spinner left over it once the periods are in. */
    @Test
    fun noApprovalPeriodYet() {
        d.signedInAtHome("manager@acme.example", "Manager#2024")
        assertEquals(200, d.call("DELETE", "time/timesheets/approval-periods/months/1", token = SessionManager.fetchAuthToken(d.app)).first)
        d.click(R.id.hubFragment)
        d.until { "Timesheets" in d.texts() }
        // Held, the periods are still loading under the spinner.
        synchronized(d.backend) {
            d.tap("Timesheets")
            d.until { d.shows(EmployeesTimeSheetsFragment::class.java) && d.shown(R.id.progressBarContainer) }
        }
        d.until { d.idle() }
        assertFalse(d.shown(R.id.progressBarContainer))
    }

    /**
     * J99: the manager opens Rana's sheet (her totals and days); Rana clocks in today on her phone; the manager approves
     * the sheet there: the button turns to Move to pending, her days list newest first with today's; her day two days ago shows
     * her own clock-in.
     */
    @Test
    fun reviewOneEmployeeTimesheet() {
        openTimesheets("manager@acme.example", "Manager#2024")
        d.click("Rana Aziz")
        d.until { d.shows(AttendanceFragment::class.java) && d.texts().contains("Rana Aziz") }
        d.until { (d.view(R.id.approve_materialButton) as TextView).text == "Approve" }
        assertEquals("16", (d.view(R.id.hoursScheduledCount_materialTextView) as TextView).text)
        // Her phone signs in (password, then the mailed code) and clocks her in.
        val step = d.token("secure@acme.example", "Secure#2024")
        val code = d.backend.mails().last().asJsonObject["code"].asString
        val signedIn = JsonParser.parseString(d.call("POST", "login/two-factor", """{"token":"$step","2fa_code":"$code"}""").second).asJsonObject["token"].asString
        d.call("PUT", "team/employee/time-attendance/clock-in", """{"employee":4}""", signedIn)
        d.click(R.id.approve_materialButton)
        d.untilShows("Are you sure you want to approve these timesheets?")
        d.click(R.id.proceed_MaterialButton)
        d.until { sheetStatus(14) == "SYSTEM.TIMESHEET.STATUS.APPROVED" }
        d.click("Timesheets approved")
        d.until { !d.shows(SuccessWarningDialog::class.java) && (d.view(R.id.approve_materialButton) as TextView).text == "Move to pending" }
        assertEquals("SYSTEM.TIMESHEET.STATUS.DRAFT", sheetStatus(13))
        val days = listOf(0L, 2L, 3L).map { LocalDate.now().minusDays(it).format(DateTimeFormatter.ofPattern("dd")) }
        d.until { d.visible().filter { it.id == R.id.date_materialTextView }.map { (it as TextView).text.toString() } == days }
        d.tap(row(R.id.date_materialTextView, LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd"))))
        d.until { d.shows(AttendanceDetailFragment::class.java) }
        // The day the detail asks the stand-in for is hers (attendance 401), not another employee's.
        d.until { (d.backend.record("time/timesheets/employee-attendance/401") as JsonObject?)?.get("employee")?.asJsonObject?.get("id")?.asInt == 4 }
        d.untilShows("Started at 08:30 AM")
    }

    /**
     * J94, J98, J99: the admin opens yesterday in Sami's sheet, sets its check-in/check-out to 06:10-18:40 (they stay on
     * yesterday): the day shows 12h 30m, and once saved the sheet 21 hours (20.5); back on the list, each sheet shows
     * once, Sami's with 21. In that day again, the admin deletes its check-in/check-out and saves: the day has no time
     * worked, the sheet 8 hours.
     */
    @Test
    fun editAndDeleteAttendanceRecord() {
        val day = openSamisSheet()
        // Its clock-in and clock-out were stamped past the minute, as a clock stamps them.
        for ((id, at) in listOf(3010 to "09:00:58", 3011 to "17:00:30")) d.call("PUT", "time/timesheets/employee-attendance/301/timeAttendanceRecords/$id",
            """{"recordMoment": "${LocalDate.now().minusDays(1)}T$at+00:00"}""", SessionManager.fetchAuthToken(d.app))
        openDay(day)
        val before = checkIn()
        editCheckIn(6, 10)
        d.click(R.id.checkOutTime_materialTextView)
        d.pickTime(18, 40)
        d.click("OK")
        d.click(R.id.check_appCompatImageView)
        // 06:10 on the device's clock of yesterday, as the stand-in keeps it (UTC).
        val moment = LocalDate.now().minusDays(1).atTime(6, 10).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        // The check-in and the check-out are saved by separate calls: both have come in.
        d.until { checkIn() != before && records().map { it.asJsonObject }.single { it["id"].asInt == 3011 }["recordMoment"].asString.substring(11, 19) != "17:00:30" }
        assertEquals(moment.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), checkIn().take(19))
        // The picked times have no seconds: the check-out 18:40:00, the day 12h 30m.
        assertEquals(moment.plusMinutes(750).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
            records().map { it.asJsonObject }.single { it["id"].asInt == 3011 }["recordMoment"].asString.take(19))
        d.until { (d.view(R.id.timeCounter_materialTextView) as TextView).text == "12h 30m" }
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AttendanceDetailFragment::class.java) && (d.view(R.id.hrsCheckedInCount_materialTextView) as TextView).text == "21" }
        d.click(R.id.back_appCompatImageView)
        // The list asks for its first page more than once on return: each time an answer comes in, no sheet shows twice.
        val seen = mutableListOf<List<String>>()
        d.until { seen += shownNames(); shownNames() == listOf("Sami Nasser", "Rana Aziz") && row(R.id.employeeName_materialTextView, "Sami Nasser").findViewById<TextView>(R.id.hrsCheckedInCount_materialTextView).text == "21" }
        repeat(20) { d.step(); seen += shownNames() }
        assertEquals(listOf<List<String>>(), seen.filter { it.size > it.toSet().size })
        d.click("Sami Nasser")
        d.tap(row(R.id.date_materialTextView, day))
        d.until { d.shows(AttendanceDetailFragment::class.java) && d.shown(R.id.delete_appCompatImageView) }
        d.click(R.id.delete_appCompatImageView)
        d.until { records().isEmpty }
        d.until { !d.shown(R.id.checkInTime_materialTextView) }
        d.click(R.id.save_materialButton)
        d.until { !d.shows(AttendanceDetailFragment::class.java) }
        assertEquals(0, records().size())
        d.until { (d.view(R.id.hrsCheckedInCount_materialTextView) as TextView).text == "8" }
        assertEquals("0hr 0m", row(R.id.date_materialTextView, day).findViewById<TextView>(R.id.totalValue_materialTextView).text.toString())
    }

    /** J94: the admin sets the check-in of Sami's yesterday to 12:15 (past noon on a 24-hour clock): the stand-in keeps 12:15. */
    @Test
    fun editCheckInPastNoon() {
        openDay(openSamisSheet())
        val before = checkIn()
        editCheckIn(12, 15)
        d.click(R.id.check_appCompatImageView)
        d.until { checkIn() != before }
        val moment = LocalDate.now().minusDays(1).atTime(12, 15).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        assertEquals(moment.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), checkIn().take(19))
    }

    /** The admin opens Sami's sheet; gives the day of the month of its yesterday (attendance 301). */
    private fun openSamisSheet(): String {
        openTimesheets("admin@acme.example", "Admin#2024")
        d.click("Sami Nasser")
        d.until { d.shows(AttendanceFragment::class.java) && d.texts().contains("Sami Nasser") }
        return d.backend.record("time/timesheets/approval-period/1/timesheets")!!.asJsonObject["items"].asJsonArray
            .flatMap { it.asJsonObject["attendances"].asJsonArray }.map { it.asJsonObject }.single { it["id"].asInt == 301 }["attendanceDate"].asString.substring(8, 10)
    }

    /** Opens that day's detail, its check-in/check-out shown. */
    private fun openDay(day: String) {
        d.tap(row(R.id.date_materialTextView, day))
        d.until { d.shows(AttendanceDetailFragment::class.java) && d.shown(R.id.delete_appCompatImageView) && d.shown(R.id.save_materialButton) }
    }

    /** In the open day's detail: edit, and the check-in picked at hour:minute. */
    private fun editCheckIn(hour: Int, minute: Int) {
        d.click(R.id.edit_appCompatImageView)
        d.click(R.id.checkInTime_materialTextView)
        d.pickTime(hour, minute)
        d.click("OK")
    }

    private fun records() = (d.backend.record("time/timesheets/employee-attendance/301") as JsonObject)["timeAttendanceRecords"].asJsonArray

    private fun checkIn() = records().map { it.asJsonObject }.single { it["id"].asInt == 3010 }["recordMoment"].asString

    /** J98 with the device turned while the approve confirmation shows: it closes, and Sami's approve tapped again approves his sheet. */
    @Test
    fun approveAfterTurningTheDevice() {
        openTimesheets("manager@acme.example", "Manager#2024")
        askToApprove("Sami Nasser")
        d.rotate()
        d.until { !d.shows(SuccessWarningDialog::class.java) && shownNames().contains("Sami Nasser") }
        askToApprove("Sami Nasser")
        d.click(R.id.proceed_MaterialButton)
        d.until { sheetStatus(13) == "SYSTEM.TIMESHEET.STATUS.APPROVED" }
    }
}
