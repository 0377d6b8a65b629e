package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.profile.Pagination

/**
 * A page of the company's departments.
 */
data class Departments(
    @SerializedName("items") val items: List<GeneralItemObject>?,
    @SerializedName("pagination") val pagination: Pagination?
)
