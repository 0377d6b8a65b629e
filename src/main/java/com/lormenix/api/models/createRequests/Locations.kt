/*
 * Gson-mapped page of locations: general items plus the pagination details returned alongside
 * them.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class Locations (
    @SerializedName("items")
    val items: List<GeneralItemObject>,

    @SerializedName("pagination")
    val pagination: Pagination,
    )
