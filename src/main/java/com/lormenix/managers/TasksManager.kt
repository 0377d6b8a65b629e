/*
 * Wraps each task, employee and attachment request to TasksService in getResult inherited from
 * BaseDataSource, exposing them as suspend functions on one shared object. Arguments pass straight
 * through, so callers must run these inside a coroutine.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.models.tasks.CreateTask
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.TasksService

import okhttp3.MultipartBody

object TasksManager : BaseDataSource() {
    /**
     * Created once, on first access to the object, and shared by every function below.
     */
    private var tasksService: TasksService = RetrofitServicesFactory().getTaskService()

    suspend fun getTasks() =
        getResult { tasksService.tasks() }

    suspend fun getRequestTasks(filters: String,currentPage: Int) =
        getResult { tasksService.geRequestTasks(filters , currentPage) }

    suspend fun getNewTasks() =
        getResult { tasksService.tasksNew() }

    suspend fun getTasks(
        filters: String,
        perPage: Int,
        direction: String,
        sort: String,
        currentPage: Int
    ) =
        getResult { tasksService.getTasks(filters, perPage, direction, sort, currentPage) }

    suspend fun getTaskById(
        id: Int,
    ) =
        getResult { tasksService.getTaskById(id) }

    /**
     * A fixed 500 goes to the service here and in the status and priority calls, so callers cannot
     * vary it.
     */
    suspend fun getTaskLogs(
        id: Int,
    ) = getResult { tasksService.getTaskLogs(id, 500) }

    suspend fun getTaskStatuses() = getResult { tasksService.getTaskStatuses(500) }
    suspend fun getTaskPriorities() = getResult { tasksService.getTaskPriorities(500) }
    /**
     * The fixed strings "e.fullName" and "asc" are always sent, so callers cannot pass other
     * values for these arguments.
     */
    suspend fun getAllActiveEmployees() =
        getResult { tasksService.getAllActiveEmployees("e.fullName", "asc") }

    suspend fun searchEmployee(filters: String) =
        getResult { tasksService.searchEmployee(filters, 100) }

    suspend fun postTask(createTask: CreateTask) =
        getResult { tasksService.postTask(createTask) }

    suspend fun saveTask(id: Int, saveTaskPost: CreateTask) =
        getResult { tasksService.saveTask(id, saveTaskPost) }

    /**
     * All parts go in one request tied to taskId; an empty list is forwarded unchanged.
     */
    suspend fun postTaskAttachment(taskId: Int, files: List<MultipartBody.Part>) =
        getResult { tasksService.postTaskAttachment(taskId, files) }

    suspend fun deleteTask(id: Int) =
        getResult { tasksService.deleteTask(id) }
}
