package com.lormenix.jobs.requests

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.jobs.AppDriver
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.LoginActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.login.CompanyFragment
import com.lormenix.views.fragments.requests.NewRequestsFragment
import com.lormenix.views.fragments.requests.RequestsFragment
import com.lormenix.views.fragments.settings.SettingsFragment
import com.sun.net.httpserver.HttpServer
import io.github.armcha.autolink.AutoLinkTextView
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Collections
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/** The steps the request jobs share, on top of the jobs' [AppDriver]: who signs in, and the way to a form. */
class RequestJobs(val d: AppDriver) {
    companion object {
        const val EMPLOYEE = "employee@acme.example"
        const val MANAGER = "manager@acme.example"
        const val ADMIN = "admin@acme.example"
        val PASSWORDS = mapOf(EMPLOYEE to "Employee#2024", MANAGER to "Manager#2024", ADMIN to "Admin#2024")
    }

    /** The user of an active company signs in (skipping the first-run intro), reaches Home and closes its "what's new" popup. */
    fun signIn(email: String = EMPLOYEE) {
        if (!d.opened(LoginActivity::class.java)) {
            d.backend.setSubscription("ACTIVE")
            d.openLogin()
        }
        d.signIn(email, PASSWORDS.getValue(email))
        d.until { d.activity is IntroActivity || (d.activity is MainActivity && d.shows(ActivityFragment::class.java)) }
        if (d.activity is IntroActivity) d.click(R.id.buttonIntroSkip)
        d.until { d.activity is MainActivity && d.shows(ActivityFragment::class.java) }
        d.click(R.id.close_appCompatImageView)
    }

    /** Home's drawer, Settings, Logout; then [email] signs in on the same device. */
    fun switchTo(email: String) {
        home()
        d.click(R.id.userIconHolder)
        d.click(R.id.settings_materialTextView)
        d.until { d.shows(SettingsFragment::class.java) }
        d.click(R.id.logoutOptions)
        d.until { d.activity is LoginActivity && d.shows(CompanyFragment::class.java) }
        signIn(email)
    }

    /** Back (the system key), until Home shows. */
    fun home() {
        repeat(5) {
            if (d.shows(ActivityFragment::class.java)) return
            if (runCatching { d.view(R.id.mainBottomNavigationView) }.isSuccess) {
                tab(R.id.activityFragment) { d.shows(ActivityFragment::class.java) }
            } else back()
        }
    }

