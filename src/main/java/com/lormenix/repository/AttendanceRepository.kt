/*
 * Runs each attendance, location and work-schedule request on Dispatchers.IO by passing its
 * arguments unchanged to the matching TimeTrackingManager call, then hands the returned Resource
 * to a suspend listener. The listener is called inside that withContext block, so it runs on an IO
 * thread; callers that touch UI state from it must switch dispatchers themselves. Each method
 * suspends until both the manager call and the listener finish. No caching, retry or mapping
 * happens here.
 */
package com.lormenix.repository

import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.api.models.timeTracking.AttendanceStatus
import com.lormenix.api.models.timeTracking.AttendanceTracking
import com.lormenix.api.models.timeTracking.CheckInAvailable
import com.lormenix.api.models.timeTracking.CheckInOutRequest
import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.api.models.timeTracking.ValidateLocationRequest
import com.lormenix.api.models.workSchedule.ActiveShifts
import com.lormenix.api.models.workSchedule.WorkingDays
import com.lormenix.managers.TimeTrackingManager
import com.lormenix.models.ValidateLocationResponse
import com.lormenix.models.attendance.AllowEditTimeSheet
import com.lormenix.models.attendance.AttendanceUpdateRequest
import com.lormenix.models.attendance.SaveEmployeeAttendance
import com.lormenix.models.profile.time.Attendances
import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so instances are interchangeable and calls need no particular order; all shared
 * state is whatever TimeTrackingManager keeps.
 */
class   AttendanceRepository {
    suspend fun getAttendanceHistory(
        userId: Int,
        date: String,
        listener: suspend (Resource<AttendanceTracking>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // Because the listener runs within withContext, a slow listener delays this method's
            // return, and any exception it throws propagates to the caller.
            listener(TimeTrackingManager.getAttendanceHistory(userId, date))
        }
    }

    /**
     * A null locationId is forwarded as null; this layer does not check it or pick a default.
     */
    suspend fun validateLocation(
        validateLocationRequest: ValidateLocationRequest,
        locationId: Int?,
        listener: suspend (Resource<ValidateLocationResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.validateLocation(
                validateLocationRequest, locationId
            )
            // The listener is called only after validateLocation returns; if that call throws, the
            // listener is never invoked and the exception reaches the caller.
            listener(resource)
        }
    }

    suspend fun locationList(
        userId: Int,
        date: String,
        listener: suspend (Resource<List<AttendanceLocations>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.locationList(
                userId, date
            )
            listener(resource)
        }
    }

    /**
     * Check-in and checkOut share the CheckInOutRequest type and list result, differing only in
     * which manager method is called.
     */
    suspend fun checkIn(
        checkInRequest: CheckInOutRequest,
        listener: suspend (Resource<List<CheckInOutResponse>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.checkIn(
                checkInRequest
            )
            listener(resource)
        }
    }

    suspend fun isTimeSheetEditAllow(
        listener: suspend (Resource<AllowEditTimeSheet>) -> Unit
    ) {
        withContext(Dispatchers.IO){
            val resource = TimeTrackingManager.isTimeSheetEditAllow()
            listener(resource)
        }
    }

    suspend fun getEmployeeAttendance(
        id: Int,
        listener: suspend (Resource<Attendances>) -> Unit
    ){
        withContext(Dispatchers.IO){
            val resource = TimeTrackingManager.getEmployeeAttendance(id)
            listener(resource)
        }
    }

    suspend fun saveEmployeeAttendance(
        id: Int,
        saveAttendance: SaveEmployeeAttendance,
        listener: suspend (Resource<Attendances>) -> Unit
    ){
        withContext(Dispatchers.IO){
            val resource = TimeTrackingManager.saveEmployeeAttendance(id,saveAttendance)
            listener(resource)
        }
    }

    /**
     * Differs from updateTimesheetAttendance by also sending periodId, so the record is addressed
     * within a period rather than by id alone.
     */
    suspend fun updateAttendance(
        periodId: Int,
        id: Int,
        attendanceUpdateRequest: AttendanceUpdateRequest,
        listener: suspend (Resource<TimeAttendanceRecords>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.updateAttendance(periodId,id,attendanceUpdateRequest)
            listener(resource)
        }
    }

    suspend fun updateTimesheetAttendance(
        id: Int,
        attendanceUpdateRequest: AttendanceUpdateRequest,
        listener: suspend (Resource<TimeAttendanceRecords>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.updateTimesheetAttendance(id,attendanceUpdateRequest)
            listener(resource)
        }
    }

    /**
     * The Resource carries Unit, so the listener learns only whether the delete succeeded, not any
     * returned data.
     */
    suspend fun deleteAttendance(
        periodId: Int,
        id: Int,
        listener: suspend (Resource<Unit>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.deleteAttendance(periodId,id)
            listener(resource)
        }
    }

    suspend fun checkOut(
        checkOutRequest: CheckInOutRequest,
        listener: suspend (Resource<List<CheckInOutResponse>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.checkOut(
                checkOutRequest
            )
            listener(resource)
        }
    }

    suspend fun attendanceStatus(
        id: Int,
        listener: suspend (Resource<AttendanceStatus>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The manager method is named checkStatus even though this wrapper is
            // attendanceStatus, so search by the manager name when tracing.
            val resource = TimeTrackingManager.checkStatus(id)
            listener(resource)
        }
    }

    suspend fun checkIsTimeTrackingAvailable(
        id: Int,
        listener: suspend (Resource<CheckInAvailable>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.checkIsTimeTrackingAvailable(id)
            listener(resource)
        }
    }

    /**
     * The date string is forwarded without parsing, so its format must match what
     * TimeTrackingManager.workSchedule expects.
     */
    suspend fun workSchedule(date:String,listener: suspend (Resource<WorkingDays>) -> Unit) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.workSchedule(date)
            listener(resource)
        }
    }

    /**
     * Takes no arguments, so the manager decides which user or period the returned shifts belong
     * to.
     */
    suspend fun getActiveShifts(
        listener: suspend (Resource<ActiveShifts>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val resource = TimeTrackingManager.getActiveShifts()
            listener(resource)
        }
    }
}
