/*
 * Models a termination result read by Gson, combining termination fields and flags with nested
 * vacation, settlement and offboarding objects plus a warnings list.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The scalar fields default to null, but the nested objects and the list have no default, so
 * Kotlin callers must pass them, even if null; Java serialization also needs their types
 * serializable.
 */
data class AccrualsResponse(
    @SerializedName("terminationReason") var terminationReason: String? = null,
    @SerializedName("terminationReasonDescription") var terminationReasonDescription: String? = null,
    @SerializedName("terminationDate") var terminationDate: String? = null,
    @SerializedName("vacationBalance") var vacationBalance: VacationBalance?,
    @SerializedName("finalSettlement") var finalSettlement: FinalSettlement?,
    @SerializedName("offBoardingDescription") var offBoardingDescription: OffBoardingDescription?,
    @SerializedName("payoutInCash") var payoutInCash: Boolean? = null,
    @SerializedName("anonymizeEmail") var anonymizeEmail: Boolean? = null,
    @SerializedName("asReport") var asReport: Boolean? = null,
    @SerializedName("warnings") var warnings: ArrayList<Warnings>?
): Serializable
