/*
 * Wraps the notification endpoints of NotificationsService, handing each suspend call to the
 * inherited getResult so results come back as Resource values.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.notifications.Notifications
import com.lormenix.services.NotificationsService
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class NotificationDataSource(private val notificationService: NotificationsService) :
    BaseDataSource() {

    /**
     * Both id and currentPage are forwarded as given, and any paging logic is left to the service
     * and the caller.
     */
    suspend fun getAllNotifications(id: Int, currentPage: Int): Resource<Notifications> =
        getResult { notificationService.getAllNotifications(id, currentPage) }

    suspend fun getUnseenNotifications(id: Int): Resource<Notifications> =
        getResult { notificationService.getUnseenNotifications(id) }

    suspend fun setNotificationSeen(id: Int): Resource<ResponseBody> =
        getResult { notificationService.setNotificationSeen(id) }
}
