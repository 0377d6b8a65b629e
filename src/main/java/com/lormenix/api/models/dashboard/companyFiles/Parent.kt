package com.lormenix.api.models.dashboard.companyFiles

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The folder a file record sits in.
 */
@Parcelize
data class Parent(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
) : Parcelable
