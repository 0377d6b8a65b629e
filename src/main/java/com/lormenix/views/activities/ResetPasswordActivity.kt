/*
 * Handles an incoming link URI. Reset-password links are split into instance, hash and action for
 * ResetPasswordFragment. Any other link has the part after "//" saved as the tenant name before
 * LoginActivity opens.
 */
package com.lormenix.views.activities

import android.content.Intent
import android.os.Bundle
import com.lormenix.R
import com.lormenix.managers.TenantManager
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.fragments.settings.ResetPasswordFragment

class ResetPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password)
        val uriId = intent.data.toString()

        if (uriId.contains("reset-password")) {
            val instance: String = uriId.split("/reset")[0]
            val hash: String = uriId.split("=", "&")[1]
            val action: String = uriId.split("=", "&")[3]

            val transaction = supportFragmentManager.beginTransaction()
            val fragment = ResetPasswordFragment()
            val bundle = Bundle()
            bundle.putString("instance", instance)
            bundle.putString("hash", hash)
            bundle.putString("action", action)
            fragment.arguments = bundle
            transaction.replace(R.id.my_reset_fragment, fragment).commit()
        } else {
            val tenantName = uriId.split("//")[1]
            TenantManager.saveTenantName(baseContext, tenantName)
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
