/*
 * Holds pay amounts as nullable strings that Gson fills from matching JSON keys; each field
 * defaults to null when its key is absent.
 */
package com.lormenix.models.profile.financials

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Values(
    @SerializedName("package")
    var packageValue: String? = null,
    @SerializedName("addtion") var addtion: String? = null,
    @SerializedName("deduction") var deduction: String? = null,
    @SerializedName("taxAndContribution") var taxAndContribution: String? = null,
    @SerializedName("netPayment") var netPayment: String? = null,
    @SerializedName("paidAmount") var paidAmount: String? = null
): Serializable
