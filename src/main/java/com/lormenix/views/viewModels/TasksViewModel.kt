/*
 * Loads unfiltered pages of task requests and accumulates their items in itemsTask, which is
 * exposed as getItemTask, while onLoadingMode reports whether a load-more is running. getMoreTasks
 * advances the page before calling getAllTasks, and the error branch steps it back, so the page
 * counter and the loading flag work as a pair.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.GeneralItems
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource

import xdroid.toaster.Toaster

class TasksViewModel (application: Application) : AndroidViewModel(application) {

    private val pagingLiveDataTasks = PagingLiveData<GeneralItems<RequestTasksItems>>()
    private val itemsTask = MutableLiveData<List<RequestTasksItems>>()
    val getItemTask: MutableLiveData<List<RequestTasksItems>> = itemsTask

    /**
     * Does nothing when the paging object reports no further page, so onLoadingMode stays
     * unchanged.
     */
    fun getMoreTasks() {
        if (pagingLiveDataTasks.thereIsMoreData()) {
            loadingMore.value = true
            pagingLiveDataTasks.currentPage += 1
            getAllTasks()
        }
    }

    private val loadingMore = MutableLiveData<Boolean>()
    val onLoadingMode: LiveData<Boolean>
        get() = loadingMore


     fun getAllTasks() {

        RestApi.getInstance(getApplication())
            .taskRepository(getApplication())
            // No filter ("[]"); the page is the one getMoreTasks advanced to, 1 at first.
            .getFilterTasks("[]", pagingLiveDataTasks.currentPage) { response ->
                when (response.status) {
                    // A loading status changes no state.
                    Resource.Status.LOADING -> {

                    }
                    Resource.Status.ERROR -> {
                        // A failed load-more steps the page back, so the next one asks for it again.
                        if (loadingMore.value == true) pagingLiveDataTasks.currentPage -= 1
                        loadingMore.value = false
                        Toaster.toast(ErrorParse().transform(response.message!!, getApplication()).message)
                    }
                    Resource.Status.SUCCESS -> {
                        response.data?.let { pagingLiveDataTasks.setValues(it) }
                        // Items from each successful page are appended to the current list;
                        // nothing here clears it, so calling getAllTasks again at the same page
                        // adds that page a second time.
                        itemsTask.value = (itemsTask.value ?: emptyList()) + (response.data?.items?.toList()
                                ?: emptyList())
                        // When the response has no pagination, pages falls back to 1.
                        pagingLiveDataTasks.pages = response.data?.pagination?.pages ?: 1
                        loadingMore.value = false
                    }
                }
            }
    }

}
