/*
 * Holds one comment parsed by Gson from the JSON keys given in SerializedName, with timestamps
 * left as raw strings.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * Both the creator and the last editor use the CreatedByComment shape, and data-class equality
 * compares every field, including those nested objects.
 */
data class CommentsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("createdBy")
    val createdBy: CreatedByComment,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedBy")
    val updatedBy: CreatedByComment,
    @SerializedName("seen")
    val seen: Boolean,
    @SerializedName("rejectComment")
    val rejectComment: Boolean,
    @SerializedName("updatedAt")
    val updatedAt: String
)
