/*
 * Holds an account's active flag and status text, each read from the JSON key of the same name by
 * Gson.
 */
package com.lormenix.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Account(
    @SerializedName("isActive")
    var isActive: Boolean? = null,
    @SerializedName("status")
    var status: String? = null
) : Serializable
