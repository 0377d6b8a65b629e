/*
 * Holds a task's fields for display. Every value is nullable, including id, so callers must handle
 * any missing field.
 */
package com.lormenix.views.models

import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority

class TasksDisplayItem(
    val id: Int?,
    val title: String?,
    val dueDate: String?,
    val priority: TaskPriority?,
    val assignees: List<Creator>?,
    val status: StatusTask?,
    val createdAt: String?,
    val creator: Creator?,
    val description: String?
)
