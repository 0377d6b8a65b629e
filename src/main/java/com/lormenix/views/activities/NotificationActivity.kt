/*
 * Displays the notification layout; the companion startActivity helper lets callers open this
 * screen from a Context without building the Intent themselves.
 */
package com.lormenix.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lormenix.R
import com.lormenix.views.base.BaseActivity

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
