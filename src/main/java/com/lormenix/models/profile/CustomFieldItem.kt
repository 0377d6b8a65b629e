package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import java.io.Serializable

/**
 * A custom profile field's definition: its type and, for a dropdown, the options to pick from.
 */
data class CustomFieldItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameArabic") var nameArabic: String? = null,
    @SerializedName("fieldType") var fieldType: String? = null,
    @SerializedName("fieldOptions") var fieldOptions: ArrayList<GeneralItemObject>? = null
) : Serializable
