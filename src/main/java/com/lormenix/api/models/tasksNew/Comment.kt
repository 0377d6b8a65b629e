/*
 * Gson model for one comment on a task, holding its author and last editor as Creator records plus
 * seen and rejection flags.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "message" fills the property comment, and createdAt is kept as the raw string from
 * the payload without date parsing.
 */
data class Comment(

    @SerializedName("id")
    val id: Int,

    @SerializedName("message")
    val comment: String,

    @SerializedName("createdBy")
    val createdBy: Creator,

    @SerializedName("updatedBy")
    val updatedBy: Creator,

    @SerializedName("seen")
    val seen: Boolean,

    @SerializedName("rejectComment")
    val rejectComment: Boolean,

    @SerializedName("createdAt")
    val createdAt: String
)
