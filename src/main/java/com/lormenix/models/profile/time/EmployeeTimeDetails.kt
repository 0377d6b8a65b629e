/*
 * Carries an employee's time-related profile as Gson reads it, nesting work schedule, location,
 * geofencing and job objects; Serializable lets it be passed as one object, provided every nested
 * type is serializable too.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.contracts.EmployeeTimeLocation
import com.lormenix.models.profile.contracts.JobTitle
import com.lormenix.models.profile.contracts.WorkSchedule
import java.io.Serializable

/**
 * Three fields have no default, so there is no no-argument constructor, and Gson may build
 * instances without running these defaults; the JSON key "activeWorkschedule" differs in case from
 * its property name.
 */
data class EmployeeTimeDetails(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("avatarThumb") var avatarThumb: String? = null,
    @SerializedName("avatarThumbPath") var avatarThumbPath: String? = null,
    @SerializedName("background") var background: String? = null,
    @SerializedName("backgroundPath") var backgroundPath: String? = null,
    @SerializedName("activeWorkschedule") var activeWorkSchedule: WorkSchedule?,
    @SerializedName("location") var location: EmployeeTimeLocation?,
    @SerializedName("toBeOffBoarded") var toBeOffBoarded: Boolean? = null,
    @SerializedName("offBoarded") var offBoarded: Boolean? = null,
    @SerializedName("originalEmail") var originalEmail: String? = null,
    @SerializedName("geofencing") var geofencing: Geofencing?,
    @SerializedName("code") var code: String? = null,
    @SerializedName("job") var job: JobTitle? = null

) : Serializable
