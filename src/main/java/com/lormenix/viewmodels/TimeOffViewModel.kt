/*
 * Fetches an employee's vacation balance through the repository inside viewModelScope and exposes
 * it as LiveData. One path hands callers a LiveData that receives every Resource the repository
 * reports. The other keeps only successful data in the day-balance stream and logs errors.
 */
package com.lormenix.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.vacations.VacationHistory
import com.lormenix.api.models.vacations.VacationTimeOf
import com.lormenix.repository.TimeOffRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class TimeOffViewModel(
    val timeOffRepository: TimeOffRepository
) : ViewModel() {

    private val dayBalance = MutableLiveData<VacationTimeOf>()
    val getDayBalance: LiveData<VacationTimeOf> = dayBalance

    private val vacationHistory = MutableLiveData<List<VacationHistory>>()
    val getVacationHistory: LiveData<List<VacationHistory>> = vacationHistory

    private val vacationBalance = MutableLiveData<Resource<VacationTimeOf>>()

    // Posts every resource emitted by the repository, including loading and error states
    fun getVacationBalanceLiveData(id: Int, from: String, to: String): LiveData<Resource<VacationTimeOf>> {
        viewModelScope.launch {
            timeOffRepository.getVacationBalance(id, from, to) { resource ->
                vacationBalance.postValue(resource)
            }
        }
        // The same LiveData is returned at once, before any result arrives, so every call feeds
        // one shared stream.
        return vacationBalance
    }

    fun getVacationBalance(id: Int, from: String, to: String) {
        viewModelScope.launch {
            timeOffRepository.getVacationBalance(id, from, to) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        try {
                            val sortedList = resource.data?.items?.values?.sortedBy { it.date }
                            // If the resource holds no data, the non-null assertion throws and the
                            // catch below logs it instead of updating dayBalance.
                            dayBalance.value = resource.data!!
                        } catch (ex: Exception) {
                            Log.d("QWER", "${ex.message}")
                        }
                    }
                    // Errors are only logged, so observers of getDayBalance keep the previous
                    // value.
                    Resource.Status.ERROR -> {
                        Log.d("QWER", "${resource.message}")
                    }
                    else -> {}
                }
            }
        }
    }

}
