/*
 * Posts each future partial-leave balance Resource into futureBalanceLiveData.
 * BalanceForPreviewCollector writes the same field, so both collectors share one result slot.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceForPartialLeaveCollector(private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<FutureBalancePartialLeaveResponse>> {
    override suspend fun emit(value: Resource<FutureBalancePartialLeaveResponse>) {
        viewModel.futureBalanceLiveData.postValue(value)
    }
}
