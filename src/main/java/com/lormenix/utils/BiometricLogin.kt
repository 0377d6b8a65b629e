/*
 * Shows a biometric prompt that also accepts the device PIN, pattern or password, and reports the
 * outcome through onSelected. Success saves the biometric flag through SessionManager and reports
 * true. An error reports false. A single rejected attempt only shows a toast and leaves the prompt
 * open, so no result is reported yet. Every outcome is toasted.
 */
package com.lormenix.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import java.util.concurrent.Executor
import xdroid.toaster.Toaster

object BiometricLogin {
   private lateinit var executor: Executor
   private lateinit var promptInfo: BiometricPrompt.PromptInfo
   private var onSelected: ((Boolean)->Unit)? = null

   fun biometricLogin(
      activity: AppCompatActivity,
      context: Context,
      onSelected: (Boolean) -> Unit
   ) {
      // The main executor makes all callbacks below run on the main thread, where toasts and UI
      // work are allowed.
      executor = ContextCompat.getMainExecutor(context)
      val biometricPrompt = BiometricPrompt(activity, executor,
         object : BiometricPrompt.AuthenticationCallback() {
            // Errors include the user cancelling the prompt, so a dismissal also reports false.
            override fun onAuthenticationError(errorCode: Int,
                                               errString: CharSequence) {
               super.onAuthenticationError(errorCode, errString)
               val authErrorCaption = context.getString(R.string.GENERAL_AUTHENTICATION_ERROR)
               Toaster.toast("$authErrorCaption $errString")
               onSelected(false)
            }

            override fun onAuthenticationSucceeded(
               result: BiometricPrompt.AuthenticationResult) {
               super.onAuthenticationSucceeded(result)
               Toaster.toast(context.getString(R.string.GENERAL_AUTHENTICATION_SUCCEDED))
               SessionManager.saveBiometric(true, context = context)
               onSelected(true)
            }

            // Called for a recognized but non-matching biometric; the prompt stays up for another
            // try, so onSelected is not called here.
            override fun onAuthenticationFailed() {
               super.onAuthenticationFailed()
               Toaster.toast(context.getString(R.string.GENERAL_AUTHENTICATION_FAILED))
            }
         })

      promptInfo = BiometricPrompt.PromptInfo.Builder()
         .setTitle(context.getString(R.string.GENERAL_BIOMETRIC_LOGIN_TITLE))
         .setSubtitle(context.getString(R.string.GENERAL_BIOMETRIC_LOGIN_BODY))
         .setDeviceCredentialAllowed(true)
         .build()

      biometricPrompt.authenticate(promptInfo)
   }
}
