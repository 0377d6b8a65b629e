/*
 * Declares the Retrofit endpoints behind pay requests: salary advances, loans, vacation advances
 * and expense month options, plus the settings, currency and employment-date lookups they use.
 * Several paths embed fixed legal-entity, currency and payroll-kind segments, so only the employee
 * or request id and the month and year vary per call. Month-availability calls return a raw Gson
 * JsonObject that callers must pick apart themselves, while the rest map to typed models.
 */
package com.lormenix.services

import com.google.gson.JsonObject
import com.lormenix.api.models.payRequestCommon.CurrencyResponse
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.api.models.settings.PayRequestSettingsItem
import com.lormenix.api.models.settings.Salary
import com.lormenix.api.models.settings.VacationAmount

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PayRequestService {
    /**
     * The legal-entity, currency and kind segments are literal in the path, so only the user id
     * varies.
     */
    @GET("api/v1/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months")
    suspend fun availableMonthsSalaryAdvance(
        @Path("user-id") userId: Int,
    ): Response<JsonObject>

    @GET("api/v1/requests/pay/legal-entity/1/currency/1/kind/wps/{user-id}/salary-advance/available-months")
    suspend fun availableMonthsLoan(
        @Path("user-id") userId: Int,
    ): Response<JsonObject>

    @GET("api/v1/employee/{user-id}/employment-dates")
    suspend fun employmentDates(
        @Path("user-id") userId: Int,
    ): Response<EmploymentDates>

    /**
     * Path values bind by name. The month argument fills month-num and year fills year-num,
     * despite the reverse declaration order, and the parameter named reqId fills user-id.
     */
    @GET("api/v1/requests/pay/{user-id}/salary-advance/year/{year-num}/month/{month-num}/currency/1/legal-entity/1/payroll-kind/wps")
    suspend fun getSalaryAdvance(
        @Path("user-id") reqId: Int,
        @Path("month-num") month: Int,
        @Path("year-num") year: Int,
    ): Response<Salary>

    /**
     * The SalaryAdvance body is posted and a Projection is parsed from the reply.
     */
    @POST("api/v1/requests/pay/salary-advance/projection")
    suspend fun getProjection(@Body salaryAdvance: SalaryAdvance): Response<Projection>

    /**
     * Up to 30 currencies, sorted by c.id ascending.
     */
    @GET("api/v1/currencies")
    suspend fun getCurrency(
        @Query("perPage") perPage: Int = 30,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "c.id"
    ): Response<CurrencyResponse>

    /**
     * currentDate is inserted into the path as given, so its format is up to the caller.
     */
    @GET("api/v1/requests/pay/loan/{user-id}/date/{current-date}/max-amount")
    suspend fun maxAmountRequest(
        @Path("user-id") userId: Int,
        @Path("current-date") currentDate: String,
    ): Response<MaxAmount>

    @GET("api/v1/loan/loan-policy/assignments")
    suspend fun loanSettingsPolicy(): Response<NewLoanPolicy>

    /**
     * Lists the vacation requests available to one employee, parsed as AvailableVacations.
     */
    @GET("api/v1/requests/pay/vacation-advance/employee/{user-id}/available-vacation-requests")
    suspend fun availableMonthsVacationSalary(
        @Path("user-id") userId: Int,
    ): Response<AvailableVacations>

    /**
     * req-id takes a request id, and month and year bind by name to month-num and year-num.
     */
    @GET("api/v1/requests/pay/vacation-advance/{req-id}/month/{month-num}/year/{year-num}/1/amount")
    suspend fun amountVacationSalary(
        @Path("req-id") reqId: Int,
        @Path("month-num") month: Int,
        @Path("year-num") year: Int,
    ): Response<VacationAmount>

    /**
     * The reply is a top-level JSON array, parsed directly into a List.
     */
    @GET("api/v1/request-settings/pay")
    suspend fun payRequestSettings(): Response<List<PayRequestSettingsItem>>

    /**
     * Posts a DurationRequest to compute a projection before a request exists.
     * getVacationProjection reads the same Duration shape for an existing request id.
     */
    @POST("api/v1/requests/pay/vacation-advance/projection")
    suspend fun durationVacationSalary(
        @Body request: DurationRequest,
    ): Response<Duration>

    @GET("api/v1/requests/pay/vacation-advance/{requestId}/projection")
    suspend fun getVacationProjection(
        @Path("requestId") requestId: Int,
        ): Response<Duration>

    /**
     * The argument named month fills the from segment and the one named year fills to, both as
     * strings placed in the path. The reply stays an untyped JsonObject.
     */
    @GET("api/v1/employee/{user-id}/monthly-payslip-options/from/{from}/to/{to}")
    suspend fun availableMonthsExpense(
        @Path("user-id") reqId: Int,
        @Path("from") month: String,
        @Path("to") year: String
    ): Response<JsonObject>
}
