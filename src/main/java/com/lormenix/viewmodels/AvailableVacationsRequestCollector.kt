/*
 * Feeds every AvailableVacations Resource the flow emits into the view model's availableVacations
 * holder as it is, with nothing cached or checked in between.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableVacationsRequestCollector(
    private val viewModel: RequestsViewModel
) : FlowCollector<Resource<AvailableVacations>> {
    override suspend fun emit(value: Resource<AvailableVacations>) {
        viewModel.availableVacations.postValue(value)
    }
}
