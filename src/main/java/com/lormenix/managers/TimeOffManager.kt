/*
 * Wraps the remote time-off endpoints (vacation, sick, unpaid and special leave) for callers that
 * need a Resource result. Each suspend method forwards its arguments unchanged to one
 * TimeOffService call and hands that call, as a lambda, to the inherited getResult, which yields
 * the Resource. One service instance is created when the object is first accessed and is shared by
 * every method. No call depends on another, so they can be made in any order. Dates, years and
 * query strings are passed through as given, without checks here.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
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
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.TimeOffService
import com.lormenix.utils.Resource

import java.util.HashMap

/**
 * As a Kotlin object this is a single process-wide instance, so all callers go through the same
 * timeService.
 */
object TimeOffManager : BaseDataSource() {

    /**
     * Built once from RetrofitServicesFactory during object initialisation; because it is private,
     * no caller can replace it.
     */
    private var timeService: TimeOffService = RetrofitServicesFactory().getTimeOffService()

    suspend fun getAdditionalDays(
        id: Int,
        query: String
    ): Resource<Adjustment> {
        // The query string is forwarded untouched, so its format is whatever the service endpoint
        // expects.
        return getResult { timeService.getAdditionalDays(id, query) }
    }

    suspend fun getVacationBalance(
        id: Int,
        from: String,
        to: String
    ): Resource<VacationTimeOf> {
        // Exposed as a vacation balance but served by the service's getRequestBalance; the from
        // and to strings are not parsed or ordered here.
        return getResult { timeService.getRequestBalance(id, from, to) }
    }

    suspend fun getVacationHistory(
        id: Int,
        from: String,
        to: String
    ): Resource<List<VacationHistory>> {
        return getResult { timeService.getVacationHistory(id, from, to) }
    }

    suspend fun getSickLeaveTotal(id: Int): Resource<SickLeaveTotal> {
        // Uses the id-only form of getSickLeaveTotal; the year-based method below calls the
        // two-argument form and gets a dashboard model instead.
        return getResult { timeService.getSickLeaveTotal(id) }
    }

    suspend fun getSickLeaveTotalByYear(id: Int, year : Int): Resource<SickLeaveTotalDashboard> {
        return getResult { timeService.getSickLeaveTotal(id, year) }
    }

    suspend fun getSickLeaveAverage(id: Int, year: Int): Resource<SickLeaveAverageDashboard> {
        return getResult { timeService.getSickLeaveAverage(id, year) }
    }

    suspend fun getSickLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> {
        // Returns one entry per history record for the given year, in the order the service sends
        // them.
        return getResult { timeService.getSickLeaveHistory(id, year) }
    }

    suspend fun getSickLeaveConsumed(id: Int, year: Int): Resource<Dashboard> {
        return getResult { timeService.getSickLeaveConsumed(id, year) }
    }

    suspend fun getSickChart(id: Int, year: Int): Resource<HashMap<String,VacationSickLeave>>{
        // The String keys of the map come straight from the service response; a HashMap keeps no
        // key order, so a chart that must be ordered has to sort them.
        return getResult { timeService.getSickLeaveChart(id, year) }
    }
    suspend fun getUnpaidLeaveChart(id: Int, year: Int): Resource<HashMap<String,UnpaidLeaveChartItem>>{
        return getResult { timeService.getUnpaidLeaveChart(id, year) }
    }

    suspend fun getUnpaidLeaveTotalByYear(id: Int, year : Int): Resource<UnpaidLeaveTotal> {
        return getResult { timeService.getUnpaidLeaveTotal(id, year) }
    }

    suspend fun getUnpaidLeaveAverage(id: Int, year: Int): Resource<UnpaidLeaveAverage> {
        return getResult { timeService.getUnpaidLeaveAverage(id, year) }
    }

    /**
     * Unpaid leave history reuses the sick-leave history model rather than an unpaid-leave type.
     */
    suspend fun getUnpaidLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> {
        return getResult { timeService.getUnpaidLeaveHistory(id, year) }
    }

    suspend fun getUnpaidLeaveConsumed(id: Int, year: Int): Resource<UnpaidLeaveConsumed> {
        return getResult { timeService.getUnpaidLeaveConsumed(id, year) }
    }

    suspend fun getSpecialLeaveChartDashBoard(id: Int, year: Int): Resource<HashMap<String,SpecialLeaveChartItem>>{
        return getResult { timeService.getSpecialLeaveChartDashBoard(id, year) }
    }

    /**
     * Takes no id or year, so the result is the same list of types for every employee.
     */
    suspend fun getSpecialLeaveTypes(): Resource<SpecialLeaveTypes>{
        return getResult { timeService.getSpecialLeaveTypes() }
    }

    /**
     * The Dashboard-suffixed special-leave methods return special-leave models, while the methods
     * from getSpecialLeaveTotal onward return sick-leave models.
     */
    suspend fun getSpecialLeaveConsumedDashboard(id: Int, year: Int): Resource<SpecialLeaveConsumed> {
        return getResult { timeService.getSpecialLeaveConsumedDashboard(id, year) }
    }

    suspend fun getSpecialLeaveAverageDashboard(id: Int, year: Int): Resource<SpecialLeaveAverage> {
        return getResult { timeService.getSpecialLeaveAverageDashboard(id, year) }
    }

    suspend fun getSpecialLeaveTotalByYearDashboard(id: Int, year: Int): Resource<SpecialLeaveTotal> {
        return getResult { timeService.getSpecialLeaveTotalByYearDashboard(id, year) }
    }

    suspend fun getSpecialLeaveLeaveHistoryDashboard(id: Int, year: Int): Resource<List<SpecialLeaveHistory>> {
        return getResult { timeService.getSpecialLeaveLeaveHistoryDashboard(id, year) }
    }

    suspend fun getSpecialLeaveTotal(id: Int): Resource<SickLeaveTotal> {
        // Same service method name as the year-based call below, resolved by argument count; both
        // return SickLeaveTotal.
        return getResult { timeService.getSpecialLeaveTotal(id) }
    }

    suspend fun getSpecialLeaveTotalByYear(id: Int, year : Int): Resource<SickLeaveTotal> {
        return getResult { timeService.getSpecialLeaveTotal(id, year) }
    }

    /**
     * Unlike the dashboard average, this takes no year and is scoped by id alone.
     */
    suspend fun getSpecialLeaveAverage(id: Int): Resource<SickLeaveAverage> {
        return getResult { timeService.getSpecialLeaveAverage(id) }
    }

    suspend fun getSpecialLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> {
        return getResult { timeService.getSpecialLeaveHistory(id, year) }
    }

    suspend fun getSpecialLeaveConsumed(id: Int, year: Int): Resource<Consumed> {
        return getResult { timeService.getSpecialLeaveConsumed(id, year) }
    }

    /**
     * Shares the VacationSickLeave map type with getSickChart, so one chart renderer can handle
     * both.
     */
    suspend fun getSpecialLeaveChart(id: Int, year: Int): Resource<HashMap<String,VacationSickLeave>>{
        return getResult { timeService.getSpecialLeaveChart(id, year) }
    }
}
