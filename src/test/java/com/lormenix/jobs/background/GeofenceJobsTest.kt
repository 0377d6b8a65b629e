package com.lormenix.jobs.background

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.lormenix.broadcastreceiver.GeofenceBroadcastReceiver
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.signedInAtHome
import com.lormenix.workManagers.AttendanceWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J95: automatic check-in and check-out when the device enters and leaves a company location's geofence. */
@RunWith(RobolectricTestRunner::class)
class GeofenceJobsTest {
    private val d = AppDriver()

    @After
    fun stop() {
        d.stop()
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    /** Play services tells the app's receiver that the device crossed geofence [geofenceId] at this position. */
    private fun transition(type: Int, geofenceId: String, latitude: Double, longitude: Double) {
        d.app.sendBroadcast(Intent(d.app, GeofenceBroadcastReceiver::class.java)
            .putExtra("geofence.transition", type)
            .putExtra("geofence.request_ids", arrayOf(geofenceId))
            .putExtra("geofence.triggering_location", Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 15f
            }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every attendance work the app enqueued has run to its end. */
    private fun workDone() = WorkManager.getInstance(d.app).getWorkInfosByTag(AttendanceWorkManager::class.java.name).get()
        .let { works -> works.isNotEmpty() && works.all { it.state == WorkInfo.State.SUCCEEDED } }

    private fun records() = d.backend.record("attendance").asJsonArray.single { it.asJsonObject["employee"].asJsonObject["id"].asInt == 3 }
        .asJsonObject["timeAttendanceRecords"].asJsonArray
        .map { it.asJsonObject }

    /**
     * A signed-in employee closes the app and walks into the Head Office's geofence: the worker clocks them in there;
     * walking out of it clocks them out.
     */
    @Test
    fun checkInAndOutOnGeofence() {
        WorkManagerTestInitHelper.initializeTestWorkManager(d.app)
        d.signedInAtHome()
        d.closeApp()

        transition(Geofence.GEOFENCE_TRANSITION_ENTER, "1", 25.2049, 55.2709)
        d.until { runCatching { records().size == 1 }.getOrDefault(false) && workDone() }
        val checkIn = records().single()
        assertEquals("in", checkIn["recordType"].asString)
        assertEquals("Head Office", checkIn["companyLocation"].asJsonObject["name"].asString)
        assertTrue(checkIn["validLocation"].asBoolean)

        transition(Geofence.GEOFENCE_TRANSITION_EXIT, "1", 25.2100, 55.2800)
        d.until { records().size == 2 && workDone() }
        val checkOut = records().last()
        assertEquals("out", checkOut["recordType"].asString)
        assertEquals(25.2100, checkOut["latitude"].asDouble, 1e-6)
    }

    /** Geofence monitoring failed (location turned off): the receiver reports it and clocks nobody in or out. */
    @Test
    fun geofenceErrorStartsNoWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(d.app)
        d.app.sendBroadcast(Intent(d.app, GeofenceBroadcastReceiver::class.java)
            .putExtra("geofence.error_code", GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WorkManager.getInstance(d.app).getWorkInfosByTag(AttendanceWorkManager::class.java.name).get().isEmpty())
    }
}
