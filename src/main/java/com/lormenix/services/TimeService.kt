/*
 * Declares Retrofit calls for monthly timesheet approval: listing approval-period months overall
 * or per employee, listing all employees' timesheets in a month under many filters, approving or
 * reverting several timesheets in one request, and reading one timesheet, its details, time
 * tracking, holiday policy and filter options. Month-scoped calls take the month as periodMonthId
 * in the path, and every call returns the raw Response.
 */
package com.lormenix.services

import com.lormenix.models.FiltersResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.models.profile.time.TimeSheetDetails
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.models.profile.time.TimeTracking
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeService {

    @GET("api/v1/time/timesheets/approval-periods/months")
    suspend fun getTimeSheetMonths(): Response<GeneralItems<TimeSheetMonths>>

    /**
     * All ten query values are non-null Strings, so each is always sent; leaving a filter unset
     * means passing an empty string, which still reaches the server as an empty parameter, and
     * currentPage selects the page.
     */
    @GET("api/v1/time/timesheets/approval-period/{periodMonthId}/timesheets")
    suspend fun getAllEmployeesTimeSheet(
        @Path("periodMonthId") periodMonthId: Int,
        @Query("status") status: String,
        @Query("search") search: String,
        @Query("currentPage") currentPage: Int,
        @Query("legalEntities") legalEntities : String,
        @Query("locations") locations : String,
        @Query("recordType") recordType : String,
        @Query("reviewedBy"  ) reviewedBy : String,
        @Query("contractStatus") contractStatus: String,
        @Query("scheduleType") scheduleType: String,
        @Query("departments") departments: String
    ): Response<GeneralItems<EmployeeTimeSheet>>

    @GET("api/v1/time/timesheets/employee/{employeeId}/approval-periods/months")
    suspend fun getEmployeeTimeSheetMonths(
        @Path("employeeId") employeeId: Int
    ): Response<GeneralItems<TimeSheetMonths>>

    /**
     * Approve here and revert-to-pending below post the same TimeSheetRequest body, so one built
     * request can drive either call.
     */
    @POST("api/v1/time/timesheets/multiple-approve")
    suspend fun approveTimeSheets(
        @Body timeSheetRequest: TimeSheetRequest
    ): Response<TimeSheetResponse>

    @POST("api/v1/time/timesheets/multiple-revert")
    suspend fun moveTimeSheetsToPending(
        @Body timeSheetRequest: TimeSheetRequest
    ): Response<TimeSheetResponse>

    @GET("api/v1/time/timesheets/employee/{employeeId}/approval-period/{periodMonthId}/timesheet")
    suspend fun getEmployeeTimeSheet(
        @Path("employeeId" ) employeeId: Int,
        @Path("periodMonthId") periodMonthId: Int,
    ): Response<EmployeeTimeSheet>

    @GET("api/v1/time/timesheets/employee/{timeSheetId}/details")
    suspend fun getTimeSheetPeriodDetails(
        @Path("timeSheetId") timeSheetId: Int
    ): Response<TimeSheetDetails>



    /**
     * perPage defaults to 100 at the call site, so without an explicit value only the first page
     * of at most 100 entries is requested; getHolidayPolicy below uses the same default.
     */
    @GET("api/v1/team/employee/{employeeId}/time-tracking")
    suspend fun getTimeTracking(
        @Path("employeeId") employeeId: Int,
        @Query("perPage") perPage: Int = 100
    ): Response<GeneralItems<TimeTracking>>


    @GET(" api/v1/profile/{employeeId}/holiday-policy")
    suspend fun getHolidayPolicy(
        @Path("employeeId") employeeId: Int,
        @Query("perPage") perPage: Int = 100
    ): Response<GeneralItems<HolidayPolicyItem>>


    /**
     * groups is a single query value, so several groups must be combined into this one string by
     * the caller.
     */
    @GET("api/v1/filters")
    suspend fun getFilters(
        @Query("groups") groups: String
    ): Response<FiltersResponse>

}
