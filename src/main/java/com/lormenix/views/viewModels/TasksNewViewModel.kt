/*
 * Loads a paged, filtered list of tasks from the task repository and publishes it as display items
 * through pagingLiveDataTasks, with the overall count in totalLiveData. fetchTasks clears the list
 * and requests the page held by the paging object, while loadMoreTasks requests the next page only
 * when the paging object reports one. Each response goes through parseTasks, which updates the
 * page counters and appends items. The filter set through setFilter is turned into a JSON array of
 * conditions on every request. setLoadingListener must be called before either fetch method, as
 * the listener is a lateinit read on each load.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.TaskItem
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItemsTask
import com.lormenix.views.models.TasksDisplayItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import xdroid.toaster.Toaster

class TasksNewViewModel (application: Application) : AndroidViewModel(application){
    var pagingLiveDataTasks: PagingLiveData<List<TasksDisplayItem>> =
        PagingLiveData()

    private lateinit var loadingListener: LoadingListener

    fun setLoadingListener(loadingListener: LoadingListener){
        this.loadingListener = loadingListener
    }

    /**
     * Holds the latest request: getTasks cancels it if it is still active, and
     * finishLoadingWhenFetchingIsDone waits on it.
     */
    private lateinit var tasksJob : Job

    var totalLiveData = MutableLiveData<Int>()

    private var activeFilterItem : FilterItemsTask = FilterItemsTask("", null)

    fun setFilter(filterItemTask: FilterItemsTask){
        this.activeFilterItem = filterItemTask
    }

    /**
     * getTasks must run before finishLoadingWhenFetchingIsDone, because the latter joins tasksJob,
     * which is only assigned in getTasks.
     */
    fun fetchTasks(){
        clearData()
        loadingListener.onStartLoading()
        getTasks(false)
        finishLoadingWhenFetchingIsDone()
    }

    /**
     * Returns whether another page existed; when it did, the request for currentPage has been
     * started and its result arrives later through parseTasks.
     */
    fun loadMoreTasks() : Boolean {
        val thereIsMoreData = pagingLiveDataTasks.thereIsMoreData()
        if (thereIsMoreData){
            loadingListener.onStartLoadingMore()
            getTasks(true)
        }
        return thereIsMoreData
    }

    private fun getTasks(loadMoreMode : Boolean){
        // A running request is cancelled before the next one starts, so tasksJob always refers to
        // the newest request.
        if (::tasksJob.isInitialized && tasksJob.isActive)
            tasksJob.cancel()

        tasksJob =  RestApi.getInstance(getApplication())
                .taskRepository(getApplication())
                .getTasks(
                    getHashMapFilter(activeFilterItem.selectedFromListStatus, activeFilterItem.selectedFromListPriority, activeFilterItem.text)!!,
                    100,
                    "desc",
                    "t.id",
                    pagingLiveDataTasks.currentPage
                ){
                    parseTasks(pagingLiveDataTasks, it, loadMoreMode)
                }

    }

    private fun parseTasks(pagingLiveData: PagingLiveData<List<TasksDisplayItem>>,response: Resource<GeneralItems<TaskItem>>, loadMoreMode: Boolean){
        // ERROR responses on a fresh fetch also update paging; with no data, pages becomes 0 and
        // nothing is appended. A failed load-more keeps the paging state.
        if (response.status == Resource.Status.SUCCESS || response.status == Resource.Status.ERROR) {
            if (response.status == Resource.Status.SUCCESS || !loadMoreMode) {
                pagingLiveData.pages = response.data?.pagination?.pages ?: 0
                // The next page to ask for is the server's current page plus one; for example
                // currentPage 1 of pages 3 leaves currentPage 2, and a missing pagination gives
                // pages 0 and currentPage 1.
                pagingLiveData.currentPage = (response.data?.pagination?.currentPage ?: 0) + 1
            }
            if (!loadMoreMode)
                totalLiveData.value = if (response.data != null && response.data.pagination != null)
                    response.data.pagination!!.total
                else
                    0
            // Items are appended to what is already shown; fetchTasks empties the list first, so a
            // fresh fetch ends up holding only this page.
            val data = pagingLiveData.value?.data ?: emptyList()
            val newData = response.data?.items?.toList() ?: emptyList()
            pagingLiveData.setValues(data + transformItems(newData))
            // Called for fresh fetches as well as load-more, whenever the response is SUCCESS or
            // ERROR; LOADING responses skip this whole block.
            loadingListener.onFinishLoadingMore()
        }
        if (response.status == Resource.Status.ERROR){
            Toaster.toast(ErrorParse().transform(response.message!!, getApplication()).message)
        }
    }

    private fun transformItems(listOfTaskItems : List<TaskItem>) : List<TasksDisplayItem>{
        val finalList = ArrayList<TasksDisplayItem>()
        for (item in listOfTaskItems){
            finalList.add(
                TasksDisplayItem(item.id, item.title, item.dueDate, item.priority, item.assignees, item.status, item.createdAt, item.creator, item.description)
            )
        }
        return finalList
    }


    /**
     * Builds a JSON array with one object per set criterion, in the order status, priority, title
     * search, each with field, type and value keys; with nothing set the result is "[]". An empty
     * search string adds no condition, and the result is never null, which the !! at the call site
     * relies on.
     */
    private fun getHashMapFilter(status: StatusTask?, priority: TaskPriority?, search: String ): String? {
        val filterStatus = status?.let { getHashMapForStatus(it) }
        val filterPriority = priority?.let { getHashMapForPriority(it) }
        val filterSearch = if (search.isNotEmpty()) getHashMapForSearch(search) else null

        val filterList = ArrayList<Any>()
        filterStatus?.let { filterList.add(it) }
        filterPriority?.let { filterList.add(it) }
        filterSearch?.let { filterList.add(it) }
        return Gson().toJson(filterList)
    }

    private fun getHashMapForStatus(status: StatusTask): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.status"
        hashMap["type"] = "eq"
        hashMap["value"] = status.id
        return hashMap
    }

    private fun getHashMapForPriority(priority: TaskPriority): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.priority"
        hashMap["type"] = "eq"
        hashMap["value"] = priority.id
        return hashMap
    }

    /**
     * The raw text is passed as the like value, with nothing added around it here.
     */
    private fun getHashMapForSearch(search: String): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["field"] = "t.title"
        hashMap["type"] = "like"
        hashMap["value"] = search
        return hashMap
    }

    private fun finishLoadingWhenFetchingIsDone(){
        // Waits off the main thread for the request to finish, then switches to Dispatchers.Main
        // so the listener is called on the UI thread.
        GlobalScope.launch {
            joinAll(tasksJob)
            GlobalScope.launch (Dispatchers.Main){
                loadingListener.onFinishLoading()
            }
        }
    }

    private fun clearData(){
        pagingLiveDataTasks.clearData()
    }


}
