package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName

/**
 * Data class for a workflow
 * @property tasks - The workflow tasks
 */
data class Workflow(
    @SerializedName("tasks")
    var tasks: ArrayList<String> = ArrayList()
)
