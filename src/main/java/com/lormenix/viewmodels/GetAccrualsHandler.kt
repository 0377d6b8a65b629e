/*
 * Forwards the accruals result as a whole Resource to accrualsLiveData through postValue, without
 * reading its data.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.utils.Resource

class GetAccrualsHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<AccrualsResponse>) {
        viewModel.accrualsLiveData.postValue(resource)
    }
}
