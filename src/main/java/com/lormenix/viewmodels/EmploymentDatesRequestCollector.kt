/*
 * Forwards every EmploymentDates Resource from a flow into employmentDatesLiveData, untransformed.
 * Each instance posts only to the view model it was built with.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class EmploymentDatesRequestCollector(private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<EmploymentDates>> {
    override suspend fun emit(value: Resource<EmploymentDates>) {
        viewModel.employmentDatesLiveData.postValue(value)
    }
}
