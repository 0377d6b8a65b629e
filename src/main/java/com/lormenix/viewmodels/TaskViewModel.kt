/*
 * Gives the UI task data as LiveData streams. Each fetch method launches a coroutine in
 * viewModelScope, calls TasksRepository, and posts every Resource that the repository's callback
 * delivers into a private MutableLiveData. A method returns the same stream object on every call,
 * so a repeat call fetches again and pushes into the stream that existing observers already hold.
 * Values arrive through postValue, so they land on the main thread some time after the method
 * returns. getTasksByFilter reads the filter stored by setFilter, so setFilter must run first for
 * a new filter to take effect.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.CreateTask
import com.lormenix.models.tasks.TaskItem
import com.lormenix.models.tasks.TaskLogItem
import com.lormenix.repository.TasksRepository
import com.lormenix.utils.FiltersUtil
import com.lormenix.utils.Resource
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItemsTask

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class TaskViewModel(val repository: TasksRepository) : ViewModel() {
    private var loadingListener: LoadingListener? = null
    
    fun setLoadingListener(loadingListener: LoadingListener) {
        this.loadingListener = loadingListener
    }
    
    var totalLiveData = MutableLiveData<Int>()

    /**
     * Count results have their own streams apart from tasksLiveData and requestTasksLiveData, so a
     * count query never replaces the filtered list an observer is showing.
     */
    private val tasksCountLiveData = MutableLiveData<Resource<GeneralItems<TaskItem>>>()
    private val requestTasksCountLiveData = MutableLiveData<Resource<GeneralItems<RequestTasksItems>>>()
    private val tasksLiveData = MutableLiveData<Resource<GeneralItems<TaskItem>>>()
    private val taskLogsLiveData = MutableLiveData<Resource<GeneralItems<TaskLogItem>>>()
    private val requestTasksLiveData = MutableLiveData<Resource<GeneralItems<RequestTasksItems>>>()
    private val taskStatusesLiveData = MutableLiveData<Resource<GeneralItems<StatusTask>>>()
    private val taskPrioritiesLiveData = MutableLiveData<Resource<GeneralItems<TaskPriority>>>()
    private val activeEmployeesLiveData = MutableLiveData<Resource<GeneralItems<Creator>>>()
    private val taskDetailLiveData = MutableLiveData<Resource<TaskItem>>()
    private val attachmentsLiveData = MutableLiveData<Resource<TaskAttachments>>()
    private val createTaskLiveData = MutableLiveData<Resource<TaskItem>>()
    private val saveTaskLiveData = MutableLiveData<Resource<TaskItem>>()
    private val statusLiveData = MutableLiveData<Pair<Boolean, Any?>>()

    /**
     * Starts with empty text and null and is used by getTasksByFilter until setFilter replaces it.
     */
    private var activeFilterItem = FilterItemsTask("", null)

    /**
     * Hands out the MutableLiveData itself rather than a read-only LiveData, so callers can post
     * into it as well as observe it.
     */
    fun getStatusLiveData() = statusLiveData

    fun getRequestTasksForCount(): LiveData<Resource<GeneralItems<RequestTasksItems>>> {
        val params = HashMap<String, String>()
        val gson = Gson()
        params["field"] = "r.status"
        params["type"] = "eq"
        params["value"] = "PENDING"
        // Gson turns the single map into a one-element JSON array of field/type/value objects.
        // That array is the filter format the repository takes. Keys come out in HashMap iteration
        // order.
        val queryArray = gson.toJson(listOf(params))

        viewModelScope.launch {
            // Only page 1 is requested and no loading state is posted first, so observers see just
            // the final Resource.
            repository.getRequestTasks(queryArray, 1, listener = { resource ->
                requestTasksCountLiveData.postValue(resource)
            })
        }

        return requestTasksCountLiveData
    }

    fun getTasksForCount(): LiveData<Resource<GeneralItems<TaskItem>>> {
        val params = HashMap<String, String>()
        val gson = Gson()
        params["field"] = "s.type"
        params["type"] = "eq"
        params["value"] = "ACTIVE"
        val queryArray = gson.toJson(listOf(params))


        viewModelScope.launch {
            // Asks for page 1 with 100 active tasks, newest t.id first. The result goes to the
            // count stream and not the list stream.
            repository.getTasks(
                perPage = 100,
                direction = "desc",
                sort = "t.id",
                filters = queryArray,
                currentPage = 1
            ) { resource ->
                tasksCountLiveData.postValue(resource)
            }
        }
        return tasksCountLiveData
    }

    fun setFilter(filterItemTask: FilterItemsTask) {
        this.activeFilterItem = filterItemTask
    }

    fun getTasksByFilter(currentPage: Int = 1): LiveData<Resource<GeneralItems<TaskItem>>> {
        // A page of -1 skips the fetch and returns the current stream, so a caller can observe the
        // last posted list without a new request.
        if (currentPage == -1) {
            return tasksLiveData
        }
        viewModelScope.launch {
            // Loading is posted inside the coroutine before the request, so observers can show
            // progress before the result replaces it.
            tasksLiveData.postValue(Resource.loading())
            // FiltersUtil builds the filter string from the four fields of activeFilterItem, and
            // its nullable result is forced non-null with !!. perPage 1000 fetches up to 1000
            // tasks for the given page, sorted by t.id descending.
            repository.getTasks(
                filters = FiltersUtil.getHashMapFilter(
                    activeFilterItem.selectedFromListStatus,
                    activeFilterItem.selectedFromListPriority,
                    activeFilterItem.text,
                    activeFilterItem.statusType
                )!!, perPage = 1000, direction = "desc", sort = "t.id", currentPage = currentPage
            ) { resource ->
                tasksLiveData.postValue(resource)
            }
        }
        return tasksLiveData
    }

    fun getStatuses(): LiveData<Resource<GeneralItems<StatusTask>>> {
        viewModelScope.launch {
            repository.getTaskStatuses { resource ->
                taskStatusesLiveData.postValue(resource)
            }
        }
        return taskStatusesLiveData
    }

    fun createTask(createTask: CreateTask): LiveData<Resource<TaskItem>> {
        viewModelScope.launch {
            createTaskLiveData.postValue(Resource.loading())
            repository.createTask(createTask) { resource ->
                createTaskLiveData.postValue(resource)
            }
        }
        return createTaskLiveData
    }

    fun saveTask(
        id: Int,
        saveTask: CreateTask
    ): LiveData<Resource<TaskItem>> {
        viewModelScope.launch {
            saveTaskLiveData.postValue(Resource.loading())
            repository.saveTask(id, saveTask) { resource ->
                saveTaskLiveData.postValue(resource)
            }
        }
        return saveTaskLiveData
    }

    fun getPriorities(): LiveData<Resource<GeneralItems<TaskPriority>>> {
        // Unlike the other methods, this one posts loading before launching the coroutine. The
        // loading value is still queued through postValue, so it reaches observers ahead of the
        // repository's result.
        taskPrioritiesLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getTaskPriorities { resource ->
                taskPrioritiesLiveData.postValue(resource)
            }
        }
        return taskPrioritiesLiveData
    }

    fun getAllActiveEmployees(): LiveData<Resource<GeneralItems<Creator>>> {
        // No loading state is posted, so a new observer first sees whatever value an earlier call
        // left.
        viewModelScope.launch {
            repository.getAllActiveEmployees { resource ->
                activeEmployeesLiveData.postValue(resource)
            }
        }

        return activeEmployeesLiveData
    }

    /**
     * A single stream serves every id, so calling this for a second task replaces the first task's
     * value for all observers.
     */
    fun getPreviewTask(id: Int): LiveData<Resource<TaskItem>> {
        viewModelScope.launch {
            taskDetailLiveData.postValue(Resource.loading())
            repository.getTaskById(id) { resource ->
                taskDetailLiveData.postValue(resource)
            }
        }
        return taskDetailLiveData
    }

    fun postTaskAttachment(
        taskId: Int,
        files: List<MultipartBody.Part>
    ): LiveData<Resource<TaskAttachments>> {
        // Uploads go through one shared stream, so concurrent uploads for different tasks post
        // into it in whatever order their callbacks fire.
        viewModelScope.launch {
            attachmentsLiveData.postValue(Resource.loading())
            repository.postTaskAttachment(
                taskId = taskId, files
            ) { resource ->
                attachmentsLiveData.postValue(resource)
            }
        }
        return attachmentsLiveData
    }

    fun getTaskLogs(taskId: Int): LiveData<Resource<GeneralItems<TaskLogItem>>> {
        viewModelScope.launch {
            // Logs for every taskId share one stream and get no loading state, so the previous
            // task's logs stay visible until the new result is posted.
            repository.getTaskLogs(taskId) { resource ->
                taskLogsLiveData.postValue(resource)
            }
        }
        return taskLogsLiveData
    }

}
