package com.lormenix.jobs

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lormenix.R
import com.lormenix.jobs.misc.MiscJobs
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.dialogs.ReleaseNotesDialog
import com.lormenix.views.fragments.home.ActivityFragment
import com.lormenix.views.fragments.login.LogInFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp with native graphics (texts measured as
 * drawn): the login steps, the first-run intro, Home's "what's new" popup, Home, its drawer and the other tabs. On
 * each, in the window on top, every control (a view with a click listener, a field) and every text has a size and
 * lies whole on the screen, unless it is in something that scrolls, and a touch at a control's middle reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun walkFromTheStart() {
        d.backend.setSubscription("ACTIVE")
        d.openLogin()
        usable("company step")
        d.type(R.id.tidCompany, "acme")
        d.click(R.id.btnContinue)
        d.until { d.shows(LogInFragment::class.java) }
        usable("sign-in step")
        d.type(R.id.email_textInputEditText, MiscJobs.EMPLOYEE.first)
        d.type(R.id.tidPassword, MiscJobs.EMPLOYEE.second)
        d.click(R.id.btnSignIn)
        d.until { d.activity is IntroActivity }
        usable("intro")
        d.click(R.id.buttonIntroSkip)
        d.until { d.activity is MainActivity && d.shows(ReleaseNotesDialog::class.java) }
        usable("what's new")
        d.click(R.id.close_appCompatImageView)
        d.untilShows(MiscJobs.VACATION_BALANCE)
        usable("Home")
        d.click(R.id.userIconHolder)
        val drawer = d.view(R.id.navigation_drawer)
        d.until { (drawer.parent as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        usable("Home's drawer", drawer)
        // A touch on the dimmed Home beside the drawer closes it.
        d.tap(drawer.rootView.width - 10f, drawer.rootView.height / 2f)
        listOf(R.id.requestsFragment, R.id.addNewFragment, R.id.tasksFragment, R.id.hubFragment, R.id.activityFragment).forEach { tab ->
            d.click(tab)
            d.until { !d.shows(ActivityFragment::class.java) == (tab != R.id.activityFragment) }
            usable(d.app.resources.getResourceEntryName(tab))
        }
    }

    private fun View.ancestors() = generateSequence(parent as? View) { it.parent as? View }

    private fun View.scrolls() = this is ScrollView || this is NestedScrollView || this is RecyclerView || this is ViewPager || this is ViewPager2

    private fun View.window(): Rect = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** The view a touch at ([x], [y]) of the window goes to: the last drawn (highest first) shown view there that takes touches. */
    private fun touched(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !v.window().contains(x, y)) return null
        if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.reversed()
            .firstNotNullOfOrNull { touched(it, x, y) }?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable || it is EditText }
    }

    /** The controls and texts of [part] (the window on top) that are 0 px, not whole on the screen, or out of a touch's reach. */
    private fun usable(screen: String, part: View = d.top()) {
        d.until { d.idle() }
        val window = part.rootView.let { Rect(0, 0, it.width, it.height) }
        val faults = d.views(part).filter { it.isShown }.mapNotNull { v ->
            val control = v.hasOnClickListeners() || v is EditText
            if (!control && (v as? TextView)?.text.isNullOrBlank()) return@mapNotNull null
            val name = "${v.javaClass.simpleName} ${if (v.id > 0) d.app.resources.getResourceEntryName(v.id) else ""} \"${(v as? TextView)?.text ?: ""}\""
            val seen = Rect()
            val whole = v.getGlobalVisibleRect(seen) && seen == v.window() && window.contains(seen)
            when {
                v.width == 0 || v.height == 0 -> "$name is ${v.width} x ${v.height} px"
                !whole && v.ancestors().none { it.scrolls() } -> "$name is not whole on the screen: ${v.window()}, seen $seen"
                control && seen.width() > 0 && touched(part.rootView, seen.centerX(), seen.centerY())
                    .let { it != null && it !== v && v !in it.ancestors() } -> "$name is covered where a touch lands"
                else -> null
            }
        }
        assertEquals("$screen:", "", faults.joinToString("\n"))
    }
}
