/*
 * Hands a Resource holding employee benefits items to the shared profile view model, posting it
 * unchanged to employeeBenefitsLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.utils.Resource

class BenefitsResultPoster(
    private val viewModel: ProfileViewModel
) {
    fun post(resource: Resource<GeneralItems<EmployeeBenefits>>) {

        viewModel.employeeBenefitsLiveData.postValue(resource)
    }
}
