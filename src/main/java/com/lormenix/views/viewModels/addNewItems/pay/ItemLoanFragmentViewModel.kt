/*
 * Supplies the loan variant of the pay request wizard. It provides a loan subtitle and icon, one
 * message-type form element hinted as "from", and an approval-flow lookup keyed by the current
 * user's id.
 */
package com.lormenix.views.viewModels.addNewItems.pay

import android.app.Application
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.base.LormeNixApplication

class ItemLoanFragmentViewModel(application: Application) : BasePayItemFragmentViewModel(application) {

    /**
     * This key is passed to getApprovalFlow, and getRequestType returns the same literal on its
     * own.
     */
    private val request = "loan"

    override fun getSubtitle(): String =
        getApplication<LormeNixApplication>().getString(R.string.EC_REQUESTS_LOAN)

    override fun getTitleImage(): Int =
        R.drawable.ic_loan_pay_request

    override fun getGenericElementList(): MutableList<RequestLayoutItemElement>
        {
            // A new single-element list is built on every call, so a caller that changes it does
            // not affect later calls.
            val element = RequestLayoutItemElement()
            element.type = RequestLayoutItemElement.message_type
            element.hint = getApplication<Application>().getString(R.string.GENERAL_FROM)
            element.imageForHolder = R.drawable.from_location_icon
            return mutableListOf(element)
        }

    override fun getFlow() {
        // The user id is read when the flow is requested, not when the view model is built.
        getApprovalFlow(request, UserInfo.getUser().id)
    }

    override fun getRequestType(): String {
        return "loan"
    }

}
