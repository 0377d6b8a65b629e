/*
 * Keeps the tenant domain name in shared preferences under one key and builds a storage host name
 * from it. Saving writes the key, reading lowercases it, and clearing removes it. getStorageDomain
 * reads that same key and picks its suffix from the build environment, so it expects a name to
 * have been saved first.
 */
package com.lormenix.managers

import android.content.Context
import com.lormenix.BuildConfig
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.views.base.LormeNixApplication

class TenantManager {

    companion object {

        private const val TENANT_NAME = "domain_name"

        fun saveTenantName(context: Context, domainName: String) {
            val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
            editor.putString(TENANT_NAME, domainName)
            editor.apply()
        }

        /**
         * Returns null if nothing was saved or after clearDomain. A stored name comes back
         * lowercased, so "Acme" reads as "acme".
         */
        fun getTenantName(context: Context): String? {
            return SharedPrefsUtil.getSharedPrefs(context)
                .getString(TENANT_NAME, null)
                ?.lowercase()
        }

        /**
         * Uses the application context rather than a parameter. A saved " Acme " with environment
         * 2 gives "acme.lormenix.club".
         */
        fun getStorageDomain(): String {
            // Environment 2 is served from the lormenix.club domain, everything else from palm.hr
            return when (BuildConfig.ENVIRONMENT) {
                2 -> {
                    StringBuilder()
                        .append(getTenantName(LormeNixApplication.applicationContext()!!)?.trim())
                        .append(".lormenix.club")
                        .toString()
                }
                else -> {
                    StringBuilder()
                        .append(getTenantName(LormeNixApplication.applicationContext()!!)?.trim())
                        .append(".palm.hr")
                        .toString()
                }
            }
        }

        fun clearDomain(context: Context) {
            SharedPrefsUtil.getSharedPrefs(context).edit().remove(TENANT_NAME).apply()
        }
    }


}
