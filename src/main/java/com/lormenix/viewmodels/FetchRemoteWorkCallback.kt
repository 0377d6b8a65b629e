/*
 * Turns a remote work result into a count and a transformed item list on the view model.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.people.RemoteWorkItem
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil

internal class FetchRemoteWorkCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<RemoteWorkItem>) {
        // Any status other than SUCCESS or ERROR changes nothing, so the earlier count and list
        // stay.
        if (resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.ERROR) {
            viewModel.totalRemoteWork.postValue(resource.data?.employees?.size)
            // Missing employees give an empty list here, while the posted count above is null.
            viewModel.pagingLiveDataRemoteWork.setValues(
                TextUtil.transformRemoteWorkItems(resource.data?.employees ?: emptyList())
            )
        }
    }
}
