/*
 * Bundles nested records that Gson deserializes from one JSON object, each taken from the key
 * named in its annotation.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every nested record except the benefits list lacks a default, so Kotlin callers must pass each
 * one, null included, while the benefits list starts empty.
 */
data class Overview(

    @SerializedName("contract")
    var contract: Contract?,

    @SerializedName("jobTitle")
    var jobTitle: JobTitle?,

    @SerializedName("location")
    var location: LocationOverView?,

    @SerializedName("department")
    var department: DepartmentOverview?,

    @SerializedName("team")
    var team: TeamOverview?,

    @SerializedName("lineManager")
    var lineManager: LineManagerOverView?,

    @SerializedName("compensation")
    var compensation: Compensation?,

    @SerializedName("vacationPolicy")
    var vacationPolicy: VacationPolicy?,

    @SerializedName("employeeWorkSchedule")
    var employeeWorkSchedule: EmployeeWorkSchedule?,

    @SerializedName("employeeBenefits")
    var employeeBenefits: ArrayList<EmployeeBenefits> = arrayListOf()

) : Serializable
