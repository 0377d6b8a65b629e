/*
 * Gson model of the paging metadata: current page, page size, page count and total item count.
 */
package com.lormenix.api.models.tasksNew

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
