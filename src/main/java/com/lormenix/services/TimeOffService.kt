/*
 * Declares read-only Retrofit calls for one employee's time off: vacation balance and history,
 * additional days, per-year chart, consumed, average, total and history figures for sick, special
 * and unpaid leave, remote-work consumption, and the leave type list. Several URLs are declared
 * more than once, either as Kotlin overloads with and without the year query or under separate
 * names that decode the same reply into different model classes, so a caller chooses the response
 * shape by choosing the method. Every call is a suspend GET returning the raw Response and keeps
 * no state.
 */
package com.lormenix.services

import com.lormenix.api.models.RemoteWorkChart
import com.lormenix.api.models.adjustemnt.Adjustment
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveAverage
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveChartItem
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveConsumed
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveHistory
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveTotal
import com.lormenix.api.models.dashboard.specialLeave.SpecialLeaveTypes
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveAverage
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveChartItem
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveConsumed
import com.lormenix.api.models.dashboard.unpaidLeave.UnpaidLeaveTotal
import com.lormenix.api.models.sickleave.Consumed
import com.lormenix.api.models.sickleave.Dashboard
import com.lormenix.api.models.sickleave.SickLeaveAverage
import com.lormenix.api.models.sickleave.SickLeaveAverageDashboard
import com.lormenix.api.models.sickleave.SickLeaveHistory
import com.lormenix.api.models.sickleave.SickLeaveTotal
import com.lormenix.api.models.sickleave.SickLeaveTotalDashboard
import com.lormenix.api.models.sickleave.VacationSickLeave
import com.lormenix.api.models.vacations.VacationHistory
import com.lormenix.api.models.vacations.VacationTimeOf
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface TimeOffService {

    /**
     * The parameter is named from but is sent under the filters query key, so its value arrives as
     * the filters parameter.
     */
    @GET("api/v1/time/employee/{id}/additional-days")
    suspend fun getAdditionalDays(@Path("id") id: Int,
                                  @Query("filters") from: String
    ): Response<Adjustment>

    /**
     * from is always sent, while a null to omits the to query altogether; getVacationHistory below
     * follows the same rule.
     */
    @GET("api/v1/time-off/vacation/employee/{id}/vacation-balance")
    suspend fun getRequestBalance(@Path("id") id: Int,
                          @Query("from") from: String,
                          @Query("to") to: String?
    ): Response<VacationTimeOf>

    @GET("api/v1/time-off/vacation/employee/{id}/history")
    suspend fun getVacationHistory(@Path("id") id: Int,
                          @Query("from") from: String,
                          @Query("to") to: String?
    ): Response<List<VacationHistory>>

    /**
     * The body decodes into a map keyed by strings the server chooses; getSpecialLeaveChart reuses
     * the same VacationSickLeave value type for another leave kind.
     */
    @GET("api/v1/time-off/sick-leave/employee/{id}/chart")
    suspend fun getSickLeaveChart(
        @Path("id") id: Int,
        @Query("year") year: Int
    ): Response<HashMap<String, VacationSickLeave>>


    /**
     * The year-scoped sick-leave calls here and below each decode into their own dashboard model
     * rather than a shared one.
     */
    @GET("api/v1/time-off/sick-leave/employee/{id}/consumed")
    suspend fun getSickLeaveConsumed(@Path("id") id: Int,
                                      @Query("year") year: Int
    ): Response<Dashboard>

    @GET("api/v1/time-off/sick-leave/employee/{id}/average")
    suspend fun getSickLeaveAverage(@Path("id") id: Int,
                                    @Query("year") year: Int
    ): Response<SickLeaveAverageDashboard>

    @GET("api/v1/time-off/sick-leave/employee/{id}/total")
    suspend fun getSickLeaveTotal(@Path("id") id: Int,
                                      @Query("year") year: Int
    ): Response<SickLeaveTotalDashboard>

    @GET("api/v1/time-off/sick-leave/employee/{id}/history")
    suspend fun getSickLeaveHistory(@Path("id") id: Int,
                                    @Query("year") year: Int
    ): Response<List<SickLeaveHistory>>

    /**
     * Overload of getSickLeaveTotal above on the same URL: with only an id Kotlin picks this one,
     * no year query is sent, and the reply decodes as SickLeaveTotal instead of
     * SickLeaveTotalDashboard.
     */
    @GET("api/v1/time-off/sick-leave/employee/{id}/total")
    suspend fun getSickLeaveTotal(@Path("id") id: Int): Response<SickLeaveTotal>

    @GET("api/v1/time-off/special-leave/employee/{id}/chart")
    suspend fun getSpecialLeaveChart(
        @Path("id") id: Int,
        @Query("year") year: Int
    ): Response<HashMap<String, VacationSickLeave>>

    /**
     * Same URL and query as getSpecialLeaveChart, but the map values decode as
     * SpecialLeaveChartItem, so the two differ only in model.
     */
    @GET("api/v1/time-off/special-leave/employee/{id}/chart")
    suspend fun getSpecialLeaveChartDashBoard(
        @Path("id") id: Int,
        @Query("year") year: Int
    ): Response<HashMap<String, SpecialLeaveChartItem>>

    /**
     * Three methods hit this URL: this one and the id-only overload below decode SickLeaveTotal,
     * with and without the year query, while getSpecialLeaveTotalByYearDashboard sends the year
     * and decodes SpecialLeaveTotal.
     */
    @GET("api/v1/time-off/special-leave/employee/{id}/total")
    suspend fun getSpecialLeaveTotal(@Path("id") id: Int,
                                     @Query("year") year: Int
    ): Response<SickLeaveTotal>

    @GET("api/v1/time-off/special-leave/employee/{id}/total")
    suspend fun getSpecialLeaveTotal(@Path("id") id: Int): Response<SickLeaveTotal>

    @GET("api/v1/time-off/special-leave/employee/{id}/total")
    suspend fun getSpecialLeaveTotalByYearDashboard(@Path("id") id: Int,
                                                   @Query("year") year: Int): Response<SpecialLeaveTotal>

    /**
     * Without a year no query is sent and the reply decodes as SickLeaveAverage; the dashboard
     * variant below adds year and decodes SpecialLeaveAverage.
     */
    @GET("api/v1/time-off/special-leave/employee/{id}/average")
    suspend fun getSpecialLeaveAverage(@Path("id") id: Int): Response<SickLeaveAverage>

    @GET("api/v1/time-off/special-leave/employee/{id}/average")
    suspend fun getSpecialLeaveAverageDashboard(@Path("id") id: Int,
                                       @Query("year") year: Int): Response<SpecialLeaveAverage>

    /**
     * Consumed and history each have a plain and a Dashboard variant on the same URL with the same
     * year query, differing only in the decoded model.
     */
    @GET("api/v1/time-off/special-leave/employee/{id}/consumed")
    suspend fun getSpecialLeaveConsumed(@Path("id") id: Int,
                                        @Query("year") year: Int
    ): Response<Consumed>

    @GET("api/v1/time-off/special-leave/employee/{id}/consumed")
    suspend fun getSpecialLeaveConsumedDashboard(@Path("id") id: Int,
                                        @Query("year") year: Int
    ): Response<SpecialLeaveConsumed>

    @GET("api/v1/time-off/special-leave/employee/{id}/history")
    suspend fun getSpecialLeaveHistory(@Path("id") id: Int,
                                       @Query("year") year: Int
    ): Response<List<SickLeaveHistory>>

    @GET("api/v1/time-off/special-leave/employee/{id}/history")
    suspend fun getSpecialLeaveLeaveHistoryDashboard(@Path("id") id: Int,
                                       @Query("year") year: Int
    ): Response<List<SpecialLeaveHistory>>

    @GET("api/v1/time-off/unpaid-leave/employee/{id}/chart")
    suspend fun getUnpaidLeaveChart(
        @Path("id") id: Int,
        @Query("year") year: Int
    ): Response<HashMap<String, UnpaidLeaveChartItem>>

    @GET("api/v1/time-off/unpaid-leave/employee/{id}/consumed")
    suspend fun getUnpaidLeaveConsumed(@Path("id") id: Int,
                                        @Query("year") year: Int
    ): Response<UnpaidLeaveConsumed>

    @GET("api/v1/time-off/unpaid-leave/employee/{id}/average")
    suspend fun getUnpaidLeaveAverage(@Path("id") id: Int,
                                    @Query("year") year: Int
    ): Response<UnpaidLeaveAverage>

    /**
     * The year-scoped call decodes UnpaidLeaveTotal, while the id-only overload below omits year
     * and reuses SickLeaveTotal.
     */
    @GET("api/v1/time-off/unpaid-leave/employee/{id}/total")
    suspend fun getUnpaidLeaveTotal(@Path("id") id: Int,
                                   @Query("year") year: Int
    ): Response<UnpaidLeaveTotal>

    @GET("api/v1/time-off/unpaid-leave/employee/{id}/total")
    suspend fun getUnpaidLeaveTotal(@Path("id") id: Int): Response<SickLeaveTotal>

    @GET("api/v1/time-off/unpaid-leave/employee/{id}/history")
    suspend fun getUnpaidLeaveHistory(@Path("id") id: Int,
                                       @Query("year") year: Int
    ): Response<List<SickLeaveHistory>>

    /**
     * Both values are path segments that Retrofit URL-encodes, so a date string containing a slash
     * is escaped rather than split into extra segments.
     */
    @GET("api/v1/remote-work/consumption/employee/{employee}/yearly/{date}")
    suspend fun getRemoteLeaveChart(
        @Path("employee") employee: Int,
        @Path("date") date: String
    ): Response<RemoteWorkChart>

    /**
     * The defaults are filled in by Kotlin at the call site, so a bare call sends perPage=300,
     * direction=asc and sort=l.id; perPage caps how many leave types one reply can hold.
     */
    @GET("api/v1/settings/requests/time-requests/leave-types")
    suspend fun getSpecialLeaveTypes(
        @Query("perPage") perPage: Int = 300,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "l.id"
    ): Response<SpecialLeaveTypes>

}
