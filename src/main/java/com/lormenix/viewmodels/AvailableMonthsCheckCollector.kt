/*
 * Copies each raw JSON month-availability Resource into availableMonthResponse.
 * AvailableMonthsCheckSecondCollector writes the same field, so whichever posts last wins.
 */
package com.lormenix.viewmodels

import com.google.gson.JsonObject
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableMonthsCheckCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<JsonObject>> {
    override suspend fun emit(value: Resource<JsonObject>) {
        viewModel.availableMonthResponse.postValue(value)
    }
}
