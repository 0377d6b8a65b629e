/*
 * Declares Retrofit calls that read the active pay, HR and time-off request types, an employee's
 * leave entries, and resume-work data. The two resume-work methods use the same paths and response
 * types as the matching RequestService methods, so either interface sends the same request. All
 * are suspend calls returning Response, leaving status checks to the caller.
 */
package com.lormenix.services

import com.lormenix.api.models.leaves.LeaveInfo
import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RequestSettingsService {
    @GET("api/v1/request-settings/pay/active")
    suspend fun getActivePay(): Response<List<RequestsActive>>
    @GET("api/v1/request-settings/hr/active")
    suspend fun getActiveHr(): Response<List<RequestsActive>>
    @GET("api/v1/request-settings/time-off/active")
    suspend fun getActiveTime(): Response<List<RequestsActive>>
    @GET( "api/v1/profile/{employee}/leave")
    suspend fun getLeaves(@Path("employee")employee: Int): Response<List<LeaveInfo>>
    @GET("api/v1/requests/hr/resume-work/employee/{employee}/from-date/{fromDate}/to-date/{toDate}/balance-days")
    suspend  fun getResumeWorkBalance(
        @Path("employee")employee: Int,
        @Path("fromDate")fromDate: String?,
        @Path("toDate")toDate: String?,
    ): Response<ResumeWorkBalance>
    @GET("api/v1/requests/time-off/vacation/approved")
    suspend  fun getResumeWorkVacations(): Response<ResumeWorkVacations>

}
