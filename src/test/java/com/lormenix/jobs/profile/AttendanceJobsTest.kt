package com.lormenix.jobs.profile

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.AppDriver
import com.lormenix.views.custom.SliderButton
import com.lormenix.views.dialogs.GeofencingDialog
import com.lormenix.views.dialogs.MyShifts.MyShiftsDialog
import com.lormenix.views.fragments.checkinout.CheckInOutFragment
import com.lormenix.views.fragments.dashboard.myShifts.MyShiftsFragment
import com.lormenix.views.fragments.profile.ProfileFragment
import com.lormenix.views.fragments.profile.workspace.time.AttendanceFragment
import com.lormenix.views.fragments.profile.workspace.time.AttendanceInfoFragment
import com.lormenix.views.fragments.widgets.WhoInFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J93-J97: check-in/out, my time profile, shifts. */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The device reports this position (as its GPS would). */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(d.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 12f
            time = System.currentTimeMillis()
        })
    }

    /** Slides Home's check-in slider; its Select location sheet shows once the calls are answered and handled (a later answer opens another). */
    private fun slideToLocations() {
        d.slide(d.view(R.id.checkInOut_slideToActView) as SliderButton)
        d.until { "Select location" in d.texts() && d.idle() }
    }

    /** The clock records the stand-in holds (none until a clock-in). */
    private fun clockRecords() =
        d.backend.record("attendance")?.asJsonArray?.flatMap { it.asJsonObject["timeAttendanceRecords"].asJsonArray } ?: emptyList()

    /**
     * J93: Home's check-in card, the Head Office from today's locations; outside its geofence Check in warns, and
     * Cancel records nothing; the position found inside, Check in: the clock-in is recorded at that position and the
     * button turns to Check out; the screen shows no shift on today, which HR has made a holiday. Back on Home, the card
     * again offers one location sheet, and after the pick none stays over Home; the slider offers it too, again after
     * the sheet is closed with the back key or a tap on the dimmed area below its rows. Slid at Head Office, the check-out
     * and, after a trip to the Hub, the check-in record the position the phone reports then. The Hub's Who is in
     * lists him as checked in (J65), and the day joins his timesheet with its type, Holiday (J99).
     */
    @Test
    fun checkInWithLocation() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val today = LocalDate.now(ZoneOffset.UTC)
        d.call("POST", "holidays/time-off/date-ranges", """{"name":"Founders' Day","startDate":"${today}T00:00:00","endDate":"${today}T00:00:00"}""",
            d.token("admin@acme.example", "Admin#2024"))
        d.signedInAtHome()
        d.click(R.id.checkInOut_materialCardView)
        d.tap("Head Office")
        d.until { d.shows(CheckInOutFragment::class.java) }
        val before = clockRecords()
        deviceAt(25.2300, 55.3000)
        d.step()
        d.click(R.id.checkInButton)
        d.until { d.shows(GeofencingDialog::class.java) }
        d.click("Cancel")
        d.until { !d.shows(GeofencingDialog::class.java) && d.view(R.id.checkInButton).isEnabled }
        assertEquals(before, clockRecords())
        deviceAt(25.2050, 55.2710)
        d.step()
        d.click(R.id.checkInButton)
        d.until { (d.view(R.id.checkInButton) as TextView).text == "Check out" }
        val day = d.backend.record("attendance").asJsonArray.map { it.asJsonObject }.single { it["employee"].asJsonObject["id"].asInt == 3 }
        val record = day["timeAttendanceRecords"].asJsonArray.single().asJsonObject
        assertEquals("in", record["recordType"].asString)
        assertEquals(25.2050, record["latitude"].asDouble, 1e-6)
        assertTrue(record["validLocation"].asBoolean)
        assertEquals("Head Office", record["companyLocation"].asJsonObject["name"].asString)
        d.until { (d.view(R.id.timeCounter_materialTextView) as TextView).text.toString() == "" }
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back on Home, the card again (to check out): one location sheet, also once today's locations are answered anew.
        val asked = d.backend.answered().count { "/locations/date/" in it }
        d.click(R.id.checkInOut_materialCardView)
        d.until { d.backend.answered().count { "/locations/date/" in it } > asked && d.idle() }
        assertEquals(1, d.texts().count { it == "Select location" })
        d.tap("Head Office")
        d.until { d.shows(CheckInOutFragment::class.java) }
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.until { d.shown(R.id.checkInOut_materialCardView) && d.idle() }
        assertFalse(d.screen(), "Select location" in d.texts())
        // The slider offers the sheet as well; closed with the back key, then with a tap on the dimmed area below its rows,
        // the slider works again.
        repeat(2) { n ->
            slideToLocations()
            val row = (d.view(R.id.rvItems) as ViewGroup).let { it.getChildAt(it.childCount - 1) }
            val foot = IntArray(2).also(row::getLocationInWindow)[1] + row.height
            if (n == 0) d.back() else d.tap(d.top().width / 2f, (foot + d.top().height) / 2f)
            d.until { "Select location" !in d.texts() && d.view(R.id.checkInOut_slideToActView).isEnabled && d.idle() }
        }
        // Slid at Head Office, the clock record waits for the phone's fix and carries it.
        val clock = { latitude: Double, longitude: Double ->
            val count = clockRecords().size
            slideToLocations()
            d.tap("Head Office")
            d.until { "Select location" !in d.texts() && d.idle() }
            deviceAt(latitude, longitude)
            d.until { clockRecords().size > count && d.idle() }
            assertEquals(latitude, clockRecords().last().asJsonObject["latitude"].asDouble, 1e-6)
        }
        clock(25.2052, 55.2712)
        d.click(R.id.hubFragment)
        d.until { d.idle() }
        d.click(R.id.activityFragment)
        d.until { d.shown(R.id.checkInOut_slideToActView) && d.idle() }
        clock(25.2045, 55.2705)
        d.click(R.id.hubFragment)
        d.tap("Who is in")
        d.until { d.shows(WhoInFragment::class.java) && d.texts().contains("Checked in") }
        d.scrollTo("Sami Nasser")
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.click(R.id.activityFragment)
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Time")
        d.until { d.visible().any { it.id == R.id.statusValue_materialTextView && (it as TextView).text == "Holiday" } }
    }

    /** J93 with the phone's location off: Home's slider at Head Office warns at once, in place of waiting for a fix. */
    @Test
    fun homeCheckInWithLocationOff() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        d.signedInAtHome()
        shadowOf(d.activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        slideToLocations()
        d.tap("Head Office")
        d.untilShows("Location warning")
    }

    /** J93 on a working day: the check-in screen shows today's shift, its fixed hours as the work schedule has them. */
    @Test
    fun checkInShowsTodaysShift() {
        // HR makes the standard week seven days of 9 to 5, so today is a scheduled working day whatever its weekday.
        val week = DayOfWeek.entries.joinToString(",") { """{"day":"${it.name.lowercase()}","startTime":"09:00","endTime":"17:00","isFlexible":false,"seconds":28800}""" }
        d.call("PUT", "me/active-workschedule", """{"days":[$week]}""", d.token("admin@acme.example", "Admin#2024"))
        d.signedInAtHome()
        d.click(R.id.checkInOut_materialCardView)
        d.tap("Head Office")
        d.until { d.shows(CheckInOutFragment::class.java) }
        d.until { (d.view(R.id.timeCounter_materialTextView) as TextView).text.toString() == "Fixed 09:00:17:00" }
    }

    /**
     * J96: My profile, Workspace, Time: this approval period's totals and days (their type and total beside their labels),
     * the time tracking mode, the year's holidays. Rana, on vacation from yesterday, has clocked in today: today is a
     * leave day (no shift scheduled); the info sheet counts the sheet's days by their type (J99).
     */
    @Test
    fun myTimeProfile() {
        val today = LocalDate.now()
        val day = DateTimeFormatter.ofPattern("dd MMM,yyyy", Locale.ENGLISH)
        d.signedInAtHome("secure@acme.example", "Secure#2024")
        d.call("PUT", "team/employee/time-attendance/clock-in", "{}", SessionManager.fetchAuthToken(d.app))
        d.tap("My profile")
        d.until { d.shows(ProfileFragment::class.java) && d.texts().contains("Rana Aziz") }
        d.tap("Workspace")
        d.tap("Time")
        val period = "${today.minusDays(20).format(day)} - ${today.plusDays(10).format(day)}"
        d.until { d.shows(AttendanceFragment::class.java) && d.texts().containsAll(listOf(period, "Logistics Officer")) }
        // Hours scheduled, hours checked in, difference: two 8-hour days.
        assertEquals("16", (d.view(R.id.hoursScheduledCount_materialTextView) as TextView).text)
        assertEquals("16", (d.view(R.id.hrsCheckedInCount_materialTextView) as TextView).text)
        assertEquals("0", (d.view(R.id.differenceCount_materialTextView) as TextView).text)
        assertFalse(d.shown(R.id.approve_materialButton))
        d.until { d.labelled("Day type" to "On schedule", "Total" to "8hr 0m") }
        d.until { d.labelled("Day type" to "Leave", "Total" to "0hr 0m") }

        // Its working days: two present, one on leave.
        d.click(R.id.info_appCompatImageView)
        d.until { d.shows(AttendanceInfoFragment::class.java) && (d.view(R.id.daysCount_materialTextView) as TextView).text == "3" }
        // She drags the sheet all the way up, then swipes through its list.
        BottomSheetBehavior.from(d.view(com.google.android.material.R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        val counts = listOf("Present", "For review", "Leaves", "Weekend", "Holiday", "No information").associateWith { type ->
            d.scrollTo(type)
            val row = d.visible().last { it.id == R.id.dayType_materialTextView && (it as TextView).text == type }.parent as View
            row.findViewById<TextView>(R.id.dayTypeCount_materialTextView).text.toString()
        }
        assertEquals(mapOf("Present" to "2", "For review" to "0", "Leaves" to "1", "Weekend" to "0", "Holiday" to "0", "No information" to "0"), counts)
        d.click(R.id.close_appCompatImageView)
        d.until { !d.shows(AttendanceInfoFragment::class.java) }

        d.click("Time tracking")
        d.until { d.texts().contains("Jan 01, ${today.year} - Indefinite") }
        assertTrue(d.texts().contains("App check-in"))

        d.click("Holidays")
        d.until { d.texts().containsAll(listOf("UAE public holidays", "New Year", "January 01, ${today.year}", "National Day")) }
    }

    /** J97: the Hub's Shifts app: this month's planner with the scheduled shift of the working days, at his office; the weekly view's label. */
    @Test
    fun myShifts() {
        d.signedInAtHome()
        d.click(R.id.hubFragment)
        d.tap("Shifts")
        d.until { d.shows(MyShiftsFragment::class.java) }
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH).format(LocalDate.now())
        d.until { d.texts().containsAll(listOf(month, "09:00 - 17:00", "Head Office")) }
        // The weekly view: from today to six days on.
        d.click(R.id.shiftListView)
        d.click("Weekly")
        val week = "${DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH).format(LocalDate.now())} - ${DateTimeFormatter.ofPattern("dd").format(LocalDate.now().plusDays(6))}"
        d.until { (d.view(R.id.monthOrWeek) as TextView).text == week }
    }

    /** J93: the check-in screen at Head Office follows the phone's position while open; back on Home, it listens for it no more. */
    @Test
    fun checkInScreenStopsLocation() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        d.signedInAtHome()
        val locations = shadowOf(d.app.getSystemService(LocationManager::class.java))
        val before = locations.locationUpdateListeners.size
        d.click(R.id.checkInOut_materialCardView)
        d.tap("Head Office")
        d.until { d.shows(CheckInOutFragment::class.java) && locations.locationUpdateListeners.size > before }
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.until { d.shown(R.id.checkInOut_materialCardView) && d.idle() }
        assertEquals(before, locations.locationUpdateListeners.size)
    }

    /** Check in at Head Office tapped with the phone outside its geofence: the warning shows. */
    private fun geofenceWarning() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        d.signedInAtHome()
        d.click(R.id.checkInOut_materialCardView)
        d.tap("Head Office")
        d.until { d.shows(CheckInOutFragment::class.java) }
        deviceAt(25.2300, 55.3000)
        d.step()
        d.click(R.id.checkInButton)
        d.until { d.shows(GeofencingDialog::class.java) }
    }

    /** J93 outside the geofence, the device turned while the warning shows: Yes, check in closes it, and Check in again records the clock-in. */
    @Test
    fun geofenceWarningTurned() {
        geofenceWarning()
        d.rotate()
        d.click("Yes, check in")
        d.until { !d.shows(GeofencingDialog::class.java) && d.view(R.id.checkInButton).isEnabled }
        // The screen built anew waits for the phone's next fix.
        deviceAt(25.2300, 55.3000)
        d.step()
        d.click(R.id.checkInButton)
        d.click("Yes, check in")
        d.until { (d.view(R.id.checkInButton) as TextView).text == "Check out" }
    }

    /** J97 with the device turned while the Views picker shows: Weekly tapped closes it, and Weekly picked again shows the week. */
    @Test
    fun myShiftsViewsTurned() {
        d.signedInAtHome()
        d.click(R.id.hubFragment)
        d.tap("Shifts")
        d.until { d.shows(MyShiftsFragment::class.java) }
        d.click(R.id.shiftListView)
        d.untilShows("Weekly")
        d.rotate()
        d.click("Weekly")
        d.until { !d.shows(MyShiftsDialog::class.java) }
        d.click(R.id.shiftListView)
        d.click("Weekly")
        val week = "${DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH).format(LocalDate.now())} - ${DateTimeFormatter.ofPattern("dd").format(LocalDate.now().plusDays(6))}"
        d.until { (d.view(R.id.monthOrWeek) as TextView).text == week }
    }

    /** J93 outside the geofence, Yes, check in: while the clock-in is on its way, Check in stays disabled under the progress, so a second tap can't send it again. */
    @Test
    fun checkInWaitsForItsAnswer() {
        geofenceWarning()
        // The stand-in answers one call at a time under its lock: held, the clock-in is still on its way.
        synchronized(d.backend) {
            d.click("Yes, check in")
            assertTrue(d.shown(R.id.progressBarContainer) && !d.view(R.id.checkInButton).isEnabled)
        }
        d.until { (d.view(R.id.checkInButton) as TextView).text == "Check out" }
    }
}
