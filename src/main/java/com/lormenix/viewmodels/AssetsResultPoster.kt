/*
 * Forwards an assets result, wrapped in Resource, to the profile view model's assetsLiveData
 * without altering it.
 */
package com.lormenix.viewmodels

import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

class AssetsResultPoster(private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<AssetsItem>>) {
        viewModel.assetsLiveData.postValue(resource)
    }
}
