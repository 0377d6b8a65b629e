/*
 * Reacts to a month picked as the first advance month. It shows the month as a short date in the
 * first-month field and stores the month, year and the fragment's selected currency on the
 * fragment.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentPayLoanRequestBinding
import com.lormenix.utils.DateUtils

internal class RequestPayLoanAdvanceMonthPicker(
    private val binding: FragmentPayLoanRequestBinding,
    private val fragment: RequestPayLoanFragment,
) : Function1<MonthAva, Unit> {

    override fun invoke(monthAva: MonthAva) {
        val year = monthAva.year
        val month = monthAva.month
        binding.firstMonthTextInputEditText.setText(DateUtils.getShortDate2("$year-$month"))

        // Only the first option's legal entity is used, and a null options list throws here.
        fragment.legalEntity = monthAva.options!![0].legalEntity.id
        fragment.currency = fragment.selectedCurrencyId
        fragment.advanceForYear = monthAva.year
        fragment.advanceForMonth = monthAva.month
    }
}
