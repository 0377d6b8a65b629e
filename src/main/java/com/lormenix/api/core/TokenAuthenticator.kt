/*
 * Refreshes the session when OkHttp receives an authentication challenge and retries the failed
 * request with the new token. The stored refresh token is sent in a blocking refresh call, and on
 * success both returned tokens are saved through SessionManager before the original request is
 * rebuilt. Returning null at any point tells OkHttp to stop retrying and hand the challenged
 * response to the caller. On a successful refresh, a request sent without a tenant header is also
 * recorded in Firebase Realtime Database along with the session user's identifiers.
 */
package com.lormenix.api.core

import android.content.Context
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.lormenix.api.models.ErrorResponse
import com.lormenix.api.models.login.RefreshTokenRequest
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val context: Context) : Authenticator {
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            runCatching {
                val data = Gson().fromJson(
                    response.peekBody(Long.MAX_VALUE).string(),
                    ErrorResponse::class.java
                )
            }
        }
        // With no refresh token stored, there is nothing to exchange, so the challenge is passed
        // back to the caller unretried.
        if (SessionManager.fetchRefreshToken(context).isNullOrEmpty()) {
            return null
        } else {
            // execute() runs synchronously on OkHttp's authenticator thread, so the retry waits
            // until the refresh call finishes.
            val refreshTokenResponse =
                RestApi.getInstance(context).getLoginService(context).refreshToken(createRefreshTokenRequest()).execute()
            if (refreshTokenResponse.isSuccessful) {
                // A missing body turns both tokens into empty strings, which are still saved and
                // used below.
                val newToken = refreshTokenResponse.body()?.token ?: ""
                val newRefreshToken = refreshTokenResponse.body()?.refreshToken ?: ""
                SessionManager.saveAuthToken(newToken, context, newRefreshToken)
                val tenant = response.request.headers["tenant"]
                // Report requests that were sent without a tenant header
                if (tenant.isNullOrEmpty()) {
                    val database = FirebaseDatabase.getInstance()
                    // push() creates a new child with a unique key, so each report is added and
                    // none overwrites an earlier one.
                    val ref = database.reference.child("tokenAuthenticator").push()
                    ref.setValue("Missing Tenant ${SessionManager.getUser(context)?.id} ${SessionManager.getUser(context)?.fullName} ${SessionManager.getUser(context)?.username} ${SessionManager.getUser(context)?.tenant}")
                }
                // header() replaces any Authorization value already on the original request rather
                // than adding a second one.
                return response.request.newBuilder().header("Authorization", "Bearer $newToken")
                    .build()
            }
        }
        return null
    }

    private fun createRefreshTokenRequest(): RefreshTokenRequest {
        return RefreshTokenRequest(SessionManager.fetchRefreshToken(context) ?: "")
    }

}
