/*
 * Carries one optional identity number read by Gson from JSON key "number".
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NationalId(

    @SerializedName("number")
    var number: String? = null
) : Serializable
