/*
 * Pairs a nullable item list with a required Pagination value.
 */
package com.lormenix.api.models.billable

data class BillableSheetProjectsModel(
    val items: List<BillableSheetProjectsModelItem>?=null,
    val pagination: Pagination
)
