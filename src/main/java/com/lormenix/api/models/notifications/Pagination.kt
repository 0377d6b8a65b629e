/*
 * Holds the paging counters that come beside a notifications list.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

/**
 * No field is checked against another; Gson takes each value as sent.
 */
data class Pagination(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("perPage")
    val perPage: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("total")
    val total: Int
)
