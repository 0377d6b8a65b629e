/*
 * Passes each ResumeWorkVacations Resource emitted by a flow directly into the view model's
 * resumeWorkVacationsResponse holder, with no transformation or filtering applied.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableResumeWorkVacationsCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<ResumeWorkVacations>> {
    override suspend fun emit(value: Resource<ResumeWorkVacations>) {
        viewModel.resumeWorkVacationsResponse.postValue(value)
    }
}
