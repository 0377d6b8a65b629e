/*
 * Handles a picked loan duration by showing its text, storing its leading month count on the
 * fragment and then recomputing the installment.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.databinding.FragmentPayLoanRequestBinding

internal class RequestPayLoanDurationPicker(
    private val binding: FragmentPayLoanRequestBinding,
    private val fragment: RequestPayLoanFragment,
) : Function1<String, Unit> {
    override fun invoke(selectedDuration: String) {
        binding.durationTextInputEditText.setText(selectedDuration)
        // The duration text starts with the number of months, e.g. "12 months"
        fragment.duration = selectedDuration.split(" ")[0].toInt()
        // Runs after the duration is stored, so the calculation sees the new value.
        fragment.calculatePaymentInstallment()
    }
}
