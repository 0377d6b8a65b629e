/*
 * Holds one shared ApiClient for the process. It is built lazily from the stored tenant name and
 * dropped on logout, so the next getInstance call rebuilds it.
 */
package com.lormenix.api.core

import android.content.Context
import com.lormenix.managers.TenantManager

object RestApi {
    private var instance: ApiClient? = null

    fun getInstance(context: Context): ApiClient {

        if(instance == null) {
            val tenantName = TenantManager.getTenantName(context)

            // A tenant name containing localhost maps to a fixed local HTTP address; otherwise the
            // name is used as the host of an HTTPS address.
            val url = if (tenantName != null && tenantName.contains("localhost")) {
                "http://10.0.2.2:8000/"
            } else {
                "https://${TenantManager.getTenantName(context)}"
            }

            instance = ApiClient(url)
        }

        return instance as ApiClient
    }

    fun getDomenInstance(context: Context, domen: String): ApiClient {
        // When a client already exists it is returned as is, and domen is ignored.
        if(instance == null){
            instance = ApiClient(domen)
        }
        return instance as ApiClient
    }

    fun logout(context: Context){
        SessionManager.clear(context)
        instance = null
    }

}
