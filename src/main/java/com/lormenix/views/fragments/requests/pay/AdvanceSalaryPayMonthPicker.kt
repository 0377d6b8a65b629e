/*
 * Applies the pay-in month picked for a salary advance. It shows the month, then copies the legal
 * entity, payroll kind, currency and pay period from the month's first option onto the fragment.
 * Next it requests a salary projection, which the fragment's salaryProjectionObserver receives.
 * That request also sends advanceForYear and advanceForMonth, so the advance month set by
 * AdvanceMonthPicker should already be on the fragment.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentAdvanceSalaryRequestBinding
import com.lormenix.utils.DateUtils

internal class AdvanceSalaryPayMonthPicker(
    private val binding: FragmentAdvanceSalaryRequestBinding,
    private val fragment: RequestPayAdvanceSalaryFragment
) : (MonthAva) -> Unit {
    override fun invoke(monthAva: MonthAva) {
        binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2("${monthAva.year}-${monthAva.month}"))
        // options must be non-null and non-empty, or the !! or the index 0 throws.
        monthAva.options!![0].let {
            fragment.legalEntity = it.legalEntity.id
            fragment.payrollKind = monthAva.options!![0].payrollKind
            fragment.currency = monthAva.options!![0].currency.id
            fragment.payInYear = monthAva.year
            fragment.payInMonth = monthAva.month
        }
        // This throws if SessionManager has no user or the user has no id. Each pick adds a new
        // observation tied to viewLifecycleOwner.
        fragment.requestsViewModel.getProjection(
            SessionManager.getUser(fragment.requireContext())?.id!!,
            fragment.advanceForYear,
            fragment.advanceForMonth,
            fragment.payInYear,
            fragment.payInMonth,
            fragment.message,
            fragment.payrollKind,
            fragment.currency,
            fragment.legalEntity
        ).observe(fragment.viewLifecycleOwner, fragment.salaryProjectionObserver)
        // Only the first option's currency code is taken, matching the currency id set above.
        for (item in monthAva.options!!) {
            fragment.selectedCurrency = item.currency.code.toString()
            break
        }
    }
}
