/*
 * Gson-mapped model of one time-attendance record: its type, its moment and its update time as
 * strings, coordinates with an accuracy value, the employee who last updated it, a
 * location-validity flag and a company location.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee
import java.io.Serializable

/**
 * Only updatedAt lacks a default, so Kotlin callers must pass it. Java serialization of an
 * instance succeeds only if Employee and CompanyLocation are serializable too.
 */
data class TimeAttendanceRecords(
    @SerializedName("id")
    var id :Int? = null,

    @SerializedName("recordType")
    var recordType :String? = null,

    @SerializedName("recordMoment")
    var recordMoment :String? = null,

    @SerializedName("longitude")
    var longitude :Double? = null,

    @SerializedName("latitude")
    var latitude :Double? = null,

    @SerializedName("accuracy")
    var accuracy :Int? = null,

    @SerializedName("updatedBy")
    var updatedBy : Employee? = null,

    @SerializedName("updatedAt")
    var updatedAt :String?,

    @SerializedName("validLocation")
    var validLocation :Boolean? = null,

    @SerializedName("companyLocation")
    var companyLocation : CompanyLocation? =null
):Serializable
