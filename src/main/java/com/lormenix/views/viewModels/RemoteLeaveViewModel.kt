/*
 * Shows one remote-work chart as observable state: fetchChartData first publishes a loading
 * Resource, then asks the time repository for the chart and republishes the callback's success
 * data or error message on remoteWorkData.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lormenix.api.core.RestApi
import com.lormenix.api.models.RemoteWorkChart
import com.lormenix.utils.Resource

class RemoteLeaveViewModel(application: Application) : AndroidViewModel(application) {
    private val _remoteWorkData = MutableLiveData<Resource<RemoteWorkChart>>()
    val remoteWorkData: LiveData<Resource<RemoteWorkChart>> = _remoteWorkData

    fun fetchChartData(employeeId: Int, date: String) {
        // Because value is assigned directly here and in the callback, both this call and the
        // callback's delivery must happen on the main thread.
        _remoteWorkData.value = Resource.loading()
        RestApi.getInstance(getApplication()).getTimeRepository(getApplication())
            .getRemoteLeaveChart(employeeId, date) {
                // Statuses other than SUCCESS and ERROR are ignored, so the loading state stays
                // until a final result arrives.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        _remoteWorkData.value = Resource.success(it.data)
                    }
                    Resource.Status.ERROR -> {
                        _remoteWorkData.value = Resource.error(it.message ?: "Unknown error occurred")
                    }
                    else -> {}
                }
            }
    }
}
