/*
 * Pushes each duration result of a flow, unchanged, into the view model's
 * durationAndAmountProjectionResponse as soon as it is emitted.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.Duration
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DurationAndAmountResourceCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<Duration>> {
    override suspend fun emit(value: Resource<Duration>) {
        viewModel.durationAndAmountProjectionResponse.postValue(value)
    }
}
