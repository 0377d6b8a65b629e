/*
 * Reacts to the approval flow result for vacation salary requests. When no flow is enabled, it
 * hides the form, attachments and send button and shows an empty-state panel in their place.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.R
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentVacationSalaryRequestBinding
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil

internal class RequestPayVacationApprovalFlowHandler(
    private val binding: FragmentVacationSalaryRequestBinding,
    private val fragment: RequestPayVacationSalaryFragment,
) : Function1<Resource<ApprovalFlow>, Unit> {
    override fun invoke(resource: Resource<ApprovalFlow>) {
        // Null data, a null enabled flag and false all count as disabled. When the flow is enabled
        // this method changes nothing, so views it hid earlier stay hidden.
        if (resource.data?.enabled != true) {
            ViewUtil.show(binding.rlEmptyData)
            binding.ivEmptyData.setImageResource(R.drawable.image_2)
            binding.tvEmptyDataTitle.text = fragment.getText(R.string.EC_REQUEST_LIST_NO_APPROVAL_FLOW)
            binding.tvEmptyDataSubTitle.text = fragment.getText(R.string.GENERAL_RESUME_WORK_APPROVAL_FLOW)
            ViewUtil.gone(binding.subSubTitleMaterialTextView)
            ViewUtil.gone(binding.formLinearLayout)
            ViewUtil.gone(binding.attachmentContainerLayout.root)
            ViewUtil.gone(binding.sendMaterialButton)
        }
    }
}
