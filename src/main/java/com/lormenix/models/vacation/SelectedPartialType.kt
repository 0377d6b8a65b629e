package com.lormenix.models.vacation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The part of a day a partial leave day takes: id and name are an AppEnums.PartialLeaveType value
 * ("full_day", "hourly", "first_half", "second_half").
 */
data class SelectedPartialType(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?
) : Serializable
