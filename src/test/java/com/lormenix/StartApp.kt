package com.lormenix

import com.lormenix.jobs.AppDriver
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.base.LormeNixApplication
import com.lormenix.views.fragments.login.CompanyFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app: the backend stand-in, then the manifest's application (LormeNixApplication) and launcher
 * activity (SplashActivity) in Robolectric; runs the main looper (and its clock: the splash animation) until the
 * login screen shows, which is where the app goes with no stored user (the company-domain step), and prints it.
 * README: `mvn -B test -Dtest=StartApp` (see README.md, "Start the app").
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun start() {
        println("HR backend stand-in on ${driver.backend.url()}")
        driver.launchApp()
        driver.until { driver.activity is LoginActivity && driver.shows(CompanyFragment::class.java) }
        println("The app started; the screen it reached:\n" + driver.screen())
        assertTrue(driver.app is LormeNixApplication)
    }
}
