/*
 * Posts each projection a flow emits into salaryProjectionResponse, which ProjectionCollector also
 * fills, so observers see whichever of the two posted last.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProjectionForRequestCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<Projection>> {
    override suspend fun emit(value: Resource<Projection>) {
        viewModel.salaryProjectionResponse.postValue(value)
    }
}
