/*
 * Pairs a list of GeneralItemObject under items with paging data under pagination, the same shape
 * MeInfoResponse uses.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject

data class EditPersonalDetails(
    @SerializedName("items")
    val items: List<GeneralItemObject>,
    @SerializedName("pagination")
    val pagination: Pagination
)
