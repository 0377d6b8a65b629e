/*
 * Wraps NotificationManager's notification calls so each one runs on the IO dispatcher and hands
 * its Resource result to a suspend listener, with the caller suspended until that listener
 * returns.
 */
package com.lormenix.repository

import com.lormenix.api.models.notifications.Notifications
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.managers.NotificationManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class NotificationRepository {
    suspend fun getAllNotifications(
        id: Int,
        currentPage: Int,
        listener: suspend (Resource<Notifications>) -> Unit
    ) {
        // The listener is called inside this block, so it also runs on Dispatchers.IO; a listener
        // that updates UI state must switch context itself.
        withContext(Dispatchers.IO) {
            val resource = NotificationManager.getAllNotifications(id = id, currentPage = currentPage)
            listener(resource)
        }
    }
    /**
     * The result type is a Resource of the raw ResponseBody rather than a parsed model.
     */
    suspend fun setNotificationSeen(
        id: Int,
        listener: suspend (Resource<ResponseBody>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = NotificationManager.setNotificationSeen(id = id)
            listener(resource)
        }
    }
    suspend fun getUnseenNotifications(
        id: Int,
        listener: suspend (Resource<Notifications>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = NotificationManager.getUnseenNotifications(id = id)
            listener(resource)
        }
    }
    /**
     * Unlike the other methods, this takes a whole request object and forwards it unchanged to
     * registerPushNotification.
     */
    suspend fun register(
        request: PushNotificationRequesterRequest,
        listener: suspend (Resource<ResponseBody>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = NotificationManager.registerPushNotification(
                request
            )
            listener(resource)
        }
    }
}
