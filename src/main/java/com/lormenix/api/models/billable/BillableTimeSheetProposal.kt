/*
 * Bundles an assignment, a location and a message, all required non-null strings.
 */
package com.lormenix.api.models.billable

data class BillableTimeSheetProposal(
    val assignment: String,
    val location: String,
    val message: String
)
