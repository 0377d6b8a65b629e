/*
 * Holds one page of adjustment records, as parsed by Gson, together with its paging data.
 */
package com.lormenix.api.models.adjustemnt

import com.google.gson.annotations.SerializedName

data class Adjustment(
    @SerializedName("items")
    val items: List<Items>,
    @SerializedName("pagination")
    val pagination: Pagination
)
