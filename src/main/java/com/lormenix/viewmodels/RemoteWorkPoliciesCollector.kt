/*
 * Writes each remote-work policy list a flow emits straight into the view model's
 * _remoteWorkPolicies, a field this collector reaches directly from outside the view model.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class RemoteWorkPoliciesCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<GeneralItems<RemotePolicyContainer>>> {
    override suspend fun emit(value: Resource<GeneralItems<RemotePolicyContainer>>) {
        viewModel._remoteWorkPolicies.postValue(value)
    }
}
