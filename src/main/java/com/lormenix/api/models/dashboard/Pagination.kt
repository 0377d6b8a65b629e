/*
 * Paging details that Gson fills from the page fields of each list response in the dashboard
 * models.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("perPage") val perPage: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("total") val total: Int
)
