/*
 * Describes one currency read from JSON, with a numeric id, name, nameArabic, code and
 * alphaTwoCode, each nullable and null by default.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Currency(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("nameArabic")
    var nameArabic: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("alphaTwoCode")
    var alphaTwoCode: String? = null

) : Serializable
