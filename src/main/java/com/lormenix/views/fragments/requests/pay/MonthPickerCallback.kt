/*
 * Applies a picked payroll month to the form. It shows the month as a short date in the month
 * field. It stores the year, the month, and the legal entity and currency ids of the month's first
 * option on the fragment, where toggleButton and send read them.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.utils.DateUtils

internal class MonthPickerCallback(
    private val binding: FragmentExpenseClaimRequestBinding,
    private val fragment: RequestPayExpenseClaimFragment
) : Function1<MonthAva, Unit> {

    override fun invoke(monthAva: MonthAva) {

        binding.paymentMonthTextInputEditText.setText(
            DateUtils.getShortDate2("${monthAva.year}-${monthAva.month}")
        )

        fragment.legalEntity = monthAva.options!![0].legalEntity.id
        fragment.currency = monthAva.options[0].currency.id
        fragment.payInYear = monthAva.year
        fragment.payInMonth = monthAva.month
    }
}
