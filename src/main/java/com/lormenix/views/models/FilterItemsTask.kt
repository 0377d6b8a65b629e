package com.lormenix.views.models

import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority

/**
 * Task filter state: the search text, an optional status and priority where null means none
 * chosen, and the status type.
 */
data class FilterItemsTask(
    var text: String = "",
    var selectedFromListStatus: StatusTask? = null,
    var selectedFromListPriority: TaskPriority? = null,
    var statusType: String = ""
)
