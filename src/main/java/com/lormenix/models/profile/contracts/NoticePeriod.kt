/*
 * Gson fills this record from the JSON keys named in its annotations, and every field is nullable
 * with a null default, so it can also be built empty.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NoticePeriod(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("isDefault")
    var isDefault: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("nameArabic")
    var nameArabic: String? = null
) : Serializable
