/*
 * Gson model grouping payslip package items with a total and a date range, with the strings kept
 * as received.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other properties, items starts as an empty list rather than null.
 */
data class Packages(

    @SerializedName("total"     ) var total     : String? = null,
    @SerializedName("items"   ) var items   : ArrayList<PayslipsPackagesItems> = arrayListOf(),
    @SerializedName("startDate" ) var startDate : String? = null,
    @SerializedName("endDate"   ) var endDate   : String?   = null

):Serializable
