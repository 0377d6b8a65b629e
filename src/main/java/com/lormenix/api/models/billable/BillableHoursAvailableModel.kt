/*
 * Holds one nullable flag, defaulting to false when omitted.
 */
package com.lormenix.api.models.billable

data class BillableHoursAvailableModel(
    val isAvailable: Boolean?=false
)
