/*
 * Hands each org chart Resource unchanged to the view model's orgChartLiveData through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.models.TeamHeads
import com.lormenix.utils.Resource

internal class OrgChartCallback(private val viewModel: PeopleViewModel) {
    operator fun invoke(resource: Resource<TeamHeads>) = viewModel.orgChartLiveData.postValue(resource)

}
