package com.lormenix.jobs.misc

import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.clickIn
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.fragments.profile.ProfileFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.lormenix.views.fragments.widgets.WidgetsOrderFragment
import com.lormenix.views.dialogs.TaskPriorityDialogPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14-J19: Home's widgets and quick access, and what they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MiscJobs.TALL)
class HomeJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** J14: Home shows the user, the quick-access tiles and each widget's data: announcement, events, who's in/out, balance. */
    @Test
    fun homeWidgets() {
        d.signedInAtHome()
        d.untilShows("21 Days")
        d.until { d.texts().containsAll(listOf("(4)", "(1)")) }
        assertTrue(d.texts().containsAll(listOf(
            "Sami Nasser", "My profile", "New request", "New task", "Documents", "Calendar", "Financials",
            "Office closed on National Day", "The office is closed on National Day. Enjoy the holiday!",
            "Jan 30", "Jun 15"
        )))
    }

    /** J15: Manage widgets, turn Announcements off, Save: the choice is stored and Home drops the widget. */
    @Test
    fun reorderWidgets() {
        d.signedInAtHome()
        d.untilShows("Office closed on National Day")
        d.click(R.id.manageWidgets_materialText)
        d.until { d.shows(WidgetsOrderFragment::class.java) }
        d.clickIn("Announcements", R.id.start_appCompatImageView)
        d.click(R.id.save_materialTextView)
        d.until { !d.shows(WidgetsOrderFragment::class.java) }
        d.until {
            JsonParser.parseString(d.record("widgets/user/widget")).asJsonArray.map { it.asJsonObject }
                .single { it["name"].asString == "ANNOUNCEMENTS" }["isVisible"].asBoolean.not()
        }
        d.until { !d.texts().contains("Office closed on National Day") }
        assertTrue(d.texts().contains("21 Days"))
    }

    /** J16: the New task tile loads the priorities and opens the task sheet; My profile opens the profile. */
    @Test
    fun quickAccessTiles() {
        d.signedInAtHome()
        d.untilShows("New task")
        d.click("New task")
        d.until { d.shows(TaskDetailFragment::class.java) }
        d.click(R.id.priority_socialAutoCompleteTextView)
        d.until { d.shows(TaskPriorityDialogPicker::class.java) }
        assertTrue(d.texts().containsAll(listOf("Low", "Medium", "High")))
        d.click("Done")
        d.click(R.id.close_appCompatImageView)
        d.until { !d.shows(TaskDetailFragment::class.java) }
        d.click("My profile")
        d.until { d.shows(ProfileFragment::class.java) }
        d.untilShows("employee@acme.example")
    }
}
