package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.people.PeopleJobTitle
import com.lormenix.utils.AppEnums

/**
 * One row of the time-off widget: a colleague's time-off request (fullName, avatar, job, the request
 * type) or a holiday (name), told apart by itemType. Dates are "yyyy-MM-dd'T'HH:mm:ss".
 */
data class UnifiedTimeOffItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("avatarThumb") val avatarThumb: String? = null,
    @SerializedName("job") val job: PeopleJobTitle? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nameArabic") val nameArabic: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("itemType") val itemType: AppEnums.TimeOffType? = null
)
