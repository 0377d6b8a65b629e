/*
 * Page metadata read by Gson, with each field mapped through SerializedName to the JSON key of the
 * same name.
 */
package com.lormenix.api.models.billable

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
