/*
 * Loads paged request tasks, filtered by status, from AllRequestsRepository. Every getAllRequests
 * call returns the same shared LiveData, which receives each result.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.repository.AllRequestsRepository
import com.lormenix.utils.FiltersUtil
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class AllRequestsViewModel(
    private val repository: AllRequestsRepository
) : ViewModel() {

    private val allRequestsLiveData: MutableLiveData<Resource<GeneralItems<RequestTasksItems>>> =
        MutableLiveData()


    fun getAllRequests(
        requestStatus: ArrayList<String>,
        currentPage: Int,
        group: String,
        removeObserver: Boolean = false
    ): LiveData<Resource<GeneralItems<RequestTasksItems>>> {

        // Posting null clears the current value without a fetch, so observers must handle null.
        if (removeObserver) {
            allRequestsLiveData.postValue(null)
        } else {
            // Loading is posted before the fetch starts, so observers can show progress until the
            // repository answers.
            allRequestsLiveData.postValue(Resource.loading())

            viewModelScope.launch {
                // Turns the status names into the filter map the repository takes.
                val map = FiltersUtil.getHashMapFilterForStatus(requestStatus)
                repository.getAllRequests(map, currentPage, group) {
                    allRequestsLiveData.postValue(it)
                }
            }
        }

        return allRequestsLiveData
    }
}
