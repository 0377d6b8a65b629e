/*
 * Wraps one non-null session id; constructing it requires that value.
 */
package com.lormenix.api.models.billable

data class BillableSession(
    val id: Int
)
