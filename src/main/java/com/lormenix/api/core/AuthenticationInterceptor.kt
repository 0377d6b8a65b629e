package com.lormenix.api.core

import android.content.Context

import com.google.firebase.database.FirebaseDatabase
import com.lormenix.BuildConfig
import com.lormenix.managers.TenantManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Every request gets the client header, whatever its tenant or token state.
        val original: Request = chain.request()
        val builder = original.newBuilder()
            .addHeader(CLIENT_KEY, CLIENT_KEY_VALUE)

        // Reports a missing tenant together with the stored user's details
        TenantManager.getTenantName(context).run {
            if (isNullOrEmpty()) {
                FirebaseDatabase.getInstance().reference.child("users").push().setValue("Missing Tenant ${SessionManager.getUser(context)?.id} ${SessionManager.getUser(context)?.fullName} ${SessionManager.getUser(context)?.username} ${SessionManager.getUser(context)?.tenant}")

            }
        }


        // A null tenant name skips both the tenant and Referer headers. An empty one falls back to
        // the stored user's tenant, and both headers are skipped if that is also null.
        TenantManager.getTenantName(context)?.let {
                val tenant = it.ifEmpty { SessionManager.getUser(context)?.tenant } ?: return@let
                 builder.addHeader("tenant", tenant)
                 builder.addHeader(
                     "Referer",
                     if (BuildConfig.release) "https://$tenant.release.example" else "https://$tenant.staging.example"
                 )
            }


            // A null token sends no Authorization header.
            val authToken = SessionManager.fetchAuthToken(context)
            authToken?.let {
                builder.addHeader("Authorization", "Bearer $authToken")
            }
            val request = builder.build()

            return chain.proceed(request)
        }

}
