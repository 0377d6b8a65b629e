/*
 * Loads active HR, time and pay requests into three LiveData lists; getActiveRequests starts all
 * three repository calls in one viewModelScope coroutine, and each callback posts only its own
 * list, so observers update independently.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.repository.NewRequestsRepository
import kotlinx.coroutines.launch

class NewRequestsViewModel(
    private val newRequestsRepository: NewRequestsRepository
) : ViewModel() {

    /**
     * Each private mutable list backs the read-only LiveData after it, so only this class can
     * write it.
     */
    private val _activeHr = MutableLiveData<List<RequestsActive>>()
    val activeHrRequests: LiveData<List<RequestsActive>> = _activeHr

    private val _activeTime = MutableLiveData<List<RequestsActive>>()
    val activeTimeRequests: LiveData<List<RequestsActive>> = _activeTime

    private val _activePay = MutableLiveData<List<RequestsActive>>()
    val activePayRequests: LiveData<List<RequestsActive>> = _activePay

    fun getActiveRequests() {
        // Each res.data is posted even when null, so observers of all three lists must accept
        // null.
        viewModelScope.launch {
            // HR সেকশন কল
            newRequestsRepository.getActiveHrRequests { res ->
                _activeHr.postValue(res.data)
            }
            // Time সেকশন কল
            newRequestsRepository.getActiveTimeRequests { res ->
                _activeTime.postValue(res.data)
            }
            // Pay সেকশন কল
            newRequestsRepository.getActivePayRequests { res ->
                _activePay.postValue(res.data)
            }
        }
    }
}
