/*
 * Applies a vacation picked on the resume-work screen. It records the matching vacation on the
 * fragment, shows that vacation's period, and resets the return-date and balance fields.
 */
package com.lormenix.views.fragments.requests.hr

import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.settings.getFormattedDate
import com.lormenix.databinding.FragmentResumeWorkRequestBinding
import com.lormenix.utils.ViewUtil

private class VacationPickerCallback(
    private val fragment: RequestResumeWorkFragment,
    private val binding: FragmentResumeWorkRequestBinding
) : (VacationRequest?) -> Unit {
    override fun invoke(vacation: VacationRequest?) {
        // The match is made by id against availableVacations, so a null vacation, or an id missing
        // from the list, sets selectedVacation to null.
        fragment.selectedVacation = fragment.availableVacations.firstOrNull { vacation != null && it.id == vacation.id }
        binding.vacationPeriodTextInputEditText.setText(vacation?.getFormattedDate() ?: "")
        // Both fields are emptied on every pick, even when the same vacation is picked again.
        binding.returnDateTextInputEditText.setText("")
        binding.balanceTextInputEditText.setText("")
        ViewUtil.show(binding.returnDateLinearlayout)
        ViewUtil.show(binding.returnDateHintMaterialTextView)
    }
}
