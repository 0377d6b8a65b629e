/*
 * Relays every future-balance result a flow emits, unchanged, into the view model's
 * futureBalanceRequestSpecialLeaveLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class FutureBalanceSpecialLeaveCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<FutureBalanceResponse>> {
    override suspend fun emit(value: Resource<FutureBalanceResponse>) {
        // Posting the value lets the collector run on a background dispatcher.
        viewModel.futureBalanceRequestSpecialLeaveLiveData.postValue(value)
    }
}
