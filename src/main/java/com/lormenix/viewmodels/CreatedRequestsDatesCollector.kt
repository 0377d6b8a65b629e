/*
 * Relays each CreatedRequestDatesResponse Resource from a flow into the view model's
 * _createdRequestedDates holder. That underscore-prefixed field must stay visible to this class.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CreatedRequestsDatesCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<CreatedRequestDatesResponse>> {
    override suspend fun emit(value: Resource<CreatedRequestDatesResponse>) {
        viewModel._createdRequestedDates.postValue(value)
    }
}
