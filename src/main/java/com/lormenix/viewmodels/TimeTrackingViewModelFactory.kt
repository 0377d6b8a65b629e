/*
 * Builds TimeTrackingViewModel for ViewModelProvider around an AttendanceRepository given to this
 * factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.AttendanceRepository

class TimeTrackingViewModelFactory(private val repository: AttendanceRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for TimeTrackingViewModel or a supertype of it; any other requested class falls
        // through to the throw.
        if (modelClass.isAssignableFrom(TimeTrackingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TimeTrackingViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
