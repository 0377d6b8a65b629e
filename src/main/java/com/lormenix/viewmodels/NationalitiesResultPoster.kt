/*
 * Relays a nationalities Resource to the profile view model, posting it unchanged to
 * nationalitiesLiveData; the poster keeps no state.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Nationality
import com.lormenix.utils.Resource

class NationalitiesResultPoster (private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<Nationality>>) {
        viewModel.nationalitiesLiveData.postValue(
            resource
        )
    }
}
