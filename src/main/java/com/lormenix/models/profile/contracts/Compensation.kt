/*
 * Holds a compensation record from JSON, with its list of employee compensations, a currency, a
 * date range and per-category totals kept as strings rather than numbers.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * currency is the only property without a default, so Kotlin callers must supply it;
 * employeeCompensations starts as an empty list, not null.
 */
data class Compensation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("employeeCompensations") var employeeCompensations: ArrayList<EmployeeCompensations> = arrayListOf(),
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("payment") var payment: String? = null,
    @SerializedName("currency") var currency: Currency?,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("total") var total: String? = null,
    @SerializedName("totalBasic") var totalBasic: String? = null,
    @SerializedName("totalTransportation") var totalTransportation: String? = null,
    @SerializedName("totalHousing") var totalHousing: String? = null,
    @SerializedName("totalOther") var totalOther: String? = null,
    @SerializedName("status") var status: String? = null,
) : Serializable
