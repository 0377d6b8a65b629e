/*
 * Gson-mapped pair of a request type and its integer sortOrder.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName

data class RequestsActive(
    @SerializedName("type") val type : String,
    @SerializedName("sortOrder") val sortOrder : Int
)
