/*
 * Declares Retrofit lookups of unpaid and special leave policies for one employee over a date
 * range. Every argument is non-null and is percent-encoded into a named path segment.
 */
package com.lormenix.services

import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.api.models.createRequests.Policy

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PolicyService {

    @GET("api/v1/unpaid-leave-policy/employee/{id}/policies/from/{startDate}/to/{endDate}")
    suspend fun getPolicy(
        @Path("id") type: Int,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String
    ): Response<Policy>

    @GET("api/v1/special-leave-policy/employee/{id}/policies/from/{startDate}/to/{endDate}")
    suspend fun getSpecialLeavePolicy(
        @Path("id") type: Int,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String
    ): Response<LeavePolicy>

    /**
     * Segments are matched by name, not by argument order. from and endDate fill {from} and {to},
     * and leaveType fills the segment before them even though it is the last argument.
     */
    @GET("api/v1/special-leave-policy/employee/{employee}/leave-types/{leaveType}/from/{from}/to/{to}")
    suspend fun getSpecialLeavePolicyType(
        @Path("employee") employee: Int,
        @Path("from") from: String,
        @Path("to") endDate: String,
        @Path("leaveType") leaveType: Int,
    ): Response<LeavePolicy>

}
