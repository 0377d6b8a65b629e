/*
 * A Serializable wrapper for the list that Gson reads from the JSON "attachments" array.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TaskAttachments(
    @SerializedName("attachments")
    val attachments: List<TaskAttachment>,
):Serializable
