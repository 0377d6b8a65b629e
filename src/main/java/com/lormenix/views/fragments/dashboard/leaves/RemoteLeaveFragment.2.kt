package com.lormenix.views.fragments.dashboard.leaves

import com.lormenix.api.models.CompensationComponent
import com.lormenix.api.models.RemoteWorkAssignment
import com.lormenix.api.models.RemoteWorkChart
import com.lormenix.api.models.RemoteWorkCompensation
import com.lormenix.api.models.RemoteWorkConsumption
import com.lormenix.api.models.RemoteWorkPolicy

/**
 * Returns a fixed chart built only from literals; nothing here reads stored or remote data.
 */
private fun getSampleData(): RemoteWorkChart {
    // Twelve monthly entries, one per first day of a month, each holding the count "10" as a
    // string.
    val consumption = listOf(
        RemoteWorkConsumption("10", "2025-01-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-02-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-03-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-04-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-05-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-06-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-07-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-08-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-09-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-10-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-11-01T00:00:00+00:00"),
        RemoteWorkConsumption("10", "2025-12-01T00:00:00+00:00")
    )

    // Numeric policy fields are strings ("60", "0"), and optional text and day fields stay null.
    val policy = RemoteWorkPolicy(
        policyName = "Standard Remote Work Policy",
        description = null,
        eligibilityAfterProbation = "60",
        entitlementType = "WORKING_DAYS",
        entitlementTimeFrame = "YEARLY",
        compensation = listOf(RemoteWorkCompensation(CompensationComponent("Basic", null))),
        carryForward = "NONE",
        maxAccumulationLimit = "0",
        entitlementEnabled = true,
        excludingDayOffs = listOf("FRIDAY", "SATURDAY"),
        pauseDuringNoticePeriod = false,
        minimumAnnualLeave = null,
        additionalDays = null,
        enableManagerOfficeAccess = true,
        requireManagerApproval = false
    )

    val assignment = RemoteWorkAssignment(
        policy = policy
    )

    // The average "5.33" matches 64 / 12 rounded to two decimals, from the "64" totals over twelve
    // months.
    return RemoteWorkChart(
        consumption = consumption,
        lastYearConsumption = "64",
        totalConsumption = "64",
        average = "5.33",
        currentRemoteWorkAssignment = assignment,
        entitlementTimeFrameDay = "60"
    )
}
