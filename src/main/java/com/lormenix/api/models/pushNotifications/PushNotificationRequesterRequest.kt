package com.lormenix.api.models.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * Registers this device's messaging token for push notifications.
 */
data class PushNotificationRequesterRequest(
    @SerializedName("token") val token: String
)
