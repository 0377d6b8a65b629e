/*
 * Holds final-settlement details that Gson maps from the JSON keys in each annotation; every field
 * is a nullable String defaulting to null, so amounts, dates and service counts stay as text and
 * any arithmetic needs the caller to parse them.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equality and copy() cover all ten fields; Serializable allows Java
 * serialization of the whole record.
 */
data class FinalSettlement(
    @SerializedName("terminationReason") var terminationReason: String? = null,
    @SerializedName("eosEntitlement") var eosEntitlement: String? = null,
    @SerializedName("eosAmount") var eosAmount: String? = null,
    @SerializedName("periodOfServiceStart") var periodOfServiceStart: String? = null,
    @SerializedName("periodOfServiceEnd") var periodOfServiceEnd: String? = null,
    @SerializedName("leaveEncashment") var leaveEncashment: String? = null,
    @SerializedName("leaveEncashmentDescription") var leaveEncashmentDescription: String? = null,
    @SerializedName("serviceYears") var serviceYears: String? = null,
    @SerializedName("serviceMonths") var serviceMonths: String? = null,
    @SerializedName("serviceDays") var serviceDays: String? = null
) : Serializable
