/*
 * Loads a user's unpaid-leave figures for one year and exposes them to the UI as LiveData. getInfo
 * starts five repository requests that run side by side; each callback writes its own LiveData and
 * bumps a shared completion counter published through getFinished. getPolicy fetches a policy for
 * a date range and publishes it through getPolicyData. Each private MutableLiveData is written
 * only here and read through its read-only getter.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.Policy
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveChartItem
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.repository.PolicyRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class UnpaidLeaveViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     **************************************************************************************************************
     *                   ********** OBSERVABLES **********
     **************************************************************************************************************
     */

    private val totalConsumedDays = MutableLiveData<Double>()
    /**
     * Read-only view of totalConsumedDays, so observers cannot write to it.
     */
    val getTotalConsumedDays: LiveData<Double> = totalConsumedDays

    private val averageUnpaidDays = MutableLiveData<Double>()
    val getAverageUnpaidDays: LiveData<Double> = averageUnpaidDays

    /**
     * Both the list and its entries are nullable; a SUCCESS without data stores an empty list
     * instead of null.
     */
    private val historyDays = MutableLiveData<List<SickLeaveHistory?>?>()
    val getHistoryDays: LiveData<List<SickLeaveHistory?>?> = historyDays

    /**
     * Holds the chart items sorted by date, or null when the response had no values.
     */
    private val chartData = MutableLiveData<Collection<UnpaidLeaveChartItem>?>()
    val getChartData: LiveData<Collection<UnpaidLeaveChartItem>?> = chartData

    private val consumedDays = MutableLiveData<Double>()
    val getConsumedDays: LiveData<Double> = consumedDays

    /**
     * Counts finished getInfo requests; with all five reporting SUCCESS or ERROR it ends at 5.
     */
    private var finished = MutableLiveData<Int>()
    val getFinished: LiveData<Int> = finished

    private var policy = MutableLiveData<Policy?>()
    val getPolicyData: LiveData<Policy?> = policy


    /**
     *************************************************************************************************************
     *                   ********** FUNCTIONS **********
     *************************************************************************************************************
     */

    fun getInfo(year: Int) {
        // Counts completed requests; each result, success or error, bumps it
        var finish = 0
        // One repository instance serves all five requests below.
        val repository = RestApi.getInstance(getApplication()).getTimeRepository(getApplication())


        // The user id is read again for each request, so every call uses the user current at the
        // moment it is made.
        repository.getUnpaidLeaveAverage(UserInfo.getUser().id, year) {
            // Statuses other than SUCCESS and ERROR fall to else and do not touch the counter, so
            // only final results count toward completion.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Assigning value uses setValue, which LiveData allows only on the main
                    // thread, so this callback must arrive there; missing data or average becomes
                    // 0.0.
                    averageUnpaidDays.value = it.data?.average ?: 0.0
                    finish++
                    finished.postValue(finish)

                }

                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }

                else -> {}
            }
        }

        repository.getUnpaidLeaveChart(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // sortedBy returns a new ascending list and leaves the response unchanged;
                    // null data or values leaves the chart null.
                    chartData.value = it.data?.values?.sortedBy { item -> item.date }
                    finish++
                    finished.postValue(finish)
                }

                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }

                else -> {}
            }
        }

        repository.getUnpaidLeaveTotalByYear(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A missing total is shown as 0.0 rather than left empty.
                    totalConsumedDays.value = it.data?.total ?: 0.0
                    finish++
                    finished.postValue(finish)
                }

                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }

                else -> {}
            }
        }

        repository.getUnpaidHistory(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS without data stores an empty history, and finish is still incremented.
                    historyDays.value = it.data ?: emptyList()
                    finish++
                    finished.postValue(finish)
                }

                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }

                else -> {}
            }
        }

        // The counter is local to this call, so calling getInfo again restarts it at 0 and
        // getFinished posts 1 again.
        repository.getUnpaidLeaveConsumed(UserInfo.getUser().id, year) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    consumedDays.value = it.data?.consumed ?: 0.0
                    finish++
                    finished.postValue(finish)
                }

                Resource.Status.ERROR -> {
                    finish++
                    finished.postValue(finish)
                }

                else -> {}
            }
        }
    }

    /** The employee's unpaid-leave policy over the range, for getPolicyData (PolicyService). */
    fun getPolicy(id: Int, startDate: String, endDate: String) {
        viewModelScope.launch {
            PolicyRepository().getPolicy(id, startDate, endDate) {
                // Only SUCCESS is posted, so a failed request keeps the previously held policy;
                // postValue may be called from any thread.
                if (it.status == Resource.Status.SUCCESS) policy.postValue(it.data)
            }
        }
    }
}
