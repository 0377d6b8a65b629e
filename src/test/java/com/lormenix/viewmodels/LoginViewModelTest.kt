package com.lormenix.viewmodels

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.HrBackend
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.RestApi
import com.lormenix.managers.TenantManager
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in screen shows a progress state while LoginViewModel.doLogin runs and then either goes on with the
 * token or shows the server's error: the states come from the repository's result, through the real
 * repository, manager and service, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: HrBackend

    @Before
    fun startBackend() {
        backend = HrBackend(0)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
        RestApi.logout(context)
        TenantManager.saveTenantName(context, "acme")
    }

    @After
    fun stopBackend() {
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:9/")
        backend.stop()
    }

    /** Every state the screen's observer receives, until the first state that is not LOADING. */
    private fun <T> statesOf(liveData: LiveData<Resource<T>>): List<Resource<T>> {
        val seen = mutableListOf<Resource<T>>()
        liveData.observeForever { seen += it }
        val deadline = System.currentTimeMillis() + 15_000
        while (seen.all { it.status == Resource.Status.LOADING } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return seen
    }

    @Test
    fun theRightPasswordGoesFromLoadingToSuccessWithAToken() {
        val states = statesOf(LoginViewModel(LoginRepository()).doLogin("employee@acme.example", "Employee#2024"))

        // postValue may fold LOADING into the result when the answer comes before the main thread runs.
        assertEquals(Resource.Status.SUCCESS, states.last().status)
        assertTrue(states.dropLast(1).all { it.status == Resource.Status.LOADING })
        assertFalse(states.last().data?.token.isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordEndsInAnErrorCarryingTheServersMessage() {
        val states = statesOf(LoginViewModel(LoginRepository()).doLogin("employee@acme.example", "wrong"))

        assertEquals(Resource.Status.ERROR, states.last().status)
        assertTrue(states.dropLast(1).all { it.status == Resource.Status.LOADING })
        assertTrue(states.last().message!!.contains("Invalid credentials."))
    }
}
