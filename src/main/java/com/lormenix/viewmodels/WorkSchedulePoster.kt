/*
 * Forwards each WorkingDays Resource unchanged to the view model's workScheduleLiveData through
 * postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.workSchedule.WorkingDays
import com.lormenix.utils.Resource

class WorkSchedulePoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<WorkingDays>) {
        viewModel.workScheduleLiveData.postValue(resource)
    }
}
