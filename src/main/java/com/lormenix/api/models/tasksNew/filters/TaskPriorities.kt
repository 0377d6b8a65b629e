/*
 * One page of task priorities as Gson reads it: the TaskPriority items plus their Pagination
 * block.
 */
package com.lormenix.api.models.tasksNew.filters

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasksNew.TaskPriority

data class TaskPriorities(
    @SerializedName("items")
    val items: List<TaskPriority>,
    @SerializedName("pagination")
    val pagination: Pagination
)
