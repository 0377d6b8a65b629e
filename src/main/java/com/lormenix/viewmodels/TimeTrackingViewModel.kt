/*
 * Exposes attendance and time-tracking calls on AttendanceRepository to the UI as LiveData, with
 * one MutableLiveData holder per operation. Each public method launches a coroutine in
 * viewModelScope, calls the matching repository function with a callback, and posts the Resource
 * that callback receives into its holder. Most methods post Resource.loading() first. Many also
 * return the holder they write, and repeated calls reuse that same holder, so an observer sees
 * every later result. Coroutines run in viewModelScope, which is cancelled when the ViewModel is
 * cleared.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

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
import com.lormenix.repository.AttendanceRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class TimeTrackingViewModel(val repository: AttendanceRepository) : ViewModel() {

    /**
     * Written only by locationList. getGeofencesList makes the same repository call but posts into
     * a separate holder, so the two screens never see each other's results.
     */
    internal val locationListLiveData = MutableLiveData<Resource<List<AttendanceLocations>>>()

    /**
     * Fed only by getGeofencesList, which never posts loading. Observers therefore receive only
     * repository results.
     */
    internal val _geofencesLiveData = MutableLiveData<Resource<List<AttendanceLocations>>>()
    /**
     * distinctUntilChanged re-emits only when the new value is not equal (by equals) to the last
     * one emitted. An identical geofence result posted twice reaches observers once.
     */
    val geofencesLiveData: LiveData<Resource<List<AttendanceLocations>>> =
        _geofencesLiveData.distinctUntilChanged()

    internal val checkInAvailableLiveData = MutableLiveData<Resource<CheckInAvailable>>()
    internal val attendanceStatusLiveData = MutableLiveData<Resource<AttendanceStatus>>()
    internal val workScheduleLiveData = MutableLiveData<Resource<WorkingDays>>()
    internal val activeShiftsLiveData = MutableLiveData<Resource<ActiveShifts>>()
    internal val validateLocationLiveData = MutableLiveData<Resource<ValidateLocationResponse>>()
    internal val attendanceHistoryLiveData = MutableLiveData<Resource<AttendanceTracking>>()
    internal val checkInLiveData = MutableLiveData<Resource<List<CheckInOutResponse>>>()
    internal val checkOutLiveData = MutableLiveData<Resource<List<CheckInOutResponse>>>()
    /**
     * Shared by updateAttendance and updateTimesheetAttendance, so an observer cannot tell which
     * of the two calls produced a given result.
     */
    internal val _attendanceUpdateRequest = MutableLiveData<Resource<TimeAttendanceRecords>>()
    /**
     * Filtered like geofencesLiveData. Loading and a result still both pass through, because they
     * differ from each other.
     */
    val attendanceUpdateRequest: LiveData<Resource<TimeAttendanceRecords>> =
        _attendanceUpdateRequest.distinctUntilChanged()

    internal val attendanceDeleteRequest = MutableLiveData<Resource<Unit>>()
    internal val isTimeSheetEditAllow = MutableLiveData<Resource<AllowEditTimeSheet>>()

    /**
     * Written by getEmployeeAttendance, and observed through the distinct view below.
     */
    internal val _employeeAttendance = MutableLiveData<Resource<Attendances>>()
    val employeeAttendance: LiveData<Resource<Attendances>> =
        _employeeAttendance.distinctUntilChanged()
    /**
     * The method saveEmployeeAttendance writes to and returns this holder of the same name, which
     * is separate from _employeeAttendance.
     */
    internal val saveEmployeeAttendance = MutableLiveData<Resource<Attendances>>()

    /**
     * Here loading is posted inside the coroutine rather than before launch. It is still posted
     * before the repository call starts.
     */
    fun locationList(userId: Int, date: String): LiveData<Resource<List<AttendanceLocations>>> {
        viewModelScope.launch {
            locationListLiveData.postValue(Resource.loading())
            repository.locationList(userId, date) {
                locationListLiveData.postValue(it)
            }
        }
        return locationListLiveData
    }

    /**
     * Unlike locationList, this returns nothing. Callers must observe geofencesLiveData.
     */
    fun getGeofencesList(userId: Int, date: String) {
        viewModelScope.launch {
            repository.locationList(userId, date) {
                _geofencesLiveData.postValue(it)
            }
        }
    }

    fun checkIsTimeTrackingAvailable(userId: Int): LiveData<Resource<CheckInAvailable>> {
        // postValue hands the value to the main thread. If several posts happen before that thread
        // runs, only the last is dispatched, so a quick result can replace loading before anyone
        // sees it.
        checkInAvailableLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.checkIsTimeTrackingAvailable(userId) {
                checkInAvailableLiveData.postValue(it)
            }
        }
        return checkInAvailableLiveData
    }

    /**
     * Returns nothing. The loading state and the result arrive only through employeeAttendance.
     */
    fun getEmployeeAttendance(id: Int) {
        _employeeAttendance.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getEmployeeAttendance(id) {
                _employeeAttendance.postValue(it)
            }
        }

    }

    /**
     * Posts loading and the result to saveEmployeeAttendance, not to _employeeAttendance. A caller
     * that needs refreshed data for employeeAttendance must call getEmployeeAttendance again.
     */
    fun saveEmployeeAttendance(id: Int,saveAttendance: SaveEmployeeAttendance): LiveData<Resource<Attendances>> {
        saveEmployeeAttendance.postValue(Resource.loading())
        viewModelScope.launch {
            repository.saveEmployeeAttendance(id,saveAttendance) {
                saveEmployeeAttendance.postValue(it)
            }
        }
        return saveEmployeeAttendance

    }

    fun isTimeSheetEditAllow(): LiveData<Resource<AllowEditTimeSheet>> {
        isTimeSheetEditAllow.postValue(Resource.loading())
        viewModelScope.launch {
            repository.isTimeSheetEditAllow {
                isTimeSheetEditAllow.postValue(it)
            }
        }
        return isTimeSheetEditAllow
    }

    /**
     * Returns nothing. Results go to _attendanceUpdateRequest, which updateTimesheetAttendance
     * also writes.
     */
    fun updateAttendance(periodId: Int, id: Int, updateRequest: AttendanceUpdateRequest) {
        _attendanceUpdateRequest.postValue(Resource.loading())
        viewModelScope.launch {
            repository.updateAttendance(
                periodId,
                id,
                updateRequest
            ) {
                _attendanceUpdateRequest.postValue(it)
            }
        }

    }

    /**
     * Takes no periodId, unlike updateAttendance, but reports to the same holder.
     */
    fun updateTimesheetAttendance(id: Int, updateRequest: AttendanceUpdateRequest) {
        _attendanceUpdateRequest.postValue(Resource.loading())
        viewModelScope.launch {
            repository.updateTimesheetAttendance(
                id,
                updateRequest
            ) {
                _attendanceUpdateRequest.postValue(it)
            }
        }
    }

    /**
     * The result type is Resource<Unit>, so observers learn only the outcome status and receive no
     * payload.
     */
    fun deleteAttendance(periodId: Int, id: Int): LiveData<Resource<Unit>> {
        attendanceDeleteRequest.postValue(Resource.loading())
        viewModelScope.launch {
            repository.deleteAttendance(periodId, id) {
                attendanceDeleteRequest.postValue(it)
            }
        }
        return attendanceDeleteRequest
    }

    fun getAttendanceStatus(userId: Int): LiveData<Resource<AttendanceStatus>> {
        attendanceStatusLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.attendanceStatus(userId) {
                attendanceStatusLiveData.postValue(it)
            }
        }
        return attendanceStatusLiveData
    }

    /**
     * No loading is posted. An observer keeps showing the previous schedule until the new result
     * arrives.
     */
    fun getWorkSchedule(date: String): LiveData<Resource<WorkingDays>> {
        viewModelScope.launch {
            repository.workSchedule(date) {
                workScheduleLiveData.postValue(it)
            }
        }
        return workScheduleLiveData
    }

    /**
     * Like getWorkSchedule, this posts no loading state and takes no arguments.
     */
    fun getActiveShifts(): LiveData<Resource<ActiveShifts>> {
        viewModelScope.launch {
            repository.getActiveShifts {
                activeShiftsLiveData.postValue(it)
            }
        }
        return activeShiftsLiveData
    }

    /**
     * No loading is posted, so the previous history stays visible until the repository answers.
     */
    fun getAttendanceHistory(
        userId: Int,
        date: String
    ): LiveData<Resource<AttendanceTracking>> {
        viewModelScope.launch {
            repository.getAttendanceHistory(userId, date) {
                attendanceHistoryLiveData.postValue(it)
            }
        }
        return attendanceHistoryLiveData
    }

    /**
     * checkIn and checkOut use separate holders. A check-in result never appears to an observer of
     * checkOutLiveData.
     */
    fun checkIn(checkInRequest: CheckInOutRequest): LiveData<Resource<List<CheckInOutResponse>>> {
        checkInLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            repository.checkIn(checkInRequest) {
                checkInLiveData.postValue(it)
            }
        }
        return checkInLiveData
    }

    fun checkOut(checkOutRequest: CheckInOutRequest): LiveData<Resource<List<CheckInOutResponse>>> {
        checkOutLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.checkOut(checkOutRequest) {
                checkOutLiveData.postValue(it)
            }
        }
        return checkOutLiveData
    }

    /**
     * locationId may be null and is passed through to the repository unchanged.
     */
    fun validateLocation(
        validateLocationRequest: ValidateLocationRequest,
        locationId: Int?
    ): LiveData<Resource<ValidateLocationResponse>> {
        // Loading is posted from inside the coroutine, immediately before the repository call.
        viewModelScope.launch {
            validateLocationLiveData.postValue(
                Resource.loading()
            )
            repository.validateLocation(
                validateLocationRequest,
                locationId
            ) {
                validateLocationLiveData.postValue(it)
            }
        }
        return validateLocationLiveData
    }

}
