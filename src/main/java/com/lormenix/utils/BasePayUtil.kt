/*
 * Thin wrappers that hand the context, a request response and the caller's mutable element list,
 * unchanged, to PreviewElementsHelper's attachment and approval-part builders.
 */
package com.lormenix.utils

import android.content.Context
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.viewModels.addNewItems.PreviewElementsHelper

object BasePayUtil {

    fun prepareAttachments(
        context: Context,
        response: GeneralRequestResponse,
        elementList: MutableList<RequestLayoutItemElement>
    ) {
        PreviewElementsHelper.addAttachments(context, response, elementList)
    }

    fun prepareApprovalPart(
        context: Context,
        response: GeneralRequestResponse,
        elementList: MutableList<RequestLayoutItemElement>
    ) {
        PreviewElementsHelper.approvalPart(context, response, elementList)
    }
}
