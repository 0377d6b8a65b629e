package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One component of an employee's compensation package with its amount.
 */
data class EmployeeCompensations(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("compensationPackageComponent") var compensationPackageComponent: CompensationPackageComponent? = null
) : Serializable
