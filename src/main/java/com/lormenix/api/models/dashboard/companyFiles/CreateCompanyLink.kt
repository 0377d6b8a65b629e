package com.lormenix.api.models.dashboard.companyFiles

import com.google.gson.annotations.SerializedName

/**
 * Body of a new or edited link record in the company or employee files; parent is the folder id
 * as text, empty for the top level.
 */
data class CreateCompanyLink(
    @SerializedName("name") var name: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("isPublic") var isPublic: Boolean?,
    @SerializedName("expiryDate") var expiryDate: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("parent") var parent: String?
)
