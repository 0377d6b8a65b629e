/*
 * Holds an optional project and integer id, both defaulting to null.
 */
package com.lormenix.api.models.billable

data class BillableSheetProjectsModelItem(
    val project: BillableSheetProject? = null,
    val id: Int? = null
)
