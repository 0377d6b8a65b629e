/*
 * Common base for activities: applies the saved language and RTL layout, hides the action bar, and
 * turns API errors into an alert or a return to login.
 */
package com.lormenix.views.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.ErrorResponse
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.views.activities.LoginActivity

open class BaseActivity : AppCompatActivity() {
    private var mHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Feature requests must precede setting any content view, so this comes straight after
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        LocalizationManager.setRTLSupportIfRequired(this)
        if (supportActionBar != null)
            supportActionBar?.hide()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context in the language saved in preferences.
        super.attachBaseContext(LocalizationManager.onAttach(newBase, LocalizationManager.getLanguageFromPrefs(newBase)))
    }
    protected fun onError(error: ErrorResponse) {
        if(error.validJWT) {
            val errorBody = error.message
            val btnYesTitle = getString(R.string.GENERAL_OK)
            // Case-insensitive substring match on the error code; shows a localized alert instead
            // of the raw message.
            if(errorBody.lowercase().contains("EXCEPTION.TIME_SHEETS.RECALCULATION_IN_PROGRESS".lowercase())){
                AlertUtils.showAlert(this,getString(R.string.EXCEPTION_TIME_SHEETS_RECALCULATION_IN_PROGRESS),getString(R.string.GENERAL_UPDATE_IN_PROGRESS_INFO), btnYesTitle, shouldFinish = false)
            }else{
                AlertUtils.showAlert(this,"Error",error.message, btnYesTitle, shouldFinish = false)
            }

        }else{
            // An invalid token ends the session without an alert.
            logout()
        }

    }


    protected fun logout() {
        RestApi.logout(this)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

}
