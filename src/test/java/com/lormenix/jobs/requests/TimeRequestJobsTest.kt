package com.lormenix.jobs.requests

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as M
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonObject
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.thisYear
import com.lormenix.views.dialogs.BusinessTripLocationDialog
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale

/** J20-J28: the new-request grid and the time requests made from it, as the employee, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimeRequestJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)
    private val days = r.nextMonthDays

    @Before
    fun openGrid() {
        r.signIn()
        r.openNewRequest()
    }

    @After
    fun stop() = d.stop()

    private fun assertRequest(type: String, request: JsonObject) {
        assertEquals(type, request["type"].asString)
        assertEquals("PENDING", request["status"].asString)
        assertEquals(3, request["owner"].asJsonObject["id"].asInt)
    }

    /** Dates as the forms and sheets show them. */
    private val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)

    /** On the business trip form: the company location Dubai, then the request's dates. */
    private fun pickDubaiAndDates() {
        d.click(R.id.location_textInputEditText)
        d.untilShows("Dubai")
        d.click("Dubai")
        r.pickRange(R.id.startEnd_textInputEditText)
    }

    /** Turns on the open form's Partial leave and makes the first of the days it lists a first half. */
    private fun halveFirstDay() {
        r.toggle("Partial leave")
        d.untilShows("Full day")
        d.tap(d.visible().first { it is TextView && it.text.toString() == "Full day" })
        d.click("First half")
    }

    /** The open sheet lists the request's first two days, each with its part: the first a first half, the second a full day. */
    private fun untilListsFirstDayHalved() =
        d.until { Collections.indexOfSubList(d.texts(), listOf(days.first.format(shown), "First half", days.first.plusDays(1).format(shown), "Full day")) >= 0 }

    /** The request's part days, each date from [from] to [to] a full day but the first, a first half. */
    private fun assertFirstDayHalved(request: JsonObject, from: LocalDate, to: LocalDate) =
        assertEquals(generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { "$it" to if (it == from) "first_half" else "full_day" }.toList(),
            request["partialLeaveDays"].asJsonArray.map { it.asJsonObject["date"].asString to it.asJsonObject["type"].asString })

    private fun assertDays(request: JsonObject) =
        assertEquals(listOf(days.first.toString(), days.second.toString()), listOf(request["startDate"].asString, request["endDate"].asString))

    /** J20: the grid holds, per group, a tile for each type the company has active (HR 10, time 8, pay 4). */
    @Test
    fun browseTypes() {
        assertEquals(listOf(10, 8, 4), r.grids().map { it.adapter!!.itemCount })
        r.openType("Vacation")
        d.until { d.shows(RequestVacationFragment::class.java) }
    }

    /**
     * J21: a vacation for three days of next month, with its balance (today's, as Home and Leaves give it: 10 carried over,
     * 21 earned, less his vacation taken this year; next month's year's) and its days listed, the first a half day; the
     * form opened again counts them, 2.5 days, off the balance; the approver finds it among the approvals. The days are
     * picked again as a user does: Tuesday to Friday, then in the calendar Tuesday to Friday, Thursday inside it (that day
     * alone) and Tuesday: the form shows Tuesday to Thursday and their balance only, and each balance it asks for carries
     * those days alone.
     */
    @Test
    fun vacation() {
        val balance = 31 - thisYear(30, 26)
        val left = (if (days.first.year == LocalDate.now().year) balance else 31) - 3
        val request = r.create("Vacation") {
            d.untilShows("$balance.0 Days balance")
            val friday = days.second.plusDays(1)
            r.pickRange(R.id.etVacation, days.first to friday)
            val asked = r.sent("/future-balance?from=${days.first}&to=${days.second}") {
                r.pickRange(R.id.etVacation, days.first to friday, days.second, days.first)
                d.untilShows("$left.0 Days remaining")
                // A balance answer still on its way (the earlier range's) would come in by now.
                repeat(10) { d.step() }
            }
            // Each balance request of the new range carries its days alone (none of the earlier range's Friday).
            assertEquals(listOf(listOf(days.first, days.first.plusDays(1), days.second).map { "$it" }),
                asked.map { a -> a["requestDays"].asJsonArray.map { it.asJsonObject["date"].asString } }.distinct())
            assertEquals(listOf("${days.first.format(shown)} - ${days.second.format(shown)}", "$left.0 Days remaining", "3.0 Days selected"),
                listOf(R.id.etVacation, R.id.etBalanceVacation, R.id.subSubTitle_materialTextView).map { (d.view(it) as TextView).text.toString() })
            // The partial-day switch lists the days picked, each a full day until changed.
            halveFirstDay()
            d.untilShows("$left.5 Days remaining")
            d.type(R.id.etVacationMessage, "Family visit")
        }
        assertRequest("VacationRequest", request)
        assertDays(request)
        assertEquals("Family visit", request["message"].asString)
        // Its days are the three picked, the first a half day (no other day rides along).
        assertFirstDayHalved(request, days.first, days.second)
        r.openType("Vacation")
        d.until { r.form() is RequestVacationFragment }
        r.pickRange(R.id.etVacation)
        d.untilShows("${left - 3}.5 Days remaining")

        r.switchTo(RequestJobs.MANAGER)
        r.openRequests("Approvals")
        d.untilShows("Pending (2)")
        d.click("Vacation")
        d.until { d.shows(RequestVacationFragment::class.java) }
        d.untilShows("Waiting for approval Layla Mansour")
        d.untilShows("Family visit")
        // Its half day makes it a partial leave: the sheet lists each day with its part.
        untilListsFirstDayHalved()
    }

    /**
     * J22: a sick leave picked again a week later with Partial leave on and its first day a half: the new range turns the
     * switch off (the earlier range's rows go); on again, it lists the new days, and the half set on its first goes with the request.
     */
    @Test
    fun sickLeave() {
        val later = days.first.plusDays(7) to days.second.plusDays(7)
        val request = r.create("Sick leave request") {
            r.pickRange(R.id.startEnd_textInputEditText)
            halveFirstDay()
            r.pickRange(R.id.startEnd_textInputEditText, later)
            d.until { "Full day" !in d.texts() && "First half" !in d.texts() }
            halveFirstDay()
        }
        assertRequest("SickLeaveRequest", request)
        assertFirstDayHalved(request, later.first, later.second)
    }

    /**
     * J23: an unpaid leave from a Friday to the Monday after, which its policy counts in working days: 2 days, off the 30 of the
     * balance. The balance the form asks for the range carries its days alone (not the opening probe's today, nor the days of
     * a range picked before it, with Partial leave on); Partial leave turned on again lists its days, the Friday a half day.
     * Partial leave tapped before any range asks for one; the range picked then makes it usable, and it lists each day once.
     */
    @Test
    fun unpaidLeave() {
        val friday = days.first.plusDays(3)
        val request = r.create("Unpaid leave request") {
            r.toggle("Partial leave")
            d.untilShows("Start and end time are mandatory")
            r.pickRange(R.id.startEnd_textInputEditText)
            r.toggle("Partial leave")
            d.until { d.texts().count { it == "Full day" } == 3 }
            val asked = r.sent("/future-balance?from=$friday&to=${friday.plusDays(3)}") {
                r.pickRange(R.id.startEnd_textInputEditText, friday to friday.plusDays(3))
                d.untilShows("2.0 Days selected")
                d.untilShows("28.0 days total")
                // The switch's own balance request (it goes off) is answered before the stand-in is reached directly again.
                d.until { d.idle() }
            }
            assertEquals(listOf((0L..3L).map { "${friday.plusDays(it)}" }),
                asked.map { a -> a["requestDays"].asJsonArray.map { it.asJsonObject["date"].asString } }.distinct())
            // The new range turns the part-day switch off (the earlier range's rows go); on again, it lists the new days.
            d.until { "Full day" !in d.texts() }
            halveFirstDay()
        }
        assertRequest("UnpaidLeaveRequest", request)
        assertEquals(listOf("$friday", "${friday.plusDays(3)}"), listOf(request["startDate"].asString, request["endDate"].asString))
        assertFirstDayHalved(request, friday, friday.plusDays(3))
    }

    /** J26 */
    @Test
    fun remoteWork() {
        val request = r.create("Remote work request") { r.pickRange(R.id.startEnd_textInputEditText) }
        assertRequest("RemoteWorkRequest", request)
        assertDays(request)
    }

    /**
     * J24: a special leave of a type the policy allows, for three days (picked after two days of the week), the first a half day:
     * it sends those three days alone; the approver opens it and finds its days, each with its part, and its type's policy is
     * looked up for them without an error.
     */
    @Test
    fun specialLeave() {
        val request = r.create("Special leave request") {
            r.pickRange(R.id.startEnd_textInputEditText, days.first to days.first.plusDays(1))
            r.pickRange(R.id.startEnd_textInputEditText)
            // The range's leave policy (the types it allows) comes in on its own thread.
            d.openUntilOffered("Marriage leave") { d.click(R.id.leaveType_socialAutoCompleteTextView) }
            d.click("Marriage leave")
            halveFirstDay()
        }
        assertRequest("SpecialLeaveRequest", request)
        assertDays(request)
        assertEquals("Marriage leave", request["leaveType"].asJsonObject["name"].asString)
        assertFirstDayHalved(request, days.first, days.second)

        r.switchTo(RequestJobs.MANAGER)
        r.openRequests("Approvals")
        d.untilShows("Special leave request")
        val toasts = ShadowToast.shownToastCount()
        d.click("Special leave request")
        d.until { d.shows(RequestSpecialLeaveFragment::class.java) }
        d.until { (d.view(R.id.startEnd_textInputEditText) as TextView).text.toString() == "${days.first.format(shown)}-${days.second.format(shown)}" }
        // The sheet looks up the leave type's policy for the request's days (without them, a lookup that is not found), and shows
        // no error from its answer: an error's toast ("Not found: ...") would show by now.
        d.until { d.backend.answered().any { it.endsWith("leave-types/1/from/${days.first}/to/${days.second}") } }
        repeat(10) { d.step() }
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Its half day makes it a partial leave: the sheet lists each day with its part.
        untilListsFirstDayHalved()
    }

    /** J25: a business trip to a company location for three days. */
    @Test
    fun businessTrip() {
        val request = r.create("Business trip request") {
            pickDubaiAndDates()
        }
        assertRequest("BusinessTripRequest", request)
        assertDays(request)
        assertEquals("Dubai", request["location"].asJsonObject["name"].asString)
    }

    /** J27: 2:30 hours of overtime worked yesterday, previewed at Sami's hourly rate (8000 a month, 30 days, 8 hours) times 1.25, then sent. */
    @Test
    fun overtime() {
        val yesterday = java.time.LocalDate.now().minusDays(1)
        val request = r.create("Overtime") {
            d.click(R.id.date_textInputEditText)
            r.pickDate(yesterday)
            check(!d.shown(R.id.btnApproveVacation) && !d.shown(R.id.btnRejectVacation))
            d.untilShows("[Overtime hours")
            d.click(R.id.overtimeHours_textInputEditText)
            d.until { d.fragments().any { it is MaterialTimePicker } }
            // The 24-hour picker opens in its keyboard mode: the hour typed in its box, then a tap on the minute box (its chip) and the minutes.
            val (hour, minute) = listOf(M.id.material_hour_text_input, M.id.material_minute_text_input).map { d.view(it) as ViewGroup }
            d.type((hour.getChildAt(1) as TextInputLayout).editText!!.id, "2")
            d.tap(minute.getChildAt(0))
            d.type((minute.getChildAt(1) as TextInputLayout).editText!!.id, "30")
            d.click(M.id.material_timepicker_ok_button)
            d.untilShows("104.17")
        }
        assertRequest("OvertimeRequest", request)
        assertEquals(yesterday.toString(), request["date"].asString)
        assertEquals("02:30:00", request["hours"].asString)
    }

    /** J28: an excuse of a listed reason, for two hours tomorrow; the reason needs a message, so a blank one is refused first. */
    @Test
    fun excuse() {
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        val request = r.create("Excuse request") {
            // The reasons come in on their own thread; the field opens them once they are in.
            d.until { d.view(R.id.excuseType_TextInputEditText).hasOnClickListeners() }
            // The fields' labels, marked required.
            assertEquals(listOf("Type *", "Date *", "From *", "To *"), listOf(R.id.excuseType_textInputLayout, R.id.date_textInputLayout,
                R.id.startTime_textInputLayout, R.id.endTime_textInputLayout).map { (d.view(it) as TextInputLayout).hint.toString() })
            d.click(R.id.excuseType_TextInputEditText)
            d.untilShows("Personal errand")
            d.click("Personal errand")
            d.click(R.id.date_textInputEditText)
            r.pickDate(tomorrow)
            d.click(R.id.startTime_textInputEditText)
            r.pickTime(10, 0)
            d.click(R.id.endTime_textInputEditText)
            r.pickTime(12, 0)
            d.type(R.id.excuseMessage_socialAutoCompleteTextView, " ")
            d.click(R.id.send_materialButton)
            d.until { ShadowToast.getTextOfLatestToast() == "Please fill in all mandatory fields" }
            d.type(R.id.excuseMessage_socialAutoCompleteTextView, "Dentist")
        }
        assertRequest("ExcuseRequest", request)
        assertEquals(listOf("2", tomorrow.toString(), "10:00:00", "12:00:00", "Dentist"),
            listOf(request["excuseReason"].asJsonObject["id"], request["date"], request["startTime"], request["endTime"], request["message"]).map { it.asString })
    }

    /** A business trip whose first day was made a half with Partial leave on, then turned off: it goes as full days. */
    @Test
    fun businessTripPartialLeaveOff() {
        val request = r.create("Business trip request") {
            pickDubaiAndDates()
            halveFirstDay()
            r.toggle("Partial leave")
            d.until { "First half" !in d.texts() }
        }
        assertEquals(listOf("full_day"), request["partialLeaveDays"].asJsonArray.map { it.asJsonObject["type"].asString }.distinct())
    }

    /** A business trip whose attachment is mandatory (the company's setting): the only file added and then removed leaves Send disabled. */
    @Test
    fun businessTripAttachmentRemoved() {
        d.call("PUT", "request-settings/business-trip/employees/3/status", """{"isAttachmentMandatory": true}""", d.token("admin@acme.example", "Admin#2024"))
        r.openType("Business trip request")
        d.until { r.form() != null }
        pickDubaiAndDates()
        d.click(R.id.browseFiles_materialTextView)
        r.attachDocument("ticket.pdf")
        d.until { d.view(R.id.send_materialButton).isEnabled }
        d.click(R.id.delete_materialCardView)
        assertEquals(false, d.view(R.id.send_materialButton).isEnabled)
    }

    /** An excuse within one hour, 9:10 to 9:50 tomorrow: its minutes count, so it is sent. */
    @Test
    fun shortExcuse() {
        val tomorrow = LocalDate.now().plusDays(1)
        val request = r.create("Excuse request") {
            d.until { d.view(R.id.excuseType_TextInputEditText).hasOnClickListeners() }
            r.pick(R.id.excuseType_TextInputEditText, "Personal errand")
            d.click(R.id.date_textInputEditText)
            r.pickDate(tomorrow)
            d.click(R.id.startTime_textInputEditText)
            r.pickTime(9, 10)
            d.click(R.id.endTime_textInputEditText)
            r.pickTime(9, 50)
            d.type(R.id.excuseMessage_socialAutoCompleteTextView, "Bank")
        }
        assertRequest("ExcuseRequest", request)
        assertEquals(listOf("09:10:00", "09:50:00"), listOf(request["startTime"], request["endTime"]).map { it.asString })
    }

    /** A vacation with Partial leave on and its first day a half, then Partial leave off: the balance and the request count full days only. */
    @Test
    fun vacationPartialLeaveOff() {
        val left = (if (days.first.year == LocalDate.now().year) 31 - thisYear(30, 26) else 31) - 3
        val request = r.create("Vacation") {
            r.pickRange(R.id.etVacation)
            halveFirstDay()
            d.untilShows("$left.5 Days remaining")
            r.toggle("Partial leave")
            d.untilShows("$left.0 Days remaining")
        }
        assertRequest("VacationRequest", request)
        assertEquals(listOf("full_day"), request["partialLeaveDays"].asJsonArray.map { it.asJsonObject["type"].asString }.distinct())
    }

    /**
     * A special leave of a type after an earlier one of it with a half day: the type's 5 days less 2.5 leave a start balance
     * of part of a day, and the form shows the balance answer (3 days asked, half a day over) as for any other.
     */
    @Test
    fun specialLeaveAfterHalfDay() {
        r.create("Special leave request") {
            r.pickRange(R.id.startEnd_textInputEditText)
            d.openUntilOffered("Marriage leave") { d.click(R.id.leaveType_socialAutoCompleteTextView) }
            d.click("Marriage leave")
            halveFirstDay()
        }
        r.openType("Special leave request")
        d.until { r.form() is RequestSpecialLeaveFragment }
        r.pickRange(R.id.startEnd_textInputEditText)
        d.openUntilOffered("Marriage leave") { d.click(R.id.leaveType_socialAutoCompleteTextView) }
        d.click("Marriage leave")
        d.untilShows("3.0 days selected")
        assertEquals("0 day remaining", (d.view(R.id.balance_socialAutoCompleteTextView) as TextView).text.toString())
    }

    /** Turns on the open form's Partial leave and makes the first two of the days it lists hourly. */
    private fun makeTwoDaysHourly() {
        r.toggle("Partial leave")
        repeat(2) {
            d.untilShows("Full day")
            d.tap(d.visible().first { it is TextView && it.text.toString() == "Full day" })
            d.click("Hourly")
        }
    }

    /** The open form's row of part days at [position]. */
    private fun row(position: Int) = (d.view(R.id.partialLeaves_recyclerview) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /** Picks [hour]:00 in the time [field] of the row at [position]. */
    private fun pick(position: Int, field: Int, hour: Int) {
        d.tap(row(position).findViewById(field))
        r.pickTime(hour, 0)
    }

    /**
     * A vacation whose first two days are hourly, 8:00 to 10:00 and 14:00 to 16:00; the first day's end then moved to 9:00 is
     * checked against its own start, not the second day's: no error, and each day goes with its own hours.
     */
    @Test
    fun vacationHourlyDays() {
        val request = r.create("Vacation") {
            r.pickRange(R.id.etVacation)
            makeTwoDaysHourly()
            pick(0, R.id.startTime_textInputEditText, 8)
            pick(0, R.id.endTime_textInputEditText, 10)
            pick(1, R.id.startTime_textInputEditText, 14)
            pick(1, R.id.endTime_textInputEditText, 16)
            pick(0, R.id.endTime_textInputEditText, 9)
            assertEquals(null, row(0).findViewById<TextInputLayout>(R.id.endTime_textInputLayout).error)
        }
        assertEquals(listOf("08:00:00" to "09:00:00", "14:00:00" to "16:00:00"), request["partialLeaveDays"].asJsonArray.take(2)
            .map { it.asJsonObject["startTime"].asString to it.asJsonObject["endTime"].asString })
    }

    /** A special leave's owner comments on it in its sheet: the comment reaches the request's thread with the text typed. */
    @Test
    fun specialLeaveComment() {
        val request = r.create("Special leave request") {
            r.pickRange(R.id.startEnd_textInputEditText)
            d.openUntilOffered("Marriage leave") { d.click(R.id.leaveType_socialAutoCompleteTextView) }
            d.click("Marriage leave")
        }
        r.home()
        r.openRequests("My requests")
        d.untilShows("Special leave request")
        d.click("Special leave request")
        d.until { d.shows(RequestSpecialLeaveFragment::class.java) }
        d.type(R.id.dialogInfoAddComment, "Back on Thursday")
        d.click(R.id.ibSend)
        val thread = "threads/${request["commentThread"].asJsonObject["id"].asInt}/comments"
        // The new request's thread holds its comments as a list.
        d.until { d.backend.record(thread)!!.asJsonArray.any { it.asJsonObject["message"].asString == "Back on Thursday" } }
        d.untilShows("Back on Thursday")
    }

    /** The business trip form's location picker, open when the device turns: a location tapped then closes it, and the form stays. */
    @Test
    fun businessTripLocationPickerTurned() {
        r.openType("Business trip request")
        d.until { r.form() != null }
        d.click(R.id.location_textInputEditText)
        d.untilShows("Dubai")
        d.rotate()
        d.click("Dubai")
        d.until { !d.shows(BusinessTripLocationDialog::class.java) && d.shown(R.id.location_textInputEditText) }
    }

    /**
     * A vacation of two hourly days, times picked for the second day only: Send stays disabled; and with the first day's
     * times picked the wrong way round (14:00 to 9:00), a later pick in the second day keeps it disabled.
     */
    @Test
    fun vacationHourlyDayWithoutTimes() {
        r.openType("Vacation")
        d.until { r.form() != null }
        r.pickRange(R.id.etVacation)
        makeTwoDaysHourly()
        pick(1, R.id.startTime_textInputEditText, 14)
        pick(1, R.id.endTime_textInputEditText, 16)
        assertFalse(d.view(R.id.send_materialButton).isEnabled)
        pick(0, R.id.startTime_textInputEditText, 14)
        pick(0, R.id.endTime_textInputEditText, 9)
        pick(1, R.id.endTime_textInputEditText, 17)
        assertFalse(d.view(R.id.send_materialButton).isEnabled)
    }

    /** A business trip whose days are picked again with Partial leave on: its rows are shown anew, all full days, and it is sent. */
    @Test
    fun businessTripDaysPickedAgain() {
        val request = r.create("Business trip request") {
            pickDubaiAndDates()
            r.toggle("Partial leave")
            d.untilShows("Full day")
            r.pickRange(R.id.startEnd_textInputEditText)
        }
        assertDays(request)
        assertEquals(listOf("full_day"), request["partialLeaveDays"].asJsonArray.map { it.asJsonObject["type"].asString }.distinct())
    }

    /** J21 with the device turned while the leave calendar shows: the form shows it again, and the days picked in it are sent. */
    @Test
    fun vacationAfterTurningTheDeviceOnTheCalendar() {
        val request = r.create("Vacation") {
            d.click(R.id.etVacation)
            d.until { d.shows(CustomCalendarDialog::class.java) }
            d.rotate()
            d.until { d.shows(CustomCalendarDialog::class.java) && runCatching { d.view(R.id.progressBar_relativeLayout) }.isFailure }
            d.tap(r.described("Next"))
            for (day in listOf(days.first, days.second)) d.tap(r.described(day.toString()))
            d.click(R.id.dialog_done)
        }
        assertRequest("VacationRequest", request)
        assertDays(request)
    }

    /**
     * J24 with the device turned while the sheet of leave types shows: the sheet closes, and on the rebuilt form (its range
     * picked again) the picker opened again sets the type, which is sent.
     */
    @Test
    fun specialLeaveTypeAfterTurningTheDevice() {
        val request = r.create("Special leave request") {
            r.pickRange(R.id.startEnd_textInputEditText)
            d.openUntilOffered("Marriage leave") { d.click(R.id.leaveType_socialAutoCompleteTextView) }
            d.rotate()
            d.until { !d.shows(SpinnerLikeDialog::class.java) && r.form() is RequestSpecialLeaveFragment }
            // The rebuilt form shows the range's dates but not yet its leave type field: the user picks the range again.
            r.pickRange(R.id.startEnd_textInputEditText)
            r.pick(R.id.leaveType_socialAutoCompleteTextView, "Marriage leave")
            d.until { (d.view(R.id.leaveType_socialAutoCompleteTextView) as TextView).text.toString() == "Marriage leave" }
        }
        assertRequest("SpecialLeaveRequest", request)
        assertDays(request)
        assertEquals("Marriage leave", request["leaveType"].asJsonObject["name"].asString)
    }

    /**
     * A vacation over days on which three others are away (Omar, Layla and Rana, each on a vacation the admin filed and
     * approved): the form's who's out row shows all three avatars, and no "+N" count.
     */
    @Test
    fun vacationShowsThreePeopleOut() {
        val admin = d.token("admin@acme.example", "Admin#2024")
        for (owner in listOf(1, 2, 4)) d.approvedLeave("vacation", owner, days.first, days.second, admin)
        r.openType("Vacation")
        d.until { r.form() is RequestVacationFragment }
        r.pickRange(R.id.etVacation)
        // The "+N" count goes once the who's out answer is drawn.
        val users = d.view(R.id.elementLlUsers)
        d.until { !users.findViewById<View>(R.id.indicator3).isShown }
        assertEquals(listOf(true, true, true), listOf(R.id.indicator0, R.id.indicator1, R.id.indicator2).map { users.findViewById<View>(it).isShown })
    }
}
