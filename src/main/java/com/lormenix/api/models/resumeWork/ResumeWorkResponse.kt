/*
 * Pairs an id and a resume date string with one request.
 */
package com.lormenix.api.models.resumeWork

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.settings.VacationRequest

/**
 * Property items holds a single VacationRequest, read from key vacationRequest.
 */
data class ResumeWorkResponse(
    @SerializedName("vacationRequest")
    val items: VacationRequest,
    @SerializedName("id")
    val id: Int,
    @SerializedName("resumeDate")
    val resumeDate: String
)
