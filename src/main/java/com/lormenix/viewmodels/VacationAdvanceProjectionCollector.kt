/*
 * Posts each duration result a flow emits into vacationAdvanceProjectionResponse; the same
 * Duration type feeds durationAndAmountProjectionResponse through a different collector.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.Duration
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class VacationAdvanceProjectionCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<Duration>> {
    override suspend fun emit(value: Resource<Duration>) {
        viewModel.vacationAdvanceProjectionResponse.postValue(value)
    }
}
