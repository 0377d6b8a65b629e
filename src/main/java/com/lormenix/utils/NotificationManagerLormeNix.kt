/*
 * Posts download-status notifications on one default channel and re-registers that channel before
 * every post, so no separate setup call is needed. The in-progress and failed notifications share
 * one notification id, so a failure replaces the progress notification in place. The completed
 * notification uses a second id and cancels the progress one before it is posted. All three clear
 * the default flags and turn on auto-cancel, and only the completed one opens a pending intent
 * when tapped.
 */
package com.lormenix.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color

import androidx.core.app.NotificationCompat

import com.lormenix.R

object NotificationManagerLormeNix {
    private const val CHANNEL_ID_DEFAULT = "1"
    private const val CHANNEL_NAME_DEFAULT = "Default channel"
    private const val NOTIFICATION_DOWNLOAD_IN_PROGRESS_ID = 1
    private const val NOTIFICATION_DOWNLOAD_DONE_ID = 2

    fun showDownloadedNotification(context: Context, pendingIntent: PendingIntent) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
        builder.setContentTitle(context.getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED))
        builder.setContentText(context.getString(R.string.GENERAL_DOWNLOADED_FILE))
        // A value of 0 clears the builder's default sound, vibration and lights flags.
        builder.setDefaults(0)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        createNotificationChannelDefault(context).apply {
            cancel(NOTIFICATION_DOWNLOAD_IN_PROGRESS_ID)
            notify(NOTIFICATION_DOWNLOAD_DONE_ID, builder.build())
        }
    }

    fun showDownloadingInProgressNotification(context: Context) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder.setContentTitle(context.getString(R.string.GENERAL_DOWNLOAD_PROGRESS))
        builder.setContentText(context.getString(R.string.GENERAL_DOWNLOAD_PROGRESS))
        builder.setDefaults(0)
        builder.setAutoCancel(true)
        createNotificationChannelDefault(context).apply {
            notify(NOTIFICATION_DOWNLOAD_IN_PROGRESS_ID, builder.build())
        }
    }

    fun showDownloadFailedNotification(context: Context) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder.setContentTitle(context.getString(R.string.GENERAL_DOWNLOAD_FAILED))
        builder.setContentText(context.getString(R.string.GENERAL_DOWNLOAD_FAILED))
        builder.setDefaults(0)
        builder.setAutoCancel(true)
        createNotificationChannelDefault(context).apply {
            notify(NOTIFICATION_DOWNLOAD_IN_PROGRESS_ID, builder.build())
        }
    }

    /**
     * If a channel with this id already exists, the system keeps it and updates only a few fields
     * such as its name. The sound, light and vibration settings below therefore take effect only
     * when the channel is first created.
     */
    private fun createNotificationChannelDefault(context: Context): NotificationManager {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_DEFAULT,
            CHANNEL_NAME_DEFAULT,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.setSound(null, null)
        notificationChannel.enableLights(false)
        notificationChannel.enableVibration(false)
        notificationChannel.setLightColor(Color.BLUE)
        notificationChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationManager
    }
}
