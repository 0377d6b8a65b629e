/*
 * Fetches login-related data through LoginManager off the calling thread and passes each Resource
 * result to a caller-supplied suspend listener. Every method follows the same path: it switches to
 * Dispatchers.IO, makes one LoginManager call, then invokes the listener while still inside that
 * IO context. The listener therefore runs on the IO pool, so any UI work inside it needs its own
 * switch to the main dispatcher. The repository holds no state, so calls are independent and can
 * run in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.api.models.login.LoginRequest
import com.lormenix.api.models.login.LoginRequestSSO
import com.lormenix.api.models.login.LoginResponse
import com.lormenix.api.models.login.LoginSSOSettings
import com.lormenix.api.models.login.TermsAndConditions
import com.lormenix.api.models.user.User
import com.lormenix.managers.LoginManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository {

    /**
     * The suspend call returns only after the listener has finished, because the listener is
     * awaited inside withContext.
     */
    suspend fun checkDomain(path:String, listener: suspend (Resource<DomainCheck>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.checkDomain(path)
            listener(result)
        }
    }

    suspend fun getLogin(request: LoginRequest, listener: suspend (Resource<LoginResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.getLogin(request)
            listener(result)
        }
    }

    /**
     * The id is forwarded to LoginManager.getUserLogin.
     */
    suspend fun getUserInfo(id: Int, listener: suspend (Resource<User>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.getUserLogin(id)
            listener(result)
        }
    }

    /**
     * The Google and Microsoft variants take the same LoginRequestSSO type and differ only in
     * which LoginManager function they call.
     */
    suspend fun googleLoginSSO(request: LoginRequestSSO, listener: suspend (Resource<LoginResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = LoginManager.googleLoginSSO( request)
            listener(result)
        }
    }

    suspend fun microsoftLoginSSO(request: LoginRequestSSO, listener: suspend (Resource<LoginResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.microsoftLoginSSO(request)
            listener(result)
        }
    }

    suspend fun getSSOSettings(listener: suspend (Resource<LoginSSOSettings>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.getSSOSettings()
            listener(result)
        }
    }

    suspend fun checkTermsAndConditions(listener: suspend (Resource<TermsAndConditions>) -> Unit) {
        withContext(Dispatchers.IO) {
            // On IO thread pool
            val result = LoginManager.checkTermsAndConditions()
            listener(result)
        }
    }
}
