/*
 * Refers to a comment thread by its id alone.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentThread(
    @SerializedName("id")
    val id: Int,
    ) : Serializable
