/*
 * Wraps a Retrofit notifications service in suspend calls, each returning a Resource built by the
 * inherited getResult. The service is created once, when the object is first used, and is an
 * internal var, so code in the same module can replace it. Callers can fetch paged or unseen
 * notifications for an employee id, mark that employee's notifications seen and register a push
 * token.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.notifications.Notifications
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.NotificationsService
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

object NotificationManager : BaseDataSource() {
    internal var notificationService: NotificationsService = RetrofitServicesFactory().getNotificationsService()

    suspend fun getAllNotifications(id: Int, currentPage: Int): Resource<Notifications> {
        return getResult {
            notificationService.getAllNotifications(
              employee = id,
              currentPage = currentPage
            )
        }
    }

    suspend fun getUnseenNotifications(id: Int): Resource<Notifications> {
        return getResult {
            notificationService.getUnseenNotifications(
              employee = id,
            )
        }
    }

    /**
     * The id goes in as the employee argument, so this acts per employee rather than per
     * notification.
     */
    suspend fun setNotificationSeen(id: Int): Resource<ResponseBody> {
        return getResult {
            notificationService.setNotificationSeen(
              employee = id,
            )
        }
    }

    suspend fun registerPushNotification(request: PushNotificationRequesterRequest): Resource<ResponseBody> {
        return getResult {
            notificationService.registerToken(
              request,
            )
        }
    }

}
