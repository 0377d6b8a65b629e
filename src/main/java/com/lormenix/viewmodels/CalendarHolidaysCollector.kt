/*
 * Forwards each Resource that wraps the GeneralItems list of Holidays from a flow into the view
 * model's calendarHolidaysLiveData, with no change.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarHolidaysCollector
    (private val viewModel: RequestsViewModel) :
    FlowCollector<Resource<GeneralItems<Holidays>>> {
    override suspend fun emit(value: Resource<GeneralItems<Holidays>>) {
        viewModel.calendarHolidaysLiveData.postValue(value)
    }
}
