/*
 * Exposes time-tracking operations (attendance history, location checks, check-in and check-out,
 * timesheet edits, work schedules and shifts) as suspend functions on one shared object. Each
 * function passes its arguments unchanged to a single TimeTrackingService call and runs that call
 * inside getResult from BaseDataSource, so callers get whatever getResult builds from the
 * response. The service is created once and shared by every call. No other state is kept, and no
 * call order is required.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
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
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.TimeTrackingService
import com.lormenix.utils.Resource

object TimeTrackingManager:BaseDataSource() {
    /**
     * A Kotlin object initialises once, on first access, so one service instance serves every
     * call; nothing here reassigns it.
     */
    private var timeService:TimeTrackingService = RetrofitServicesFactory().getTimeTrackingService()
    suspend fun getAttendanceHistory(id:Int, date:String) = getResult {timeService.getHistory(id, date) }
    /**
     * A null locationId is passed straight through, and its meaning is left to the service.
     */
    suspend fun validateLocation(validateLocationRequest : ValidateLocationRequest, locationId: Int?) = getResult { timeService.validateLocation(validateLocationRequest,locationId) }

    suspend fun locationList(userId : Int,date : String)=
        getResult { timeService.locationList(userId,date) }
    /**
     * Check-in goes to markAttendance, while check-out uses a separate call with the same request
     * type.
     */
    suspend fun checkIn(checkInRequest: CheckInOutRequest)=
        getResult { timeService.markAttendance(checkInRequest) }

    suspend fun isTimeSheetEditAllow() = getResult { timeService.isTimeSheetEditAllow() }

    suspend fun getEmployeeAttendance(id: Int) = getResult { timeService.getEmployeeAttendance(id) }

    suspend fun saveEmployeeAttendance(id: Int,
        saveAttendance: SaveEmployeeAttendance
    ) = getResult { timeService.saveEmployeeAttendance(id, saveAttendance) }
    suspend fun updateAttendance(
        periodId: Int, id: Int, attendance: AttendanceUpdateRequest
    ) = getResult { timeService.updateAttendance(periodId, id, attendance) }

    /**
     * Unlike updateAttendance, this takes no periodId and goes to a different service call.
     */
    suspend fun updateTimesheetAttendance(
        id: Int,
        attendance: AttendanceUpdateRequest
    ) = getResult { timeService.updateTimeSheetAttendance(id, attendance) }
    suspend fun deleteAttendance(periodId: Int, id: Int)=
        getResult { timeService.deleteAttendance(periodId, id) }

    suspend fun checkOut(checkoutRequest: CheckInOutRequest) = getResult { timeService.checkOut(checkoutRequest) }

    suspend fun checkStatus(id: Int) = getResult { timeService.checkStatus(id) }
    suspend fun checkIsTimeTrackingAvailable(id: Int) =
        getResult { timeService.checkIsTimeTrackingAvailable(id) }

    /**
     * The date string goes through without any format check here.
     */
    suspend fun workSchedule(date: String)= getResult { timeService.workSchedule(date) }
    suspend fun getActiveShifts()= getResult { timeService.activeShifts() }
}
