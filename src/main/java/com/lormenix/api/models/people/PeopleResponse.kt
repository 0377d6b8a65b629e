package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Pagination

/**
 * A page of the people directory.
 */
data class PeopleResponse(
    @SerializedName("items") val requestItems: List<PeopleItem>?,
    @SerializedName("pagination") val pagination: Pagination?
)
