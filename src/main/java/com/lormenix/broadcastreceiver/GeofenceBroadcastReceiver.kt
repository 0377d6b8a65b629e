/*
 * Turns geofence entry and exit broadcasts into one-time AttendanceWorkManager jobs. onReceive
 * sets the shared analytics handle, then logs any geofencing error and stops. For ENTER it sends
 * the first triggering geofence's request id, and for EXIT the geofence id stored in
 * SharedPrefsUtil. Both pass the transition type and triggering location as work input under the
 * G_ID, TRANS_TYPE, LAT, LNG and ACCURACY keys.
 */
package com.lormenix.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.workManagers.AttendanceWorkManager

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Must run before the error branch calls logEvent, because firebaseAnalytics is lateinit
        // and reading it unassigned throws.
        firebaseAnalytics = Firebase.analytics
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // A null event skips this branch; geofenceTransition then becomes null, no when branch
        // matches, and nothing is enqueued.
        if (geofencingEvent != null && geofencingEvent.hasError()) {
            // Error occurred in geofence monitoring
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            firebaseAnalytics.logEvent(
                "autoCheckInOut_geofence_transition_error",
                bundleOf(
                    "error_code" to geofencingEvent.errorCode.toString(),

                )
            )
            return
        }

        // Extract geofence transition type
        val geofenceTransition = geofencingEvent?.geofenceTransition

        // Handle geofence transitions
        when (geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                // User entered the geofence
                Log.d(TAG, "onReceive: Enter")
                // RUN_AS_NON_EXPEDITED_WORK_REQUEST lets the job still run as ordinary work when
                // the expedited quota is used up.
                val builder = OneTimeWorkRequest.Builder(AttendanceWorkManager::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

                // Only the first triggering geofence is used; an empty or null list yields a null
                // id, which is still enqueued.
                val gID = geofencingEvent.triggeringGeofences?.firstOrNull()?.requestId


                // Without a triggering location, LAT, LNG and ACCURACY are stored as null.
                val data = workDataOf(
                    G_ID to gID,
                    TRANS_TYPE to geofenceTransition,
                    LAT to geofencingEvent.triggeringLocation?.latitude,
                    LNG to geofencingEvent.triggeringLocation?.longitude,
                    ACCURACY to geofencingEvent.triggeringLocation?.accuracy
                )
                val workRequest =  builder.setInputData(data).build()
                WorkManager
                    .getInstance(context)
                    .enqueue(
                        workRequest
                    )
                Toast.makeText(context.applicationContext, "PALM ENTER", Toast.LENGTH_SHORT).show()


            }
            // Dwell and any other transition values fall through the when and do nothing.
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                // User exited the geofence
                Log.d(TAG, "onReceive: EXIT")
                Toast.makeText(context.applicationContext, " PALM EXIT", Toast.LENGTH_SHORT).show()
                // Exit takes the id from stored preferences rather than from the triggering
                // geofences, and no work is enqueued when that id is null or empty; the toast
                // above shows either way.
                val gID = SharedPrefsUtil.getCurrentGeofence(context)
                if(!gID.isNullOrEmpty()){
                    val builder = OneTimeWorkRequest.Builder(AttendanceWorkManager::class.java)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    val data = workDataOf(
                        G_ID to gID,
                        TRANS_TYPE to geofenceTransition,
                        LAT to geofencingEvent.triggeringLocation?.latitude,
                        LNG to geofencingEvent.triggeringLocation?.longitude,
                        ACCURACY to geofencingEvent.triggeringLocation?.accuracy
                    )
                    val workRequest =  builder.setInputData(data).build()
                    WorkManager
                        .getInstance(context)
                        .enqueue(
                            workRequest
                        )
                }

            }
        }
    }
}
