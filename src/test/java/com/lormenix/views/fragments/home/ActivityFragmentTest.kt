/*
 * Writes a changed copy of the company JSON to a temp file and starts HrBackend on it. It then
 * signs in as the employee and stores the token and user, and only after that adds
 * ActivityFragment to an activity and reads the names the widgets list shows. idleUntil drives the
 * main looper while the backend answers on its own threads. Teardown resets the base-URL setting
 * to a fixed local address, then stops the backend.
 */
package com.lormenix.views.fragments.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.HrBackend
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.managers.TenantManager
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource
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

/**
 * The Home tab's "my time off" widget puts the user's approved vacations and the company's holidays
 * into one list: only what has not ended yet, nearest start first (the widget shows the first two).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFragmentTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: HrBackend

    @Before
    fun start() {
        // The stand-in's company, with holidays and approved vacations placed around today.
        val company = JsonParser.parseString(javaClass.getResource("/backend/company.json")!!.readText()).asJsonObject
        val records = company.getAsJsonObject("records")
        // Each ${'$'} escape leaves a literal ${today±n} placeholder in the JSON rather than a
        // Kotlin template. Founders Day ends eight days before today, so of the two holidays only
        // Spring Day, two days ahead, should be listed.
        records.add("holidays/time-off/date-ranges", JsonParser.parseString("""{"items": [
            {"id": 1, "name": "Founders Day", "nameArabic": "Founders Day", "startDate": "${'$'}{today-9}", "endDate": "${'$'}{today-8}"},
            {"id": 2, "name": "Spring Day", "nameArabic": "Spring Day", "startDate": "${'$'}{today+2}", "endDate": "${'$'}{today+2}"}]}"""))
        // Besides the employee's past vacation (request 1), one coming up.
        records.getAsJsonArray("requests").add(JsonParser.parseString("""{"id": 7, "type": "VacationRequest", "group": "time-off", "requestType": "vacation",
            "status": "APPROVED", "owner": "@employee:3", "startDate": "${'$'}{today+5}", "endDate": "${'$'}{today+6}", "createdAt": "${'$'}{today-3}T09:00:00+00:00"}"""))
        val file = File.createTempFile("company", ".json").apply { writeText(company.toString()); deleteOnExit() }
        backend = HrBackend(0, file.path)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
        RestApi.logout(context)
        TenantManager.saveTenantName(context, "acme")

        // The observer sets token on the main thread. idleUntil keeps idling that looper until the
        // SUCCESS state arrives, and fails with "timed out" if it never does.
        var token: String? = null
        LoginViewModel(LoginRepository()).doLogin("employee@acme.example", "Employee#2024")
            .observeForever { if (it.status == Resource.Status.SUCCESS) token = it.data?.token }
        idleUntil { token != null }
        SessionManager.saveAuthToken(token!!, context)
        // UserInfo.getUser is read only after setUserFromToken has run on this token, and its
        // result is saved beside the token in SessionManager.
        UserInfo.setUserFromToken(token!!)
        SessionManager.saveUser(UserInfo.getUser(), context)
    }

    @After
    fun stop() {
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:9/")
        backend.stop()
    }

    @Test
    fun myTimeOffShowsWhatIsStillAheadNearestFirst() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ActivityFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val widgets = fragment.requireView().findViewById<ViewGroup>(R.id.widgets_recyclerView)
        var names = listOf<String>()
        // names is read again on each pass because the list fills only after the backend answers.
        // Spring Day (today+2) should come before the vacation (today+5 to today+6); Founders Day
        // and the past vacation request 1 should be absent.
        idleUntil {
            names = widgets.descendants().filter { it.id == R.id.itemName_appCompatTextView }
                .map { (it as TextView).text.toString() }
            names.isNotEmpty()
        }

        assertEquals(listOf("Spring Day", context.getString(R.string.GENERAL_VACATION)), names)
    }

    /**
     * Walks depth-first, each child before its own descendants, and leaves out the view it starts
     * from. A view that is not a group has none, so the names come out in view-tree order.
     */
    private fun View.descendants(): List<View> =
        if (this is ViewGroup) (0 until childCount).flatMap { listOf(getChildAt(it)) + getChildAt(it).descendants() }
        else emptyList()

    /** Runs the main looper until [done] holds (the backend answers on its own threads). */
    private fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // done is checked before the deadline, so a condition that holds on the last pass
            // still returns instead of timing out.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }
}
