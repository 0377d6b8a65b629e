/*
 * Gson maps one document type with English and Arabic names and an isDefault flag; here category
 * is a plain string, not an object.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentTypeItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,     // Arabic name
    @SerializedName("category")
    val category: String,
    @SerializedName("isDefault")
    val isDefault: Boolean
)
