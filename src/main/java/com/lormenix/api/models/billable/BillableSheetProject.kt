/*
 * Describes a project with names, id, locations and status flags; flags default to false yet still
 * accept null.
 */
package com.lormenix.api.models.billable

data class BillableSheetProject(
    val name: String?=null,
    val nameArabic: String?=null,
    val id: Int?=null,
    val locations: List<BillableSheetProjectLocation>?=null,
    val isActive: Boolean?=false,
    val hasPassed: Boolean?=false,
    val isUpcoming: Boolean?=false,
    val isDateRangeIndefinite: Boolean?=false,
    val isDateRangeActive: Boolean?=false
)
