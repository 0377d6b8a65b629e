/*
 * Holds one pay item within a month's payslip as a Gson-mapped record, with flags describing how
 * the item may be handled and two year/month pairs for when it will be paid and where it started.
 * Each property binds to the JSON key named in its @SerializedName, so renaming a Kotlin property
 * does not change the wire format.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only unpaidLeaveDeductionDays is declared nullable, but Gson fills fields by reflection, so a
 * key absent from the JSON can still leave a non-null String here holding null.
 */
data class PayslipItemInMonth(
    @SerializedName("id") val id: Int,
    @SerializedName("amount") val amount: Double,
    @SerializedName("isPaid") val isPaid: Boolean,
    @SerializedName("willPayInYear") val willPayInYear: Int,
    @SerializedName("willPayInMonth") val willPayInMonth: Int,
    @SerializedName("itemDescription") val itemDescription: String,
    @SerializedName("itemDescriptionArabic") val itemDescriptionArabic: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("isMovedToOtherPaySlip") val isMovedToOtherPaySlip: Boolean,
    @SerializedName("isAddition") val isAddition: Boolean,
    @SerializedName("system") val system: Boolean,
    @SerializedName("isAmountEditable") val isAmountEditable: Boolean,
    @SerializedName("isMovableToOtherMonth") val isMovableToOtherMonth: Boolean,
    @SerializedName("isGOSI") val isGOSI: Boolean,
    @SerializedName("isCompensationPackageItem") val isCompensationPackageItem: Boolean,
    @SerializedName("isFinanceHistoryItem") val isFinanceHistoryItem: Boolean,
    @SerializedName("isBasicSalaryItem") val isBasicSalaryItem: Boolean,
    @SerializedName("isHousingSalaryItem") val isHousingSalaryItem: Boolean,
    @SerializedName("isTransportationSalaryItem") val isTransportationSalaryItem: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("originalMonth") val originalMonth: Int,
    @SerializedName("originalYear") val originalYear: Int,
    @SerializedName("unpaidLeaveDeductionDays") val unpaidLeaveDeductionDays: ArrayList<UnpaidLeaveDeductionItems>?,
) :
    Serializable
