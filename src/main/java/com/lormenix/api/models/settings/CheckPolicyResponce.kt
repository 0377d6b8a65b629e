/*
 * Holds password rules from a policy check: a minimum length and four flags for required character
 * classes.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can be written with Java serialization.
 */
data class CheckPolicyResponce(
    @SerializedName("passwordMinimumLength") val passwordMinimumLength: Int,
    @SerializedName("requireUppercase") val requireUppercase: Boolean,
    @SerializedName("requireLowercase") val requireLowercase: Boolean,
    @SerializedName("requireNumber") val requireNumber: Boolean,
    @SerializedName("requireSpecialChar") val requireSpecialChar: Boolean
) : Serializable
