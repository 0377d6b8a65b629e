/*
 * Holds the paging counters that Gson reads from the currentPage, perPage, pages and total keys of
 * a list response.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("perPage") val perPage: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("total") val total: Int
)
