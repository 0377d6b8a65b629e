/*
 * Relays a degrees Resource to the profile view model given at construction by posting it
 * unchanged to degreesLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Degree
import com.lormenix.utils.Resource

class DegreesResultPoster (private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<Degree>>) {
        viewModel.degreesLiveData.postValue(
            resource
        )
    }
}
