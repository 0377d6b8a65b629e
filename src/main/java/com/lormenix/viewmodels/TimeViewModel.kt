/*
 * Loads time-sheet, time-tracking, holiday-policy and filter data through TimeRepository and hands
 * each result to the UI as a Resource inside LiveData. Each method launches a coroutine that first
 * posts a loading state (getFilters skips this step), then calls a repository method whose
 * callback posts the finished Resource. The read methods share one LiveData field per kind of
 * data, so a newer call replaces what every observer of that field sees. moveTimeSheetsToPending
 * and approveTimeSheets build a fresh LiveData for each call.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.models.FiltersResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.models.profile.time.TimeSheetDetails
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.models.profile.time.TimeTracking
import com.lormenix.repository.TimeRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

/**
 * Each request method launches in viewModelScope, so its coroutine is cancelled when this
 * ViewModel is cleared. It returns a LiveData field that lives as long as the ViewModel; approve
 * and revert return a new LiveData per call, so each answer reaches only its own call's observer.
 */
class TimeViewModel(val repository: TimeRepository) : ViewModel() {

    /**
     * Only getTimeSheetMonths fills this field, with no id, while the employeeId variant fills the
     * next one, so the two month lists never overwrite each other.
     */
    private val timeSheetMonthsLiveData = MutableLiveData<Resource<GeneralItems<TimeSheetMonths>>>()
    private val employeeTimeSheetMonthsLiveData = MutableLiveData<Resource<GeneralItems<TimeSheetMonths>>>()

    /**
     * Holds only the latest user and period requested, so asking for another month replaces the
     * sheet that every current observer sees.
     */
    private val employeeTimeSheetLiveData = MutableLiveData<Resource<EmployeeTimeSheet>>()
    private val allEmployeeTimeSheetLiveData = MutableLiveData<Resource<GeneralItems<EmployeeTimeSheet>>>()
    private val timeSheetDetailsLiveData = MutableLiveData<Resource<TimeSheetDetails>>()
    private val timeTrackingLiveData = MutableLiveData<Resource<GeneralItems<TimeTracking>>>()
    private val holidayPolicyLiveData = MutableLiveData<Resource<GeneralItems<HolidayPolicyItem>>>()
    /**
     * Receives no loading state, because getFilters posts only the repository result.
     */
    private val filtersLiveData = MutableLiveData<Resource<FiltersResponse>>()

    fun getTimeSheetMonths(): LiveData<Resource<GeneralItems<TimeSheetMonths>>> {
        viewModelScope.launch {
            // postValue may be called from any thread, but values posted before the main thread
            // handles them are merged. If the result arrives that quickly, observers see it
            // without ever seeing loading.
            timeSheetMonthsLiveData.postValue(Resource.loading())
            repository.getTimeSheetMonths { resource ->
                timeSheetMonthsLiveData.postValue(resource)
            }
        }
        // Returned before the launched coroutine has run. A newly attached observer first receives
        // the value left by any earlier call, and only then receives loading.
        return timeSheetMonthsLiveData
    }

    fun getEmployeeTimeSheetMonths(employeeId: Int): LiveData<Resource<GeneralItems<TimeSheetMonths>>> {
        viewModelScope.launch {
            employeeTimeSheetMonthsLiveData.postValue(Resource.loading())
            repository.getEmployeeTimeSheetMonths(employeeId) { resource ->
                employeeTimeSheetMonthsLiveData.postValue(resource)
            }
        }
        return employeeTimeSheetMonthsLiveData
    }

    fun getFilters(groups: String): LiveData<Resource<FiltersResponse>> {
        viewModelScope.launch {
            // With no loading post, the previous filters result stays visible until the new one
            // replaces it.
            repository.getFilters(groups) { resource ->
                filtersLiveData.postValue(resource)
            }
        }
        return filtersLiveData
    }

