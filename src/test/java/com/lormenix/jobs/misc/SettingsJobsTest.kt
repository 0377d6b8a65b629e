package com.lormenix.jobs.misc

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.utils.LocalizationManager
import com.lormenix.views.fragments.settings.ChangeLanguageFragment
import com.lormenix.views.fragments.settings.ChangePasswordFragment
import com.lormenix.views.fragments.settings.SettingsFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** J113-J116: the settings menu, biometric sign-in, the app language and the password. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** Home's account drawer, then Settings. */
    private fun openSettings() {
        d.signedInAtHome()
        d.click(R.id.userIconHolder)
        d.click(R.id.settings_materialTextView)
        d.until { d.shows(SettingsFragment::class.java) }
    }

    /** J113: the menu shows the app's version; Terms of use opens the company's own terms page in the browser. */
    @Test
    fun settingsMenu() {
        openSettings()
        assertTrue(d.texts().any { it.contains("1.4.64(237)") })
        // Until the company's links have arrived, the app's default pages open.
        d.until { d.click(R.id.termsOfUseOptions); d.external.last().dataString == "https://acme.example/terms" }
        assertEquals(Intent.ACTION_VIEW, d.external.last().action)
        d.click(R.id.privacyPolicyOptions)
        assertEquals("https://acme.example/privacy", d.external.last().dataString)
        d.click(R.id.notificationsOptions)
        assertEquals(android.provider.Settings.ACTION_SETTINGS, d.external.last().action)
    }

    /** J114: the biometric switch turns sign-in by fingerprint on (after a successful prompt) and off again. */
    @Test
    fun biometricSwitch() {
        Shadow.extract<ShadowBiometricManager>(d.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(d.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        openSettings()
        d.scrollTo("Biometric login")
        d.tap(d.view(R.id.switch_button))
        d.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        d.until { SessionManager.fetchBiometric(d.app) }
        d.tap(d.view(R.id.switch_button))
        assertFalse(SessionManager.fetchBiometric(d.app))
    }

    /** J115: Language, Arabic: the user's language is stored, the screen comes back in Arabic, and Home shows the user's events, who is in and balance. */
    @Test
    fun changeLanguage() {
        openSettings()
        d.click(R.id.languageOptions)
        d.until { d.shows(ChangeLanguageFragment::class.java) }
        d.click(R.id.languageArabic)
        d.until { LocalizationManager.isArabic(d.app) }
        val (_, user) = d.call("GET", "employee/3/global-state", token = SessionManager.fetchAuthToken(d.app))
        assertEquals("ar", JsonParser.parseString(user).asJsonObject["language"].asString)
        d.until { d.activity.resources.configuration.locales[0].language == "ar" }
        d.click(R.id.toolbarBack)
        d.until { d.shows(SettingsFragment::class.java) }
        d.click(R.id.toolbarBack)
        // The first event's date (today's Team breakfast), in Arabic; who is in.
        d.scrollTo(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd", Locale("ar")).withDecimalStyle(DecimalStyle.of(Locale("ar")))))
        d.scrollTo("(2)")
        d.scrollTo(MiscJobs.VACATION_BALANCE)
    }

    /** J116: Password: current, new and repeated; the new password signs in from then on. */
    @Test
    fun changePassword() {
        openSettings()
        d.click(R.id.passwordOptions)
        d.until { d.shows(ChangePasswordFragment::class.java) }
        d.type(R.id.currentPassword_textInputEditText, "Employee#2024")
        d.type(R.id.newPassword_textInputEditText, "Harbour#2025")
        d.type(R.id.confirmPassword_textInputEditText, "Harbour#2025")
        d.click(R.id.changePassword_materialButton)
        d.until { ShadowToast.getTextOfLatestToast() == "Success" }
        val login = """{"username":"employee@acme.example","password":"%s","rememberMe":true}"""
        assertEquals(200, d.call("POST", "login", login.format("Harbour#2025")).first)
        assertEquals(401, d.call("POST", "login", login.format("Employee#2024")).first)
    }
}
