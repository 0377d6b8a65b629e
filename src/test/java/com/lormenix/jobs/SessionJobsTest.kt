package com.lormenix.jobs

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.misc.MiscJobs
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.views.activities.AccountSuspendedActivity
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.activities.SplashActivity
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.login.CompanyFragment
import com.lormenix.views.fragments.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** J9-J13: what follows a sign-in (the subscription gate, the intro, the session's resume, refresh and end). */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The Home tab under the bottom navigation: what a signed-in user of an active company sees. */
    private fun untilHome() {
        d.until { d.activity is MainActivity && d.shows(ActivityFragment::class.java) }
        val nav = d.view(R.id.mainBottomNavigationView) as BottomNavigationView
        assertEquals(R.id.activityFragment, nav.selectedItemId)
    }

    /** Signs in as the employee of an active company, skips the first-run intro and closes Home's "what's new" popup (MiscJobs), on the Home tab. */
    private fun signedInAtHome() {
        d.signedInAtHome()
        untilHome()
    }

    /** Home's account drawer, then Settings. */
    private fun openSettings() {
        d.click(R.id.userIconHolder)
        d.click(R.id.settings_materialTextView)
        d.until { d.shows(SettingsFragment::class.java) }
    }

    /** J11: the company's subscription is not active: the suspended screen, whose OK signs out; once active, Home. */
    @Test
    fun subscriptionGate() {
        d.openLogin()
        d.signIn("employee@acme.example", "Employee#2024")
        d.until { d.activity is IntroActivity }
        d.click(R.id.buttonIntroSkip)
        d.until { d.activity is AccountSuspendedActivity }
        assertFalse(d.opened(MainActivity::class.java))
        d.click(R.id.ok_materialButton)
        d.until { d.activity is LoginActivity && d.shows(CompanyFragment::class.java) }
        assertNull(SessionManager.getUser(d.app))

        d.backend.setSubscription("ACTIVE")
        d.signIn("employee@acme.example", "Employee#2024")
        untilHome()
        assertTrue(d.texts().contains("Home"))
    }

    /**
     * J13: the first-run intro: choosing Arabic saves it for the user and restarts in Arabic; Skip ends the slides; Home
     * shows the user's vacation balance (its dates go to the server in Latin digits); the next start is in Arabic too.
     */
    @Test
    fun introAndLanguage() {
        d.backend.setSubscription("ACTIVE")
        d.openLogin()
        d.signIn("employee@acme.example", "Employee#2024")
        d.until { d.activity is IntroActivity }
        assertTrue(d.view(R.id.intro_language_container).isShown)
        d.click(R.id.intro_button_language_arabic)
        // The app restarts on the second slide (the language is chosen).
        d.until { d.activity is IntroActivity && d.activity.intent.getBooleanExtra(IntroActivity.INTRO_SKIP_LANG_KEY, false) }
        assertTrue(LocalizationManager.isArabic(d.app))
        assertEquals("ar", d.activity.resources.configuration.locales[0].language)
        val (_, user) = d.call("GET", "employee/3/global-state", token = SessionManager.fetchAuthToken(d.app))
        assertEquals("ar", JsonParser.parseString(user).asJsonObject["language"].asString)
        d.click(R.id.intro_button_continue)
        d.click(R.id.buttonIntroSkip)
        untilHome()
        assertTrue(SharedPrefsUtil.getSharedPrefs(d.app).getBoolean(SharedPrefsUtil.INTRO_KEY, false))
        d.untilShows(MiscJobs.VACATION_BALANCE)
        d.closeApp()
        d.launchApp()
        untilHome()
        // The announcement's author by his Arabic name: Home is in Arabic again.
        d.untilShows("عمر خليل")
    }

    /** J12: Settings, Logout: the session is gone and the login screen shows. */
    @Test
    fun logout() {
        signedInAtHome()
        openSettings()
        d.click(R.id.logoutOptions)
        d.until { d.activity is LoginActivity && d.shows(CompanyFragment::class.java) }
        assertFalse(d.opened(MainActivity::class.java))
        assertNull(SessionManager.getUser(d.app))
        assertNull(SessionManager.fetchAuthToken(d.app))
    }

    /** J10: the access token expired while the app was closed: on the next start a 401 refreshes it, and Home opens. */
    @Test
    fun tokenRefreshOn401() {
        signedInAtHome()
        val expired = SessionManager.fetchAuthToken(d.app)
        d.closeApp()
        d.backend.expireTokens()
        d.launchApp()
        untilHome()
        val fresh = SessionManager.fetchAuthToken(d.app)
        assertNotEquals(expired, fresh)
        assertEquals(200, d.call("GET", "employee/3/global-state", token = fresh).first)
        assertEquals(401, d.call("GET", "employee/3/global-state", token = expired).first)
    }

    /** J9: biometric unlock turned on in Settings; the next start asks for it and resumes the session. */
    @Test
    fun biometricResume() {
        Shadow.extract<ShadowBiometricManager>(d.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(d.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        signedInAtHome()
        openSettings()
        d.click(R.id.switch_button)
        d.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        d.until { SessionManager.fetchBiometric(d.app) }

        d.closeApp()
        d.launchApp()
        d.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertTrue(d.activity is SplashActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        untilHome()
    }
}
