/*
 * Fetches and updates time-sheet, time-tracking and holiday-policy data off the main thread by
 * delegating each request to TimeManager. Every method switches to Dispatchers.IO, calls the
 * TimeManager method with its arguments unchanged, and hands the resulting Resource to the
 * caller's suspend listener. The class keeps no state, and its methods can be called in any order.
 */
package com.lormenix.repository

import com.lormenix.managers.TimeManager
import com.lormenix.models.FiltersResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.models.profile.time.TimeSheetDetails
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.models.profile.time.TimeTracking
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class has no fields, so separate instances behave identically and calls share nothing
 * through the repository.
 */
class TimeRepository {

    /**
     * The listener is invoked inside withContext, so it runs on the IO dispatcher, and callers
     * that touch UI must switch context themselves. The function suspends until the listener
     * returns, and its result is the listener's Unit.
     */
    suspend fun getTimeSheetMonths(listener: suspend (Resource<GeneralItems<TimeSheetMonths>>) -> Unit) =
        withContext(Dispatchers.IO) {
            val data = TimeManager.getTimeSheetMonths()
            listener(data)
        }

    /**
     * Passes the employee id through unchanged, so the months are those TimeManager returns for
     * that employee rather than the general list.
     */
    suspend fun getEmployeeTimeSheetMonths(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<TimeSheetMonths>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getEmployeeTimeSheetMonths(employeeId)
        listener(data)
    }

    suspend fun getEmployeeTimeSheet(
        employeeId: Int,
        periodMonthId: Int,
        listener: suspend (Resource<EmployeeTimeSheet>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getEmployeeTimeSheet(employeeId, periodMonthId)
        listener(data)
    }

    suspend fun getFilters(
        groups: String,
        listener: suspend (Resource<FiltersResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getFilters(groups)
        listener(data)
    }

    /**
     * Ten of these parameters are forwarded by position to getAllEmployeesTimeSheet, and nine of
     * them are Strings. Reordering one here or there would still compile but would send values to
     * the wrong filter.
     */
    suspend fun getAllEmployeeTimeSheet(
        periodMonthId: Int,
        status: String,
        search: String,
        currentPage: Int,
        legalEntities: String,
        locations: String,
        recordType: String,
        reviewedBy: String,
        contractStatus: String,
        scheduleType: String,
        departments: String,
        listener: suspend (Resource<GeneralItems<EmployeeTimeSheet>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data =
            TimeManager.getAllEmployeesTimeSheet(
                periodMonthId,
                status,
                search,
                currentPage,
                legalEntities,
                locations,
                recordType,
                reviewedBy,
                contractStatus,
                scheduleType,
                departments
            )
        listener(data)
    }

    /**
     * Shares its request and response types with moveTimeSheetsToPending; only the TimeManager
     * call differs.
     */
    suspend fun approveTimeSheets(
        timeSheetRequest: TimeSheetRequest,
        listener: suspend (Resource<TimeSheetResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.approveTimeSheets(timeSheetRequest)
        listener(data)
    }

    suspend fun moveTimeSheetsToPending(
        timeSheetRequest: TimeSheetRequest,
        listener: suspend (Resource<TimeSheetResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.moveTimeSheetsToPending(timeSheetRequest)
        listener(data)
    }

    suspend fun getTimeSheetDetails(
        timeSheetId: Int,
        listener: suspend (Resource<TimeSheetDetails>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getTimeSheetDetails(timeSheetId)
        listener(data)
    }

    suspend fun getTimeTracking(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<TimeTracking>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getTimeTracking(employeeId)
        listener(data)
    }

    /**
     * Like the other methods, it lets the Resource from TimeManager reach the listener unchanged,
     * with no filtering or mapping.
     */
    suspend fun getHolidayPolicy(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<HolidayPolicyItem>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        val data = TimeManager.getHolidayPolicy(employeeId)
        listener(data)
    }
}
