package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName

/**
 * An employee who is out in the asked range, with the requests that take them out.
 */
data class WhoIsOutItem(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("fullNameArabic") val fullNameArabic: String? = null,
    @SerializedName("avatarThumb") val avatarThumb: String?,
    @SerializedName("job") val job: PeopleJobTitle?,
    @SerializedName("requests") val requests: List<PeopleRequest>?
)
