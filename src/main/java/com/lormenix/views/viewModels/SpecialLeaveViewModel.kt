/*
 * Loads one year of a user's special-leave dashboard and exposes each result as LiveData for a
 * screen to observe. getInfo makes six calls on a single time repository: one for the leave types,
 * and five dashboard queries for chart, consumed, average, total and history. Each of those five
 * bumps a shared local counter, whether it succeeds or fails, and posts the count to getFinished.
 * getPolicy runs separately in viewModelScope through PolicyRepository and fills getPolicyData.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveChartItem
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveHistory
import com.lormenix.repository.PolicyRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch
import xdroid.toaster.Toaster

class SpecialLeaveViewModel(application: Application) : AndroidViewModel(application) {
    private val totalConsumedDays = MutableLiveData<Double>()
    val getTotalConsumedDays: LiveData<Double> get() = totalConsumedDays

    private val averageSpecialLeaveDays = MutableLiveData<Double>()
    val getAverageSpecialLeaveDays: LiveData<Double> get() = averageSpecialLeaveDays

    private val historyDays = MutableLiveData<List<SpecialLeaveHistory>>()
    val getHistoryDays: LiveData<List<SpecialLeaveHistory>> get() = historyDays

    private val chartData = MutableLiveData<Collection<SpecialLeaveChartItem>>()
    val getChartData: LiveData<Collection<SpecialLeaveChartItem>> get() = chartData

    private val consumedDays = MutableLiveData<Double>()
    val getConsumedDays: LiveData<Double> get() = consumedDays

    /**
     * Holds how many of the five dashboard requests from the latest getInfo call have returned. It
     * reaches 5 once the chart, consumed, average, total and history requests have all answered.
     */
    private var finished = MutableLiveData<Int>()
    val getFinished: LiveData<Int> get() = finished

    private var policy = MutableLiveData<LeavePolicy>()
    val getPolicyData: LiveData<LeavePolicy> get() = policy

    private var leaveTypes = MutableLiveData<List<GeneralItemObject>>()
    val getLeaveTypes: MutableLiveData<List<GeneralItemObject>> get() = leaveTypes

    private var filterTypes = MutableLiveData<Map<String, Long>>()
    val getFilterTypes: LiveData<Map<String, Long>> get() = filterTypes

    fun getInfo(year: Int) {
        // Counts completed dashboard requests (success or error)
        var finish = 0
        // The application context is passed both to get the client and to build the repository,
        // and all six requests below share this one repository instance.
        val timeRepository = RestApi.getInstance(getApplication()).getTimeRepository(getApplication())

        // Leave types do not increment the counter, so a screen waiting for 5 may proceed before
        // they arrive.
        timeRepository.getSpecialLeaveTypes {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    leaveTypes.value = it.data?.items
                }
                // Error text is mapped through ErrorParse and shown as a toast, and the resource
                // must carry a non-null message here.
                Resource.Status.ERROR -> Toaster.toast(ErrorParse().transform(it.message!!, getApplication()).message)
                else -> {}
            }
        }

        timeRepository.getSpecialLeaveChartDashBoard(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Chart points are sorted by date in ascending order, and a missing body or
                    // value list sets null rather than an empty collection.
                    chartData.value = it.data?.values?.sortedBy { chart -> chart.date }
                    // finish is a local captured by every callback, so each getInfo call restarts
                    // from 0 and posts 1 through 5 as responses land in any order.
                    finish++
                    finished.postValue(finish)
                }
                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }
                else -> {
                }
            }
        }

        timeRepository.getSpecialLeaveConsumedDashboard(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null body or a null consumed field shows as 0.0, and the average and total
                    // handlers below fall back the same way.
                    consumedDays.value = it.data?.consumed ?: 0.0
                    finish++
                    finished.postValue(finish)
                }
                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }
                else -> {
                }
            }
        }
        timeRepository.getSpecialLeaveAverageDashboard(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    averageSpecialLeaveDays.value = it.data?.average ?: 0.0
                    finish++
                    finished.postValue(finish)
                }
                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }
                else -> {
                }
            }
        }
        timeRepository.getSpecialLeaveTotalByYearDashboard(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    totalConsumedDays.value = it.data?.total ?: 0.0
                    finish++
                    finished.postValue(finish)
                }
                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }
                else -> {
                }
            }
        }
        timeRepository.getSpecialLeaveHistoryDashboard(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null body becomes an empty list, so observers receive an empty history
                    // instead of null.
                    historyDays.value = it.data ?: emptyList()
                    finish++
                    finished.postValue(finish)
                }
                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }
                else -> {
                }
            }
        }
    }

    /** The employee's special-leave policies over the range, for getPolicyData (PolicyService). */
    fun getPolicy(userId: Int, startDate: String, endDate: String) {
        viewModelScope.launch {
            PolicyRepository().getSpecialLeavePolicy(userId, startDate, endDate) {
                // Only a successful response that has data replaces the policy, so errors and
                // other states keep the previous value. postValue lets this callback run off the
                // main thread.
                if (it.status == Resource.Status.SUCCESS) it.data?.let(policy::postValue)
            }
        }
    }
}
