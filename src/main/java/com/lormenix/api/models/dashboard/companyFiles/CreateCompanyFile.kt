/*
 * Holds the fields of a new company file for Gson to serialize, and as a Parcelable it can travel
 * in a Bundle.
 */
package com.lormenix.api.models.dashboard.companyFiles

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The var properties can change after construction, and parent is a plain string here rather than
 * the Parent object of a listed file.
 */
@Parcelize
data class CreateCompanyFile (
    @SerializedName("description")
    var description: String,

    @SerializedName("expiryDate")
    var expiryDate: String?,

    @SerializedName("isPublic")
    var isPublic: Boolean?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("parent")
    var parent: String?
) : Parcelable
