/*
 * Hands each Resource of Employee GeneralItems, whatever its status, unchanged to the view model's
 * _whoIsInOfficeTripLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Employee
import com.lormenix.utils.Resource

internal class WhoIsInOfficeCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<GeneralItems<Employee>>) =
        viewModel._whoIsInOfficeTripLiveData.postValue(resource)
}
