/*
 * Posts dependent relationship items to dependentRelationshipsLiveData, which is a separate field
 * from the emergency one even though both carry Relationship items.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Relationship
import com.lormenix.utils.Resource

class DependentRelationshipsResultPoster(private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<Relationship>>) {
        viewModel.dependentRelationshipsLiveData.postValue(
            resource
        )
    }
}
