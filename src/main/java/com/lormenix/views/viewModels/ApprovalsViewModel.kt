/*
 * Loads one page of approval requests through the repository and publishes loading and result
 * states on one shared MutableLiveData. Status strings become a filter map before the repository
 * call, and the repository's callback posts its result.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.repository.ApprovalsRepository
import com.lormenix.utils.FiltersUtil
import com.lormenix.utils.Resource
import java.util.ArrayList
import kotlinx.coroutines.launch

class ApprovalsViewModel(private val repository: ApprovalsRepository) : ViewModel() {
    var approvalsLiveData = MutableLiveData<Resource<GeneralItems<RequestTasksItems>>>()

    fun getApprovalsRequests(
        requestStatus: ArrayList<String>,
        currentPage: Int,
        group: String,
        removeObserver: Boolean = false
    ): LiveData<Resource<GeneralItems<RequestTasksItems>>> {
        if (removeObserver) {
            // Posting null clears the last state without making a request, so observers must
            // accept a null value.
            approvalsLiveData.postValue(null)
        } else {
            // Loading is posted before the coroutine launches, so it comes ahead of the repository
            // result.
            approvalsLiveData.postValue(Resource.loading())
            viewModelScope.launch {
                repository.getApprovals(
                    FiltersUtil.getHashMapFilterForStatus(requestStatus),
                    currentPage,
                    group
                ) {
                    approvalsLiveData.postValue(it)
                }
            }
        }
        // Every call returns this same instance, so repeated calls feed one observer stream.
        return approvalsLiveData
    }

}