    fun back() {
        (d.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.step()
    }

    /** What the stand-in holds for the newest request (the one just made). */
    fun newest(): JsonObject = d.backend.record("requests").asJsonArray.map { it.asJsonObject }.maxBy { it["id"].asInt }

    /** The request form (a bottom sheet) on top. */
    fun form(): DialogFragment? = d.fragments().lastOrNull { it is DialogFragment && it.isResumed } as DialogFragment?

    /**
     * From the new-request grid: the [tile]'s form, filled in by [fill], then Send. Waits until the form closes on its
     * success and returns the request the stand-in now holds.
     */
    fun create(tile: String, fill: () -> Unit): JsonObject {
        val before = newest()["id"].asInt
        openType(tile)
        d.until { form() != null }
        val sheet = form()!!
        // Approve / Reject belong to the approver's view of a request, not to a new one.
        check(!d.shown(R.id.approve_materialButton) && !d.shown(R.id.reject_materialButton)) { "approve/reject on a new request:\n${d.screen()}" }
        fill()
        d.click(R.id.send_materialButton)
        d.until { newest()["id"].asInt > before && !sheet.isAdded }
        return newest()
    }

    /** A tap on a bottom-navigation tab. */
    fun tab(id: Int, shown: () -> Boolean) {
        d.click(id)
        d.until(done = shown)
    }

    /** "+" tab, New request: the grid of request types (J20). */
    fun openNewRequest() {
        tab(R.id.addNewFragment) { runCatching { d.view(R.id.sub_nav_request) }.isSuccess }
        d.click("New request")
        d.until { d.shows(NewRequestsFragment::class.java) && grids().all { it.adapter != null } }
    }

    /** The Requests tab, on its [tab] ("Approvals", "My requests", "All"). */
    fun openRequests(tab: String) {
        tab(R.id.requestsFragment) { d.shows(RequestsFragment::class.java) }
        // The first tab's list loads before the user picks another (a late answer would fill the picked tab).
        d.until { runCatching { d.view(R.id.progressBarContainer) }.isFailure }
        if (tab != "Approvals") d.click(tab)
        d.until { runCatching { d.view(R.id.progressBarContainer) }.isFailure }
    }

    /** In a request's preview, the list scrolled to its end (the comment field). */
    fun scrollPreviewToEnd() {
        val list = d.view(R.id.preview_recyclerView) as RecyclerView
        d.swipe(list, list.adapter!!.itemCount - 1)
    }

    /**
     * In a request's preview: the comment field at the end of the list, [text] typed and sent. Waits until the comment
     * shows among the request's comments (the field empties) and returns that row's text view.
     */
    fun comment(text: String): TextView {
        scrollPreviewToEnd()
        d.type(R.id.dialogInfoAddComment, text)
        d.click(R.id.ibSend)
        d.until { (d.view(R.id.dialogInfoAddComment) as TextView).text.isEmpty() }
        return all(d.view(R.id.preview_recyclerView)).filterIsInstance<AutoLinkTextView>().last()
    }

    /** The new-request screen's HR, time and pay grids (each gets its tiles when its group's active types come in). */
    fun grids(): List<RecyclerView> = listOf(R.id.hrEmptyStateLayout, R.id.timeEmptyStateLayout, R.id.payEmptyStateLayout)
        .map { d.view(it).findViewById(R.id.records_recyclerView) }

    /** In the new-request grid, a tap on the tile named [name] (scrolled to, as the user would). */
    fun openType(name: String) {
        for (grid in grids()) {
            for (position in 0 until (grid.adapter?.itemCount ?: 0)) {
                d.swipe(grid, position)
                val tile = grid.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                if (name in texts(tile)) return d.tap(tile)
            }
        }
        error("no tile \"$name\"; the screen:\n${d.screen()}")
    }

    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    private fun texts(v: View): List<String> = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Answers the date picker the last tap opened with [day]. */
    fun pickDate(day: LocalDate) {
        d.pickDate(day)
        d.click("OK")
    }

    /** Three working days of next month (its second Tuesday to Thursday: no weekend, holiday or remote-work Monday). */
    val nextMonthDays: Pair<LocalDate, LocalDate> get() {
        val tuesday = LocalDate.now().plusMonths(1).withDayOfMonth(1).with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.TUESDAY))
        return tuesday to tuesday.plusDays(2)
    }

    /** Picks [choice] in the picker that the open form's field [id] opens, once it offers it (the stand-in's answer is in). */
    fun pick(id: Int, choice: String) {
        d.openUntilOffered(choice) { d.click(id) }
        d.click(choice)
    }

    /**
     * A tap on the form's date field [field], then in the leave calendar the next month's [days] and any [more] days after
     * them (a re-pick in a calendar that opens on the earlier range), then Done.
     */
    fun pickRange(field: Int, days: Pair<LocalDate, LocalDate> = nextMonthDays, vararg more: LocalDate) {
        d.click(field)
        d.until { d.shows(CustomCalendarDialog::class.java) && runCatching { d.view(R.id.progressBar_relativeLayout) }.isFailure }
        d.tap(described("Next"))
        for (day in listOf(days.first, days.second, *more)) d.tap(described(day.toString()))
        d.click(R.id.dialog_done)
        d.until { !d.shows(CustomCalendarDialog::class.java) }
    }

    /**
     * The JSON bodies of the calls whose address (path and query) holds [call] that the app makes while [act] runs, as
     * they reach the stand-in: a hop in front of it passes each call on and keeps those bodies.
     */
    fun sent(call: String, act: () -> Unit): List<JsonObject> {
        val kept = Collections.synchronizedList(mutableListOf<JsonObject>())
        val hop = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        hop.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString().ifEmpty { null }
            if (call in ex.requestURI.toString()) kept += JsonParser.parseString(body).asJsonObject
            val (code, answer) = d.call(ex.requestMethod, ex.requestURI.toString().removePrefix("/api/v1/"), body,
                ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
            val bytes = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // Each call on its own thread, as the stand-in takes them: several at once, none waits on another.
        val pool = Executors.newCachedThreadPool()
        hop.executor = pool
        hop.start()
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://${hop.address.hostString}:${hop.address.port}/")
        try { act() } finally { System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, d.backend.url()); hop.stop(1); pool.shutdown() }
        return kept
    }

    /** Answers the time picker the last tap opened with [hour]:[minute]. */
    fun pickTime(hour: Int, minute: Int) {
        d.pickTime(hour, minute)
        d.click("OK")
    }

    /** Answers an attachment card's choice sheet with "Document", and the document picker with a PDF named [name]. */
    fun attachDocument(name: String) {
        d.click("Document")
        val started = shadowOf(d.activity).nextStartedActivityForResult
        val file = File(d.app.cacheDir, name).apply { writeBytes(ByteArray(100)) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(d.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        d.step()
    }

    /** The shown view whose content description is [description] (a calendar's day cell is its ISO date). */
    fun described(description: String): View {
        return d.roots().reversed().flatMap(::all).firstOrNull { it.isShown && it.contentDescription?.toString() == description }
            ?: error("nothing described \"$description\" shown; the screen:\n${d.screen()}")
    }

    /** A tap on the shown check box / chip labelled [text]. */
    fun toggle(text: String) = d.tap(d.visible().filterIsInstance<CompoundButton>().last { it.text.toString() == text })
}
