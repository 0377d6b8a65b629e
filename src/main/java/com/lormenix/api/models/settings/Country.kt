/*
 * Country record that Gson fills from the JSON keys id, name and nameArabic.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameArabic")
    val nameArabic: String
)
