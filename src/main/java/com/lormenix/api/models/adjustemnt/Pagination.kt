/*
 * Carries the paging counters that come with a list response.
 */
package com.lormenix.api.models.adjustemnt

import com.google.gson.annotations.SerializedName

/**
 * Each value is read as sent and none is derived here; for example, total 45 with perPage 20 would
 * arrive with pages 3.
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
