/*
 * Exposes the task endpoints of TasksService as suspend calls. Each one wraps a single service
 * call in getResult, inherited from BaseDataSource, so results come back as a Resource. Only the
 * injected service is held, and no method depends on another or on call order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.api.models.tasksNew.assignees.AssigneesItems
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.CreateTask
import com.lormenix.models.tasks.TaskItem
import com.lormenix.services.TasksService
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class TaskRemoteDataSource(private val tasksService: TasksService) : BaseDataSource() {
    suspend fun getTasks(): Resource<GeneralItems<RequestTasksItems>> = getResult { tasksService.tasks() }
    suspend fun getFilterTasks(filters: String, currentPage: Int): Resource<GeneralItems<RequestTasksItems>> = getResult { tasksService.geRequestTasks(filters, currentPage) }

    ///NewStuff
    suspend fun getNewTasks(): Resource<GeneralItems<TaskItem>> = getResult { tasksService.tasksNew() }
    /**
     * Shares its name with the no-argument getTasks but returns TaskItem pages instead of
     * RequestTasksItems; the five arguments are passed on unchanged and in the same order.
     */
    suspend fun getTasks(
        filters: String,
        perPage: Int,
        direction: String,
        sort: String,
        currentPage: Int
    ): Resource<GeneralItems<TaskItem>> = getResult {
        tasksService.getTasks(
            filters,
            perPage,
            direction,
            sort,
            currentPage
        )
    }

    suspend fun getNewTask(id: Int): Resource<TaskItem> =
        getResult {
            tasksService.getTaskById(
                id
            )
        }

    /**
     * The 500 is fixed here, so callers can't change what is sent with this request.
     */
    suspend fun getNewTaskPriorities(): Resource<GeneralItems<TaskPriority>> =
        getResult { tasksService.getTaskPriorities(500) }

    /**
     * filters may be null and is passed on as is; the 100 is fixed.
     */
    suspend fun searchEmployee(filters: String?): Resource<AssigneesItems> =
        getResult { tasksService.searchEmployee(filters, 100) }

    /**
     * The declared type is nullable, so callers must handle null here and in postSaveTask.
     */
    suspend fun postNewTask(newTaskPost: CreateTask): Resource<TaskItem>? =
        getResult { tasksService.postTask(newTaskPost) }

    suspend fun postSaveTask(id: Int, saveTaskPost: CreateTask): Resource<TaskItem>? =
        getResult { tasksService.saveTask(id, saveTaskPost) }

    suspend fun postTaskAttachment(
        id: Int,
        files: List<MultipartBody.Part>
    ): Resource<TaskAttachments> =
        getResult { tasksService.postTaskAttachment(id, files) }

    suspend fun deleteTask(id: Int): Resource<ResponseBody> = getResult { tasksService.deleteTask(id) }
}
