/*
 * Declares the Retrofit endpoints behind employee requests: listing and filtering them, reading
 * request settings and pay projections, computing time-off balances, posting HR messages and
 * comments, changing a request's state and downloading attachments. Suspend methods return a
 * Response that does not throw on HTTP error codes, so callers must check isSuccessful; network
 * failures still surface as exceptions. The four download methods return a Call instead, which the
 * caller must execute or enqueue. Several methods share one URL and differ only in the model the
 * reply is parsed into, so a caller picks the method by the response shape it needs.
 */
package com.lormenix.services

import com.google.gson.JsonObject
import com.lormenix.api.models.cancelRequest.CancelRequestResponse
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.MessageHrRequest
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.deleteRequest.DeleteRequestResponse
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.api.models.settings.PayRequestSettingsItem
import com.lormenix.api.models.settings.Salary
import com.lormenix.api.models.settings.VacationAmount
import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.requests.OvertimePreview
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.models.settings.Categories
import com.lormenix.models.vacation.PartialVacationRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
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
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RequestService {

    @GET("api/v1/me/requests")
    suspend fun requests(): Response<RequestResponse>

    /**
     * Retrofit omits a null filters value, so the request then carries only currentPage.
     */
    @GET("api/v1/me/requests")
    suspend fun requestsWithFilter(@Query("filters")filters: String?, @Query("currentPage")currentPage: Int):Response<RequestResponse>

    /**
     * This overload puts type in the path after me/requests. Retrofit throws at call time if type
     * is null, but a null filters is simply left out.
     */
    @GET("api/v1/me/requests/{type}")
    suspend fun requests(@Path("type")type: String?, @Query("filters")filters: String?, @Query("currentPage")currentPage: Int):Response<RequestResponse>



    /**
     * The legal-entity, currency and kind segments are literal, so only the user id varies, and
     * availableMonthsLoan sends the identical request. The reply stays a raw JsonObject for the
     * caller to read.
     */
    @GET("api/v1/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months")
    suspend fun availableMonthsSalaryAdvance(@Path("user-id")userId: Int):Response<JsonObject>


    /**
     * Values bind by annotation name, not parameter name: reqId fills user-id, month fills from
     * and year fills to. A null from or to makes Retrofit throw before anything is sent.
     */
    @GET("api/v1/employee/{user-id}/monthly-payslip-options/from/{from}/to/{to}")
    suspend fun availableMonthsExpense(@Path("user-id")reqId: Int, @Path("from")month: String?, @Path("to")year: String?):Response<JsonObject>

    @GET("api/v1/employee/{user-id}/employment-dates")
    suspend fun employmentDates(@Path("user-id")userId: Int):Response<EmploymentDates>



    /**
     * Parses into PreviewRequest, the same model requestAction returns.
     */
    @GET("api/v1/requests/{id}")
    suspend fun getRequest(@Path("id")id: Int):Response<PreviewRequest>


    @GET("api/v1/request-settings/{requestType}/category")
    suspend fun getCategories(@Path("requestType")requestType: String?):Response<Categories>



    @GET("api/v1/request-settings/pay")
    suspend fun payRequestSettings():Response<List<PayRequestSettingsItem>>

    /**
     * Path values bind by name, so the argument order need not match the URL: user 7, month 3 and
     * year 5 give .../pay/7/salary-advance/year/5/month/3/currency/1/...; the currency,
     * legal-entity and payroll-kind segments are fixed.
     */
    @GET("api/v1/requests/pay/{user-id}/salary-advance/year/{year-num}/month/{month-num}/currency/1/legal-entity/1/payroll-kind/wps")
    suspend fun getSalaryAdvance(@Path("user-id")reqId: Int,
        @Path("month-num")month: Int,
        @Path("year-num")year: Int):Response<Salary>


    /**
     * currentDate goes into the path URL-encoded, in whatever format the caller gives it, and a
     * null value throws.
     */
    @GET("api/v1/requests/pay/loan/{user-id}/date/{current-date}/max-amount")
    suspend fun maxAmountRequest(@Path("user-id")userId: Int, @Path("current-date")currentDate: String?):Response<MaxAmount>

    /**
     * Each list travels as a single query string, joined by the caller, and Retrofit leaves out a
     * parameter whose value is null.
     */
    @GET("api/v1/loan/loan-policy/assignments")
    suspend fun loanSettingsPolicy(@Query("employeeIds")employeeIds: String?, @Query("dates")dates: String?):Response<NewLoanPolicy>
    @GET("api/v1/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months")
    suspend fun availableMonthsLoan(@Path("user-id")userId: Int):Response<JsonObject>


    /**
     * reqId fills req-id, and the segment after year-num is a fixed literal.
     */
    @GET("api/v1/requests/pay/vacation-advance/{req-id}/month/{month-num}/year/{year-num}/1/amount")
    suspend fun amountVacationSalary(@Path("req-id")reqId: Int,
                                     @Path("month-num")month: Int,
                                     @Path("year-num")year: Int):Response<VacationAmount>



    @GET("api/v1/requests/pay/vacation-advance/employee/{user-id}/available-vacation-requests")
    suspend fun availableMonthsVacationSalary(@Path("user-id")userId: Int):Response<AvailableVacations>



    /**
     * Posts a DurationRequest body, while getVacationAdvanceProjection reads the same Duration
     * model by request id; the salary-advance pair below splits the same way into body and id.
     */
    @POST("api/v1/requests/pay/vacation-advance/projection")
    suspend fun durationVacationSalary(@Body request : DurationRequest): Response<Duration>

    @GET("api/v1/requests/pay/vacation-advance/{requestId}/projection")
    suspend fun getVacationAdvanceProjection(@Path("requestId")requestId: Int): Response<Duration>


    @POST("api/v1/requests/pay/salary-advance/projection")
    suspend fun getSalaryProjection(@Body salaryAdvance : SalaryAdvance): Response<Projection>

    @GET("api/v1/requests/pay/salary-advance/{requestId}/projection")
    suspend fun getSalaryProjectionForRequest(@Path("requestId")id: Int): Response<Projection>



    /**
     * Sent as multipart form data with parts named owner, date and hours. Each RequestBody carries
     * its own media type, and overtimeHours fills the hours part.
     */
    @Multipart
    @POST("api/v1/requests/time-off/overtime/preview")
    suspend fun overTimeRequestPreview(
        @Part("owner") owner: RequestBody,
        @Part("date") date: RequestBody,
        @Part("hours") overtimeHours: RequestBody
    ): Response<OvertimePreview>



    /**
     * This GET parses FutureBalanceResponse, while futureBalanceForPartialLeave POSTs a body to
     * the same path and parses a different model. from and to are left out when null, but a null
     * request throws.
     */
    @GET( "api/v1/requests/time-off/{request}/employee/{employee}/future-balance")
    suspend fun getFutureBalance(@Path("request")request: String?, @Path("employee")employee: Int,
        @Query("from") from: String?,
        @Query("to") to: String?): Response<FutureBalanceResponse>

    /**
     * Unlike getFutureBalance this is a POST: from and to stay in the query string, the
     * PartialVacationRequestBody goes in the body, and the leave type id sits in the path.
     */
    @POST( "api/v1/requests/time-off/special-leave/employee/{id}/leave-type/{leaveTypeId}/future-balance")
    suspend fun getFutureBalanceForSpecialLeave(@Path("id")id: Int,
                                                @Path("leaveTypeId")leaveTypeId: Int,
                                                @Query("from") from: String?,
                                                @Query("to") to: String?,
                                                @Body body: PartialVacationRequestBody
    ): Response<FutureBalanceResponse>


    @POST( "api/v1/requests/time-off/{request}/employee/{employee}/future-balance")
    suspend fun futureBalanceForPartialLeave(@Path("request")request: String?,
                                             @Path("employee")employee: Int,
                                             @Query("from") from: String?,
                                             @Query("to") to: String?,
                                             @Body body: PartialVacationRequestBody
    ): Response<FutureBalancePartialLeaveResponse>

    /**
     * Same GET path as previewForPartialLeave; the two differ only in the model the reply is
     * parsed into.
     */
    @GET( "api/v1/requests/time-off/{request}/request/{id}/request-balance")
    suspend  fun getFutureBalanceRequest(@Path("request")request: String?, @Path("id") requestId: Int
    ): Response<FutureBalanceResponse>

    @GET( "api/v1/requests/time-off/{request}/request/{id}/request-balance")
    suspend  fun previewForPartialLeave(@Path("request")request: String?, @Path("id") requestId: Int
    ): Response<FutureBalancePartialLeaveResponse>

    /**
     * Kotlin fills in the perPage default before Retrofit builds the URL, so perPage=366 is always
     * sent unless overridden. employee is nullable, but a null path value makes Retrofit throw.
     */
    @GET("api/v1/requests/{employee}/time-off/date-ranges")
    suspend fun getCreatedRequestsDates(
        @Path("employee") employee: Int?,
        @Query("perPage") perPage: Int = 366,
        @Query("year") year: Int,
        @Query("include-remote-work") includeRemoteWork : Boolean
    ): Response<CreatedRequestDatesResponse>

    /**
     * Here employee is a query value, so null just drops it instead of throwing.
     */
    @GET(  "api/v1/holidays/time-off/date-ranges")
    suspend fun getCalendarHolidays(
        @Query("employee") employee:Int?,
        @Query("perPage")perPage: Int = 366,
        @Query("year") year: Int
        ):Response<GeneralItems<Holidays>>

    /**
     * Passing null for direction or sort removes that parameter rather than sending the default.
     */
    @GET("api/v1/currencies")
    suspend fun getCurrency(
        @Query("perPage") perPage: Int = 30,
        @Query("direction") direction: String? = "asc",
        @Query("sort") sort: String? = "c.id"
    ): Response<GeneralItems<Currency>>


    @POST("api/v1/requests/hr/{request}")
    suspend fun postMessageRequest(@Path("request")request: String?, @Body messageHrRequest: MessageHrRequest?): retrofit2.Response<CreateRequestResponse>


    @GET("api/v1/requests/time-off/vacation/approved")
    suspend  fun getResumeWorkVacations(): Response<ResumeWorkVacations>

    /**
     * fromDate and toDate are path segments, inserted URL-encoded, and must be non-null.
     */
    @GET("api/v1/requests/hr/resume-work/employee/{employee}/from-date/{fromDate}/to-date/{toDate}/balance-days")
    suspend  fun getResumeWorkBalance(
        @Path("employee")employee: Int,
        @Path("fromDate")fromDate: String?,
        @Path("toDate")toDate: String?,
    ): Response<ResumeWorkBalance>


    /**
     * Cancel is a PUT on a sub-path, while deleteRequest is a DELETE on the request itself.
     */
    @PUT( "api/v1/requests/{id}/cancel")
    suspend fun cancelRequest(@Path("id")id: Int):Response<CancelRequestResponse>
    @DELETE( "api/v1/requests/{id}")
    suspend fun deleteRequest(@Path("id")id: Int):Response<DeleteRequestResponse>
    /**
     * rejectRequest, requestAction, requestActionPay and approveOrRejectExcuseRequest all PUT to
     * requests/{id}/{task}. task is taken as given from the caller, and the methods differ only in
     * the parsed model and in the optional query values of the pay variant.
     */
    @PUT( "api/v1/requests/{id}/{task}")
    suspend fun rejectRequest(@Path("id")id: Int,@Path("task")action: String):Response<GeneralRequestResponse>


    @PUT( "api/v1/requests/{id}/{task}")
    suspend fun requestAction(@Path("id")id: Int,@Path("task")action: String):Response<PreviewRequest>
    /**
     * resolve and action are appended only when non-null, so with both null the request matches
     * requestAction's.
     */
    @PUT( "api/v1/requests/{id}/{task}")
    suspend fun requestActionPay(@Path("id")id: Int,
                                 @Path("task")action: String,
                                 @Query("resolve") resolve: Int?,
                                 @Query("action") actionPay: String?
    ):Response<GeneralRequestResponse>

    @GET("api/v1/requests/hr/document/{requestId}/pdf/download")
    @Streaming
    fun downloadTemplate(@Path("requestId") requestId: Int): Call<ResponseBody>

    /**
     * name is sent under the query key _ and dropped when null; the argument called requestId
     * fills taskId.
     */
    @GET("api/v1/tasks/attachments/{taskId}/download")
    @Streaming
    fun taskAttachmentDownload(@Path("taskId") requestId: Int,@Query("_")name: String?): Call<ResponseBody>

    @GET("api/v1/request-attachment/{requestId}/download")
    @Streaming
    fun requestAttachmentDownload(@Path("requestId") requestId: Int): Call<ResponseBody>

    @GET
    fun downloadAnnouncement(@Url url: String?): Call<ResponseBody>

    @PUT( "api/v1/requests/{id}/{task}")
    suspend fun approveOrRejectExcuseRequest(@Path("id")id: Int,@Path("task")action: String): Response<ExcuseRequestResponse>
    @POST( "api/v1/threads/{id}/comments")
    suspend fun postComment(@Path("id")id: Int, @Body message: CommentsRequest):Response<CommentsResponse>

    /**
     * Each map entry becomes a query parameter beside currentPage and perPage. Retrofit rejects
     * null keys or values, and a map key named currentPage or perPage is sent in addition to
     * these, not in place of them.
     */
    @GET("api/v1/remote-work/policy-assignments")
    suspend fun remoteWorkPolicies(@QueryMap params: Map<String, String>,
                                   @Query("currentPage") currentPage: Int = 0,
                                   @Query("perPage") perPage : Int = 2000
    ): Response<GeneralItems<RemotePolicyContainer>>


}
