/*
 * Holds one employee's timesheet for a period, mapped from JSON by Gson through the serialized
 * names, with the daily attendance list alongside the period's day counts, time totals and stamp
 * exceptions.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its field null. Only
 * attendances has no default value, so Kotlin code that builds this class must pass it. Four day
 * counts (working, present, leave, no-info) are typed String, while the other counts and time
 * totals are Int.
 */
data class EmployeeTimeSheet (
    
	@SerializedName("id") var id: Int? = null ,
	@SerializedName("employee") var employee: EmployeeTimeDetails? = null,
	@SerializedName("attendances") var attendances: ArrayList<Attendances>?,

	@SerializedName("status") var status: String? = null,
	@SerializedName("workingDaysCount") var workingDaysCount: String? = null,
	@SerializedName("presentDaysCount") var presentDaysCount: String? = null,
	@SerializedName("presentAndReviewedDaysCount") var presentAndReviewedDaysCount: Int? = null,
	@SerializedName("presentAndApprovedDaysCount") var presentAndApprovedDaysCount: Int? = null,

	@SerializedName("leaveDaysCount") var leaveDaysCount: String? = null,
	@SerializedName("noInfoDaysCount") var noInfoDaysCount: String? = null,
	@SerializedName("needsReviewCount") var needsReviewCount: Int? = null,
	@SerializedName("needsApprovalCount") var needsApprovalCount: Int? = null,
	@SerializedName("weekendDaysCount") var weekendDaysCount: Int? = null,

	@SerializedName("holidayDaysCount") var holidayDaysCount: Int? = null,
	@SerializedName("totalTimeScheduled") var totalTimeScheduled: Int? = null,
	@SerializedName("totalTimeWorked"  ) var totalTimeWorked: Int? = null,
	@SerializedName("periodStart"  ) var periodStart: String? = null,
	@SerializedName("periodEnd"  ) var periodEnd: String? = null,

	@SerializedName("totalTimeDifference"  ) var totalTimeDifference: Int? = null,
	@SerializedName("lateCheckin"  ) var lateCheckin: Int? = null,
	@SerializedName("earlyCheckout"  ) var earlyCheckout: Int? = null,
	@SerializedName("stampMissing"  ) var stampMissing: Int? = null,
    @SerializedName("geofenceViolation"  ) var geofenceViolation: Int? = null

	)
