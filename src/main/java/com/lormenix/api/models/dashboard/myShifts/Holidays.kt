/*
 * Gson model of a holiday on a day; its name may be null.
 */
package com.lormenix.api.models.dashboard.myShifts

import com.google.gson.annotations.SerializedName

data class Holidays(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
