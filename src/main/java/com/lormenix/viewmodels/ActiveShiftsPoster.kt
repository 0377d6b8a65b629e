/*
 * Hands each active-shifts Resource unchanged to the view model's activeShiftsLiveData through
 * postValue, keeping no state itself.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.workSchedule.ActiveShifts
import com.lormenix.utils.Resource

class ActiveShiftsPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<ActiveShifts>) {
        viewModel.activeShiftsLiveData.postValue(resource)
    }
}
