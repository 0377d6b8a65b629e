/*
 * Shows the splash screen, restores any saved user, and routes to the next screen once the remote
 * configuration fetch completes. onCreate plays a zoom-out animation and loads the stored session
 * into UserInfo, then waits on fetchAndActivate. Next, continueAfterCheck sets the locale and
 * posts the zoom-in animation, whose end callback picks the next screen. A logged-in user goes to
 * MainActivity, after a biometric prompt when one is enabled. Otherwise, if online, logout runs
 * and LoginActivity opens; if offline, a non-cancelable dialog offers retry or exit.
 */
package com.lormenix.views.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.databinding.ActivitySplashBinding
import com.lormenix.managers.MyRemoteConfig
import com.lormenix.utils.BiometricLogin
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.base.LormeNixApplication
import kotlin.system.exitProcess

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyRemoteConfig.setRemoteConfiguration()
        ViewUtil.createNotificationChannels(this, "General Notification", "Alerts user when there is new notification", "PALM_HR_GENERAL_CHANNEL")
        // Forwards the launch intent's "data" string extra to the shared dataObject so other code
        // can observe it. Launches without that extra skip the post.
        if (this.intent.extras != null && this.intent.extras?.getString("data") != null) {
            LormeNixApplication.sharedData?.dataObject?.postValue(this.intent.extras?.getString("data").toString())
        }
        startSplashAnimationStart()

        // The stored user is both the login flag and the locale source. UserInfo must be set here,
        // before continueAfterCheck reads UserInfo.getUser().language.
        val isLogged = SessionManager.getUser(this)

        isLogged?.let { UserInfo.setUser(it) }

        // The listener runs whether the fetch succeeds or fails, so startup always continues.
        // Not bound to this activity, so it still runs if the activity stops first.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                continueAfterCheck(isLogged != null)
            }
    }

    /**
     * Applies the user's language when logged in, else the language saved in preferences, before
     * the zoom-in runs. The offline dialog's retry button calls this again, so the flow restarts
     * from the locale step.
     */
    private fun continueAfterCheck(isLogged: Boolean) {
        if (isLogged) {
            LocalizationManager.setLocale(this, UserInfo.getUser().language)
        } else {
            LocalizationManager.setLocale(this, LocalizationManager.getLanguageFromPrefs(this))
        }
        // Posting to the main looper starts the animation on the UI thread, after the current
        // callback returns.
        Handler(mainLooper).post {
            startSplashAnimationEnd(isLogged)
        }
    }

    /**
     * Navigation happens only in onAnimationEnd, so the next screen waits for the zoom-in to
     * finish.
     */
    private fun startSplashAnimationEnd(isLogged: Boolean) {
        val animZoomIn: Animation = AnimationUtils.loadAnimation(this, R.anim.splash_logo_zoom_in)
        animZoomIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                if (isLogged) {
                    // When fetchBiometric returns true, the user must pass BiometricLogin before
                    // MainActivity opens. A failure shows failedBiometric's choice of logging in
                    // again or exiting.
                    if (SessionManager.fetchBiometric(this@SplashActivity)) {
                        BiometricLogin.biometricLogin(this@SplashActivity, this@SplashActivity) { success ->
                            if (success) {
                                val intent =
                                    Intent(this@SplashActivity, MainActivity::class.java)
                                startActivity(intent)
                                // Finishing removes the splash from the back stack, so Back from
                                // MainActivity does not return here.
                                finish()
                            } else {
                                failedBiometric()
                            }
                        }
                    } else {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // The network check exists only on the not-logged-in path; a logged-in user
                    // reaches MainActivity without it.
                    if (!isOnline(this@SplashActivity)) {
                        val builder = AlertDialog.Builder(this@SplashActivity, R.style.CustomAlertDialog)
                        builder.setTitle(R.string.GENERAL_NO_INTERNET_TITLE)
                        builder.setMessage(R.string.GENERAL_NO_INTERNET_DESCRIPTION)
                        builder.setNegativeButton(getString(R.string.GENERAL_EXIT)) { _, _ ->
                            exitProcess(0) }
                        // Retry re-reads the session instead of reusing isLogged, then reruns the
                        // locale and zoom-in steps, which repeat this check.
                        builder.setPositiveButton(getString(R.string.GENERAL_RETRY)) { dialog, _ ->
                            continueAfterCheck(SessionManager.getUser(this@SplashActivity) != null)
                            dialog.dismiss()
                        }
                        val alertDialog = builder.create()
                        alertDialog.setOnShowListener {
                            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            negativeButton.setTextColor(ContextCompat.getColor(this@SplashActivity, R.color.red))
                        }
                        // Not cancelable, so Back cannot dismiss it and leave the splash stuck;
                        // the user must choose retry or exit.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                    else {
                        // Logout runs on this path even though no stored user was found, before
                        // LoginActivity replaces the splash.
                        RestApi.logout(this@SplashActivity)
                        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.mainLogo.startAnimation(animZoomIn)
    }

    private fun startSplashAnimationStart() {
        val animZoomOut: Animation = AnimationUtils.loadAnimation(this, R.anim.splash_zoom_out)
        binding.mainLogo.startAnimation(animZoomOut)
    }

    /**
     * The negative button logs out and opens LoginActivity, and the positive button ends the
     * process. Button colors are set in the show listener because getButton returns the buttons
     * only once the dialog is shown.
     */
    private fun failedBiometric() {
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder.setMessage(getString(R.string.GENERAL_FAILED_BIOMETRIC))
        builder.setNegativeButton(getString(R.string.GENERAL_LOGIN)) { dialog, _ ->
            RestApi.logout(this)
            dialog.dismiss()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        builder.setPositiveButton(getString(R.string.GENERAL_EXIT)) { _, _ ->
            exitProcess(0)
        }

        val alertDialog = builder.create()
        alertDialog.setOnShowListener {
            val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.gray))
            val negativeButton: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    /**
     * Checks transports in order and logs the first match. No active network gives null
     * capabilities and false, and any transport other than cellular, Wi-Fi or Ethernet also gives
     * false. It does not test whether the network actually reaches the internet.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                true
            }
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                true
            }
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }
            else -> false
        }
    }

}
