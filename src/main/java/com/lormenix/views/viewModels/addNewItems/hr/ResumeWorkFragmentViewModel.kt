/*
 * View model exposing three read-only streams: a list of VacationRequest entries, an Int duration,
 * and the Resource result of sending a vacation salary request. Each stream is backed by a private
 * mutable holder that only this class can set.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.utils.Resource

class ResumeWorkFragmentViewModel: ViewModel() {
    private val _availableVacations = MutableLiveData<List<VacationRequest>>()
    val availableVacations: LiveData<List<VacationRequest>> = _availableVacations

    private val _duration = MutableLiveData<Int>()
    val duration: LiveData<Int> = _duration

    private val _sendVacationSalaryRequest = MutableLiveData<Resource<Any>>()
    val sendVacationSalaryRequest: LiveData<Resource<Any>> = _sendVacationSalaryRequest

}
