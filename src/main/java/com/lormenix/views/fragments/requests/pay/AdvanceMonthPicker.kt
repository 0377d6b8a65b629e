/*
 * Applies the month picked for the advance. It shows the month in the requested-month field and
 * stores it on the fragment, where AdvanceSalaryPayMonthPicker later reads advanceForYear and
 * advanceForMonth.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentAdvanceSalaryRequestBinding
import com.lormenix.utils.DateUtils

internal class AdvanceMonthPicker(
    private val binding: FragmentAdvanceSalaryRequestBinding,
    private val fragment: RequestPayAdvanceSalaryFragment
) : (MonthAva) -> Unit {
    override fun invoke(monthAva: MonthAva) {
        // The year and month are joined with a hyphen and no zero padding, so month 3 is written
        // as "3".
        binding.monthRequestedTextInputEditText.setText(DateUtils.getShortDate2("${monthAva.year}-${monthAva.month}"))
        fragment.compare = monthAva
        fragment.advanceForYear = monthAva.year
        fragment.advanceForMonth = monthAva.month
    }
}
