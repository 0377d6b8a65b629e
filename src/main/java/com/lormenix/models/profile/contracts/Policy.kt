/*
 * Holds one leave policy as read from JSON, with each Gson @SerializedName key mapped onto a
 * Kotlin property of the same name. Every property is nullable and defaults to null, so a key that
 * is absent from the payload stays null. Some count-like fields, such as numberOfDays and
 * maximumCarryOverDays, are typed as String, so callers must parse them before doing arithmetic.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, the JVM class gets a no-argument constructor that Gson
 * can use. Equality and copy() cover all twenty-one properties, and these remain mutable after
 * parsing.
 */
data class Policy(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("nameArabic")
    var nameArabic: String? = null,

    @SerializedName("numberOfDays")
    var numberOfDays: String? = null,

    @SerializedName("dayBasis")
    var dayBasis: Int? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("isSystemGenerated")
    var isSystemGenerated: String? = null,

    @SerializedName("limitCarryOver")
    var limitCarryOver: Boolean? = null,

    @SerializedName("maximumCarryOverDays")
    var maximumCarryOverDays: String? = null,

    @SerializedName("eligibleForVacationPeriodUnit")
    var eligibleForVacationPeriodUnit: String? = null,

    @SerializedName("eligibleForVacationEffectivePeriod")
    var eligibleForVacationEffectivePeriod: Int? = null,

    @SerializedName("carryOverExpiry")
    var carryOverExpiry: Boolean? = null,

    @SerializedName("carryOverExpiryMonth")
    var carryOverExpiryMonth: Int? = null,

    @SerializedName("carryOverExpiryDay")
    var carryOverExpiryDay: Int? = null,

    @SerializedName("accrualKind")
    var accrualKind: String? = null,

    @SerializedName("isPartialLeaveEnabled")
    var isPartialLeaveEnabled: Boolean? = null,

    @SerializedName("accrualBasis")
    var accrualBasis: String? = null,

    @SerializedName("optionName")
    var optionName: String? = null,

    @SerializedName("carryOverPolicyBasis")
    var carryOverPolicyBasis: String? = null,

    @SerializedName("carryOverCutOffDay")
    var carryOverCutOffDay: Int? = null,

    @SerializedName("carryOverCutOffMonth")
    var carryOverCutOffMonth: Int? = null

) : Serializable
