/*
 * One page of task statuses: the items are StatusTask, not TaskStatusItem, and come with a
 * Pagination block.
 */
package com.lormenix.api.models.tasksNew.filters

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasksNew.StatusTask

data class TaskStatuses(
    @SerializedName("items")
    val items: List<StatusTask>,
    @SerializedName("pagination")
    val pagination: Pagination
)
