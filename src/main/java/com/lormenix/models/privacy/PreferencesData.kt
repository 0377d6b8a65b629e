/*
 * Holds nullable privacy switches that Gson maps to and from JSON by the given keys, and that Java
 * serialization can also write.
 */
package com.lormenix.models.privacy

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so a flag missing from the JSON stays null rather than false.
 */
data class PreferencesData(
    @SerializedName("enableAvatarPrivacy") var enableAvatarPrivacy: Boolean? = null,
    @SerializedName("enableBirthDatePrivacy") var enableBirthDatePrivacy: Boolean? = null,
    @SerializedName("enableLinkedInProfilePrivacy") var enableLinkedInProfilePrivacy: Boolean? = null,
    @SerializedName("enableWorkEmailPrivacy") var enableWorkEmailPrivacy: Boolean? = null,
    @SerializedName("enablePhoneNumberPrivacy") var enablePhoneNumberPrivacy: Boolean? = null,
    @SerializedName("enableRemoteWorkAttendancePrivacy") var enableRemoteWorkAttendancePrivacy: Boolean? = null,
    @SerializedName("enableWhoIsOutPrivacy") var enableWhoIsOutPrivacy: Boolean? = null,
    @SerializedName("enableWhoIsInPrivacy") var enableWhoIsInPrivacy: Boolean? = null
): Serializable
