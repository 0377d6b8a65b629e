/*
 * Describes a remote work policy through its balances, day and period bases, compensations,
 * carryover, ineligible weekdays and service or probation rules.
 */
package com.lormenix.api.models

/**
 * Data class equality, hashing and copy cover all fifteen properties.
 */
data class RemoteWorkPolicy(
    val name: String,
    val nameArabic: String?,
    val balance: String?,
    val dayBasis: String,
    val periodBasis: String,
    val compensations: List<RemoteWorkCompensation>?,
    val carryoverType: String?,
    val carryoverBalance: String?,
    val isIneligibleDaysEnabled: Boolean?,
    val ineligibleDaysOfWeek: List<String>?,
    val isMinServiceRequired: Boolean,
    val minServicePeriod: Int?,
    val minServicePeriodUnit: String?,
    val isProbationPeriodAllowed: Boolean,
    val isPartialLeaveAllowed: Boolean
)
