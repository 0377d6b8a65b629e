package com.lormenix.jobs.misc

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.thisYear
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.ReleaseNotesDialog
import com.lormenix.views.fragments.home.ActivityFragment
import java.time.LocalDate
import java.time.MonthDay
import jp.wasabeef.richeditor.RichEditor
import org.robolectric.Shadows.shadowOf

/** The shared start of the jobs under misc: a signed-in user of an active company on the Home tab. */
object MiscJobs {
    val EMPLOYEE = "employee@acme.example" to "Employee#2024"
    val MANAGER = "manager@acme.example" to "Manager#2024"
    val ADMIN = "admin@acme.example" to "Admin#2024"

    /** The employee's vacation balance today, as Home shows it: 10 days carried over and 21 earned, less the days of his vacation (30 to 26 days ago) that fall in this year. */
    val VACATION_BALANCE get() = "${31 - thisYear(30, 26)} Days"

    /** The next day from today on with [day]'s month and day (a birthday's, an anniversary's). */
    fun nextDay(day: MonthDay): LocalDate = LocalDate.now().let { today -> day.atYear(today.year).let { if (it < today) it.plusYears(1) else it } }

    /** Everyone's birthday and work anniversary (Karim's first, ten days after his hire, is a year away), each on its next day from today, in order: Home's events card. */
    val NEXT_EVENTS: List<LocalDate> get() =
        listOf("04-12", "09-23", "01-30", "07-08", "11-19", "03-01", "06-15", "01-10", "02-01").map { nextDay(MonthDay.parse("--$it")) }.sorted()

    /** Signs in, skips the first-run intro and closes the "what's new" popup Home shows the first time. */
    fun AppDriver.signedInAtHome(account: Pair<String, String> = EMPLOYEE) {
        backend.setSubscription("ACTIVE")
        openLogin()
        signIn(account.first, account.second)
        until { activity is IntroActivity }
        click(R.id.buttonIntroSkip)
        until { activity is MainActivity && shows(ActivityFragment::class.java) && shows(ReleaseNotesDialog::class.java) }
        click(R.id.close_appCompatImageView)
        until { !shows(ReleaseNotesDialog::class.java) }
    }

    /** Signs in as Sami, picks Arabic on the first-run intro (the app starts again in Arabic), skips to Home. */
    fun AppDriver.atHomeInArabic() {
        backend.setSubscription("ACTIVE")
        openLogin()
        signIn("employee@acme.example", "Employee#2024")
        until { activity is IntroActivity }
        click(R.id.intro_button_language_arabic)
        until { activity is IntroActivity && activity.intent.getBooleanExtra(IntroActivity.INTRO_SKIP_LANG_KEY, false) }
        click(R.id.intro_button_continue)
        click(R.id.buttonIntroSkip)
        until { shows(ReleaseNotesDialog::class.java) }
        click(R.id.close_appCompatImageView)
    }

    /** Home's drawer, opened as a user does (the avatar), then its menu item [item]. */
    fun AppDriver.openFromDrawer(item: String) {
        click(R.id.userIconHolder)
        click(item)
    }

    /** The list row (the item view of a RecyclerView) that shows [rowText]. */
    fun AppDriver.row(rowText: String): View {
        var row: View = visible().filterIsInstance<TextView>().lastOrNull { it.text.toString() == rowText }
            ?: error("no \"$rowText\" shown; the screen:\n${screen()}")
        while (row.parent !is RecyclerView) row = row.parent as? View ?: error("\"$rowText\" is in no list")
        return row
    }

    /** Clicks the view [id] inside the list row that shows [rowText] (a row's own button: like, options). */
    fun AppDriver.clickIn(rowText: String, id: Int) {
        val target = row(rowText).findViewById<View>(id)?.takeIf(View::isShown) ?: error("no such view in the row of \"$rowText\"")
        tap(target)
    }

    /** Clicks the view [id] nearest to the text [text], once it shows: in the smallest of its enclosing views that holds one. */
    fun AppDriver.clickNear(text: String, id: Int) {
        until { visible().any { it is TextView && it.text.toString() == text } }
        var v: View = visible().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: error("no \"$text\" shown; the screen:\n${screen()}")
        while (v.findViewById<View>(id) == null) v = v.parent as? View ?: error("no such view near \"$text\"")
        tap(v.findViewById<View>(id))
    }

    /** The text of the view [id] inside the list row that shows [rowText]. */
    fun AppDriver.textIn(rowText: String, id: Int): String = row(rowText).findViewById<TextView>(id).text.toString()

    /**
     * Types into a rich-text editor (a WebView page): taps it, as a user does before writing (where it shows, enabled, in
     * the window on top: Robolectric lays out no web page, so it has no size to check), then sets its HTML and hands
     * the editor what its page reports on each keystroke (a "re-callback://" address with the new content), as the
     * page's script does on a device.
     */
    fun AppDriver.typeRich(id: Int, html: String) {
        val editor = view(id) as RichEditor
        check(editor.isEnabled && editor.rootView === top()) { "the editor is disabled or under a dialog; the screen:\n${screen()}" }
        editor.performClick()
        editor.html = html
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html))
        step()
    }

    /** Reads the stand-in's record as JSON text. */
    fun AppDriver.record(path: String): String = backend.record(path)?.toString() ?: "null"
}
