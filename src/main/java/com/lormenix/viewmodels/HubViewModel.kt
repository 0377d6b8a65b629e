/*
 * Exposes timesheet access as read-only LiveData: fetchTimeSheetAccess starts a repository call in
 * viewModelScope and posts the callback's response to observers.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.repository.DashboardRepository
import kotlinx.coroutines.launch

class HubViewModel(val repository: DashboardRepository) : ViewModel() {

    private val _timeSheetAccessLiveData = MutableLiveData<TimeSheetAccessResponse>()
    val timeSheetAccessLiveData: LiveData<TimeSheetAccessResponse> = _timeSheetAccessLiveData

    fun fetchTimeSheetAccess() {
        viewModelScope.launch {
            repository.getTimeSheetAccess { resource ->
                resource.data?.let {
                    // Null data is skipped, so observers keep the last value; postValue works from
                    // whichever thread runs the callback.
                    _timeSheetAccessLiveData.postValue(it)
                }
            }
        }
    }
}
