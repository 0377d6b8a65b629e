package com.lormenix.viewmodels

import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AdvanceSalaryRequestCollector(
    private val model: CreateRequestsViewModel
) : FlowCollector<Resource<*>> {
    /**
     * Star projection accepts a Resource of any payload type.
     */
    override suspend fun emit(value: Resource<*>) {
        model.sendAdvanceSalaryResponse.postValue(value)
    }
}
