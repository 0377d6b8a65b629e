/*
 * Gson-mapped page of general request types: the item list plus the pagination details sent with
 * it.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class GeneralRequestType (
    @SerializedName("items")
    val items: List<GeneralItemObject>,

    @SerializedName("pagination")
    val pagination: Pagination,
    )
