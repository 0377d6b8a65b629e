/*
 * One entry of RequestItem.steps, holding a step id and status.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("id") val id : Int,
    @SerializedName("status") val status : String
)
