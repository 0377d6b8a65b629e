/*
 * Shows each received FCM message as a notification that opens MainActivity. The title and body
 * come from the notification payload, and the data payload's "data" entry, if present, is passed
 * on as the "data" extra. The notification uses channel "PALM_HR_GENERAL_CHANNEL" and a fixed id.
 */
package com.lormenix.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lormenix.R
import com.lormenix.views.activities.MainActivity

class MyFirebaseMessaging: FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Title and body come from the notification payload, when one is present.
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        val mainIntent = Intent(this,MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity in the task, closing the activities above it.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (remoteMessage.data["data"] != null) {
            mainIntent.putExtra("data", remoteMessage.data["data"])
        } // Optional parameters
        // FLAG_ONE_SHOT allows this PendingIntent to be sent only once, and FLAG_IMMUTABLE stops
        // other apps from altering the intent.
        val mainPendingIntent = PendingIntent.getActivity(
            this,
            0,
            mainIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )


        // On Android 8 and later the notification appears only if a channel with this id exists.
        val channelId = "PALM_HR_GENERAL_CHANNEL";

        val builder = NotificationCompat.Builder(this,channelId)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setAutoCancel(true)
        builder.setContentIntent(mainPendingIntent)

        val manager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)

        // Because the id is the same every time, each new message replaces the previously shown
        // notification.
        val notificationId = 0

        val notification = builder.build()
        manager.notify(notificationId,notification)
    }
}
