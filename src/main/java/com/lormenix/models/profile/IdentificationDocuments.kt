package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Category
import java.io.Serializable

/**
 * One identification document of an employee: its type (category), number, expiry date
 * ("yyyy-MM-dd'T'HH:mm:ss") and comment.
 */
data class IdentificationDocuments(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("category") var category: Category? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("expire") var expire: String? = null,
    @SerializedName("comment") var comment: String? = null
) : Serializable
