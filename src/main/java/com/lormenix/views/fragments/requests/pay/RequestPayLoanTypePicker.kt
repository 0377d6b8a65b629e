/*
 * Handles a picked loan type by showing its label and passing the matching loan policy id to the
 * fragment. If the policy, its items or that item's loanPolicy is null, the id passed is 0.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.databinding.FragmentPayLoanRequestBinding

internal class RequestPayLoanTypePicker(
    private val binding: FragmentPayLoanRequestBinding,
    private val loanTypeData: List<Pair<String, Boolean>>,
    private val fragment: RequestPayLoanFragment,
) : Function1<String, Unit> {
    override fun invoke(selectedLoanType: String) {
        binding.loanTypeTextInputEditText.setText(selectedLoanType)
        // The policy items share their positions with the loan type entries
        fragment.setPayLoanType(fragment.newLoanPolicy?.items?.get(loanTypeData.indexOfFirst { it.first == selectedLoanType })?.loanPolicy?.id ?: 0)
    }
}
