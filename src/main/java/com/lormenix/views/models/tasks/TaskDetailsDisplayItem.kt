/*
 * Holds a task's fields for display and converts the raw creation timestamp into relative "time
 * ago" text once, when the object is built.
 */
package com.lormenix.views.models.tasks

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.utils.DateUtils

class TaskDetailsDisplayItem(
    var id: Int,
    var type: String,
    var group: String,
    var status: String,
    createdAt: String
) {
    var createdAt: String = ""

    private fun transformCreatedAt(createdAtResponse: String) {
        val ms = DateUtils.getMilliFromDate(createdAtResponse)
        createdAt = TimeAgo.using(ms)

        if (createdAt == "about a month ago") {
            createdAt = "1 month ago"
        }
    }

    init {
        // Here createdAt is the constructor argument, not the property. This runs after the empty
        // initializer above, so the converted text is what remains.
        transformCreatedAt(createdAt)
    }
}
