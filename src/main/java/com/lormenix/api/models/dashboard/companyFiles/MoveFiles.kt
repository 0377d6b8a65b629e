package com.lormenix.api.models.dashboard.companyFiles

import com.google.gson.annotations.SerializedName

/**
 * Moves the records (ids) into the parent folder (its id as text, empty for the top level) of the
 * employee's files.
 */
data class MoveFiles(
    @SerializedName("employee") var employee: String?,
    @SerializedName("parent") var parent: String?,
    @SerializedName("records") var records: List<Int>
)
