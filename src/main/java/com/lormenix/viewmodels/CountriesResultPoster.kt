/*
 * Passes a countries Resource straight through to the profile view model's countriesLiveData; the
 * poster holds no state of its own.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

class CountriesResultPoster (private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<Country>>) {
        viewModel.countriesLiveData.postValue(
            resource
        )
    }
}
