package com.lormenix.jobs.time

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.google.gson.JsonObject
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.signedInAtHome
import com.lormenix.views.fragments.billabletimesheet.BillableTimeSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J100: the billable-hours timer. */
@RunWith(RobolectricTestRunner::class)
class BillableJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The caller's session as the stand-in holds it. */
    private fun session() = d.backend.record("billable-hours/session/3") as JsonObject?

    /**
     * Home's Start billable, the one assigned project at its one location, whose fence the map rings (300 m around it),
     * Start at the device's position inside it, then Pause, Continue and Stop: the session runs, pauses (still paused when
     * the user comes back to it), runs again and ends.
     */
    @Test
    fun billableHoursTimer() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        d.signedInAtHome()
        d.click("Start billable")
        d.until { d.shows(BillableTimeSheetFragment::class.java) && d.texts().containsAll(listOf("Warehouse audit", "Head Office")) }
        val fence = (d.view(R.id.mapView) as MapView).overlays.filterIsInstance<Polygon>().single()
        assertEquals(300.0, GeoPoint(25.2048, 55.2708).distanceToAsDouble(fence.actualPoints.first()), 1.0)
        shadowOf(d.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.2050
            longitude = 55.2710
            accuracy = 12f
            time = System.currentTimeMillis()
        })
        d.step()
        d.click(R.id.startButton)
        d.until { session()?.get("isActive")?.asBoolean == true }
        d.until { d.shown(R.id.pauseButton) && d.texts().contains("Today's hours - Warehouse audit") }
        assertEquals("1", session()!!["location"].asString)

        d.click(R.id.pauseButton)
        d.until { session()!!["isPaused"].asBoolean && d.shown(R.id.continueButton) }
        d.click(R.id.backAppCompatImageView)
        d.until { !d.shows(BillableTimeSheetFragment::class.java) && d.shown(R.id.billableHoursCardView) }
        d.click(R.id.billableHoursCardView)
        d.until { d.shows(BillableTimeSheetFragment::class.java) && d.shown(R.id.continueButton) }
        d.click(R.id.continueButton)
        d.until { !session()!!["isPaused"].asBoolean && d.shown(R.id.stopButton) }
        d.click(R.id.stopButton)
        d.until { !session()!!["isActive"].asBoolean && d.shown(R.id.startButton) }
        assertFalse(session()!!["endTime"].isJsonNull)
    }
}
