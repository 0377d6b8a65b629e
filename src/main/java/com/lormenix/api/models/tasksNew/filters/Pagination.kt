/*
 * The Gson model of the paging block that TaskPriorities and TaskStatuses carry next to their item
 * lists.
 */
package com.lormenix.api.models.tasksNew.filters

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("total")
    val total: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("perPage")
    val perPage: Int
)
