/*
 * Builds a company JSON whose first attendance day carries five clock records and serves it from
 * HrBackend. It signs in as the employee, then shows AttendanceDetailFragment for that day and
 * reads the check-in and check-out text of each laid-out row. The default time zone is set to UTC
 * for the test. Teardown restores the base-URL setting, stops the backend and puts the original
 * zone back. Sign-in must finish before the sheet is shown.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.HrBackend
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.managers.TenantManager
import com.lormenix.models.profile.time.Attendances
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.viewmodels.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.TimeZone

/**
 * An attendance day's sheet loads the day's clock records from the server and shows them in
 * rows: each check-in with the check-out that follows it, and a check-in still open on its own
 * row with no check-out.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceDetailFragmentTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: HrBackend
    private lateinit var zone: TimeZone

    @Before
    fun start() {
        zone = TimeZone.getDefault()
        // The records are stamped +00:00, and the expected texts are their UTC clock times, e.g.
        // 13:00 shows as 01:00 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The stand-in's company, with one attendance day (301, of the period's sheets) of two closed and one open check-in.
        val company = JsonParser.parseString(javaClass.getResource("/backend/company.json")!!.readText()).asJsonObject
        // Takes the first timesheet and its first attendance. Gson's add replaces any existing
        // timeAttendanceRecords member with these five entries.
        val day = company.getAsJsonObject("records").getAsJsonObject("time/timesheets/approval-period/{period}/timesheets")
            .getAsJsonArray("items")[0].asJsonObject.getAsJsonArray("attendances")[0].asJsonObject
        // Pairing traced: in 09:00 with out 12:00, then in 13:00 with out 17:30, then in 18:00
        // with no out after it. That gives three rows, the last with --:-- as its check-out.
        day.add("timeAttendanceRecords", JsonParser.parseString("""[
            {"id": 1, "recordType": "in", "recordMoment": "2025-03-10T09:00:00+00:00"},
            {"id": 2, "recordType": "out", "recordMoment": "2025-03-10T12:00:00+00:00"},
            {"id": 3, "recordType": "in", "recordMoment": "2025-03-10T13:00:00+00:00"},
            {"id": 4, "recordType": "out", "recordMoment": "2025-03-10T17:30:00+00:00"},
            {"id": 5, "recordType": "in", "recordMoment": "2025-03-10T18:00:00+00:00"}]"""))
        val file = File.createTempFile("company", ".json").apply { writeText(company.toString()); deleteOnExit() }
        backend = HrBackend(0, file.path)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
        // Logout and the tenant name come before the sign-in, whose token is then saved together
        // with the user taken from it.
        RestApi.logout(context)
        TenantManager.saveTenantName(context, "acme")

        var token: String? = null
        LoginViewModel(LoginRepository()).doLogin("employee@acme.example", "Employee#2024")
            .observeForever { if (it.status == Resource.Status.SUCCESS) token = it.data?.token }
        idleUntil { token != null }
        SessionManager.saveAuthToken(token!!, context)
        UserInfo.setUserFromToken(token!!)
        SessionManager.saveUser(UserInfo.getUser(), context)
    }

    @After
    fun stop() {
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:9/")
        backend.stop()
        // Restored last, after the backend stops, so later tests run under the original default
        // zone.
        TimeZone.setDefault(zone)
    }

    @Test
    fun eachCheckInIsPairedWithTheCheckOutThatFollowsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The timesheet row hands over the day without its records; the sheet fetches them.
        val day = ServerUtils.getGSONConfiguration().fromJson("""{"id": 301}""", Attendances::class.java)
        val fragment = AttendanceDetailFragment().apply { arguments = bundleOf("attendance" to day) }
        fragment.show(activity.supportFragmentManager, "attendance")
        // Runs the show transaction now so requireView has the sheet's view.
        activity.supportFragmentManager.executePendingTransactions()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.timeAttendance_recyclerView)
        var rows = listOf<Pair<String, String>>()
        idleUntil {
            // Measured at 1080 wide with unspecified height and laid out by hand on each pass,
            // since rows become children only after a layout.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            list.layout(0, 0, 1080, list.measuredHeight)
            rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.map {
                it.findViewById<TextView>(R.id.checkInTime_materialTextView).text.toString() to
                        it.findViewById<TextView>(R.id.checkOutTime_materialTextView).text.toString()
            }
            // Stops at the first pass that finds any row; the assertion then expects all three
            // pairs in record order.
            rows.isNotEmpty()
        }

        assertEquals(
            listOf("09:00 AM" to "12:00 PM", "01:00 PM" to "05:30 PM", "06:00 PM" to "--:--"),
            rows
        )
    }

    /** Runs the main looper until [done] holds (the backend answers on its own threads). */
    private fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // check throws IllegalStateException with "timed out" once timeoutMs (15 s by default)
            // has passed without done holding.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }
}
