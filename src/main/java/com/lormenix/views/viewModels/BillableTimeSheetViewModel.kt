/*
 * Drives a billable-hours timesheet screen: it loads projects, tracks the chosen project and
 * location, and starts, pauses, resumes and stops a session through the repository. Each action
 * posts a loading Resource to its own LiveData, launches in viewModelScope, and lets the
 * repository callback post the result. Successful results also move the shared status among Idle,
 * Started and Paused. Stop, pause and continue take their session id from the last fetched status,
 * then from the session returned by start. A project must be selected before a location, because
 * location indexes resolve against that project's locations.
 */
package com.lormenix.views.viewModels

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.billable.BillableHoursAvailableModel
import com.lormenix.api.models.billable.BillableHoursSessionActive
import com.lormenix.api.models.billable.BillableSession
import com.lormenix.api.models.billable.BillableSheetProjectLocation
import com.lormenix.api.models.billable.BillableSheetProjectsModelItem
import com.lormenix.api.models.billable.BillableTimeSheetProposal
import com.lormenix.api.models.billable.BillableTimesheetStatus
import com.lormenix.api.models.billable.LocationValidatedStatus
import com.lormenix.repository.BillableTimeSheetRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class BillableTimeSheetViewModel(val repository: BillableTimeSheetRepository) : ViewModel() {

    private val _selectedProject = MutableLiveData<BillableSheetProjectsModelItem?>()
    val selectedProject: LiveData<BillableSheetProjectsModelItem?> = _selectedProject

    private val _selectedLocation = MutableLiveData<BillableSheetProjectLocation?>()
    val selectedLocation: LiveData<BillableSheetProjectLocation?> = _selectedLocation

    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message

    /**
     * Starts true, so the location field stays visible until a project without locations is
     * selected.
     */
    private val _showLocationField = MutableLiveData<Boolean?>(true)
    val showLocationField: LiveData<Boolean?> = _showLocationField

    private val _shouldHideMap = MutableLiveData(false)
    val shouldHideMap: LiveData<Boolean> = _shouldHideMap

    /**
     * Starts Idle. checkBillableStatus sets it from the server, and successful start, stop, pause
     * and continue calls set it directly.
     */
    private val _status = MutableLiveData<BillableTimesheetStatus>(BillableTimesheetStatus.Idle)
    val status: LiveData<BillableTimesheetStatus> = _status

    private val _billableAvailable = MutableLiveData<Resource<BillableHoursAvailableModel>>()
    val billableAvailable: LiveData<Resource<BillableHoursAvailableModel>> = _billableAvailable

    private val _billableStatus = MutableLiveData<Resource<BillableHoursSessionActive>>()
    val billableStatus: LiveData<Resource<BillableHoursSessionActive>> = _billableStatus

    private val _startSessionResult = MutableLiveData<Resource<BillableSession>>()
    val startSessionResult: LiveData<Resource<BillableSession>> = _startSessionResult

    private val _stopSessionResult = MutableLiveData<Resource<BillableSession>>()
    val stopSessionResult: LiveData<Resource<BillableSession>> = _stopSessionResult

    private val _pauseSessionResult = MutableLiveData<Resource<BillableSession>>()
    val pauseSessionResult: LiveData<Resource<BillableSession>> = _pauseSessionResult

    private val _continueSessionResult = MutableLiveData<Resource<BillableSession>>()
    val continueSessionResult: LiveData<Resource<BillableSession>> = _continueSessionResult

    private val _locationVerified = MutableLiveData<Resource<LocationValidatedStatus>>()
    val locationVerified: LiveData<Resource<LocationValidatedStatus>> = _locationVerified

    var selectedProjectIndex : Int?=null
    var userLocation : Location?=null
    /**
     * Holds the data of the last start result. It is the second source of the session id when no
     * status has been fetched.
     */
    private var session : BillableSession? = null
    /**
     * Replaced by loadInitialData. updateSelectedProject indexes into this list.
     */
    var projects: List<BillableSheetProjectsModelItem> = mutableListOf()

    /**
     * With no locations, the field is hidden and the map is marked hidden. Exactly one location is
     * selected automatically. With two or more locations the selection is cleared, so three
     * locations give a visible field and a null location.
     */
    private fun handleProjectSelection() {
        viewModelScope.launch {
            // Nothing changes when no project is selected or the project has no inner project.
            _selectedProject.value?.project?.let { project ->
                val locations = project.locations ?: emptyList()
                _showLocationField.value = locations.isNotEmpty()
                _shouldHideMap.value = locations.isEmpty()

                if (locations.size == 1) {
                    _selectedLocation.value = locations.first()
                } else {
                    _selectedLocation.value = null
                }
            }
        }
    }

    fun checkBillableTimeAvailable() {
        // Loading is posted before the launch, so observers see it before any callback runs.
        _billableAvailable.postValue(Resource.loading())
        viewModelScope.launch {
            repository.checkBillableTimeAvailable() { result ->
                _billableAvailable.postValue(result)
            }
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            // The callback runs on the IO thread, so the selection is posted to the main thread.
            repository.getBillableProjects { result ->
                projects = result.data?.items?.toMutableList() ?: mutableListOf()

                // Auto-selection happens only for a single project. With several projects the user
                // picks one through updateSelectedProject.
                if (projects.size == 1) {
                    _selectedProject.postValue(projects.first())
                    handleProjectSelection()
                }
            }
        }
    }

    fun checkBillableStatus() {
        _billableStatus.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getBillableStatus { result ->
              _billableStatus.postValue(result)
                // Missing data, for example on an error result, counts as neither active nor
                // paused.
                val isActive = result.data?.isActive ?: false
                val isPaused = result.data?.isPaused ?: false
                // Active wins over paused, so data with both flags true gives Started. Data with
                // neither flag gives Idle.
                _status.postValue(when {
                    isActive -> BillableTimesheetStatus.Started
                    isPaused -> BillableTimesheetStatus.Paused
                    else -> BillableTimesheetStatus.Idle
                })
            }
        }
    }

    fun updateSelectedProject(index: Int) {
        selectedProjectIndex = index
        // An out-of-range index yields null. handleProjectSelection then leaves the location state
        // as it was.
        _selectedProject.value = projects.getOrNull(index)
        handleProjectSelection()
    }

    fun updateLocationSelection(index: Int) {
        // Yields null when no project is selected, when the project has no locations, or when the
        // index is out of range.
        _selectedLocation.value = _selectedProject.value?.project?.locations?.getOrNull(index)
    }

    fun startTimeSheet() {
        _startSessionResult.postValue(Resource.loading())
        viewModelScope.launch {
            // Missing values fall back: the project id becomes "0", the location id an empty
            // string and the message an empty string.
            val proposal = BillableTimeSheetProposal(
                 assignment = _selectedProject.value?.id?.toString() ?: "0" ,
                 location = _selectedLocation.value?.id?.toString() ?: "",
                 message = _message.value ?: ""
            )
            repository.startBillableHours(proposal) { result ->
                session = result.data
                _startSessionResult.postValue(result)
                if (result.status == Resource.Status.SUCCESS) {
                    _status.postValue(BillableTimesheetStatus.Started)
                }
                // Runs after every start, successful or not. It refreshes _billableStatus, whose
                // id stop, pause and continue read first, and it may replace the Started set
                // above.
                checkBillableStatus()
            }
        }
    }

    fun stopTimeSheet() {
        _stopSessionResult.postValue(Resource.loading())
        viewModelScope.launch {
            // Takes the id from the fetched status first, then from the started session. With
            // neither, 0 is sent.
            val id = _billableStatus.value?.data?.id ?: session?.id ?: 0
            repository.stopBillableHours(id) { result ->
                _stopSessionResult.postValue(result)
                // On failure the status keeps its previous value, so the screen still shows the
                // session as running or paused.
                if (result.status == Resource.Status.SUCCESS) {
                    _status.postValue(BillableTimesheetStatus.Idle)
                }
            }
        }
    }

    fun pauseTimeSheet() {
        _pauseSessionResult.postValue(Resource.loading())
        viewModelScope.launch {
            val id = _billableStatus.value?.data?.id ?: session?.id ?: 0
            repository.pauseBillableHours(id) { result ->
                _pauseSessionResult.postValue(result)
                if (result.status == Resource.Status.SUCCESS) {
                    _status.postValue(BillableTimesheetStatus.Paused)
                }
            }
        }
    }

    fun continueTimeSheet() {
        _continueSessionResult.postValue(Resource.loading())
        viewModelScope.launch {
            val id = _billableStatus.value?.data?.id ?: session?.id ?: 0
            repository.continueBillableHours(id) { result ->
                _continueSessionResult.postValue(result)
                if (result.status == Resource.Status.SUCCESS) {
                    _status.postValue(BillableTimesheetStatus.Started)
                }
            }
        }
    }

    /**
     * A project without a selected location has nothing to check: it answers at once. Returns
     * early when no device fix is held; no result is posted then.
     */
    fun validateLocation() {
        _locationVerified.postValue(Resource.loading())
        viewModelScope.launch {
            // With no location selected, it posts success with null data and makes no request.
            _selectedLocation.value ?: return@launch _locationVerified.postValue(Resource.success(null))
            val locationId = _selectedLocation.value!!.id
            userLocation ?: return@launch
            repository.validateLocation(
                locationId = locationId,
                latitude = userLocation!!.latitude,
                longitude = userLocation!!.longitude,
                accuracy = userLocation!!.accuracy.toInt()
            ) {result ->
                _locationVerified.postValue(result)
            }
        }
    }
}
