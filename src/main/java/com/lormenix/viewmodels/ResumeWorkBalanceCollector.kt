/*
 * Forwards each resume-work balance result from a flow into the view model's
 * resumeWorkBalanceResponse, posting it so emission can happen off the main thread.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResumeWorkBalanceCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<ResumeWorkBalance>> {
    override suspend fun emit(value: Resource<ResumeWorkBalance>) {
        viewModel.resumeWorkBalanceResponse.postValue(value)
    }
}
