/*
 * Reacts to a month picked for the standard payment. It shows the month as a short date in the
 * payment-month field and stores the whole MonthAva, plus its month and year, on the fragment.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentPayLoanRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestPayLoanStandardMonthPicker(
    private val binding: FragmentPayLoanRequestBinding,
    private val fragment: RequestPayLoanFragment,
) : Function1<MonthAva, Unit> {

    override fun invoke(monthAva: MonthAva) {
        val year = monthAva.year
        val month = monthAva.month
        binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2("$year-$month"))
        fragment.compare = monthAva
        fragment.payInMonth = month
        fragment.payInYear = year
    }
}