    fun getEmployeeTimeSheet(userId: Int, periodMonthId: Int): LiveData<Resource<EmployeeTimeSheet>> {
        viewModelScope.launch {
            employeeTimeSheetLiveData.postValue(Resource.loading())
            repository.getEmployeeTimeSheet(userId, periodMonthId) { resource ->
                employeeTimeSheetLiveData.postValue(resource)
            }
        }
        return employeeTimeSheetLiveData
    }

    /**
     * Every filter is passed to the repository unchanged. A result for a new currentPage replaces
     * the previous page in the shared field and is not added to it.
     */
    fun getAllEmployeeTimeSheet(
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
    ): LiveData<Resource<GeneralItems<EmployeeTimeSheet>>> {
        viewModelScope.launch {
            allEmployeeTimeSheetLiveData.postValue(Resource.loading())
            // The arguments are positional and mostly Strings, so reordering them here would send
            // a value to the wrong filter without any compile error.
            repository.getAllEmployeeTimeSheet(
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
                departments,
            ) { resource ->
                allEmployeeTimeSheetLiveData.postValue(resource)
            }
        }
        return allEmployeeTimeSheetLiveData
    }

    fun moveTimeSheetsToPending(timeSheetRequest: TimeSheetRequest): LiveData<Resource<TimeSheetResponse>> {
        // A new instance per call means two quick moves each get their own answer, and neither
        // result leaks into the other's observer.
        val moveTimeSheetsLiveData = MutableLiveData<Resource<TimeSheetResponse>>()
        viewModelScope.launch {
            moveTimeSheetsLiveData.postValue(Resource.loading())
            repository.moveTimeSheetsToPending(timeSheetRequest) { resource ->
                moveTimeSheetsLiveData.postValue(resource)
            }
        }
        return moveTimeSheetsLiveData
    }

    fun approveTimeSheets(timeSheetRequest: TimeSheetRequest): LiveData<Resource<TimeSheetResponse>> {
        // Same per-call pattern as moveTimeSheetsToPending, here for approval.
        val approveTimeSheetsSheetLiveData = MutableLiveData<Resource<TimeSheetResponse>>()
        viewModelScope.launch {
            approveTimeSheetsSheetLiveData.postValue(Resource.loading())
            repository.approveTimeSheets(timeSheetRequest) { resource ->
                approveTimeSheetsSheetLiveData.postValue(resource)
            }
        }
        return approveTimeSheetsSheetLiveData
    }

    /**
     * One field serves every timeSheetId, so opening a second sheet replaces the first sheet's
     * details for all observers.
     */
    fun getTimeSheetDetails(timeSheetId: Int): LiveData<Resource<TimeSheetDetails>> {
        viewModelScope.launch {
            timeSheetDetailsLiveData.postValue(Resource.loading())
            repository.getTimeSheetDetails(timeSheetId) { resource ->
                timeSheetDetailsLiveData.postValue(resource)
            }
        }
        return timeSheetDetailsLiveData
    }

    fun getTimeTracking(userId: Int): LiveData<Resource<GeneralItems<TimeTracking>>> {
        viewModelScope.launch {
            timeTrackingLiveData.postValue(Resource.loading())
            // The callback may post more than once. Each post replaces the field's current value.
            repository.getTimeTracking(userId) { resource ->
                timeTrackingLiveData.postValue(resource)
            }
        }
        return timeTrackingLiveData
    }

    /**
     * Like getTimeTracking, this is keyed only by userId, and a later user's policy overwrites the
     * earlier one.
     */
    fun getHolidayPolicy(userId: Int): LiveData<Resource<GeneralItems<HolidayPolicyItem>>> {
        viewModelScope.launch {
            holidayPolicyLiveData.postValue(Resource.loading())
            repository.getHolidayPolicy(userId) { resource ->
                holidayPolicyLiveData.postValue(resource)
            }
        }
        return holidayPolicyLiveData
    }
}
