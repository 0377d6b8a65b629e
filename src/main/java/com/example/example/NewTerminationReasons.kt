/*
 * Holds one termination reason record mapped from JSON by Gson. Every field is a nullable var
 * defaulting to null, so a missing key leaves its property null, and amounts and periods arrive as
 * strings that callers must parse.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a property keeps the wire format unchanged.
 */
data class NewTerminationReasons(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nameArabic")
    var nameArabic: String? = null,
    @SerializedName("includeFullCompensation")
    var includeFullCompensation: Boolean? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("contractType")
    var contractType: String? = null,
    @SerializedName("dayBasis")
    var dayBasis: String? = null,
    @SerializedName("dayBasisAmount")
    var dayBasisAmount: String? = null,
    @SerializedName("leaveEncashmentDayBasis")
    var leaveEncashmentDayBasis: String? = null,
    @SerializedName("leaveEncashmentDayBasisAmount")
    var leaveEncashmentDayBasisAmount: String? = null,
    @SerializedName("gratuityCapPeriodUnit")
    var gratuityCapPeriodUnit: String? = null,
    @SerializedName("gratuityCapPeriod")
    var gratuityCapPeriod: String? = null,
    @SerializedName("minimumServiceUnit")
    var minimumServiceUnit: String? = null,
    @SerializedName("minimumService")
    var minimumService: String? = null
)
