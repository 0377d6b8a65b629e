/*
 * Implements the function type itself, so it can be passed where such a lambda is expected; it
 * posts each result to whoIsOutLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.utils.Resource

internal class FetchWhoIsOutCallback(private val viewModel: PeopleViewModel) :
    (Resource<List<WhoIsOutItem>>) -> Unit {
    override fun invoke(resource: Resource<List<WhoIsOutItem>>) =
        viewModel.whoIsOutLiveData.postValue(resource)
}
