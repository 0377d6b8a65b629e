/*
 * Hands each advance birthdays Resource, whatever its status, unchanged to the view model's
 * advanceBirthdayLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.utils.Resource

internal class AdvanceBirthDaysCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<BirthdayResponse>) = viewModel.advanceBirthdayLiveData.postValue(resource)

}
