/*
 * Pairs an address id with an employee id, serialized under the keys address and employee.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalAddressRequest(
    @SerializedName("address") val addressId: Int?,
    @SerializedName("employee") val employeeId: Int?,
    @SerializedName("type") val type: String?
) : Serializable
