/*
 * Sends a push-notification registration request by wrapping
 * PushNotificationDataSource.registerPushNotification in performGetOperationByLiveData.
 */
package com.lormenix.api.networkRepository

import androidx.lifecycle.LiveData
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.api.remote.PushNotificationDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByLiveData
import okhttp3.ResponseBody

class PushNotificationRepository(private val pushNotificationDataSource: PushNotificationDataSource) {

    /**
     * Returns LiveData carrying a Resource of the raw ResponseBody, so callers observe the result
     * rather than passing a callback.
     */
    fun register(request: PushNotificationRequesterRequest): LiveData<Resource<ResponseBody>> =
        performGetOperationByLiveData(
            networkCall = { pushNotificationDataSource.registerPushNotification(request) }
        )
}
