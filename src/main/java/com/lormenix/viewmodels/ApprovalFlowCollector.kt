/*
 * Relays each approval flow Resource emitted by a collected flow to the view model's
 * approvalFlowLiveData, unchanged and in emission order.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ApprovalFlowCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<ApprovalFlow>> {
    override suspend fun emit(value: Resource<ApprovalFlow>) {
        model.approvalFlowLiveData.postValue(value)
    }
}
