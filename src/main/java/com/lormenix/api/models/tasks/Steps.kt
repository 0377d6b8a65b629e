/*
 * Holds one step's numeric id and status string, parsed from JSON by Gson.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Steps(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String
) : Serializable
