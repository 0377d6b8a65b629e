/*
 * Declares the Retrofit endpoints for an employee's notification inbox and push-token
 * registration. Unseen and paged full listings share the Notifications model. Marking as seen and
 * registering a token return a raw body that callers check only for success.
 */
package com.lormenix.services

import com.lormenix.api.models.notifications.Notifications
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsService {
    @GET("api/v1/employee/{employee}/notifications-inbox/unseen")
    suspend fun getUnseenNotifications(
        @Path("employee") employee: Int
    ): Response<Notifications>


    @GET("api/v1/employee/{employee}/notifications-inbox")
    suspend fun getAllNotifications(
        @Path("employee") employee: Int,
        @Query("currentPage") currentPage: Int,
    ): Response<Notifications>

    /**
     * Carries no notification id, only the employee id, in the path.
     */
    @PUT("api/v1/employee/{employee}/notifications-inbox/seen")
    suspend fun setNotificationSeen(
        @Path("employee") employee: Int,
    ): Response<ResponseBody>

    /**
     * The token travels in the PUT body, not in the path.
     */
    @PUT("api/v1/push-notification-token")
    suspend fun registerToken(
        @Body pushRequest: PushNotificationRequesterRequest
    ): Response<ResponseBody>
}
