/*
 * Holds one page of Country items with the Pagination that Gson reads from the same response.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.profile.Pagination

data class PersonalAddressCountry(
    @SerializedName("items")
    val items: List<Country>,
    @SerializedName("pagination")
    val pagination: Pagination
)
