package com.lormenix.views.fragments.profile.workspace.financials

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import backend.HrBackend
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

/**
 * The end-of-service calculator asks the server twice: the first answer only gives the remaining
 * vacation days, which the second request carries as enCashDays; the total shown is the EOS amount
 * plus the leave encashment of the final answer.
 */
@RunWith(RobolectricTestRunner::class)
class AccrualFragmentTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: HrBackend
    private val offBoarding = "team/employee/3/off-boarding/initialize"

    @Before
    fun start() {
        // The stand-in's company: it computes the employee's (id 3) off-boarding answers.
        backend = HrBackend(0)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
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
    }

    @Test
    fun theTotalAddsTheLeaveEncashmentOfTheSecondAnswerToTheEosAmount() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AccrualFragment().apply { arguments = bundleOf("employeeId" to 3) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val total = fragment.requireView().findViewById<TextView>(R.id.totalAmount_materialTextView)
        idleUntil { total.text.isNotEmpty() }

        val answer = backend.record(offBoarding).asJsonObject
        val eos = answer["finalSettlement"].asJsonObject["eosAmount"].asDouble
        assertEquals("AED %.2f*".format(eos + answer["vacationBalance"].asJsonObject["leaveEncashment"].asDouble), total.text.toString())
        // The first reason of the list was taken, and the last request carried the remaining days.
        assertEquals("Resignation", fragment.requireView().findViewById<TextView>(R.id.terminationReason_materialTextView).text.toString())
        assertEquals(answer["vacationBalance"].asJsonObject["totalRemainingVacationDays"].asDouble, answer["enCashDays"].asDouble, 0.0)
    }

    /** Runs the main looper until [done] holds (the backend answers on its own threads). */
    private fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }
}
