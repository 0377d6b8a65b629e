/*
 * Applies an approval-flow result to the excuse form. A flow that is missing or not enabled hides
 * the form, footer, cancel icon and attachments, and shows the empty state.
 */
package com.lormenix.views.fragments.requests.time

import android.view.View
import com.lormenix.R
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentExcuseRequestBinding
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil

// Approval flow
private class ExcuseApprovalFlowLambda(
    private val binding: FragmentExcuseRequestBinding,
    private val fragment: RequestExcuseFragment
) :
    Function1<Resource<ApprovalFlow>, Unit> {
    override fun invoke(resource: Resource<ApprovalFlow>) {
        if (resource.data?.enabled != true) {
            ViewUtil.gone(binding.formLinearLayout)
            ViewUtil.gone(binding.footerButtonsRelativeLayout)
            ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.rlEmptyData.visibility = View.VISIBLE
        } else {
            // When the flow is enabled, its mandatory flag is stored on the fragment. A mandatory
            // upload adds a suffix to the upload label; otherwise the label keeps its default
            // text.
            fragment.isAttachmentMandatory =
                resource.data!!.isAttachmentMandatory
            if (fragment.isAttachmentMandatory == true) {
                binding.attachmentContainerLayout.uploadMaterialTextView.text =
                    String.format(
                        "%s (%s)",
                        fragment.getString(R.string.GENERAL_UPLOAD),
                        fragment.getString(R.string.GENERAL_MANDATORY),
                    )
            }
        }
    }
}
