/*
 * Wraps the JSON "items" object, which holds payslips grouped by month, and derives a
 * calendar-ordered list holding the first payslip of each month that has any.
 */
package com.lormenix.api.models.dashboard.payslips

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.financials.PayslipItem
import com.lormenix.models.profile.financials.PayslipResponseMonths

data class PayslipsResponse(
    @SerializedName("items") val payslipResponseMonths: PayslipResponseMonths?,
) {
    /**
     * Recomputed on every read; apply writes month into the PayslipItem objects held by
     * payslipResponseMonths, so those objects change too, though repeated reads set the same
     * values.
     */
    val firstPayslipPerMonth: List<PayslipItem> get() {
        val monthList = payslipResponseMonths?.let {
            listOf(
                it.january?.firstOrNull()?.apply { month = "1" },
                it.february?.firstOrNull()?.apply { month = "2" },
                it.march?.firstOrNull()?.apply { month = "3" },
                it.april?.firstOrNull()?.apply { month = "4" },
                it.may?.firstOrNull()?.apply { month = "5" },
                it.june?.firstOrNull()?.apply { month = "6" },
                it.july?.firstOrNull()?.apply { month = "7" },
                it.august?.firstOrNull()?.apply { month = "8" },
                it.september?.firstOrNull()?.apply { month = "9" },
                it.october?.firstOrNull()?.apply { month = "10" },
                it.november?.firstOrNull()?.apply { month = "11" },
                it.december?.firstOrNull()?.apply { month = "12" }
            )
        }
        // With entries only in march and july, the result is two items whose month is "3" and "7";
        // a null payslipResponseMonths gives an empty list.
        return monthList?.filterNotNull() ?: emptyList()
    }
}
