/*
 * Holds remote-work consumption entries, a total, a yearly total and a yearly average as strings,
 * the assignment, and an optional balance.
 */
package com.lormenix.api.models

data class RemoteWorkChart(
    val consumption: List<RemoteWorkConsumption>,
    val totalConsumption: String,
    val yearlyTotalConsumption: String,
    val yearlyAverageConsumption: String,
    val assignment: RemoteWorkAssignment,
    val balance: String?
)
