/*
 * Gson-mapped page of created request dates, holding the items list together with its pagination
 * block.
 */
package com.lormenix.api.models.customCalendar

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Pagination

data class CreatedRequestDatesResponse(
    @SerializedName("items") val items: List<Items>,
    @SerializedName("pagination") val pagination: Pagination
)
