/*
 * Holds one company file record as Gson reads it from JSON, and as a Parcelable a whole record can
 * be put in a Bundle or Intent.
 */
package com.lormenix.api.models.dashboard.companyFiles

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyFilesItem (
    @SerializedName("isPublic")
    val isPublic: Boolean,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("recordType")
    val recordType: String,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("expiryDate")
    val expiryDate: String?,

    @SerializedName("size")
    val size: String?,

    // Fully qualified to avoid clashing with the generated Parcelable creator class
    @SerializedName("creator")
    val creator: com.lormenix.api.models.tasks.Creator?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("parent")
    val parent: Parent?,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("file")
    val file: File?
) : Parcelable
