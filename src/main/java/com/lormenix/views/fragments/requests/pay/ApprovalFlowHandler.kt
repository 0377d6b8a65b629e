/*
 * Applies the approval-flow response to the new expense-claim form. Without an enabled flow it
 * swaps the form for a notice and stops. Otherwise it copies the attachment rule and the category
 * type onto the fragment. For category-based services it subscribes the fragment's categories
 * observer and then asks the view model for the categories.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.R
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil

internal class ApprovalFlowHandler(
    private val binding: FragmentExpenseClaimRequestBinding,
    private val fragment: RequestPayExpenseClaimFragment
) : Function1<Resource<ApprovalFlow>, Unit> {

    override fun invoke(resource: Resource<ApprovalFlow>) {

        // Null data counts the same as a disabled flow, so the form, attachments and send button
        // stay hidden and nothing below runs.
        if (resource.data == null || resource.data?.enabled == false) {
            ViewUtil.show(binding.rlExpensClaimApprovalFlow)
            ViewUtil.gone(binding.subSubTitleMaterialTextView)
            ViewUtil.gone(binding.formLinearLayout)
            ViewUtil.gone(binding.attachmentContainerLayout.root)
            ViewUtil.gone(binding.sendMaterialButton)
            return
        }

        fragment.isAttachmentMandatory = resource.data?.isAttachmentMandatory

        // A mandatory rule rewrites the upload label with the pattern "%s (%s)": the upload text
        // first, then the mandatory text in parentheses.
        if (fragment.isAttachmentMandatory == true) {
            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                String.format(
                    "%s (%s)",
                    fragment.getString(R.string.GENERAL_UPLOAD),
                    fragment.getString(R.string.GENERAL_MANDATORY)
                )
        }

        resource.data?.categoryType?.let {
            fragment.categoryType = AppEnums.CategoryType.from(it)

            if (fragment.categoryType == AppEnums.CategoryType.SELECT || fragment.categoryType == AppEnums.CategoryType.BOTH) {

                // The observer is attached before the request so the result reaches
                // categoriesObserver, which fills the list the add-service picker offers; INPUT
                // leaves the categories unloaded.
                fragment.requestsViewModel.categoriesLiveData.observe(
                    fragment.viewLifecycleOwner,
                    fragment.categoriesObserver
                )

                fragment.requestsViewModel.getCategories(
                    AppEnums.RequestTypePlaceHolders.EXPENSE_CLAIM.value
                )
            }
        }
    }
}
