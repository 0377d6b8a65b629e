/*
 * Signs in as the manager and opens the Hub tab. It checks that the module labels show and that
 * the company apps list starts as a grid. The grid icon switches that list away from a grid with
 * Timesheets still listed, and then Personal opens its screen.
 */
package com.lormenix.jobs.misc

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.views.fragments.hub.HubFragment
import com.lormenix.views.fragments.profile.workspace.personal.PersonalFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J120: the Hub tab's grid of modules. */
@RunWith(RobolectricTestRunner::class)
class HubJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** J120: my apps and the company's apps (Timesheets too, for a manager of others); as a list; Personal opens. */
    @Test
    fun hubGrid() {
        d.signedInAtHome(MiscJobs.MANAGER)
        d.click(R.id.hubFragment)
        d.until { d.shows(HubFragment::class.java) }
        // Waiting for Timesheets is the only wait before the label check, which reads the screen
        // just once.
        d.untilShows("Timesheets")
        assertTrue(d.texts().containsAll(listOf("Personal", "Job info", "Leaves", "Calendar", "Pay", "Announcements", "Events", "Who is in", "Who is out")))
        // The same list instance is kept, so the icon's tap must swap its layout manager rather
        // than the view itself.
        val apps = d.view(R.id.companyApps_recyclerView) as RecyclerView
        assertTrue(apps.layoutManager is GridLayoutManager)
        d.click(R.id.grid_appCompatImageView)
        assertFalse(apps.layoutManager is GridLayoutManager)
        // No wait comes between the tap and this check, so the relaid list must already hold
        // Timesheets.
        assertTrue(d.texts().contains("Timesheets"))
        d.click("Personal")
        d.until { d.shows(PersonalFragment::class.java) }
    }
}
