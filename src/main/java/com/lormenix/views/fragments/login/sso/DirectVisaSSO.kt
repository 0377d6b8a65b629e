/*
 * Shows a full-screen, frameless dialog holding a WebView that opens a sign-in page and hands the
 * resulting cookie string to a callback supplied by the caller. Callers build it through
 * newInstance, which stores the callback on the instance and sets the style. onStart sizes the
 * window, loads the page only if nothing is loaded yet, enables JavaScript and DOM storage, and
 * installs a client. On each navigation the client reads the cookies for the requested URL. The
 * first time they contain "sso_session", it passes the whole cookie string to onDone and
 * dismisses; sessionDelivered makes this happen once per instance.
 */
package com.lormenix.views.fragments.login.sso

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.DialogDirectVisaSsoBinding

class DirectVisaSSO : DialogFragment() {

    companion object {
        /**
         * onDone is set on the instance, not in arguments, so it is null after the system
         * recreates the fragment; a dialog so rebuilt closes in onCreate.
         */
        fun newInstance(onDone: (String) -> Unit): DirectVisaSSO =
            DirectVisaSSO().apply {
                this.onDone = onDone
                setStyle(STYLE_NO_FRAME, R.style.Activity_Dialog)
            }

        const val TAG = "SimpleDialog"
        const val INFO = "DialogInfo"
    }

    /**
     * When this is null, the safe call skips delivery, but the dialog still dismisses once the
     * cookie is seen.
     */
    var onDone: ((String) -> Unit)? = null
    private lateinit var binding: DialogDirectVisaSsoBinding
    /**
     * This is set before onDone runs, so navigations that still carry the cookie before the
     * dismissal takes effect cannot deliver a second time.
     */
    private var sessionDelivered = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt from saved state has lost onDone, so a sign-in there would be lost; it
        // closes, and the user starts the sign-in again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding = DialogDirectVisaSsoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation uses the same style resource that newInstance passed to setStyle.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog window fill the screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        val binder = binding
        // The URL is null only before the first load, and onStart runs each time the fragment
        // becomes visible again, so this check stops an in-progress sign-in page from reloading.
        if (binder.directVisaWebView.url == null) {
            binder.directVisaWebView.loadUrl("https://sso.example/direct-visa/sso-login")
        }
        binder.directVisaWebView.settings.javaScriptEnabled = true
        binder.directVisaWebView.settings.domStorageEnabled = true
        // Set a WebViewClient to handle page navigation
        binder.directVisaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page loading is complete; hide the progress indicator
                binding.progressBar?.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                val cookieManager = CookieManager.getInstance()
                // getCookie returns the cookies that would be sent to this URL as one "name=value;
                // name2=value2" string, or null if there are none.
                val cookies =
                    cookieManager.getCookie(request?.url.toString())

                // This is a substring test on the whole string, so "a=1; sso_session=xyz" passes,
                // and onDone receives all of the cookies, not just the session value.
                if (!sessionDelivered && cookies?.contains("sso_session") == true) {
                    sessionDelivered = true
                    onDone?.invoke(cookies)
                    dismiss()
                }
                // The default result lets the WebView load the URL itself, even on the navigation
                // where the session was found.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
