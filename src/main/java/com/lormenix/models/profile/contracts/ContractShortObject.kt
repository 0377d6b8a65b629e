/*
 * Holds a contract's start date, end date and status as nullable strings bound to same-named JSON
 * keys.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractShortObject(
    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("status")
    var status:String?=null
) : Serializable
