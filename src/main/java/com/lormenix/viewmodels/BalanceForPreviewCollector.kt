/*
 * Has the same effect as BalanceForPartialLeaveCollector by posting into the shared
 * futureBalanceLiveData field. A preview result and a partial-leave result therefore overwrite
 * each other.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceForPreviewCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<FutureBalancePartialLeaveResponse>> {
    override suspend fun emit(value: Resource<FutureBalancePartialLeaveResponse>) {
        viewModel.futureBalanceLiveData.postValue(value)
    }

}
