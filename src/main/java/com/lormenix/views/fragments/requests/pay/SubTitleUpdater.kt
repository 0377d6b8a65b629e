/*
 * Writes the running total into the subtitle: total label, currency label and the formatted sum of
 * the service adapter's amounts. The fragment calls it after each change to the service lines.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.R
import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.utils.TextUtil

internal class SubTitleUpdater(
    private val binding: FragmentExpenseClaimRequestBinding,
    private val fragment: RequestPayExpenseClaimFragment
) : Function0<Unit> {

    override fun invoke() {
        binding.subSubTitleMaterialTextView.text = String.format(
            "%s %s %s",
            fragment.getString(R.string.GENERAL_TOTAL_AMOUNT),
            fragment.getString(R.string.GENERAL_SAR),
            TextUtil.calculateAndFormatAmount(fragment.serviceAdapter.getTotalAmount())
        )
    }
}
