package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Body that adds or edits an identification document; the number is sent twice, as entered and as
 * its confirmation. expire is "yyyy-MM-dd", category the document type id.
 */
data class IdsRequest(
    @SerializedName("number") val number: String,
    @SerializedName("numberConfirmation") val numberConfirmation: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("category") val category: Int
)
