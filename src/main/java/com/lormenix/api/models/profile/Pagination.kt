/*
 * Holds paging data that Gson maps from the JSON keys currentPage, perPage, pages and total.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("perPage") val perPage: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("total") val total: Int
)
