/*
 * Holds the paging counters for approval lists; attachment responses use the dashboard package's
 * Pagination instead.
 */
package com.lormenix.api.models.approvals

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage")
    val currentPage:Int,
    @SerializedName("perPage")
    val perPage:Int,
    @SerializedName("pages")
    val pages:Int,
    @SerializedName("total")
    val total:Int

)
