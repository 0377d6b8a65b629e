/*
 * Holds one employment record that Gson reads from or writes to JSON, with each property tied to
 * its JSON key through @SerializedName.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.ActiveContract
import com.lormenix.models.profile.contracts.JobTitle
import com.lormenix.models.profile.contracts.LineManager
import com.lormenix.models.profile.contracts.Location
import com.lormenix.models.profile.contracts.Team

/**
 * The "team" key fills the list property teams, and code is Any?, so Gson leaves a JSON number
 * there as a Double.
 */
data class Employment(
	@SerializedName("id") var id: Int? = null,
	@SerializedName("hireDate") var hireDate: String? = null,
	@SerializedName("code") var code: Any? = null,
	@SerializedName("jobTitle") var jobTitle: JobTitle?,
	@SerializedName("location") var location: Location?,
	@SerializedName("department") var department: Department?,
	@SerializedName("lineManager") var lineManager: LineManager?,
	@SerializedName("team") var teams: ArrayList<Team>? = null,
	@SerializedName("employeeTeam") var employeeTeam: ArrayList<Team>? = null,
	@SerializedName("activeContract") var activeContract: ActiveContract?
)
