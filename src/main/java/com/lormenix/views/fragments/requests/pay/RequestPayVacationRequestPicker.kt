/*
 * Handles a picked vacation request by finding the matching available vacation and showing its
 * formatted period. It then clears the payment month and duration and shows a zero amount in the
 * selected currency.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.settings.getFormattedDate
import com.lormenix.databinding.FragmentVacationSalaryRequestBinding
import com.lormenix.utils.TextUtil

internal class RequestPayVacationRequestPicker(
    private val fragment: RequestPayVacationSalaryFragment,
    private val binding: FragmentVacationSalaryRequestBinding,
) : Function1<VacationRequest?, Unit> {
    override fun invoke(request: VacationRequest?) {
        // A null request, or one missing from availableVacations, leaves selectedVacation null,
        // which the month picker's later !! would reject.
        fragment.selectedVacation =
            fragment.availableVacations.find { it.vacationRequest.id == request?.id }
        val vacationPeriodText = request?.getFormattedDate() ?: ""
        with(binding) {
            vacationPeriodTextInputEditText.setText(vacationPeriodText)
            paymentMonthTextInputEditText.setText("")
            durationTextInputEditText.setText("")
            subSubTitleMaterialTextView.text = fragment.selectedCurrency.plus(" ").plus(
                TextUtil.calculateAndFormatAmount(0.0),
            )
        }
    }
}
