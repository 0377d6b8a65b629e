/*
 * Loads a year of sick-leave figures for the current user. getInfo issues five time-repository
 * requests, and each one writes its own LiveData: chart, consumed, average, yearly total and
 * history. Each request that ends in SUCCESS or ERROR raises a shared local counter and posts it
 * on getFinished, so an observer can treat the count 5 as all requests done.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.Policy
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.api.models.sickleave.VacationSickLeave
import com.lormenix.utils.Resource

class SickLeaveViewModel(application: Application) : AndroidViewModel(application) {

    private val totalConsumedDays = MutableLiveData<Double>()
    val getTotalConsumedDays: LiveData<Double> = totalConsumedDays

    private val averageSickLeaveDays = MutableLiveData<Double>()
    val getAverageSickLeaveDays: LiveData<Double> = averageSickLeaveDays

    private val historyDays = MutableLiveData<List<SickLeaveHistory>>()
    val getHistoryDays: LiveData<List<SickLeaveHistory>> = historyDays

    private val chartData = MutableLiveData<Collection<VacationSickLeave>>()
    val getChartData: LiveData<Collection<VacationSickLeave>> = chartData

    private val consumedDays = MutableLiveData<Double>()
    val getConsumedDays: LiveData<Double> = consumedDays

    /**
     * Holds the count from the most recent callbacks; each getInfo call restarts from 1 because
     * its counter is local.
     */
    private var finished = MutableLiveData<Int>()
    val getFinished: LiveData<Int> = finished

    private var policy = MutableLiveData<Policy>()
    val getPolicyData: LiveData<Policy> = policy

    /**
     * Callbacks can arrive in any order, so only the count signals completion. postValue merges
     * values posted before the main thread handles them, so an observer may skip middle counts and
     * should test for 5. A repeat call made while requests are pending runs a second counter, and
     * its counts mix with the first call's.
     */
    fun getInfo(year: Int) {
        // Number of requests completed so far, posted after each one finishes
        var finish = 0
        val timeRepository = RestApi.getInstance(getApplication()).getTimeRepository(getApplication())

        timeRepository.getSickLeaveChart(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Null data leaves chartData null; otherwise the map's values, without their
                    // keys, are sorted by ascending date.
                    chartData.value = it.data?.values?.sortedBy { it.date }
                    // Each data field is set before the count is posted, so an observer that sees
                    // the final count finds every successful field already filled.
                    finished.postValue(++finish)
                }
                Resource.Status.ERROR -> {
                    // An error stores nothing, so the field keeps any value from an earlier call,
                    // but the request still counts toward completion.
                    finished.postValue(++finish)
                }
                else -> {}
            }
        }
        timeRepository.getSickLeaveConsumed(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Unlike average and total, a missing consumed value is stored as null rather
                    // than 0.0.
                    consumedDays.value = it.data?.consumed
                    finished.postValue(++finish)
                }
                Resource.Status.ERROR -> {
                    finished.postValue(++finish)
                }
                else -> {}
            }
        }
        timeRepository.getSickLeaveAverage(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A missing average, like the missing total below, becomes 0.0, which
                    // observers cannot tell apart from a real zero.
                    averageSickLeaveDays.value = it.data?.average ?: 0.0
                    finished.postValue(++finish)
                }
                Resource.Status.ERROR -> {
                    finished.postValue(++finish)
                }
                else -> {}
            }
        }
        timeRepository.getSickLeaveTotalByYear(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    totalConsumedDays.value = it.data?.total ?: 0.0
                    finished.postValue(++finish)
                }
                Resource.Status.ERROR -> {
                    finished.postValue(++finish)
                }
                else -> {}
            }
        }
        timeRepository.getSickLeaveHistory(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success without data stores an empty history, and the request is still counted.
                    historyDays.value = it.data ?: emptyList()
                    finished.postValue(++finish)
                }
                Resource.Status.ERROR -> {
                    finished.postValue(++finish)
                }
                else -> {}
            }
        }
    }
}
