/*
 * One request read from the items array of RequestResponse, with nested Steps; createdAt stays an
 * unparsed string.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName

data class RequestItem(
    @SerializedName("id") val id : Int,
    @SerializedName("type") val type : String,
    @SerializedName("group") val group : String,
    @SerializedName("status") val status : String,
    @SerializedName("steps") val steps : List<Steps>,
    @SerializedName("createdAt") val createdAt : String
)
