package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * These Int fields stay zero when their keys are absent from the JSON or no page is known yet.
 */
data class Pagination(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("currentPage") val currentPage: Int = 0,
    @SerializedName("perPage") val perPage: Int = 0
) : Serializable
