/*
 * Routes each loan-policy result from a flow into the view model's loanSettingsPolicyLiveData, and
 * also exposes that routing as a plain suspend callback.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoanSettingsCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<NewLoanPolicy>> {
    override suspend fun emit(value: Resource<NewLoanPolicy>) {
        // Each emission posts again, so observers end up with the most recent result.
        viewModel.loanSettingsPolicyLiveData.postValue(value)
    }
}

/**
 * The repository callback that hands the loan-policy result to viewModel's collector.
 */
internal fun loanSettingsRequestCallback(viewModel: RequestsViewModel): suspend (Resource<NewLoanPolicy>) -> Unit =
    LoanSettingsCollector(viewModel)::emit
