package com.lormenix.jobs.profile

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import androidx.core.content.FileProvider
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.ReleaseNotesDialog
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.login.CodeFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Signs in (the company's subscription active; the mailed code for a two-factor account), skips the first-run intro and waits for the Home tab. */
fun AppDriver.signedInAtHome(email: String = "employee@acme.example", password: String = "Employee#2024") {
    backend.setSubscription("ACTIVE")
    openLogin()
    signIn(email, password)
    until { activity is IntroActivity || shows(CodeFragment::class.java) }
    if (activity !is IntroActivity) {
        type(R.id.tidCode, backend.mails().last().asJsonObject["code"].asString)
        click(R.id.btnSignIn)
        until { activity is IntroActivity }
    }
    click(R.id.buttonIntroSkip)
    until { activity is MainActivity && shows(ActivityFragment::class.java) }
    // The company's latest release note pops up over Home once: the user closes it.
    until { shows(ReleaseNotesDialog::class.java) }
    click(R.id.close_appCompatImageView)
    until { !shows(ReleaseNotesDialog::class.java) }
}

/**
 * Whether each figure shows with its label next to it (label to figure): the label is the text shown right before the
 * figure in the screen's order, as a user reads it; a heading to the first label it heads the same way.
 */
fun AppDriver.labelled(vararg figures: Pair<String, String>): Boolean = texts().zipWithNext().containsAll(figures.toList())

/** Clicks the shown view the screen describes as [description] (a calendar day "yyyy-MM-dd", an arrow "Next"). */
fun AppDriver.clickDescribed(description: String) {
    val target = visible().lastOrNull { it.contentDescription?.toString() == description }
        ?: error("nothing described as \"$description\" shown; the screen:\n${screen()}")
    check(target.isClickable) { "\"$description\" is not clickable" }
    tap(target)
}

/**
 * Retrofit (2.11) picks the thread of its enqueue() callbacks once, when its Platform class loads: the main thread
 * on Android (java.vm.name "Dalvik"), the OkHttp thread on a plain JVM, which the test JVM is. The app's downloads
 * (payslip PDF, company files) rely on the main thread there, as on a device. A test class calling this runs in its
 * own Robolectric sandbox (@Config(instrumentedPackages = ["retrofit2"])), so Retrofit loads fresh there, here.
 */
fun retrofitCallbacksOnMainThread() {
    val platform = Class.forName("retrofit2.Platform", false, AppDriver::class.java.classLoader)
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName(platform.name, true, platform.classLoader)
    } finally {
        System.setProperty("java.vm.name", vm)
    }
    val executor = platform.getDeclaredField("callbackExecutor").apply { isAccessible = true }.get(null)
    check(executor != null) { "Retrofit loaded before this test's sandbox asked for it: callbacks stay off the main thread" }
}

/** Clicks [text] once the screen shows it (tiles and tabs that appear when their data has loaded). */
fun AppDriver.tap(text: String) {
    until { texts().any { it.equals(text, true) } }
    click(text)
}

/**
 * Storage as on a device: public Downloads lie on the external storage (Robolectric puts them beside it, outside the
 * FileProvider's external-path root), and FileProvider's roots are this test's (it keeps each authority's roots in a
 * static map, which outlives a Robolectric test and its temporary folders).
 */
fun deviceStorage() {
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** The device has an app that views PDFs (as the user's phone would), so "open with" finds one. */
fun AppDriver.pdfViewerInstalled() {
    val viewer = ComponentName("com.example.pdfviewer", "com.example.pdfviewer.ViewerActivity")
    shadowOf(app.packageManager).apply {
        addActivityIfNotPresent(viewer)
        addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/pdf")
        })
    }
}
