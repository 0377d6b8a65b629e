/*
 * One page of VacationRequest items with its Pagination metadata, as Gson reads them from keys
 * items and pagination.
 */
package com.lormenix.api.models.resumeWork

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.announcment.Pagination
import com.lormenix.api.models.settings.VacationRequest

data class ResumeWorkVacations(
    @SerializedName("items")
    val items: List<VacationRequest>,
    @SerializedName("pagination")
    val pagination: Pagination
)
