/*
 * Posts a contracts Overview Resource, not a GeneralItems list, unchanged to the profile view
 * model's overViewLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.contracts.Overview
import com.lormenix.utils.Resource

class EmployeeContractsOverviewResultPoster (private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<Overview>) {
        viewModel.overViewLiveData.postValue(
            resource
        )
    }
}
