/*
 * A Gson model of one country's id, nationality, plain name and Arabic name, made Serializable for
 * passing between components.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nationality")
    val nationality: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
) : Serializable
