/*
 * Holds a subordinate's employment record for Gson, with the same keys as Employment but with code
 * read as a String and the "team" key read as a single Team instead of a list.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.ActiveContract
import com.lormenix.models.profile.contracts.JobTitle
import com.lormenix.models.profile.contracts.LineManager
import com.lormenix.models.profile.contracts.Location
import com.lormenix.models.profile.contracts.Team

/**
 * jobTitle, location, department, lineManager and activeContract have no defaults, so direct
 * construction must pass them, even if only as null.
 */
data class EmploymentSubordinate(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("hireDate") var hireDate: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("jobTitle") var jobTitle: JobTitle?,
    @SerializedName("location") var location: Location?,
    @SerializedName("department") var department: Department?,
    @SerializedName("lineManager") var lineManager: LineManager?,
    @SerializedName("team") var team: Team? = null,
    @SerializedName("employeeTeam") var employeeTeam: ArrayList<Team>? = null,
    @SerializedName("activeContract") var activeContract: ActiveContract?
)
