/*
 * Declares Retrofit calls for attendance: clocking in and out, checking tracking availability and
 * current status, reading a day's history, validating a position against a location, listing
 * locations, the active work schedule and shift, and reading, saving, updating and deleting
 * attendance records within a timesheet period. Record edits are addressed by a period id and, for
 * single records, a record id; every call returns the raw Response.
 */
package com.lormenix.services

import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.api.models.timeTracking.AttendanceStatus
import com.lormenix.api.models.timeTracking.AttendanceTracking
import com.lormenix.api.models.timeTracking.CheckInAvailable
import com.lormenix.api.models.timeTracking.CheckInOutRequest
import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.api.models.timeTracking.ValidateLocationRequest
import com.lormenix.api.models.workSchedule.ActiveShifts
import com.lormenix.api.models.workSchedule.WorkingDays
import com.lormenix.models.ValidateLocationResponse
import com.lormenix.models.attendance.AllowEditTimeSheet
import com.lormenix.models.attendance.AttendanceUpdateRequest
import com.lormenix.models.attendance.SaveEmployeeAttendance
import com.lormenix.models.profile.time.Attendances
import com.lormenix.models.profile.time.TimeAttendanceRecords
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeTrackingService {

    /**
     * Clock-in and clock-out (checkOut below) both PUT the same CheckInOutRequest type and decode
     * a list of CheckInOutResponse.
     */
    @PUT("api/v1/team/employee/time-attendance/clock-in")
    suspend fun markAttendance(@Body checkInRequest: CheckInOutRequest): Response<List<CheckInOutResponse>>

    @PUT("api/v1/team/employee/time-attendance/clock-out")
    suspend fun checkOut(@Body checkOutRequest: CheckInOutRequest): Response<List<CheckInOutResponse>>

    @GET("api/v1/team/employee/{id}/time-tracking/current")
    suspend fun checkIsTimeTrackingAvailable(@Path("id") id: Int): Response<CheckInAvailable>

    @GET("api/v1/team/employee/{id}/time-attendance/status")
    suspend fun checkStatus(@Path("id") id: Int): Response<AttendanceStatus>

    @GET("api/v1/team/employee/{id}/time-attendance/history")
    suspend fun getHistory(@Path("id") id: Int,
                           @Query("date") date: String
    ): Response<AttendanceTracking>

    /**
     * location is nullable, but a null path value makes Retrofit throw IllegalArgumentException
     * before any request is sent, so a location id is needed for the call to go out.
     */
    @POST("api/v1/geofencing/location/{location}/validate-position")
    suspend fun validateLocation(@Body validateLocationRequest: ValidateLocationRequest,
                                 @Path("location") location: Int?

    ): Response<ValidateLocationResponse>

    /**
     * Both the employee id and the date string are path segments, URL-encoded by Retrofit.
     */
    @GET("api/v1/employee/{employee}/locations/date/{date}")
    suspend fun locationList(@Path("employee") employee: Int,
                           @Path("date") date: String
    ): Response<List<AttendanceLocations>>

    @GET("api/v1/me/active-workschedule")
    suspend fun workSchedule(@Query("date") date: String): Response<WorkingDays>

    @GET("api/v1/me/active-shift")
    suspend fun activeShifts(): Response<ActiveShifts>

    @GET("api/v1/time/timesheets/employee-attendance/{id}")
    suspend fun getEmployeeAttendance(@Path("id") id: Int): Response<Attendances>

    @PUT("api/v1/time/timesheets/employee-attendance/{id}/save")
    suspend fun saveEmployeeAttendance(@Path("id") id: Int,
                                       @Body saveAttendance: SaveEmployeeAttendance
    ): Response<Attendances>

    @GET("api/v1/settings/time/time-tracking/settings")
    suspend fun isTimeSheetEditAllow(): Response<AllowEditTimeSheet>

    /**
     * This PUT targets the period's record collection without a record id; updateAttendance below
     * sends the same body to one record under periodId.
     */
    @PUT("api/v1/time/timesheets/employee-attendance/{id}/attendance-records")
    suspend fun updateTimeSheetAttendance(@Path("id") id: Int,
                                          @Body attendance: AttendanceUpdateRequest
    ): Response<TimeAttendanceRecords>

    @PUT("api/v1/time/timesheets/employee-attendance/{periodId}/attendance-records/{id}")
    suspend fun updateAttendance(
        @Path("periodId") periodId: Int,
        @Path("id") id: Int,
        @Body attendance: AttendanceUpdateRequest
    ): Response<TimeAttendanceRecords>

    /**
     * The reply is typed Unit, so its body is discarded and only the status code tells success.
     */
    @DELETE("api/v1/time/timesheets/employee-attendance/{periodId}/attendance-records/{id}")
    suspend fun deleteAttendance(
        @Path("periodId") periodId: Int,
        @Path("id") id: Int
    ): Response<Unit>
}
