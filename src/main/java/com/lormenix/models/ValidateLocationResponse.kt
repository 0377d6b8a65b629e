package com.lormenix.models

import com.google.gson.annotations.SerializedName

/**
 * Whether a check-in position lies inside an allowed location.
 */
data class ValidateLocationResponse(
    @SerializedName("isValid") val isValid: Boolean? = null
)
