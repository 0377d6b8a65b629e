/*
 * Hands each advance custom events Resource, whatever its status, unchanged to the view model's
 * _advanceCustomEventsLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.utils.Resource

internal class AdvanceCustomEventsCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<CustomEventsResponse>) = viewModel._advanceCustomEventsLiveData.postValue(resource)
}
