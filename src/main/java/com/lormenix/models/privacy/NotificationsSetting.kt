package com.lormenix.models.privacy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Notifications setting model.
 */
data class NotificationsSetting(
    @SerializedName("enableEmail") var enableEmail: Boolean? = null,
    @SerializedName("enableWeb") var enableWeb: Boolean? = null,
    @SerializedName("enableMobile") var enableMobile: Boolean? = null
) : Serializable
