/*
 * Validates the monthly installment as the user types. Blank, lone-separator, unparsable or zero
 * input shows a red "required" message. A valid number is stored on the fragment, restores the
 * neutral hint and triggers a recalculation. Only onTextChanged does any work; the other two
 * callbacks do nothing.
 */
package com.lormenix.views.fragments.requests.pay

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.lormenix.R
import com.lormenix.databinding.FragmentPayLoanRequestBinding

internal class RequestPayLoanInstallmentWatcher(
    private val binding: FragmentPayLoanRequestBinding,
    private val fragment: RequestPayLoanFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s ?: ""
        // A comma is accepted as the decimal separator, so "12,5" parses to 12.5.
        val value = text.toString().replace(',', '.').toDoubleOrNull()
        if (text.toString() == "" || text.toString() == "." || text.toString() == "," || value == null || value * 1 == 0.0) {
            binding.installmentMaterialTextView.text = fragment.getString(R.string.GENERAL_MONTHLY_INSTALLMENT_REQUIRED)
            binding.installmentMaterialTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red))
            // This compares the previously stored installment, because invalid input is never
            // saved. When it holds, the higher-than-amount message replaces the required one.
            if (fragment.installment >= fragment.amount) {
                binding.installmentMaterialTextView.text = fragment.getString(R.string.GENERAL_HIGHER_THAN_AMOUNT)
                binding.installmentMaterialTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red))
            }
        } else {
            // Only parsable, non-zero values reach the fragment.
            fragment.installment = value
            binding.installmentMaterialTextView.text = fragment.getString(R.string.EC_PAY_REQUESTS_LOAN_MONTHLY_INSTALLMENT_INPUT_DESC)
            binding.installmentMaterialTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_dark_60))
            fragment.calculatePaymentInstallment()
        }
    }
    override fun afterTextChanged(s: Editable?) = Unit
}
