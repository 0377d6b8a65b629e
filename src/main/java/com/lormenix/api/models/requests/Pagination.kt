/*
 * Paging fields Gson reads from a list response, carried next to the items in RequestResponse.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage : Int,
    @SerializedName("perPage") val perPage : Int,
    @SerializedName("pages") val pages : Int,
    @SerializedName("total") val total : Int
)
