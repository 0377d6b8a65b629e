/*
 * Hands each advance anniversaries Resource, whatever its status, unchanged to the view model's
 * advanceAnniversariesLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.utils.Resource

internal class AdvanceAnniversariesCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<AnniversaryResponse>) = viewModel.advanceAnniversariesLiveData.postValue(resource)
}
