/*
 * Holds one employment contract read from JSON through Gson, with each property bound to the key
 * in its SerializedName annotation; dates and statuses stay raw strings, and every property may be
 * null.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin callers must pass employmentType, legalEntity and probation explicitly, since only those
 * three lack defaults; every other property starts as null.
 */
data class Contract(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("employmentStatus")
    var employmentStatus: String? = null,

    @SerializedName("employmentType")
    var employmentType: EmploymentType?,

    @SerializedName("period")
    var period: String? = null,

    @SerializedName("notice")
    var notice: NoticePeriod? = null,

    @SerializedName("eos")
    var eos: Boolean? = null,

    @SerializedName("legalEntity")
    var legalEntity: LegalEntity?,

    @SerializedName("enableAutoExtension")
    var enableAutoExtension: Boolean? = null,

    @SerializedName("createdBySystem")
    var createdBySystem: Boolean? = null,

    @SerializedName("extendedBySystem")
    var extendedBySystem: Boolean? = null,

    @SerializedName("probation")
    var probation: Probation?,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("status")
    var status: String? = null
) : Serializable
