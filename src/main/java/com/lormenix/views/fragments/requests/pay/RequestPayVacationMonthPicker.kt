/*
 * Reacts to a month picked for vacation salary. It shows the month in the payment-month field and
 * stores the month, year and the first option's legal entity, payroll kind and currency on the
 * fragment. It then fetches the duration and amount for those values.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentVacationSalaryRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestPayVacationMonthPicker(
    private val binding: FragmentVacationSalaryRequestBinding,
    private val fragment: RequestPayVacationSalaryFragment,
) : Function1<MonthAva, Unit> {
    override fun invoke(monthAva: MonthAva) {
        binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2("${monthAva.year}-${monthAva.month}"))
        fragment.payInMonth = monthAva.month
        fragment.payInYear = monthAva.year
        // Options must be non-null, and only the first entry is read.
        fragment.legalEntity = monthAva.options!![0].legalEntity.id
        fragment.payrollKind = monthAva.options[0].payrollKind
        fragment.currency = monthAva.options[0].currency.id
        // Needs a selected vacation, because the !! throws otherwise. The result goes to the
        // fragment's observer, bound to the view lifecycle.
        fragment.requestsViewModel.getDurationAndAmount(
            monthAva.options[0].currency.id,
            monthAva.options[0].legalEntity.id,
            monthAva.month,
            monthAva.year,
            monthAva.options[0].payrollKind,
            fragment.selectedVacation?.vacationRequest?.id!!,
        ).observe(fragment.viewLifecycleOwner, fragment.durationAndAmountObserver)
        // Sets selectedCurrency to the first option's code.
        for (options in monthAva.options) {
            fragment.selectedCurrency = "${monthAva.options[0].currency.code}"
        }
    }
}
