package com.lormenix.api.models.dashboard.companyFiles

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The stored file behind a file record.
 */
@Parcelize
data class File(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("mimeType") val mimeType: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("createdAt") val createdAt: String?
) : Parcelable
