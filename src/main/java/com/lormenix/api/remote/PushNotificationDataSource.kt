/*
 * Sends a push-notification token registration through PushNotificationService, wrapped in
 * BaseDataSource's getResult.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.services.PushNotificationService

class PushNotificationDataSource(private val pushNotificationService: PushNotificationService) :
    BaseDataSource() {
    /**
     * A null request is allowed and is passed to registerToken unchanged.
     */
    suspend fun registerPushNotification(
        request: PushNotificationRequesterRequest?,
    ) = getResult {
        pushNotificationService.registerToken(
            request
        )
    }
}
