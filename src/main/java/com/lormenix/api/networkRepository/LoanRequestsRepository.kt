/*
 * Fetches the loan settings policy from a PayRequestDataSource and delivers it to an observer that
 * the caller supplies, as a Resource<NewLoanPolicy>.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.api.remote.PayRequestDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver

class LoanRequestsRepository(private val payRequestDataSource: PayRequestDataSource) {

    /**
     * Takes no input; the data-source call is wrapped in a lambda, so
     * performGetOperationByObserver decides when it runs.
     */
    fun loanSettingsPolicy(
        observer: (Resource<NewLoanPolicy>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = {
                payRequestDataSource.loanSettingsPolicy()
            },
            observer = observer
        )
}
