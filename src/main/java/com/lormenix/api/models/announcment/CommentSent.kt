/*
 * Wraps a comment's text, which Gson writes under the JSON key message.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentSent(
    @field:SerializedName("message")
    val comment: String
    ) : Serializable
