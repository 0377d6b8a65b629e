/*
 * Fetches an employee's vacation balance and vacation history for a date range from the time
 * repository and republishes each result through read-only LiveData. Each fetch is callback-based:
 * SUCCESS stores the data, ERROR only logs, and any other status is ignored, so observers keep the
 * previous value when a request fails.
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.vacations.VacationHistory
import com.lormenix.api.models.vacations.VacationTimeOf
import com.lormenix.utils.Resource

class LeaveVacationViewModel(private val application: Application): AndroidViewModel(application){

    /**
     * The mutable holder stays private, and views observe it through getDayBalance.
     */
    private val dayBalance = MutableLiveData<VacationTimeOf>()
    val getDayBalance: LiveData<VacationTimeOf> = dayBalance

    private val vacationHistory = MutableLiveData<List<VacationHistory>>()
    val getVacationHistory: LiveData<List<VacationHistory>> = vacationHistory

    fun getVacationBalance(id:Int, from: String, to: String) {
        RestApi.getInstance(application).getTimeRepository(application).getVacationBalance(id, from, to) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        it.data?.items?.values?.sortedBy { it.date }
                        // Assigning value requires the callback to run on the main thread. Null
                        // data throws here, and the exception is caught and logged below, leaving
                        // the old balance.
                        dayBalance.value = it.data!!
                    } catch (e: Exception) {
                        Log.d("QWER", e.message.toString())
                    }
                }
                // LOADING changes nothing.
                Resource.Status.ERROR -> Log.d("QWER", it.message.toString())
                else -> {}
            }
        }
    }

    fun getVacationHistory(id:Int, from: String, to: String) {
        RestApi.getInstance(application).getTimeRepository(application)
            .getHistory(id,from,to) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        // Null data throws NullPointerException, which the empty catch swallows,
                        // so the previous history stays published.
                        vacationHistory.value = it.data!!
                    } catch (e: Exception) {}
                }
                Resource.Status.ERROR -> Log.d("QWER", it.message.toString())
                else -> {}
            }
        }
    }
}
