/*
 * Shows the suspended-account screen from its view binding; its single button hands control to the
 * inherited logout(), which is the only way this screen acts.
 */
package com.lormenix.views.activities

import android.os.Bundle
import com.lormenix.databinding.ActivityAccountSuspendedBinding
import com.lormenix.views.base.BaseActivity

class AccountSuspendedActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountSuspendedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSuspendedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.okMaterialButton.setOnClickListener {
            logout()
        }
    }

}
