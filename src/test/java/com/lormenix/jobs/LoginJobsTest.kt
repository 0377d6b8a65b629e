package com.lormenix.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.managers.TenantManager
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.activities.ResetPasswordActivity
import com.lormenix.views.fragments.login.CodeFragment
import com.lormenix.views.fragments.login.CompanyFragment
import com.lormenix.views.fragments.login.FirstLoginFragment
import com.lormenix.views.fragments.login.ForgotPasswordFragment
import com.lormenix.views.fragments.login.LogInFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J1-J8: the sign-in screens, driven as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun string(id: Int) = d.app.getString(id)

    private fun openSignIn() {
        d.openLogin()
        d.type(R.id.tidCompany, "acme")
        d.click(R.id.btnContinue)
        d.until { d.shows(LogInFragment::class.java) }
    }

    private fun signIn(email: String, password: String) {
        d.type(R.id.email_textInputEditText, email)
        d.type(R.id.tidPassword, password)
        d.click(R.id.btnSignIn)
    }

    private fun post(path: String, json: String) = d.call("POST", path, json).first

    /** The main screen opened for the signed-in user [name] (the subscription gate follows: see SessionJobsTest). */
    private fun assertSignedInAs(name: String) {
        d.until { MainActivity::class.java in d.history }
        assertEquals(name, SessionManager.getUser(d.app)!!.fullName)
    }

    /** J1: "Not registered yet?" tells that the company has no workspace; an unknown domain gets the wrong-domain dialog; the company's own opens the sign-in step. */
    @Test
    fun companyDomain() {
        d.openLogin()
        d.click(R.id.tvNotYetPalm)
        d.untilShows(string(R.string.GENERAL_NO_WORKSPACE_YET))
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.until { d.shows(CompanyFragment::class.java) }
        d.type(R.id.tidCompany, "globex")
        d.click(R.id.btnContinue)
        d.untilShows(string(R.string.GENERAL_WRONG_DOMAIN_TITLE))
        d.click(string(R.string.GENERAL_OK))
        assertTrue(d.shows(CompanyFragment::class.java))
        d.type(R.id.tidCompany, "acme")
        d.click(R.id.btnContinue)
        d.until { d.shows(LogInFragment::class.java) }
        assertEquals("acme", TenantManager.getTenantName(d.app))
    }

    /** J2: a wrong password shows the server's answer; the terms box shows ticked (unticked, Sign in is off); the right password signs in. */
    @Test
    fun emailPasswordLogin() {
        openSignIn()
        signIn("employee@acme.example", "nope")
        d.untilShows("Invalid credentials.")
        d.click(string(R.string.GENERAL_OK))
        d.click(R.id.cb)
        assertFalse(d.view(R.id.btnSignIn).isEnabled)
        d.click(R.id.cb)
        signIn("employee@acme.example", "Employee#2024")
        assertSignedInAs("Sami Nasser")
    }

    /** J3: Google sign-in through its stand-in: the account picked on Google's screen is signed in. */
    @Test
    fun googleSignIn() {
        openSignIn()
        d.until { d.view(R.id.btnSignInWithGoogle).isShown }
        d.click(R.id.btnSignInWithGoogle)
        val google = d.external.single { it.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
        shadowOf(d.activity).receiveResult(google, Activity.RESULT_OK, Intent().putExtra("email", "manager@acme.example"))
        assertSignedInAs("Layla Mansour")
    }

    /** J4: an account with two-factor sign-in asks for the code the company mailed. */
    @Test
    fun twoFactorCode() {
        openSignIn()
        signIn("secure@acme.example", "Secure#2024")
        d.until { d.shows(CodeFragment::class.java) }
        val code = d.backend.mails().last().asJsonObject["code"].asString
        d.type(R.id.tidCode, code)
        d.click(R.id.btnSignIn)
        assertSignedInAs("Rana Aziz")
    }

    /** J5: a new hire must set a password meeting the policy on first sign-in, then is signed in. */
    @Test
    fun forcedPasswordChange() {
        openSignIn()
        signIn("newhire@acme.example", "Welcome#2024")
        d.until { d.shows(FirstLoginFragment::class.java) }
        d.type(R.id.newPasswordReset, "Brand#New2025")
        d.type(R.id.newRepeatPasswordReset, "Brand#New2025")
        d.click(R.id.resetPasswordButton)
        assertSignedInAs("Karim Saleh")
        assertEquals(200, post("login", """{"username":"newhire@acme.example","password":"Brand#New2025"}"""))
    }

    /** J6: forgot password: the address gets a reset link and the screen confirms it. */
    @Test
    fun forgotPassword() {
        openSignIn()
        d.click(R.id.tvForgotPassword)
        d.until { d.shows(ForgotPasswordFragment::class.java) }
        d.type(R.id.tidMail, "employee@acme.example")
        d.click(R.id.btnSend)
        d.untilShows(string(R.string.GENERAL_SUCCESS))
        val mail = d.backend.mails().last().asJsonObject
        assertEquals("employee@acme.example", mail["to"].asString)
        assertTrue(mail["link"].asString.contains("reset-password"))
        d.click(string(R.string.GENERAL_OK))
        d.until { d.shows(LogInFragment::class.java) }
    }

    /** J7: the mailed link opens the reset form; a password the policy refuses, then one it takes with the same link: the login opens. */
    @Test
    fun resetPasswordFromLink() {
        post("forgot-password", """{"email":"employee@acme.example"}""")
        val link = d.backend.mails().last().asJsonObject["link"].asString
        d.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(d.app, ResetPasswordActivity::class.java))
        d.untilShows("At least 8 character long")
        d.type(R.id.newPasswordReset, "reset")
        d.type(R.id.newRepeatPasswordReset, "reset")
        d.click(R.id.resetPasswordButton)
        d.untilShows("Password does not meet the password policy.")
        d.click(string(R.string.GENERAL_OK))
        d.type(R.id.newPasswordReset, "Reset#Pass2025")
        d.type(R.id.newRepeatPasswordReset, "Reset#Pass2025")
        d.click(R.id.resetPasswordButton)
        d.until { d.opened(LoginActivity::class.java) }
        assertEquals(string(R.string.GENERAL_SUCCESSFULLY_RESTART), ShadowToast.getTextOfLatestToast())
        assertEquals(200, post("login", """{"username":"employee@acme.example","password":"Reset#Pass2025"}"""))
    }

    /** J8: a tenant link saves the company and opens the login. */
    @Test
    fun tenantLink() {
        d.launch(Intent(Intent.ACTION_VIEW, Uri.parse("lormenix://acme")).setClass(d.app, ResetPasswordActivity::class.java))
        d.until { d.opened(LoginActivity::class.java) && d.shows(CompanyFragment::class.java) }
        assertEquals("acme", TenantManager.getTenantName(d.app))
    }
}
