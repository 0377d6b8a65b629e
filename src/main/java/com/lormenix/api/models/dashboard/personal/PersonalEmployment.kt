/*
 * Holds one employee's employment record as Gson maps it from JSON under the @SerializedName keys,
 * and as Java serialization carries it, for example as a Serializable extra.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import com.lormenix.models.ActiveContract
import com.lormenix.models.profile.Department
import com.lormenix.models.profile.contracts.LineManager
import com.lormenix.models.profile.contracts.Location
import java.io.Serializable

/**
 * team and employeeTeam fall back to null only when Kotlin code calls this constructor, since Gson
 * can build the object without running it.
 */
data class PersonalEmployment(
    @SerializedName("id") val id: Int,
    @SerializedName("hireDate") val hireDate: String,
    @SerializedName("jobTitle") val jobTitle: PersonalJobTitle?,
    @SerializedName("code") val code: String,
    @SerializedName("location") var location: Location?,
    @SerializedName("department") var department: Department?,
    @SerializedName("lineManager") var lineManager: LineManager?,
    @SerializedName("team")  var team : String? = null,
    @SerializedName("employeeTeam") var employeeTeam: String? = null,
    @SerializedName("activeContract") var activeContract : ActiveContract?,
) : Serializable
