/*
 * Holds end-of-service and vacation-encashment details, filled by Gson from JSON whose keys match
 * the SerializedName values; the daily rate, dates and service years, months and days all arrive
 * as strings, so any arithmetic needs parsing first.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.contracts.Currency
import java.util.ArrayList

/**
 * The two lists and currency have no default, so every constructor call must pass them, even as
 * null, and Kotlin generates no no-argument constructor; every field is a mutable nullable var, so
 * readers must handle null for each.
 */
data class OffBoardingDescription(
    @SerializedName("contractType")
    var contractType: String?= null,

    @SerializedName("eosSalaryBasis")
    var eosSalaryBasis : String? = null,

    @SerializedName("eosSalaryBasisComponents")
    var eosSalaryBasisComponents: ArrayList<EosSalaryBasisComponents>?,

    @SerializedName("eosNoCompensationDescription")
    var eosNoCompensationDescription : String? = null,

    @SerializedName("eosCalculationDetails")
    var eosCalculationDetails: String? = null,

    @SerializedName("periodOfServiceStart")
    var periodOfServiceStart : String? = null,

    @SerializedName("periodOfServiceEnd")
    var periodOfServiceEnd : String? = null,

    @SerializedName("periodOfServiceYears")
    var periodOfServiceYears : String? = null,

    @SerializedName("periodOfServiceMonths")
    var periodOfServiceMonths : String? = null,

    @SerializedName("periodOfServiceDays")
    var periodOfServiceDays: String? = null,

    @SerializedName("vacationEncashmentPackage")
    var vacationEncashmentPackage: ArrayList<VacationEncashmentPackage>?,

    @SerializedName("vacationEncashmentDailyRate")
    var vacationEncashmentDailyRate: String? = null,

    @SerializedName("vacationEncashmentDailyRateDescription")
    var vacationEncashmentDailyRateDescription: String? = null,

    @SerializedName("currency")
    var currency: Currency?
)
