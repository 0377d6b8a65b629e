package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A benefit kind: its type (health, visa, ...), name, icon and colour keys.
 */
data class Benefit(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("color") var color: String? = null
) : Serializable
