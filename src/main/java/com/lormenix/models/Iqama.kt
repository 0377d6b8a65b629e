package com.lormenix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A residence permit (iqama): its number and expiry date.
 */
data class Iqama(
    @SerializedName("number") var number: String? = null,
    @SerializedName("expiryDate") var expiryDate: String? = null
) : Serializable
