/*
 * Shows the second_activity_login layout; it extends AppCompatActivity directly, so BaseActivity
 * members are unavailable here.
 */
package com.lormenix.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lormenix.R

class LoginSecondActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.second_activity_login)
    }

}
