package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class for warnings
 * @param message  - The message
 * @param value - The value
 */
data class Warnings(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
