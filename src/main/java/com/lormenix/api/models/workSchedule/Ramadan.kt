/*
 * Gson model naming a Ramadan schedule by id and name, both optional.
 */
package com.lormenix.api.models.workSchedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ramadan(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
):Serializable
