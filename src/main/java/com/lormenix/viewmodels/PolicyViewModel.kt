/*
 * Loads leave-policy data for a user and date range and exposes it as observable state. Each
 * getter starts a coroutine in viewModelScope, gives the repository a callback that posts the
 * result into a private MutableLiveData, and returns that same LiveData at once, before any result
 * arrives.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.repository.PolicyRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class PolicyViewModel(val repository: PolicyRepository) : ViewModel() {


    /**
     * Repeated calls return one shared LiveData, so observers see whichever request posted last.
     */
    fun getLeavePolicy(userId: Int, startDate: String, endDate: String): LiveData<Resource<LeavePolicy>> {
        viewModelScope.launch {
            repository.getSpecialLeavePolicy(userId, startDate, endDate) {
                leavePolicyLiveData.postValue(it)
            }
        }
        return leavePolicyLiveData

    }

    val contractExpiredLiveData = MutableLiveData<Boolean>()
    private val specialLeavePolicyTypeLiveData = MutableLiveData<Resource<LeavePolicy>>()
    private var leavePolicyLiveData = MutableLiveData<Resource<LeavePolicy>>()


    fun getSpecialLeavePolicyType(
        userId: Int,
        startDate: String,
        endDate: String,
        leaveType: Int
    ): LiveData<Resource<LeavePolicy>> {
        viewModelScope.launch {
            repository.getSpecialLeavePolicyType(userId, startDate, endDate, leaveType) {
                // postValue can be called from any thread, so it does not matter which thread the
                // repository runs this callback on.
                specialLeavePolicyTypeLiveData.postValue(it)

            }
        }
        return specialLeavePolicyTypeLiveData

    }
}
