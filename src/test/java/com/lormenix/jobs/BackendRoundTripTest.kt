package com.lormenix.jobs

import androidx.lifecycle.LiveData
import com.lormenix.api.core.SessionManager
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.LoginRepository
import com.lormenix.repository.ProfileRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.LoginViewModel
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.RequestsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own view models and repositories against the backend stand-in: a request's create and
 * approve round trip between an employee and her manager, and a profile read. (The screens for these are driven
 * by the request and profile job tests.)
 */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun <T> result(live: LiveData<Resource<T>>): Resource<T> {
        var done: Resource<T>? = null
        live.observeForever { if (it != null && it.status != Resource.Status.LOADING) done = it }
        d.until { done != null }
        return done!!
    }

    /** Signs in the way LogInFragment keeps the session: the tokens the login answers with. */
    private fun signInAs(email: String, password: String) {
        val login = result(LoginViewModel(LoginRepository()).doLogin(email, password)).data!!
        SessionManager.saveAuthToken(login.token!!, d.app, login.refreshToken ?: "")
    }

    @Test
    fun requestCreatedByAnEmployeeIsApprovedByHerManager() {
        signInAs("employee@acme.example", "Employee#2024")
        val created = result(CreateRequestsViewModel(CreateRequestsRepository())
            .sendGeneralRequest("general", "Laptop stand", "For the new desk", 1, null, 3)).data!!
        assertEquals("PENDING", created.status)
        assertEquals(2, d.backend.record("requests/${created.id}")!!.asJsonObject["approvalStatus"].asJsonObject["approver"].asJsonObject["id"].asInt)

        signInAs("manager@acme.example", "Manager#2024")
        assertEquals(Resource.Status.SUCCESS, result(RequestsViewModel(RequestsRepository()).approveRequestPay(created.id!!, null, null)).status)

        signInAs("employee@acme.example", "Employee#2024")
        assertEquals("APPROVED", result(RequestsViewModel(RequestsRepository()).getPreviewRequest(created.id!!)).data!!.request.status)
    }

    @Test
    fun profileRead() {
        signInAs("employee@acme.example", "Employee#2024")
        val personal = result(ProfileViewModel(ProfileRepository()).getPersonalProfile(3)).data!!
        assertEquals("Sami Nasser", personal.fullName)
        assertEquals("Layla Mansour", personal.employment!!.lineManager!!.fullName)
    }
}
