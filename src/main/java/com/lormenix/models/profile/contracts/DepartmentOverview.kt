package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Department
import java.io.Serializable

/**
 * The contract overview's department entry.
 */
data class DepartmentOverview(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("department") var department: Department? = null,
    @SerializedName("startDate") var startDate: String? = null
) : Serializable
