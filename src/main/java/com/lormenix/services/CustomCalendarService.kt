/*
 * Declares the Retrofit endpoints a custom calendar uses to read the date ranges of an employee's
 * existing time-off requests and to preview leave balances. Two pairs of methods share a URL and
 * differ only in their response model, FutureBalanceResponse or FutureBalancePartialLeaveResponse,
 * so the caller chooses by the model it needs. Date bounds are strings passed through as query
 * values, with no client-side format check.
 */
package com.lormenix.services

import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomCalendarService {
    /**
     * year is a required query value. perPage defaults to 366 and no page parameter is sent, so
     * one page is requested.
     */
    @GET("api/v1/requests/{employee}/time-off/date-ranges")
    suspend fun getCreatedRequestsDates(
        @Path("employee") employee: Int,
        @Query("perPage") perPage: Int = 366,
        @Query("year") year: Int
    ): Response<CreatedRequestDatesResponse>

    /**
     * Balance for one leave type of one employee over the from–to span.
     */
    @GET("api/v1/requests/time-off/special-leave/employee/{id}/leave-type/{leaveTypeId}/future-balance")
    suspend fun getFutureBalanceForSpecialLeave(
        @Path("id") id: Int,
        @Path("leaveTypeId") leaveTypeId: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<FutureBalanceResponse>

    /**
     * Same URL as getFutureBalanceRequest, which differs only in its response model.
     */
    @GET("api/v1/requests/time-off/{request}/request/{id}/request-balance")
    suspend fun previewForPartialLeave(
        @Path("request") request: String,
        @Path("id") requestId: Int
    ): Response<FutureBalancePartialLeaveResponse>

    /**
     * Reads the request-balance response into FutureBalanceResponse.
     */
    @GET("api/v1/requests/time-off/{request}/request/{id}/request-balance")
    suspend fun getFutureBalanceRequest(
        @Path("request") request: String,
        @Path("id") requestId: Int
    ): Response<FutureBalanceResponse>


    /**
     * Future balance for a request kind and employee between from and to.
     */
    @GET("api/v1/requests/time-off/{request}/employee/{employee}/future-balance")
    suspend fun getFutureBalance(
        @Path("request") request: String,
        @Path("employee") employee: Int,
        @Query("from") from: String,
        @Query("to") to: String,
    ): Response<FutureBalanceResponse>


    /**
     * Same URL as getFutureBalance, with partialLeaveFirstDay and partialLeaveLastDay added as
     * queries. The result is parsed as FutureBalancePartialLeaveResponse.
     */
    @GET("api/v1/requests/time-off/{request}/employee/{employee}/future-balance")
    suspend fun futureBalanceForPartialLeave(
        @Path("request") request: String,
        @Path("employee") employee: Int,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("partialLeaveFirstDay") partialLeaveFirstDay: String,
        @Query("partialLeaveLastDay") partialLeaveLastDay: String
    ): Response<FutureBalancePartialLeaveResponse>
}
