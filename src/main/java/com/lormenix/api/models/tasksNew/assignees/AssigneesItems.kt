/*
 * A Gson wrapper for a JSON object whose "items" array holds Creator entries.
 */
package com.lormenix.api.models.tasksNew.assignees

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasksNew.Creator

data class AssigneesItems(
    @SerializedName("items")
    val items: List<Creator>
)
