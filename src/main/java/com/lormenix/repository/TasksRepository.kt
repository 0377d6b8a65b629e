/*
 * Loads and submits task data through TasksManager. Each method moves its manager call onto the IO
 * dispatcher and hands the resulting Resource to a suspend callback instead of returning it. The
 * callback runs inside that same withContext block, so it executes on an IO thread and must switch
 * context itself before touching UI state. The caller stays suspended until both the manager call
 * and the callback finish. The class holds no state, so its methods can be called in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.managers.TasksManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.CreateTask
import com.lormenix.models.tasks.TaskItem
import com.lormenix.models.tasks.TaskLogItem
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class TasksRepository {
    suspend fun getTasks(
        listener: suspend (Resource<GeneralItems<RequestTasksItems>>) -> Unit
    ) {
        // The listener is invoked inside withContext so the caller resumes only after it returns;
        // calling it outside the block would run it on the caller's dispatcher instead.
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTasks()
            listener.invoke(data)
        }
    }

    /**
     * Only the filter string and page number are forwarded; page size and sort order are left to
     * TasksManager.
     */
    suspend fun getRequestTasks(
        filters: String,
        currentPage: Int,
        listener: suspend (Resource<GeneralItems<RequestTasksItems>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getRequestTasks(filters, currentPage)
            listener.invoke(data)
        }
    }

    /**
     * This overload is chosen by its extra parameters and yields TaskItem pages, unlike the
     * parameterless getTasks, which yields RequestTasksItems.
     */
    suspend fun getTasks(
        filters: String,
        perPage: Int,
        direction: String,
        sort: String,
        currentPage: Int,
        listener: suspend (Resource<GeneralItems<TaskItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTasks(filters, perPage, direction, sort, currentPage)
            listener.invoke(data)
        }
    }

    suspend fun getTaskById(
        id: Int,
        listener: suspend (Resource<TaskItem>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTaskById(id)
            listener.invoke(data)
        }
    }

    suspend fun getTaskLogs(
        taskId: Int,
        listener: suspend (Resource<GeneralItems<TaskLogItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTaskLogs(taskId)
            listener.invoke(data)
        }
    }

    suspend fun getTaskStatuses(
        listener: suspend (Resource<GeneralItems<StatusTask>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTaskStatuses()
            listener.invoke(data)
        }
    }

    suspend fun getTaskPriorities(
        listener: suspend (Resource<GeneralItems<TaskPriority>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getTaskPriorities()

            listener.invoke(data)
        }
    }

    suspend fun getAllActiveEmployees(
        listener: suspend (Resource<GeneralItems<Creator>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val data = TasksManager.getAllActiveEmployees()

            listener.invoke(data)
        }
    }

    suspend fun createTask(
        task: CreateTask,
        listener: suspend (Resource<TaskItem>) -> Unit
    ){
        withContext(Dispatchers.IO) {
            val data = TasksManager.postTask(task)

            listener.invoke(data)
        }
    }

    /**
     * Shares the CreateTask payload with createTask but targets an existing task by id through
     * TasksManager.saveTask rather than postTask.
     */
    suspend fun saveTask(
        id:Int,
        saveCreateTask: CreateTask,
        listener: suspend (Resource<TaskItem>) -> Unit
    ){
        withContext(Dispatchers.IO) {
            val data = TasksManager.saveTask(id,saveCreateTask)

            listener.invoke(data)
        }
    }

    /**
     * The parts list is passed through unchanged, so an empty list still reaches
     * TasksManager.postTaskAttachment.
     */
    suspend fun postTaskAttachment(
        taskId: Int,
        files: List<MultipartBody.Part>,
        listener: suspend (Resource<TaskAttachments>) -> Unit
    ){
        withContext(Dispatchers.IO) {
            val data = TasksManager.postTaskAttachment(taskId, files)
            listener.invoke(data)
        }
    }
}
