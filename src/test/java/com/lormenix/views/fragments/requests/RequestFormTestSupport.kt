package com.lormenix.views.fragments.requests

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.HrBackend
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.managers.TenantManager
import com.lormenix.repository.LoginRepository
import com.lormenix.utils.Resource
import com.lormenix.viewmodels.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The request forms under test run against the backend stand-in, signed in as the employee
 * (Sami Nasser, id 3), in a plain activity of the app's theme.
 */
class RequestFormTestSupport {
    val context: Context get() = RuntimeEnvironment.getApplication()
    lateinit var backend: HrBackend
    lateinit var activity: AppCompatActivity

    fun start() {
        backend = HrBackend(0)
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
        RestApi.logout(context)
        TenantManager.saveTenantName(context, "acme")
        val login = LoginViewModel(LoginRepository()).doLogin("employee@acme.example", "Employee#2024")
        var token: String? = null
        login.observeForever { if (it.status == Resource.Status.SUCCESS) token = it.data?.token }
        idleUntil { token != null }
        SessionManager.saveAuthToken(token!!, context)
        UserInfo.setUserFromToken(token!!)
        SessionManager.saveUser(UserInfo.getUser(), context)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    fun stop() {
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:9/")
        backend.stop()
    }

    /** Runs the main looper until [done] holds (the backend answers on its own threads). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }

    fun <T : DialogFragment> show(fragment: T): T {
        fragment.show(activity.supportFragmentManager, "form")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Answers the date picker the last tap opened with the given day (month 1..12). */
    fun pickDate(year: Int, month: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Answers an attachment card's choice sheet with "Document" and the document picker with a
     * PDF of the given name.
     */
    fun attachDocument(name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun ViewGroup.texts(): List<TextView> = (0 until childCount).flatMap {
            when (val child = getChildAt(it)) {
                is TextView -> listOf(child)
                is ViewGroup -> child.texts()
                else -> emptyList()
            }
        }
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).texts()
            .single { it.isShown && it.text == "Document" }.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, name).apply { writeBytes(ByteArray(100)) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
