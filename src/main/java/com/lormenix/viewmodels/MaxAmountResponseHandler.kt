/*
 * Posts each max amount response resource to the view model's LiveData, allowing calls from any
 * thread.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.utils.Resource

class MaxAmountResponseHandler(private val viewModel: RequestsViewModel) {
    fun handle(response: Resource<MaxAmount>) {
        viewModel.maxAmountLiveData.postValue(response)
    }
}
