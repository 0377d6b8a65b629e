/*
 * Declares the single Retrofit PUT call that sends a push notification token.
 */
package com.lormenix.services

import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface PushNotificationService {

    @PUT("api/v1/push-notification-token")
    suspend fun registerToken(
        @Body pushRequest: PushNotificationRequesterRequest?,
    ): Response<ResponseBody>


}
