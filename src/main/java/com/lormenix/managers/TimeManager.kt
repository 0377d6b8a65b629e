/*
 * Exposes time-sheet operations as suspend functions. Each one hands a lambda that calls one
 * TimeService endpoint to the inherited getResult, which produces the Resource returned to the
 * caller. Because this is a Kotlin object, every caller shares the one TimeService created when
 * the object is first initialized. No method keeps state of its own between calls, and the read
 * calls and the two status-changing calls all take the same path.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.models.FiltersResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.models.profile.time.TimeSheetDetails
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.models.profile.time.TimeTracking
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.TimeService
import com.lormenix.utils.Resource

object TimeManager : BaseDataSource() {

    /**
     * Created once, during the object's first initialization. If the factory throws there, the
     * object fails to initialize and later accesses fail as well.
     */
    private val timeService: TimeService = RetrofitServicesFactory().getTimeService()

    suspend fun getTimeSheetMonths(): Resource<GeneralItems<TimeSheetMonths>> {
        return getResult { timeService.getTimeSheetMonths() }
    }

    suspend fun getEmployeeTimeSheetMonths(employeeId: Int): Resource<GeneralItems<TimeSheetMonths>> {
        return getResult { timeService.getEmployeeTimeSheetMonths(employeeId) }
    }

    suspend fun getEmployeeTimeSheet(employeeId: Int, periodMonthId: Int): Resource<EmployeeTimeSheet> {
        return getResult { timeService.getEmployeeTimeSheet(employeeId, periodMonthId) }
    }

    suspend fun getAllEmployeesTimeSheet(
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
        departments: String
    ): Resource<GeneralItems<EmployeeTimeSheet>> {
        return getResult {
            // Nine of these arguments are Strings, so the compiler cannot catch two of them being
            // swapped. This order must match the TimeService parameter order exactly.
            timeService.getAllEmployeesTimeSheet(
                periodMonthId, status, search, currentPage, legalEntities, locations,
                recordType, reviewedBy, contractStatus, scheduleType, departments
            )
        }
    }

    /**
     * Approval and moving to pending take the same TimeSheetRequest type and differ only in the
     * service endpoint they call.
     */
    suspend fun approveTimeSheets(timeSheetRequest: TimeSheetRequest): Resource<TimeSheetResponse> {
        return getResult { timeService.approveTimeSheets(timeSheetRequest) }
    }

    suspend fun moveTimeSheetsToPending(timeSheetRequest: TimeSheetRequest): Resource<TimeSheetResponse> {
        return getResult { timeService.moveTimeSheetsToPending(timeSheetRequest) }
    }

    suspend fun getTimeTracking(employeeId: Int): Resource<GeneralItems<TimeTracking>> {
        return getResult { timeService.getTimeTracking(employeeId) }
    }

    suspend fun getHolidayPolicy(employeeId: Int): Resource<GeneralItems<HolidayPolicyItem>> {
        return getResult { timeService.getHolidayPolicy(employeeId) }
    }

    suspend fun getTimeSheetDetails(timeSheetId: Int): Resource<TimeSheetDetails> {
        // The id is forwarded unchanged to the service's getTimeSheetPeriodDetails.
        return getResult { timeService.getTimeSheetPeriodDetails(timeSheetId) }
    }

    suspend fun getFilters(groups: String): Resource<FiltersResponse> {
        return getResult { timeService.getFilters(groups) }
    }
}
