package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentPayLoanRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestPayLoanStandardMonthPicker(
    private val binding: FragmentPayLoanRequestBinding,
    private val fragment: RequestPayLoanFragment,
) : Function1<MonthAva, Unit> {

    override fun invoke(it: MonthAva) {
        val year = it.year
        val month = it.month
        binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2("$year-$month"))
        // Stores the whole picked MonthAva in compare as well as its separate month and year.
        fragment.compare = it
        fragment.payInMonth = month
        fragment.payInYear = year
    }
}
