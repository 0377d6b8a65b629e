/*
 * Exposes the task endpoints of TaskRemoteDataSource in a callback style. Each method wraps one
 * remote call in a lambda and hands it, with the caller's observer, to
 * performGetOperationByObserver, so the call is passed to that helper rather than run here.
 * Results arrive as a Resource of the matching model. The repository keeps no state besides the
 * injected data source.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.api.models.tasksNew.assignees.AssigneesItems
import com.lormenix.api.remote.TaskRemoteDataSource
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.TaskItem
import com.lormenix.utils.performGetOperationByObserver
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class TaskRepository(private val taskRemoteDataSource: TaskRemoteDataSource) {

    fun getTasks(observer: (resource: Resource<GeneralItems<RequestTasksItems>>) -> Unit) =
        performGetOperationByObserver(networkCall = { taskRemoteDataSource.getTasks() }, observer)

    fun getFilterTasks(filters: String,currentPage:Int, observer: (resource: Resource<GeneralItems<RequestTasksItems>>) -> Unit) =
        performGetOperationByObserver(networkCall = { taskRemoteDataSource.getFilterTasks(filters,currentPage) }, observer)


    /**
     * Unlike the parameterless overload, this one forwards paging, sorting and filter arguments
     * unchanged and in the same order, and yields TaskItem instead of RequestTasksItems.
     */
    fun getTasks(
        filters: String,
        perPage: Int,
        direction: String,
        sort: String,
        currentPage: Int,
        observer: (resource: Resource<GeneralItems<TaskItem>>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = {
                taskRemoteDataSource.getTasks(
                    filters,
                    perPage,
                    direction,
                    sort,
                    currentPage
                )
            },
            observer
        )

    /**
     * Fetches through getNewTask, so the detail uses the same TaskItem model as the paged list
     * overload.
     */
    fun getTaskDetail(id: Int, observer: (resource: Resource<TaskItem>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { taskRemoteDataSource.getNewTask(id) },
            observer
        )

    fun getTaskNewPriorities(observer: (resource: Resource<GeneralItems<TaskPriority>>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { taskRemoteDataSource.getNewTaskPriorities() },
            observer
        )

    /**
     * Although it uploads, this still goes through the same observer helper, passing the multipart
     * parts as given.
     */
    fun postTaskAttachment(id: Int, files: List<MultipartBody.Part>,observer: (resource: Resource<TaskAttachments>) -> Unit) =
        performGetOperationByObserver(networkCall = { taskRemoteDataSource.postTaskAttachment(id,files)}, observer)

    /**
     * A null filter is forwarded as is, and the observer must handle a nullable AssigneesItems.
     */
    fun searchEmployee(filters: String?, observer: (resource: Resource<AssigneesItems?>) -> Unit) =
        performGetOperationByObserver(networkCall = { taskRemoteDataSource.searchEmployee(filters) }, observer)

    /**
     * The observer receives the raw ResponseBody, which is not parsed into a model.
     */
    fun deleteTask(id: Int, observer: (resource: Resource<ResponseBody>) -> Unit) =
        performGetOperationByObserver(networkCall = { taskRemoteDataSource.deleteTask(id) }, observer)
    }
