/*
 * Wraps one page of ApprovalsItem entries, read from the JSON key items, with its Pagination.
 */
package com.lormenix.api.models.approvals

import com.google.gson.annotations.SerializedName

data class ApprovalsResponse(
    @SerializedName("items")
    val requestItems:List<ApprovalsItem>,
    @SerializedName("pagination")
    val pagination: Pagination
)
