/*
 * Carries paging figures parsed by Gson: the current page, the page size, the page count and the
 * total count.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName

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
