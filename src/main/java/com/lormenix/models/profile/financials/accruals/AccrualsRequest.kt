/*
 * Carries termination details for Gson to serialize; only enCashDays may be null, the other three
 * fields must be supplied at construction.
 */
package com.lormenix.models.profile.financials.accruals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccrualsRequest(
    @SerializedName("terminationDate") var terminationDate: String,
    @SerializedName("terminationReason") var terminationReason: String,
    @SerializedName("asReport") var asReport: Boolean,
    @SerializedName("enCashDays") var enCashDays: Double?,
): Serializable
