package com.lormenix.models.privacy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Global privacy settings model.
 */
data class GlobalPrivacySettings(
    @SerializedName("id") var id: Int? = null, // Main privacy settings ID
    @SerializedName("enableEmployeePrivacy") var enableEmployeePrivacy: Boolean? = null, // Enable employee privacy toggle
    @SerializedName("enableAvatarPrivacy") var enableAvatarPrivacy: Boolean? = null, // Enable avatar privacy toggle
    @SerializedName("allowAvatarPrivacy") var allowAvatarPrivacy: Boolean? = null, // Allow avatar privacy toggle
    @SerializedName("enableBirthDatePrivacy") var enableBirthDatePrivacy: Boolean? = null, // Enable birth date privacy toggle
    @SerializedName("allowBirthDatePrivacy") var allowBirthDatePrivacy: Boolean? = null, // Allow birth date privacy toggle
    @SerializedName("enableLinkedInProfilePrivacy") var enableLinkedInProfilePrivacy: Boolean? = null, // Enable LinkedIn profile privacy toggle
    @SerializedName("allowLinkedInProfilePrivacy") var allowLinkedInProfilePrivacy: Boolean? = null, // Allow LinkedIn profile privacy toggle
    @SerializedName("enableWorkEmailPrivacy") var enableWorkEmailPrivacy: Boolean? = null, // Enable work email privacy toggle
    @SerializedName("allowWorkEmailPrivacy") var allowWorkEmailPrivacy: Boolean? = null, // Allow work email privacy toggle
    @SerializedName("enablePhoneNumberPrivacy") var enablePhoneNumberPrivacy: Boolean? = null, // Enable phone number privacy toggle
    @SerializedName("allowPhoneNumberPrivacy") var allowPhoneNumberPrivacy: Boolean? = null, // Allow phone number privacy toggle
    @SerializedName("enableRemoteWorkAttendancePrivacy") var enableRemoteWorkAttendancePrivacy: Boolean? = null, // Enable remote work attendance privacy toggle
    @SerializedName("enableWhoIsOutPrivacy") var enableWhoIsOutPrivacy: Boolean? = null, // Enable Who-Is-Out privacy toggle
    @SerializedName("enableWhoIsInPrivacy") var enableWhoIsInPrivacy: Boolean? = null // Enable Who-Is-In privacy toggle
) : Serializable
