/*
 * Posts emergency relationship items to emergencyRelationshipsLiveData, which is kept apart from
 * the dependent relationships field even though both carry Relationship items.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import com.lormenix.utils.Resource

class EmergencyRelationshipsResultPoster(private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<Relationship>>) {
        viewModel.emergencyRelationshipsLiveData.postValue(resource)
    }
}
