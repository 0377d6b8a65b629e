package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A benefit granted to the employee, by contract (contract set) or on its own, with its dates.
 */
data class EmployeeBenefits(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("benefit") var benefit: Benefit? = null,
    @SerializedName("contract") var contract: ContractShortObject? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("status") var status: String? = null
) : Serializable
