/*
 * Describes one task as Gson reads it from JSON: scalar fields plus a nested creator, assignees,
 * comments, attachments, priority, status and comment thread, each parsed into its own model type.
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing, and
 * callers must null-check each field.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.announcment.CommentThread
import com.lormenix.api.models.tasksNew.Comment
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachment
import com.lormenix.api.models.tasksNew.TaskPriority

data class TaskItem(
     @SerializedName("id") val id: Int?,

    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("priority") val priority: TaskPriority?,
    @SerializedName("isCompleted") val isCompleted: Boolean?,
    @SerializedName("creator") val creator: Creator?,
    @SerializedName("assignees") val assignees: List<Creator>?,
    @SerializedName("comments") val comments: List<Comment>?,
    @SerializedName("attachments") val attachments: List<TaskAttachment>?,
    @SerializedName("taskType") val taskType: String?,
    @SerializedName("taskKind") val taskKind: String?,
    @SerializedName("status") val status: StatusTask?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("commentThread") val commentThread: CommentThread?

    )
