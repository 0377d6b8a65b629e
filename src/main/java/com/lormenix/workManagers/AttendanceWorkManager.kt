/*
 * Turns a geofence transition passed in as work input into an attendance check-in or check-out.
 * doWork reads the geofence id, transition type, coordinates and accuracy, and builds one
 * CheckInOutRequest. On the IO dispatcher it logs an analytics event and calls the repository.
 * getForegroundInfo makes sure the notification channel exists and returns an ongoing notification
 * for running as foreground work.
 */
package com.lormenix.workManagers

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.android.gms.location.Geofence
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.timeTracking.CheckInOutRequest
import com.lormenix.managers.TenantManager
import com.lormenix.repository.AttendanceRepository
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttendanceWorkManager(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val attendanceRepository = AttendanceRepository()
        val analytics = Firebase.analytics
        withContext(Dispatchers.IO) {

            // May be null, which leaves location null. A non-numeric id makes toInt throw
            // NumberFormatException.
            val gId = inputData.getString("G_ID")
            // An enter transition checks in and an exit checks out. A missing value reads as -1, and
            // any other value sends nothing.
            val transType = inputData.getInt("TRANS_TYPE", -1)
            val lat = inputData.getDouble("LAT", 0.0)
            val lng = inputData.getDouble("LNG", 0.0)
            // Missing keys fall back to 0.0 coordinates and 20.0f accuracy. The accuracy is later
            // truncated by toInt, so 15.9f is sent as 15.
            val accuracy = inputData.getFloat("ACCURACY", 20.0f)

            // If there is no session user, the !! throws a NullPointerException before any request
            // is sent.
            val user = SessionManager.getUser(context)
            val checkInOutRequest = CheckInOutRequest(
                accuracy = accuracy.toInt(),
                employee = user?.id!!,
                latitude = lat,
                location = gId?.toInt(),
                longitude = lng
            )


            if (transType == Geofence.GEOFENCE_TRANSITION_ENTER) {
                // The user id in the event comes from UserInfo, not from the session user used in
                // the request.
                analytics.logEvent(
                    "autoattendance_android_checkin_started", bundleOf(
                        "tenant" to TenantManager.getTenantName(context),
                        "user" to UserInfo.getUser().id.toString(),
                        "platform" to "android"
                    )
                )
                attendanceRepository.checkIn(
                    checkInOutRequest
                ) {
                    // Records the entered geofence, storing an empty string when the id is null.
                    SharedPrefsUtil.saveCurrentGeofence(gId ?: "", context)
                }
            } else if (transType == Geofence.GEOFENCE_TRANSITION_EXIT) {
                analytics.logEvent(
                    "autoattendance_android_checkout_started", bundleOf(
                        "tenant" to TenantManager.getTenantName(context),
                        "user" to UserInfo.getUser().id.toString(),
                        "platform" to "android"
                    )
                )

                // The check-out callback is empty, so the stored geofence is left as it was.
                attendanceRepository.checkOut(
                    checkInOutRequest
                ) {

                }
            }
        }

        // Returns success for every transition type, whatever the repository calls did.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Creates the channel first because NotificationCompat on Android 8 and later shows
        // nothing for an unknown channel. The id here must match the builder's.
        ViewUtil.createNotificationChannels(
            context,
            "Automatic Attendance",
            "Appears when the app logging attendance",
            "PALM_HR_AUTOMATIC_ATTENDANCE"
        )
        val notification = NotificationCompat
            .Builder(applicationContext, "PALM_HR_AUTOMATIC_ATTENDANCE")
            .setContentTitle("Marking Attendance")
            .setTicker("Attendance")
            .setSmallIcon(R.drawable.ic_attendance_clock_outline)
            .setOngoing(true).build()

        // Notification id 1 is reused each time this work runs in the foreground.
        return ForegroundInfo(1, notification)
    }

}
