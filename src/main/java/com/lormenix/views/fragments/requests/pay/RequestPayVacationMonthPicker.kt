package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentVacationSalaryRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestPayVacationMonthPicker(
    private val binding: FragmentVacationSalaryRequestBinding,
    private val fragment: RequestPayVacationSalaryFragment,
) : Function1<MonthAva, Unit> {
    override fun invoke(it: MonthAva) {
        binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2("${it.year}-${it.month}"))
        fragment.payInMonth = it.month
        fragment.payInYear = it.year
        // Legal entity, payroll kind and currency come from the first option only; options must be
        // non-null and non-empty.
        fragment.legalEntity = it.options!![0].legalEntity.id
        fragment.payrollKind = it.options[0].payrollKind
        fragment.currency = it.options[0].currency.id
        // A vacation must already be selected, or the non-null assertion throws.
        fragment.requestsViewModel.getDurationAndAmount(
            it.options[0].currency.id,
            it.options[0].legalEntity.id,
            it.month,
            it.year,
            it.options[0].payrollKind,
            fragment.selectedVacation?.vacationRequest?.id!!,
        ).observe(fragment.viewLifecycleOwner, fragment.durationAndAmountObserver)
        // Sets selectedCurrency to the first option's code.
        for (options in it.options) {
            fragment.selectedCurrency = "${it.options[0].currency.code}"
        }
    }
}
