/*
 * Forwards each currency-list result from a flow, unchanged, into the view model's
 * currencyResponseLiveData, with one collector instance per stream.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class CurrencyResourceCollector(private val viewModel: RequestsViewModel) : FlowCollector<Resource<GeneralItems<Currency>>> {
    override suspend fun emit(value: Resource<GeneralItems<Currency>>) {
        // postValue lets emit run on a background dispatcher instead of the main thread.
        viewModel.currencyResponseLiveData.postValue(value)
    }
}
