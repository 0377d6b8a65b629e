package com.lormenix.jobs

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import backend.HrBackend
import com.google.gson.JsonParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormenix.R
import com.lormenix.api.core.ApiClient
import com.lormenix.api.core.BaseUrlInterceptor
import com.lormenix.api.core.RestApi
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.views.fragments.login.CompanyFragment
import com.lormenix.views.fragments.login.LogInFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/**
 * Runs the app as Android would under Robolectric, against the HR backend stand-in: starts the activities the
 * app asks for (its own ones), lets the main looper and its clock run, and reads what the screen shows.
 */
class AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val backend = HrBackend(0)
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started for screens outside it (Google sign-in, browser, ...). */
    val external = mutableListOf<Intent>()
    /** Every activity started so far, in order. */
    val history = mutableListOf<Class<out Activity>>()

    init {
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, backend.url())
        // The app caches its preferences file and API client in singletons, which outlive a Robolectric test.
        SharedPrefsUtil::class.java.getDeclaredField("sharedPrefs").apply { isAccessible = true }.set(SharedPrefsUtil, null)
        RestApi.logout(app)
    }

    /** Closes the app and the stand-in. The base-URL setting stays on its (closed) port: a call the app still
     *  makes after the test goes nowhere, never to a host the code names. */
    fun stop() {
        closeApp()
        backend.stop()
    }

    /** The activity on top (the one the user sees). */
    val activity: Activity get() = stack.last { !it.get().isFinishing }.get()

    /** Starts the manifest's launcher activity as the home screen does. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The user leaves and the system closes every screen; what the app stored stays. */
    fun closeApp() {
        stack.reversed().forEach { if (!it.get().isDestroyed) runCatching { hide(it); it.destroy() } }
        stack.clear()
        attached.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun launch(intent: Intent): Activity {
        stack.lastOrNull { !it.get().isFinishing }?.let(::hide)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Created and resumed without running the main looper: a screen it starts at once covers it before any
        // answer it waits for arrives, as on a device.
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
        stack += controller
        history += type
        followStarts()
        show(controller)
        return controller.get()
    }

    /** The user turns the device: the system saves the top screen's state (written to a Parcel, as the system
     *  keeps it) and builds the screen anew from it. */
    fun rotate() {
        val c = stack.last { !it.get().isFinishing }
        Parcel.obtain().apply { writeBundle(Bundle().also(c::saveInstanceState)); recycle() }
        c.recreate()
        show(c)
        step()
    }

    private val attached = mutableSetOf<Activity>()

    /** The top screen's window is attached (ActivityController.visible() also runs the main looper). */
    private fun show(c: ActivityController<out Activity>) {
        if (stack.lastOrNull { !it.get().isFinishing } === c && state(c) == Lifecycle.State.RESUMED && attached.add(c.get())) {
            c.visible().windowFocusChanged(true)
        }
    }

    private fun state(c: ActivityController<out Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState

    /** A screen covered by a new one stops, as on a device. */
    private fun hide(c: ActivityController<out Activity>) {
        if (state(c) == Lifecycle.State.RESUMED) c.pause()
        if (state(c) == Lifecycle.State.STARTED) c.stop()
    }

    /** Starts the activities asked for, in the order the app asked (Robolectric hands out the most recent first). */
    private fun followStarts() {
        val asked = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        asked.forEach { next ->
            if (next.component?.packageName == app.packageName &&
                app.packageManager.resolveActivity(next, 0) != null) launch(next) else external += next
        }
    }

    /** One pass: runs what is due on the main looper and 70 ms of its clock, starts the screens asked for, closes the finished. */
    fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        looper.idleFor(Duration.ofMillis(50))
        followStarts()
        drawFrame()
        stack.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { hide(it); it.destroy() }
        // The screen below a finished one shows again.
        stack.lastOrNull { !it.get().isFinishing }?.let {
            if (state(it) == Lifecycle.State.CREATED) it.start()
            if (state(it) == Lifecycle.State.STARTED) it.resume()
            show(it)
        }
        looper.idle()
        // A frame more: what that last pass delivered (a list's new rows) is laid out before the screen is read.
        looper.idleFor(Duration.ofMillis(20))
    }

    /**
     * Robolectric lays windows out but draws none: a drawn frame is what moves the views that slide on their
     * own draw passes (a drawer opening, a pager settling).
     */
    private fun drawFrame() {
        val top = stack.lastOrNull { !it.get().isFinishing }?.get()?.takeIf { it in attached } ?: return
        val decor = top.window.decorView
        if (decor.width > 0 && decor.height > 0) decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Steps (the backend answers on its own threads) until [done] holds; fails with the screen after [seconds]
     * (ample for a slow CI machine: it only costs time when a test fails).
     */
    fun until(seconds: Long = 30, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            step()
            if (runCatching(done).getOrDefault(false)) return
            check(System.currentTimeMillis() < deadline) { "timed out; the screen:\n${screen()}" }
            Thread.sleep(10)
        }
    }

    fun untilShows(text: String, seconds: Long = 30) = until(seconds) { texts().any { it.contains(text) } }

    /**
     * The app's calls are all answered and handled: none queued or running in its API client (RestApi's; a call runs until
     * its answer is read and handed on to the app's thread), none running in its other clients (OkHttp names a call's thread
     * after it while it runs), and, a step later, still none and nothing left on the main looper.
     */
    fun idle(): Boolean {
        fun none(): Boolean {
            if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) return false
            val api = RestApi::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) ?: return true
            val retrofit = ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(api) as Retrofit? ?: return true
            return (retrofit.callFactory() as OkHttpClient).dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }
        }
        if (!none()) return false
        step()
        return none() && shadowOf(Looper.getMainLooper()).isIdle
    }

    /** Windows the user sees: the activity's and each dialog's showing over it. */
    fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    /**
     * The window on top, the only one a finger reaches: the dialog (or modal sheet) shown last over the activity on
     * top, else the activity's own.
     */
    fun top(): View = roots().last {
        it === activity.window.decorView || (it.layoutParams as? WindowManager.LayoutParams)?.token === activity.window.attributes.token
    }

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun visible(): List<View> = roots().flatMap(::views).filter { it.isShown }

    /** The views shown in the window on top. */
    private fun onTop(): List<View> = views(top()).filter { it.isShown }

    /** The texts shown: each TextView's text, an empty field's hint in brackets. */
    fun texts(shown: List<View> = visible()): List<String> = shown.filterIsInstance<TextView>().mapNotNull {
        when {
            it.text.isNotBlank() -> it.text.toString()
            it is EditText && !it.hint.isNullOrBlank() -> "[${it.hint}]"
            else -> null
        }
    }

    /** The shown view of this id (the last window first: a dialog over the screen). */
    fun view(id: Int): View = roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
        ?: error("no view ${app.resources.getResourceEntryName(id)} shown; the screen:\n${screen()}")

    fun shown(id: Int): Boolean = runCatching { view(id) }.isSuccess

    /** Shown with a width and a height: a finger can land on it. */
    private fun View.tappable() = isShown && width > 0 && height > 0

    /**
     * On the screen, as a user brings it there: a swipe scrolls its containers, a drag opens its bottom sheet all the
     * way, and what slides in (a drawer) is waited for.
     */
    private fun View.onScreen(): Boolean {
        fun shown() = getGlobalVisibleRect(Rect())
        fun bring() {
            requestRectangleOnScreen(Rect(0, 0, width, height), true)
            generateSequence(this) { it.parent as? View }.forEach { sheet ->
                val drag = (sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
                // Only a sheet that lets itself be dragged and shows an edge to grab.
                if (drag != null && drag.isDraggable && sheet.getGlobalVisibleRect(Rect())) drag.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        if (shown()) return true
        // Again while the screen still moves (rows arriving above it push it down).
        return runCatching { until(5) { shown().also { if (!it) bring() } } }.isSuccess
    }

    private fun View.name() = if (id == View.NO_ID) toString() else app.resources.getResourceEntryName(id)

    /**
     * Waits for the view to show with a size in the window on top (not under a dialog or sheet), as a user waits for a
     * field or button to appear.
     */
    private fun await(id: Int): View =
        awaitOnTop({ top().findViewById<View>(id)?.takeIf { it.tappable() } }) { "${app.resources.getResourceEntryName(id)} to reach" }

    /** Waits for [find] to find something in the window on top, as a user waits for it to appear; fails naming [what] if it never does. */
    private fun <T : Any> awaitOnTop(find: () -> T?, what: () -> String): T {
        if (find() == null) runCatching { until { find() != null } }
        return find() ?: error("no ${what()} in the window on top; the screen:\n${screen()}")
    }

    fun type(id: Int, text: String) = type(await(id) as EditText, text)

    /**
     * Types into [field] (a form row's field), only where a tap lands and only in a field that takes text, as a keyboard
     * does: what it holds past the start that [text] keeps is deleted (backspaces), then the rest typed.
     */
    fun type(field: EditText, text: String) {
        reach(field)
        check(field.isFocusable && field.onCheckIsTextEditor()) { "${field.name()} takes no text; the screen:\n${screen()}" }
        val kept = field.text.commonPrefixWith(text).length
        field.text.replace(kept, field.length(), text, kept, text.length)
        step()
    }

    /**
     * Swipes up, about a page at a time as a user does, until a view whose text is [text] is on the screen (a list's
     * rows below the fold, a form's lower fields, or back up): the innermost scrolling view that holds it, or else that can go on.
     */
    fun scrollTo(text: String) = until {
        fun View.ancestors() = generateSequence(parent as? View) { it.parent as? View }
        val target = onTop().lastOrNull { it is TextView && it.text.toString() == text }
        fun View.screenY() = IntArray(2).also(::getLocationOnScreen)[1]
        (target != null && target.getGlobalVisibleRect(Rect())).also { onScreen ->
            if (onScreen) return@also
            // Back up where the text arrived above what was swiped past (rows loading late at the top).
            val box = target?.ancestors()?.firstOrNull { it.canScrollVertically(-1) }
            if (box != null && target.screenY() < box.screenY()) box.scrollBy(0, -box.height * 3 / 4)
            else (target?.ancestors()?.firstOrNull { it.canScrollVertically(1) } ?: onTop().lastOrNull { it.canScrollVertically(1) })
                ?.let { it.scrollBy(0, it.height * 3 / 4) }
        }
    }

    /** A tap: only on an enabled view, as a finger's would be. */
    fun click(id: Int) = tap(await(id))

    /** A tap on [v] (a row, a row's button, a chip), only on an enabled view shown with a size in the window on top, as a finger's would be. */
    fun tap(v: View) {
        reach(v)
        v.performClick()
        step()
    }

    /**
     * A tap on [text] where the text view [v] shows it (a link in a comment), only on an enabled view shown with a size in
     * the window on top, as a finger's would be: a touch down and up at that place of the window, which the view shown
     * there answers (a link under it opens).
     */
    fun tap(v: TextView, text: String) {
        reach(v)
        val start = v.text.indexOf(text)
        check(start >= 0) { "${v.name()} shows no \"$text\"; the screen:\n${screen()}" }
        val layout = v.layout
        val line = layout.getLineForOffset(start)
        // Midway along the text's part on its first line.
        val last = minOf(start + text.length, layout.getLineVisibleEnd(line)) - 1
        val at = IntArray(2).also(v::getLocationInWindow)
        val x = at[0] + v.totalPaddingLeft - v.scrollX + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(last)) / 2
        val y = at[1] + v.totalPaddingTop - v.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { v.rootView.dispatchTouchEvent(this) }.recycle()
        }
        step()
    }

    /** A tap at ([x], [y]) of the window on top, on whatever shows there (a dialog's dimmed area where no view answers). */
    fun tap(x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { top().dispatchTouchEvent(this) }.recycle()
        }
        step()
    }

    /**
     * A finger's slide of the seek bar [v]'s thumb, from its place at the start (held at its inner side, off the screen's
     * edge, where a drawer opens) to the end of the track, at its middle height, where it shows in the window on top.
     */
    fun slide(v: AbsSeekBar) {
        reach(v)
        val at = IntArray(2).also(v::getLocationInWindow)
        val y = at[1] + v.height / 2f
        val start = v.paddingLeft - v.thumbOffset + v.thumb.bounds.right - 1f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, along) ->
            val x = at[0] + start + along * (v.width - start)
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { v.rootView.dispatchTouchEvent(this) }.recycle()
        }
        step()
    }

    private fun reach(v: View) {
        check(v.tappable()) { "$v shows no size to tap; the screen:\n${screen()}" }
        check(v.rootView === top()) { "${v.name()} is under a dialog or sheet; the screen:\n${screen()}" }
        check(v.isEnabled) { "${v.name()} is disabled; the screen:\n${screen()}" }
        check(v.onScreen()) { "${v.name()} is off the screen, and no scroll brings it there; the screen:\n${screen()}" }
    }

    /** A swipe on [list] that brings its row [position] on the screen, only where the list shows in the window on top. */
    fun swipe(list: RecyclerView, position: Int) {
        check(list.tappable() && list.rootView === top()) { "${list.name()} is not shown in the window on top; the screen:\n${screen()}" }
        list.scrollToPosition(position)
        step()
    }

    /** The back key, pressed on the window on top (a dialog or sheet closes). */
    fun back() {
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        step()
    }

    /**
     * Opens a picker with [open] until the window on top offers [choice]: a picker opened before its choices came in
     * offers none, and the user closes it (the back key, where a window opened) and opens it again.
     */
    fun openUntilOffered(choice: String, open: () -> Unit) = until {
        val before = top()
        open()
        (choice in texts(onTop())).also { if (!it && top() !== before) back() }
    }

    /** Turns the date picker shown in the window on top to [day] (its OK is the user's next tap). */
    fun pickDate(day: LocalDate) = picker(DatePickerDialog::class.java).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)

    /** Turns the time picker shown in the window on top to [hour]:[minute] (its OK is the user's next tap). */
    fun pickTime(hour: Int, minute: Int) = picker(TimePickerDialog::class.java).updateTime(hour, minute)

    private fun <T : Dialog> picker(type: Class<T>): T = type.cast(awaitOnTop({
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView === top() }?.takeIf(type::isInstance)
    }) { type.simpleName })

    /** Clicks the shown view whose text is [text] (a button, a dialog's button, a list row), once it shows. */
    fun click(text: String) {
        fun shows(v: View) = v is TextView && v.tappable() && v.text.toString().equals(text, true)
        val target = awaitOnTop({ onTop().lastOrNull(::shows) }) { "\"$text\" to tap" }
        var v: View? = target
        while (v != null && !v.isClickable) v = v.parent as? View
        tap(v ?: target)
    }

    /** The added fragments, with their children, of the activity on top. */
    fun fragments(): List<Fragment> {
        fun of(fm: FragmentManager): List<Fragment> =
            fm.fragments.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + of(it.childFragmentManager) }
        return (activity as? FragmentActivity)?.supportFragmentManager?.let(::of) ?: emptyList()
    }

    /** A resumed fragment (or dialog) of this type is on the screen on top. */
    fun shows(type: Class<out Fragment>): Boolean = fragments().any { type.isInstance(it) && it.isResumed }

    /** An activity of this type is open (on top, or under a screen it started). */
    fun opened(type: Class<out Activity>): Boolean = stack.any { type.isInstance(it.get()) && !it.get().isFinishing }

    /** The company step of the login screen: the company domain, then Continue (J1). */
    fun openLogin() {
        launchApp()
        until { shows(CompanyFragment::class.java) }
    }

    /** From the company step: the company, then e-mail and password, then Sign in (J2). */
    fun signIn(email: String, password: String, domain: String = "acme") {
        type(R.id.tidCompany, domain)
        click(R.id.btnContinue)
        until { shows(LogInFragment::class.java) }
        type(R.id.email_textInputEditText, email)
        type(R.id.tidPassword, password)
        click(R.id.btnSignIn)
    }

    /** The token the stand-in gives [email]'s sign-in (before any second step), as another client of the company's would get it. */
    fun token(email: String, password: String): String =
        JsonParser.parseString(call("POST", "login", """{"username":"$email","password":"$password"}""").second).asJsonObject["token"].asString

    /** A call straight to the stand-in, as another client would make it: status and body. */
    fun call(method: String, path: String, json: String? = null, token: String? = null): Pair<Int, String> {
        val c = URL(backend.url() + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) { c.doOutput = true; c.outputStream.use { it.write(json.toByteArray()) } }
        val code = c.responseCode
        val body = (if (code < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
        c.disconnect()
        return code to body
    }

    /** [owner]'s [type] time off from [from] to [to] (with [more] fields), which the admin signed in as [token] files and approves. */
    fun approvedLeave(type: String, owner: Int, from: Any, to: Any, token: String?, more: String = "") {
        val leave = JsonParser.parseString(call("POST", "requests/time-off/$type", """{"owner":{"id":$owner},"startDate":"$from","endDate":"$to"$more}""", token).second)
        call("PUT", "requests/${leave.asJsonObject["id"].asInt}/approve", "{}", token)
    }

    fun screen(): String = buildString {
        if (stack.none { !it.get().isFinishing }) { appendLine("no screen open"); return@buildString }
        appendLine("activity: ${activity.javaClass.simpleName}  (opened: ${stack.filter { !it.get().isFinishing }.joinToString(" > ") { it.get().javaClass.simpleName }})")
        appendLine("fragments: ${fragments().filter { it.isResumed }.joinToString { it.javaClass.simpleName }}")
        appendLine("texts: ${texts().joinToString(" | ")}")
        if (top() !== activity.window.decorView) appendLine("on top, a dialog or sheet: ${texts(onTop()).joinToString(" | ")}")
        ShadowToast.getTextOfLatestToast()?.let { appendLine("last toast: $it") }
    }
}
