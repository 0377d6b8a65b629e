/*
 * Gson maps one document category from JSON, with English and Arabic names, and DocumentItem nests
 * it.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("createdAt")
    val createdAt: String
)
