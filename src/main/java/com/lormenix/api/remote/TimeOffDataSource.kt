/*
 * Wraps each suspend call of TimeOffService for vacation, sick, unpaid, special and remote leave
 * in a Resource result. Each method passes its arguments unchanged to exactly one service call,
 * inside a lambda handed to getResult from BaseDataSource, so that call runs within getResult. The
 * class keeps no state besides the service reference. Every method suspends, so callers must be
 * inside a coroutine.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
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
import com.lormenix.services.TimeOffService
import com.lormenix.utils.Resource
import java.util.HashMap

/**
 * The injected service is the only dependency, and getResult from the base class turns the outcome
 * of each lambda into the returned Resource.
 */
class TimeOffDataSource(
    private val timeService: TimeOffService
) : BaseDataSource() {


    /**
     * The query string goes through as given, with no checks here.
     */
    suspend fun getAdditionalDays(id: Int, query: String): Resource<Adjustment> =
        getResult { timeService.getAdditionalDays(id, query) }


    /**
     * Delegates to getRequestBalance rather than a vacation-named call; from and to are passed as
     * raw strings, so the service sees whatever format the caller built.
     */
    suspend fun getVacationBalance(id: Int, from: String, to: String): Resource<VacationTimeOf> =
        getResult { timeService.getRequestBalance(id, from, to) }


    suspend fun getVacationHistory(id: Int, from: String, to: String): Resource<List<VacationHistory>> =
        getResult { timeService.getVacationHistory(id, from, to) }


    /**
     * Uses the one-argument overload of getSickLeaveTotal and gets SickLeaveTotal, while
     * getSickLeaveTotalByYear uses the two-argument overload and gets SickLeaveTotalDashboard.
     */
    suspend fun getSickLeaveTotal(id: Int): Resource<SickLeaveTotal> = getResult { timeService.getSickLeaveTotal(id) }


    /**
     * The year is forwarded with no range check.
     */
    suspend fun getSickLeaveTotalByYear(id: Int, year: Int): Resource<SickLeaveTotalDashboard> =
        getResult { timeService.getSickLeaveTotal(id, year) }


    suspend fun getSickLeaveAverage(id: Int, year: Int): Resource<SickLeaveAverageDashboard> =
        getResult { timeService.getSickLeaveAverage(id, year) }


    suspend fun getSickLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> =
        getResult { timeService.getSickLeaveHistory(id, year) }


    suspend fun getSickLeaveConsumed(id: Int, year: Int): Resource<Dashboard> =
        getResult { timeService.getSickLeaveConsumed(id, year) }


    /**
     * Chart data comes back as a HashMap keyed by String, the same shape getSpecialLeaveChart
     * returns.
     */
    suspend fun getSickChart(id: Int, year: Int): Resource<HashMap<String, VacationSickLeave>> =
        getResult { timeService.getSickLeaveChart(id, year) }


    /**
     * Takes an employee id and a date string rather than the id and year used by the other chart
     * methods.
     */
    suspend fun getRemoteChart(employee: Int, date: String): Resource<RemoteWorkChart> =
        getResult { timeService.getRemoteLeaveChart(employee, date) }


    suspend fun getUnpaidLeaveChart(id: Int, year: Int): Resource<HashMap<String, UnpaidLeaveChartItem>> =
        getResult { timeService.getUnpaidLeaveChart(id, year) }


    suspend fun getUnpaidLeaveTotalByYear(id: Int, year: Int): Resource<UnpaidLeaveTotal> =
        getResult { timeService.getUnpaidLeaveTotal(id, year) }


    suspend fun getUnpaidLeaveAverage(id: Int, year: Int): Resource<UnpaidLeaveAverage> =
        getResult { timeService.getUnpaidLeaveAverage(id, year) }


    /**
     * Unpaid leave history is typed with the SickLeaveHistory model, as getSpecialLeaveHistory is.
     */
    suspend fun getUnpaidLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> =
        getResult { timeService.getUnpaidLeaveHistory(id, year) }


    suspend fun getUnpaidLeaveConsumed(id: Int, year: Int): Resource<UnpaidLeaveConsumed> =
        getResult { timeService.getUnpaidLeaveConsumed(id, year) }


    /**
     * The methods with the Dashboard suffix return special-leave models, while the special-leave
     * methods further down return sick-leave models such as SickLeaveTotal and Consumed.
     */
    suspend fun getSpecialLeaveChartDashBoard(id: Int, year: Int): Resource<HashMap<String, SpecialLeaveChartItem>> =
        getResult { timeService.getSpecialLeaveChartDashBoard(id, year) }


    /**
     * This is the only method that takes no arguments; it delegates straight to the service's
     * getSpecialLeaveTypes.
     */
    suspend fun getSpecialLeaveTypes(): Resource<SpecialLeaveTypes> = getResult { timeService.getSpecialLeaveTypes() }


    suspend fun getSpecialLeaveConsumedDashboard(id: Int, year: Int): Resource<SpecialLeaveConsumed> =
        getResult { timeService.getSpecialLeaveConsumedDashboard(id, year) }


    suspend fun getSpecialLeaveAverageDashboard(id: Int, year: Int): Resource<SpecialLeaveAverage> =
        getResult { timeService.getSpecialLeaveAverageDashboard(id, year) }


    suspend fun getSpecialLeaveTotalByYearDashboard(id: Int, year: Int): Resource<SpecialLeaveTotal> =
        getResult { timeService.getSpecialLeaveTotalByYearDashboard(id, year) }


    suspend fun getSpecialLeaveLeaveHistoryDashboard(id: Int, year: Int): Resource<List<SpecialLeaveHistory>> =
        getResult { timeService.getSpecialLeaveLeaveHistoryDashboard(id, year) }


    /**
     * As with the sick-leave pair, the one- and two-argument overloads of getSpecialLeaveTotal are
     * exposed as separate methods, both typed SickLeaveTotal.
     */
    suspend fun getSpecialLeaveTotal(id: Int): Resource<SickLeaveTotal> =
        getResult { timeService.getSpecialLeaveTotal(id) }


    suspend fun getSpecialLeaveTotalByYear(id: Int, year: Int): Resource<SickLeaveTotal> =
        getResult { timeService.getSpecialLeaveTotal(id, year) }


    /**
     * Takes only an id and no year, unlike getSpecialLeaveAverageDashboard.
     */
    suspend fun getSpecialLeaveAverage(id: Int): Resource<SickLeaveAverage> =
        getResult { timeService.getSpecialLeaveAverage(id) }


    suspend fun getSpecialLeaveHistory(id: Int, year: Int): Resource<List<SickLeaveHistory>> =
        getResult { timeService.getSpecialLeaveHistory(id, year) }


    suspend fun getSpecialLeaveConsumed(id: Int, year: Int): Resource<Consumed> =
        getResult { timeService.getSpecialLeaveConsumed(id, year) }


    /**
     * Returns the same HashMap<String, VacationSickLeave> shape as getSickChart, so both can be
     * handled by the same consuming code.
     */
    suspend fun getSpecialLeaveChart(id: Int, year: Int): Resource<HashMap<String, VacationSickLeave>> =
        getResult { timeService.getSpecialLeaveChart(id, year) }
}
