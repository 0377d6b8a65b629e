/*
 * Behaves the same as AvailableMonthsCheckCollector and posts into the shared
 * availableMonthResponse field. Readers of that field cannot tell which collector produced a
 * value.
 */
package com.lormenix.viewmodels

import com.google.gson.JsonObject
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableMonthsCheckSecondCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<JsonObject>> {
    override suspend fun emit(value: Resource<JsonObject>) {
        viewModel.availableMonthResponse.postValue(value)
    }

}
