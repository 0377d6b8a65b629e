/*
 * Gson-mapped request type record; only id and createdAt are non-null, while both names may be
 * absent.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class RequestType(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("nameArabic") val nameArabic: String?,
    @SerializedName("createdAt") val createdAt: String
)
