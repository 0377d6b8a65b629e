package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.EmploymentSubordinate

/**
 * One employee's public details as the people details dialog shows them.
 */
data class PeopleDetailsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String? = null,
    @SerializedName("avatarThumb") val avatarThumb: String?,
    @SerializedName("contact") val contact: Contact?,
    @SerializedName("employment") val employment: EmploymentSubordinate
)
