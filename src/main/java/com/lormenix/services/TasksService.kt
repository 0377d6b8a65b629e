/*
 * Declares the Retrofit calls behind task screens: creating, listing, loading, updating and
 * deleting tasks, uploading attachments, reading a task's log, and fetching the active employees,
 * priorities and statuses a task form offers, plus request-linked tasks. Every method is a suspend
 * function returning the raw Response, so a non-2xx reply arrives as an unsuccessful Response with
 * a null body rather than as an exception, while network failures are thrown from the call.
 */
package com.lormenix.services

import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.api.models.tasksNew.assignees.AssigneesItems
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.CreateTask
import com.lormenix.models.tasks.TaskItem
import com.lormenix.models.tasks.TaskLogItem
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TasksService {

        /**
         * postTask and saveTask below send the same CreateTask body; this POST creates a task,
         * while the PUT targets an existing id.
         */
        @POST("api/v1/tasks")
        suspend fun postTask(@Body newTaskPost: CreateTask): Response<TaskItem>


        /**
         * All five queries are non-null and always sent, so an empty filters string still goes out
         * as an empty filters parameter; tasksNew below hits the same path with no query at all.
         */
        @GET("api/v1/tasks")
        suspend fun getTasks(
            @Query("filters") filters: String,
            @Query("perPage") perPage: Int,
            @Query("direction") direction: String,
            @Query("sort") sort: String,
            @Query("currentPage") currentPage: Int
        ): Response<GeneralItems<TaskItem>>

        /**
         * The parts carry no name here, so each must already hold its own form-data headers; null
         * entries in the list are skipped when the body is built.
         */
        @POST("api/v1/tasks/{id}/attachments")
        @Multipart
        suspend fun postTaskAttachment(
            @Path("id") id: Int,
            @Part files: List<MultipartBody.Part?>
        ): Response<TaskAttachments>


       @PUT("api/v1/tasks/{id}")
       suspend fun saveTask(
           @Path("id") id: Int,
           @Body saveTaskPost : CreateTask
       ): Response<TaskItem>

        @GET("api/v1/tasks/{id}")
        suspend fun getTaskById(
            @Path("id") id: Int,
        ): Response<TaskItem>


        @GET("api/v1/task/{id}/log")
        suspend fun getTaskLogs(
            @Path("id") id: Int,
            @Query("perPage") perPage: Int,
        ): Response<GeneralItems<TaskLogItem>>


        /**
         * A null filters drops that query entirely, leaving only perPage; getAllActiveEmployees
         * uses this same path but sorts instead of paging and decodes a different model.
         */
        @GET("api/v1/employee/active")
        suspend fun searchEmployee(
            @Query("filters") filters: String?,
            @Query("perPage") perPage: Int,
        ): Response<AssigneesItems>


        @GET("api/v1/employee/active")
        suspend fun getAllActiveEmployees(
           @Query("sort") sort: String,
           @Query("direction") direction: String,
        ): Response<GeneralItems<Creator>>

        /**
         * The raw ResponseBody is returned undecoded, so the caller judges success by the status
         * code and should close the body.
         */
        @DELETE("api/v1/tasks/{id}")
        suspend fun deleteTask(
            @Path("id") id: Int,
        ): Response<ResponseBody>


        @GET("api/v1/settings/tasks/fields/priorities")
       suspend fun getTaskPriorities(
            @Query("perPage") perPage: Int,
        ): Response<GeneralItems<TaskPriority>>


        @GET("api/v1/task/settings/statuses")
        suspend fun getTaskStatuses(
            @Query("perPage") perPage: Int,
        ): Response<GeneralItems<StatusTask>>

        @GET("api/v1/requests/tasks")
        suspend fun tasks(
        ): Response<GeneralItems<RequestTasksItems>>

        @GET("api/v1/requests/tasks")
        suspend fun geRequestTasks(
            @Query("filters") filters: String,
            @Query("currentPage") currentPage: Int
        ): Response<GeneralItems<RequestTasksItems>>

        @GET("api/v1/tasks")
        suspend fun tasksNew(
        ): Response<GeneralItems<TaskItem>>
    }
