/*
 * Takes a people result, posts its pagination total, then gives the Resource to parsePeople with
 * the people paging target and the load-more flag.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.utils.Resource

internal class FetchPeopleCallback(
    private val viewModel: PeopleViewModel,
    private val isLoadingMore: Boolean,
) {
    operator fun invoke(resource: Resource<PeopleResponse>) {
        // Posts null when the Resource has no data or no pagination.
        viewModel.totalAll.postValue(resource.data?.pagination?.total)
        viewModel.parsePeople(
            viewModel.pagingLiveDataPeople,
            resource,
            isLoadingMore
        )
    }

}
