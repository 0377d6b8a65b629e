package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.EmploymentSubordinate

/**
 * One entry of the people directory (also cached as JSON for the mention lists and the quick
 * people details).
 */
data class PeopleItem(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("fullNameArabic") val fullNameArabic: String? = null,
    @SerializedName("avatarThumb") val avatarThumb: String?,
    @SerializedName("job") val job: PeopleJobTitle?,
    @SerializedName("contact") val contact: Contact?,
    @SerializedName("employment") val employment: EmploymentSubordinate?
)
