/*
 * Holds one page of leave-type entries from JSON as GeneralItemObject items, together with the
 * Pagination data that comes with them.
 */
package com.lormenix.api.models.dashboard.specialLeave

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.announcment.Pagination
import com.lormenix.api.models.createRequests.GeneralItemObject

data class SpecialLeaveTypes(
    @SerializedName("items")
    val items: List<GeneralItemObject>,
    @SerializedName("pagination")
    val pagination: Pagination
)
