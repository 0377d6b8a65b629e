/*
 * Carries the fields sent to create a task: title, priority, description, due date, completion
 * flag, assignee ids and status.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so every field must be passed; with Gson's default settings, null
 * fields are left out of the JSON it writes.
 */
data class CreateTask(
    @SerializedName("title")
    var title: String?,
    @SerializedName("priority")
    var priority: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("dueDate")
    var dueDate: String?,
    @SerializedName("isCompleted")
    var isCompleted: Boolean,
    @SerializedName("assignees")
    var assignees: ArrayList<Int>?,
    @SerializedName("status")
    var status: String?,
    ) : Serializable
