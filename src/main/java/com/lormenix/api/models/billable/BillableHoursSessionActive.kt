/*
 * Describes a session's project, flags, id and times; every field is nullable with defaults.
 */
package com.lormenix.api.models.billable

data class BillableHoursSessionActive(
    val project: BillableSheetProject?=null,
    val isActive: Boolean?=false,
    val isPaused: Boolean?=false,
    val id: Int?=null,
    val currentTime: Int?=null,
    val startTime: String?=null,
    val endTime: String?=null
)
