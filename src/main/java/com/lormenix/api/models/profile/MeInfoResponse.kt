/*
 * Reads a list of employee wrappers under items plus paging data under pagination.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class MeInfoResponse(
    @SerializedName("items")
    val items: List<Items>,
    @SerializedName("pagination")
    val pagination: Pagination
)
