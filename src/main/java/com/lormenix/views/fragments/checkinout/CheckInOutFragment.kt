/*
 * Runs one screen for today's attendance: a check-in/check-out button with a cool-down, the list
 * of today's records with optional edit and delete, and, in geofencing mode, a map with the office
 * circle and the live device position. onViewCreated creates the observers, asks for the work
 * schedule, active shifts and edit permission, and these answers chain into attendance status and
 * history requests. A tap may validate the current location on the server before checkIn or
 * checkOut, and each result refreshes the history. The observers share mutable state (checkedIn,
 * myLocation, isYesterday, timeAttendanceRecords, attendanceAdapter), so the order in which
 * answers arrive decides what the header and button show.
 */
package com.lormenix.views.fragments.checkinout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.api.models.timeTracking.AttendanceStatus
import com.lormenix.api.models.timeTracking.AttendanceTracking
import com.lormenix.api.models.timeTracking.CheckInOutRequest
import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.api.models.timeTracking.ValidateLocationRequest
import com.lormenix.api.models.workSchedule.ActiveShifts
import com.lormenix.api.models.workSchedule.WorkingDays
import com.lormenix.databinding.FragmentCheckInOutBinding
import com.lormenix.models.ValidateLocationResponse
import com.lormenix.models.attendance.AllowEditTimeSheet
import com.lormenix.models.attendance.AttendanceUpdateRequest
import com.lormenix.models.profile.time.Geofencing
import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.repository.AttendanceRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.views.adapters.CheckInOutAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.GeofencingDialog
import com.lormenix.views.dialogs.GeofencingDialogDenied
import com.smartlook.android.core.api.Smartlook

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Implements LocationListener so that onLocationChanged can take the fixes that the fused-location
 * callback forwards; the provider-enabled and provider-disabled callbacks are left empty.
 */
class CheckInOutFragment : BaseFragment(), LocationListener {

    /**
     * Assigned in onCreateView; every method below reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentCheckInOutBinding
    /**
     * Lets the first location fix zoom the map to fit the user, the office and geoPoints; later
     * fixes leave the viewport alone.
     */
    private var isFirstTimeOpen = true
    internal lateinit var timeTrackingViewModel: TimeTrackingViewModel
    private lateinit var checkInObserver: Observer<Resource<List<CheckInOutResponse>>>
    private lateinit var checkOutObserver: Observer<Resource<List<CheckInOutResponse>>>
    private lateinit var activeShiftsObserver: Observer<Resource<ActiveShifts>>
    private lateinit var attendanceStatusObserver: Observer<Resource<AttendanceStatus>>
    /**
     * True while the employee is clocked in. It picks checkIn or checkOut on a tap and the
     * button's label and tint. The status, check-in, check-out and error paths each set it.
     */
    private var checkedIn = false
    /**
     * Records whether myLocationMarker is already in the map overlays, so repeated fixes move one
     * marker instead of adding copies.
     */
    private var added: Boolean = false
    private var myLocationMarker: Marker? = null
    /**
     * Latest device fix. It stays null unless tracking runs, and tracking starts only in
     * geofencing mode, so outside that mode a tap always skips location validation.
     */
    private var myLocation: Location? = null
    /**
     * Moment of the first "in" record of the loaded attendance, or "" when there is none; the
     * "started" text is built from it.
     */
    private var firstDate: String = ""
    /**
     * Set when the loaded attendance date is before today. It changes the started-time format and
     * stops the list from being rebuilt.
     */
    private var isYesterday = false
    private var geofencing: Geofencing? = null
    /**
     * Nullable; every check compares it to true, so null counts the same as false.
     */
    private var geofencingMode: Boolean? = false

    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The single fused-location callback that is currently registered; onPause and
     * startTrackingLocation unregister it through this reference.
     */
    private var locationCallback: LocationCallback? = null

    private var dayOff: Boolean = false

    private lateinit var workScheduleObservers: Observer<Resource<WorkingDays>>
    private var activeShifts: ActiveShifts? = null
    /**
     * -1 until set from nav args. In attendance mode it is replaced by the session user's id, and
     * -1 again if there is no user.
     */
    private var employeeId: Int = -1
    /**
     * True for the user's own clock screen (check-in button, date title). False for viewing
     * another employee (back button, name title).
     */
    private var isForAttendance: Boolean = true
    private var employeeName: String = ""

    /**
     * Holds the cool-down timer started by handleCheckInOutButtonAvailability.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Server flag, read before each history load; the adapter gets it as canEdit and it decides
     * whether extraMaterialTextView shows.
     */
    private var canEditTime: Boolean = false

    /**
     * Copy of the records from the last history result; the status observer checks it for
     * emptiness.
     */
    private var timeAttendanceRecords = arrayListOf<TimeAttendanceRecords>()
    private lateinit var isTimesheetEditAllowObserver: Observer<Resource<AllowEditTimeSheet>>
    internal lateinit var updateAttendanceObserver: Observer<Resource<TimeAttendanceRecords>>
    internal lateinit var deleteAttendanceObserver: Observer<Resource<Unit>>
    private lateinit var attendanceHistoryObserver: Observer<Resource<AttendanceTracking>>
    private lateinit var attendanceAdapter: CheckInOutAdapter

    /**
     * Server id of the loaded attendance; update and delete calls from the adapter address records
     * under it.
     */
    internal var attendanceHistoryId: Int? = null

    /**
     * Set only in startTrackingLocation and cleared in onPause. While it is null the GPS-disabled
     * checks compare null with false and do not fire.
     */
    internal var locationManager: LocationManager? = null

    private val args: CheckInOutFragmentArgs by navArgs()
    private var attendanceLocations: AttendanceLocations? = null
    private lateinit var validLocationObserver: Observer<Resource<ValidateLocationResponse>>

    /**
     * Passed into ServerUtils.prepareAttendanceItems and into each bounding-box zoom call together
     * with the current or office position.
     */
    private var geoPoints = arrayListOf<GeoPoint>()

    /**
     * Reads the navigation arguments once and creates the fused-location client tied to the
     * activity; a null employee name becomes "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attendanceLocations = args.attendanceLocations
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        employeeId = args.employeeId
        isForAttendance = args.isForAttendance
        employeeName = args.employeeName ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckInOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Re-checks the cool-down on every resume, because the stored check-in/out time may have aged
     * while the screen was away. Location tracking resumes only in geofencing mode.
     */
    override fun onResume() {
        super.onResume()
        handleCheckInOutButtonAvailability()
        if (geofencingMode != true) return
        checkLocationPermission()
    }

    /**
     * Asks for fine location. Only a grant starts tracking; denial and blocking keep the library's
     * default handling, so without the permission myLocation stays null and a geofenced tap only
     * shows the waiting toast.
     */
    private fun checkLocationPermission() {
        Permissions.check(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            null, object : PermissionHandler() {
                override fun onGranted() {
                    startTrackingLocation()
                }

                override fun onDenied(
                    context: Context?,
                    deniedPermissions: java.util.ArrayList<String>?,
                ) {
                    super.onDenied(context, deniedPermissions)
                }

                override fun onBlocked(
                    context: Context?,
                    blockedList: java.util.ArrayList<String>?,
                ): Boolean {
                    return super.onBlocked(context, blockedList)
                }
            })
    }

    /**
     * Registers high-accuracy fused updates about every 2000 ms and sends them to the main looper,
     * so onLocationChanged can touch views directly. Reached only from the onGranted path, which
     * is why the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun startTrackingLocation() {
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Map setup and onResume both start tracking, and onPause removes only the current
        // callback, so the one being replaced stops its updates first.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        // One result can batch several fixes. Each one is forwarded in order, so myLocation ends
        // up as the newest fix.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    onLocationChanged(location)
                }
            }
        }

        val locationRequest = LocationRequest.Builder(2000).apply {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        }.build()

        locationCallback?.let {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                it,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Stops fused updates and clears locationManager, so the GPS check on a tap is skipped until
     * the next resume starts tracking again. It only drops the timer reference here.
     */
    override fun onPause() {
        super.onPause()
        try {
            locationManager?.let {
                locationManager = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }

        mCountDownTimer = null
    }

    /**
     * Order matters. setupObservers must run before any observe call, because the observers are
     * lateinit. The view model must exist before fetchSchedule. LiveData delivers to
     * viewLifecycleOwner only once it is started, so the observers see the employeeId set further
     * down.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // Geofence data comes from the nav argument; both values are null when no attendance
        // location was passed.
        geofencing = attendanceLocations?.geofencing
        geofencingMode = attendanceLocations?.geofencingMode
        setupObservers()
        setupAdapter()
        // Built with a factory around a new AttendanceRepository and keyed to this fragment, so it
        // survives configuration changes.
        timeTrackingViewModel = ViewModelProvider(
            this,
            TimeTrackingViewModelFactory(AttendanceRepository())
        ).get(TimeTrackingViewModel::class.java)
        fetchSchedule()

        // The edit-permission answer triggers today's history load, so this request starts the
        // list. Update results come through the view model's attendanceUpdateRequest stream, not
        // through the call's return value.
        timeTrackingViewModel.isTimeSheetEditAllow()
            .observe(viewLifecycleOwner, isTimesheetEditAllowObserver)
        timeTrackingViewModel.attendanceUpdateRequest
            .observe(viewLifecycleOwner, updateAttendanceObserver)

        setupClickListeners()

        setupMapView()

        if (isForAttendance) {
            employeeId = SessionManager.getUser(requireContext())?.id ?: -1
        }

        // The title reformats today's ISO date (yyyy-MM-dd) into a weekday, month, day and year
        // label. Viewing another employee shows their name and a back button instead of the
        // check-in button.
        if (isForAttendance) {
            binding.checkInButton.show()
            binding.goBackMaterialButton.gone()
            binding.titleMaterialTextView.text = DateUtils.getCustomDateString(
                "E, MMM dd, yyyy",
                LocalDate.now().toString(),
                DateUtils.getCustomDateFormat("yyyy-MM-dd")
            )
        } else {
            binding.checkInButton.gone()
            binding.goBackMaterialButton.show()
            binding.titleMaterialTextView.text = employeeName
        }
    }

    /**
     * Enforces a cool-down after each check-in/out. The time saved in shared prefs is epoch
     * milliseconds and clock_cool_down_timer is seconds in remote config. A non-numeric config
     * value makes toLong throw.
     */
    private fun handleCheckInOutButtonAvailability() {
        val clockedInOutTime = SharedPrefsUtil.getCheckInOutTime(requireContext())
        if (clockedInOutTime.isNullOrEmpty()) {
            binding.checkInButton.isEnabled = true
            return
        }
        // Example: saved 10,000 ms ago with a 60 s config gives diff 10000, which is below 60000,
        // so the button is disabled and a 50,000 ms timer starts.
        val diff = Calendar.getInstance().time.time - clockedInOutTime.toLong()

        binding.checkInButton.isEnabled = diff >= Firebase.remoteConfig.getString("clock_cool_down_timer").toLong() * 1000

        if (!binding.checkInButton.isEnabled) {
            // The timer ticks every second but only onFinish acts, enabling the button once the
            // remaining cool-down has passed.
            mCountDownTimer =
                object :
                    CountDownTimer(
                        Firebase.remoteConfig.getString("clock_cool_down_timer")
                            .toLong() * 1000 - diff,
                        1000
                    ) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        binding.checkInButton.isEnabled = true
                    }
                }
                    .start()
        }
    }

    /**
     * Fills the header from activeShifts. Without a shift or schedule it sets only the label.
     */
    private fun updateStarted(
        startedMessage: String,
        timeCountMessage: String,
    ) {
        val binding = binding
        binding.startedMaterialTextView.setText(getString(R.string.GENERAL_TODAYS_SCHEDULE))
        activeShifts?.workSchedule?.let { schedule ->
            if (schedule.isFlexible) {
                // Flexible schedules show total hours, found by dividing seconds by 3600 (28800
                // seconds gives 8). Fixed schedules show start and end time joined by a colon.
                binding.timeCounterMaterialTextView.text =
                    String.format(
                        "%s-%sh",
                        getString(R.string.GENERAL_FLEXIBLE),
                        ((schedule.seconds / 60) / 60)
                    )
            } else {
                binding.timeCounterMaterialTextView.text =
                    String.format(
                        "%s %s:%s",
                        getString(R.string.GENERAL_FIXED),
                        schedule.startTime,
                        schedule.endTime,
                    )
            }
        }
    }

    /**
     * Builds every observer. They only react when a view-model call is observed with them, so this
     * must run before those calls.
     */
    fun setupObservers() {
        val binding = binding

        // let is called without a safe call, so a null Ramadan schedule (or null data) also runs
        // and hides the icon.
        workScheduleObservers = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.activeRamadanWorkScheduleOnDate.let {
                        binding.ramadanAppCompatImageView.isVisible = it != null
                    }
                }

                Resource.Status.ERROR -> {}
                Resource.Status.LOADING -> {}
            }
        }

        activeShiftsObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        // Stores the shift, then starts the attendance status request. Any
                        // exception is only logged, so the status request may then not run.
                        activeShifts = resource.data
                        // The header's schedule reads activeShifts; today's history may have come in first.
                        updateStarted("", "")
                        getAttendanceStatus()
                    } catch (ex: Exception) {
                        Log.d("QWER", ex.message.toString())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", resource.message.toString())
                }

                Resource.Status.LOADING -> {}
            }
        }

        attendanceStatusObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Only the exact status "in" counts as checked in; null data or any other
                    // value leaves the button in check-in mode.
                    checkedIn = resource.data?.status == "in"
                    setUiBasedOnStatus()

                    // When checked in but no records are loaded yet, it asks for the previous
                    // day's history.
                    if (checkedIn && timeAttendanceRecords.isEmpty()) {
                        timeTrackingViewModel.getAttendanceHistory(
                            employeeId,
                            LocalDate.now().minusDays(1).toString()
                        )
                    }
                }

                Resource.Status.ERROR -> {}
                Resource.Status.LOADING -> {}
            }
        }

        isTimesheetEditAllowObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A missing flag means no editing. It is stored before the history request
                    // because the history observer hands it to the new adapter.
                    this.canEditTime = resource.data?.allowTimestampEdit ?: false

                    timeTrackingViewModel.getAttendanceHistory(
                        employeeId,
                        LocalDate.now().toString()
                    )
                        .observe(viewLifecycleOwner, attendanceHistoryObserver)
                }

                Resource.Status.ERROR -> {
                }

                Resource.Status.LOADING -> {
                }
            }
        }

        // Central refresh: rebuilds the map points, header texts and record list from one day's
        // attendance. Check-in, check-out, update and delete all end by observing a new history
        // request with it.
        attendanceHistoryObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    this.attendanceHistoryId = resource.data?.id

                    // Turns raw records into adapter rows, each with an attendanceInSeconds value,
                    // using the map view, geofence, geoPoints and the location name.
                    val list = ServerUtils.prepareAttendanceItems(
                        requireActivity() as AppCompatActivity,
                        resource.data?.timeAttendanceRecords ?: listOf(),
                        binding.mapView,
                        geofencing,
                        geoPoints,
                        attendanceLocations?.name
                    )

                    // In geofencing mode it re-fits the map to geoPoints with no extra position.
                    if (geofencingMode == true)
                        ServerUtils.doBoundBoxZoom(null, binding.mapView, geoPoints)

                    // Cleared before refilling, so the copy never mixes two results; a null list
                    // leaves it empty.
                    this.timeAttendanceRecords.clear()
                    this.timeAttendanceRecords.addAll(resource.data?.timeAttendanceRecords ?: listOf())

                    // Cuts the server timestamp down to yyyy-MM-dd. If parsing fails, the
                    // exception is only printed and isYesterday keeps its previous value.
                    val attendanceDay = DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        resource.data?.attendanceDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                    try {
                        val localDateYesterdayAttendance = LocalDate.parse(attendanceDay)
                        isYesterday = localDateYesterdayAttendance.isBefore(LocalDate.now())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // Takes the first "in" record in list order, not necessarily the earliest
                    // time; no "in" record gives "".
                    firstDate =
                        resource.data?.timeAttendanceRecords?.firstOrNull { it.recordType == "in" }?.recordMoment
                            ?: ""

                    val lastDate =
                        if (this.timeAttendanceRecords.isNotEmpty()) this.timeAttendanceRecords.last().takeIf { it.recordType == "out" }?.recordMoment else ""

                    if (lastDate.isNullOrEmpty()) {
                        LocalDateTime.now(DateUtils.timeZone.toZoneId()).toString()
                    }

                    // An attendance from an earlier day also shows month and day, so a shift that
                    // began yesterday is not read as today's time.
                    val dateFormat = if (isYesterday) "MMM dd hh:mm a" else "hh:mm a"

                    // Reads firstDate in DateUtils.timeZone; an empty result becomes "--:--" in
                    // the started text.
                    val formattedDate = DateUtils.getCustomDateString(
                        dateFormat,
                        firstDate,
                        DateUtils.getCustomDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            timeZone = DateUtils.timeZone
                        ),
                    )

                    val attendanceStarted =
                        String.format(
                            "%s %s",
                            getString(R.string.ATTENDANCE_STARTED),
                            formattedDate.ifEmpty {
                                "--:--"
                            }
                        )

                    // Sums the rows' seconds, with null counting as 0. Example: 5430 s gives
                    // 5430/3600 = 1 hour and (5430 % 3600)/60 = 1830/60 = 30 minutes, shown as "1h
                    // 30m".
                    val attendanceTimesSecond = list.sumOf { it.attendanceInSeconds ?: 0L }

                    val workingHours: String =
                        String.format(
                            "%sh %sm",
                            abs((attendanceTimesSecond) / 3600),
                            abs(attendanceTimesSecond % 3600 / 60)
                        ).ifEmpty {
                            "0hr0m"
                        }

                    updateStarted(attendanceStarted, workingHours)

                    // For an earlier day's attendance it stops after the header, so the list,
                    // scroll and empty-state views keep what they showed before.
                    if (isYesterday) return@Observer

                    // A new adapter is built on every result, so canEditTime takes effect. onEdit
                    // with a null request and an index deletes that record; a request plus index
                    // updates it, and the result arrives through updateAttendanceObserver.
                    attendanceAdapter = CheckInOutAdapter(
                        list = list.toMutableList(),
                        context = requireContext(),
                        changeColor = false,
                        canEdit = canEditTime,
                        onMarkerClick = { marker ->
                            binding.mapView.controller.animateTo(marker?.position)
                        },
                        onEdit = { request: AttendanceUpdateRequest?, i: Int? ->
                            if (request == null && i != null) {
                                timeTrackingViewModel.deleteAttendance(attendanceHistoryId!!, i)
                                    .observe(viewLifecycleOwner, deleteAttendanceObserver)
                            } else if (request != null && attendanceHistoryId != null && i != null) {
                                timeTrackingViewModel.updateAttendance(attendanceHistoryId!!, i, request)
                            }
                        }
                    )
                    // Jumps to the newest row. The nested scroll view is then scrolled to the
                    // bottom in a posted runnable, after layout has measured the new rows.
                    binding.recordsRecyclerView.apply {
                        adapter = attendanceAdapter
                        scrollToPosition(attendanceAdapter.itemCount - 1)
                    }

                    binding.nestedScrollView.apply {
                        post { // final scroll method for nested's view
                            fullScroll(View.FOCUS_DOWN)
                        }
                    }

                    // An empty day shows both the empty state and extraMaterialTextView. Otherwise
                    // extraMaterialTextView appears only when editing is allowed.
                    if (list.isEmpty()) {
                        binding.extraMaterialTextView.show()
                        binding.emptyStateLinearlayout.show()
                        return@Observer
                    }

                    if (canEditTime) {
                        binding.extraMaterialTextView.show()
                    } else {
                        binding.extraMaterialTextView.gone()
                    }

                    binding.emptyStateLinearlayout.gone()
                }

                Resource.Status.ERROR -> {
                    ErrorParse().apply {
                        transform(resource.message!!, requireContext())
                    }
                }

                Resource.Status.LOADING -> {
                }
            }
        }

        // Answer to the server's location check for a tap. It decides whether the tap goes
        // straight to check-in/out or first passes through a geofencing dialog.
        validLocationObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The dialogs appear only when a geofence and a fix exist and the server did
                    // not answer valid; a null isValid counts as not valid.
                    if (geofencing != null && myLocation != null && resource.data?.isValid != true) {

                        // A GPS provider reported as disabled stops the flow: the progress is
                        // hidden, the button is enabled again and the location alert is shown.
                        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                            binding.progressBarContainer.visibility = View.GONE
                            binding.checkInButton.isEnabled = true
                            showLocationAlertDialog()
                            return@Observer
                        }

                        // With enforceLimitation the "denied" dialog is used, otherwise the
                        // warning dialog. In both, only a confirmation (true) goes on with
                        // check-in/out; a dismissal gives the button back.
                        val onAnswer: (Boolean) -> Unit = {
                            if (it) {
                                handleCheckInCheckOut()
                            } else {
                                binding.progressBarContainer.visibility = View.GONE
                                binding.checkInButton.isEnabled = true
                            }
                        }
                        // enforceLimitation is compared to true, so null behaves like false and
                        // gets the warning dialog. Both dialogs get the current checkedIn state,
                        // the geofence and the fix.
                        if (geofencingMode == true && geofencing!!.enforceLimitation == true) {
                            GeofencingDialogDenied.newInstance(
                                checkedIn,
                                geofencing!!,
                                myLocation!!,
                                onAnswer
                            ).show(childFragmentManager, "GeofencingDialog")
                        } else if (geofencingMode == true) {
                            GeofencingDialog.newInstance(
                                checkedIn,
                                geofencing!!,
                                myLocation!!,
                                onAnswer
                            )
                                .show(childFragmentManager, "GeofencingDialog")
                        } else {
                            // Geofencing mode off means the server's verdict is not acted on and
                            // the tap proceeds directly.
                            handleCheckInCheckOut()
                        }

                    } else {
                        handleCheckInCheckOut()
                    }
                }

                // A failed validation restores the button and lets onError decide checkedIn from
                // the parsed message.
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.checkInButton.isEnabled = true
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    onError(errorResponse)
                }

                Resource.Status.LOADING -> {}
            }
        }

        // Handles the check-in result: appends rows at once, then requests today's history so the
        // adapter is rebuilt from server data.
        checkInObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("checkIn")

                    timeTrackingViewModel.getAttendanceHistory(
                        employeeId,
                        LocalDate.now().toString()
                    )
                        .observe(viewLifecycleOwner, attendanceHistoryObserver)

                    // Each returned record becomes a row with placeholder "--:--" texts and its
                    // time in milliseconds. The valid flag is true whenever there is no geofence,
                    // otherwise it takes the record's validLocation.
                    resource.data?.forEach {
                        attendanceAdapter.addElements(
                            listOf(
                                CheckInOutAdapter.CheckInModelData(
                                    DateUtils.getHoursDateLocale(it.recordMoment),
                                    DateUtils.getDateFromStandardDateString(it.recordMoment),
                                    "--:--",
                                    null,
                                    "--:--",
                                    geofencing == null || it.validLocation,
                                    true,
                                    0L,
                                    DateUtils.getDateInMiliSeconds(
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        it.recordMoment
                                    ),
                                    0L,
                                    R.drawable.ic_map_green_point,
                                    null,
                                    null,
                                    null,
                                    it.id,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            )
                        )
                    }

                    // Scrolls the nested view down by the button's y offset once layout has run,
                    // bringing the new row and the button into view.
                    binding.nestedScrollView.apply {
                        post { // final scroll method for nested's view
                            smoothScrollBy(0, binding.checkInButton.y.toInt())
                        }
                    }

                    binding.progressBarContainer.gone()
                    // The check-in time was saved just before the request, so this check normally
                    // disables the button and starts the cool-down timer.
                    handleCheckInOutButtonAvailability()
                    checkedIn = true
                    setUiBasedOnStatus()

                    timeTrackingViewModel.getAttendanceHistory(
                        employeeId,
                        LocalDate.now().toString()
                    )
                        .observe(viewLifecycleOwner, attendanceHistoryObserver)
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.checkInButton.isEnabled = true
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    onError(errorResponse)
                }

                // The tap's progress and disabled button stay until the answer comes.
                Resource.Status.LOADING -> {}

                else -> {
                    // Any status other than the three handled above goes through onError with the
                    // raw message, or "" when there is none.
                    onError(resource.message ?: "")
                }
            }
        }
        // Handles the check-out result. The state changes run once per returned record, so an
        // empty or null list leaves checkedIn and the stored geofence unchanged.
        checkOutObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("checkOut")
                    resource.data?.forEach {

                        timeTrackingViewModel.getAttendanceHistory(
                            employeeId,
                            LocalDate.now().toString()
                        )
                            .observe(viewLifecycleOwner, attendanceHistoryObserver)

                        checkedIn = false
                        // Clears the geofence id that checkIn stored.
                        SharedPrefsUtil.saveCurrentGeofence("",requireContext())
                        setUiBasedOnStatus()

                        // If the closed attendance had begun on an earlier day, the header is
                        // reset to empty values and the records copy is cleared. The next history
                        // result then starts from today.
                        if (isYesterday){
                            updateStarted(
                                String.format(
                                    "%s %s",
                                    getString(R.string.ATTENDANCE_STARTED),
                                    "--:--"
                                ),
                                "0h 00m"
                            )
                            isYesterday = false

                            timeAttendanceRecords.clear()
                        }
                    }

                    // Runs after the loop on the current adapter, then re-checks the cool-down.
                    binding.recordsRecyclerView.scrollToPosition(attendanceAdapter.itemCount - 1)
                    binding.progressBarContainer.visibility = View.GONE
                    handleCheckInOutButtonAvailability()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.checkInButton.isEnabled = true
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    onError(errorResponse)
                }

                Resource.Status.LOADING -> {
                }
            }
        }

        // After a record edit it re-reads the attendance status, since an edit can change
        // clocked-in state, and reloads today's history.
        updateAttendanceObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("updateAttendance")
                    binding.progressBarContainer.gone()
                    getAttendanceStatus()

                    timeTrackingViewModel.getAttendanceHistory(
                        employeeId,
                        LocalDate.now().toString()
                    )
                        .observe(viewLifecycleOwner, attendanceHistoryObserver)
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    binding.checkInButton.isEnabled = true
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    onError(errorResponse)
                }

                // Edits and deletes show the progress overlay while loading; the check-in and
                // check-out observers leave it to the tap handler.
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                else -> {
                    onError(resource.message ?: "")
                }
            }
        }

        // Same flow as updateAttendanceObserver for a deleted record: status and history are
        // fetched again.
        deleteAttendanceObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("deleteAttendance")
                    binding.progressBarContainer.gone()
                    getAttendanceStatus()

                    timeTrackingViewModel.getAttendanceHistory(
                        employeeId,
                        LocalDate.now().toString()
                    )
                        .observe(viewLifecycleOwner, attendanceHistoryObserver)
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    binding.checkInButton.isEnabled = true
                    val errorResponse = ErrorParse().transform(resource.message!!, requireContext())
                    onError(errorResponse)
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                else -> {
                    onError(resource.message ?: "")
                }
            }
        }
    }

    /**
     * In geofencing mode it asks for location permission, shows the map and draws the office
     * circle. Otherwise the map is hidden.
     */
    private fun setupMapView() {

        val binding = binding
        if (geofencingMode == true) {
            checkLocationPermission()
            binding.mapView.show()
            // Latitude and longitude are converted to Double; the radius goes unchanged to
            // expectedOfficeLocation as the circle's distance.
            geofencing?.let { geofence ->
                (geofence.latitude).let { lat ->
                    (geofence.longitude).let { lng ->
                        expectedOfficeLocation(
                            lat.toDouble(),
                            lng.toDouble(),
                            geofence.radius
                        )
                    }
                }
            }
        } else {
            binding.mapView.gone()
        }

        // osmdroid uses this value as the user agent for its tile requests.
        Configuration.getInstance()
            .setUserAgentValue("com.nabinbhandari.android.permissions")
        binding.mapView.zoomController.setVisibility(
            CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT
        )
        // Created after the permission request. onLocationChanged reaches the marker through safe
        // calls and adds it to the map on the first fix.
        myLocationMarker = Marker(binding.mapView)
    }

    /**
     * Receives every fused fix: stores it, moves and re-styles the orange pin, zooms on the first
     * fix in geofencing mode, and adds the pin to the overlays once.
     */
    override fun onLocationChanged(location: Location) {
        val binding = binding
        // Returns when the fragment has no activity, because requireContext below would throw.
        activity ?: return
        myLocation = location
        myLocationMarker?.position = GeoPoint(location.latitude, location.longitude)
        myLocationMarker?.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        myLocationMarker?.setOnMarkerClickListener { marker, mapView -> false }
        myLocationMarker?.icon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        val colorState = ContextCompat.getColor(requireContext(), R.color.orange)
        myLocationMarker?.icon?.mutate()?.setTintList(ColorStateList.valueOf(colorState))

        // The first fix in geofencing mode fits the map to the user's position together with
        // geoPoints; isFirstTimeOpen keeps later fixes from moving the view.
        myLocationMarker?.position?.let { geoPos ->
            if (isFirstTimeOpen) {
                isFirstTimeOpen = false
                if (geofencingMode == true)
                    ServerUtils.doBoundBoxZoom(geoPos, binding.mapView, geoPoints)
            }
        }

        if (!added){
            binding.mapView.overlayManager.add(myLocationMarker)
            binding.mapView.invalidate()
            added = true
        }
    }


    /**
     * Draws the office: centres at zoom 18, adds a blue pin and a filled green circle of the given
     * radius, then fits the map to the office and geoPoints.
     */
    private fun expectedOfficeLocation(lat: Double, lng: Double, distance: Double) {
        val binding = binding
        val mapController = binding.mapView.controller
        mapController.setZoom(18.0)
        mapController.setCenter(GeoPoint(lat, lng))
        // Stops before adding overlays when the fragment is detached, since the drawables need
        // requireContext.
        if (isDetached) return
        val officeMarker = Marker(binding.mapView)
        officeMarker.position = GeoPoint(lat, lng)
        officeMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        officeMarker.setOnMarkerClickListener { marker, mapView -> false }
        officeMarker.icon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        officeMarker.icon.mutate()
            .setTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.standard_blue)))

        // The bounding-box fit runs after the zoom 18 centring and may change that viewport.
        if (geofencingMode == true)
            ServerUtils.doBoundBoxZoom(officeMarker.position, binding.mapView, geoPoints)

        val polygon = Polygon(binding.mapView)
        polygon.fillPaint.color = ContextCompat.getColor(requireContext(), R.color.green_1_20)
        polygon.outlinePaint.color = ContextCompat.getColor(requireContext(), R.color.green_1)
        polygon.outlinePaint.strokeWidth = 5f
        // Approximates the circle with 360 points, one per whole degree from 0 to 359. Each point
        // is `distance` away from the centre on that bearing; osmdroid's destinationPoint takes
        // meters.
        val circle: MutableList<GeoPoint> = ArrayList()
        var angle = 0f
        while (angle < 360) {
            val point =
                GeoPoint(lat, lng).destinationPoint(
                    distance,
                    angle.toDouble()
                )
            circle.add(point)
            angle++
        }
        polygon.setOnClickListener { polygon, mapView, eventPos -> false }
        polygon.points = circle
        // The polygon goes into the overlays before the marker, so the pin is drawn above the
        // circle.
        binding.mapView.overlays.add(polygon)
        binding.mapView.overlays.add(officeMarker)
        binding.mapView.invalidate()
    }


    /**
     * Prepares the list with an empty adapter so check-in rows can be appended before any history
     * arrives. canEditTime is still false here; the history observer later replaces this adapter.
     */
    private fun setupAdapter() {
        val binding = binding
        val manager = LinearLayoutManager(context)
        attendanceAdapter = CheckInOutAdapter(
            list = arrayListOf(),
            context = requireContext(),
            changeColor = false,
            canEdit = canEditTime,
            onMarkerClick = { marker ->
                binding.mapView.controller.animateTo(marker?.position)
            },
            onEdit = { request: AttendanceUpdateRequest?, i: Int? ->
                if (request == null && i != null) {
                    timeTrackingViewModel.deleteAttendance(attendanceHistoryId!!, i)
                        .observe(viewLifecycleOwner, deleteAttendanceObserver)
                } else if (request != null && attendanceHistoryId != null && i != null) {
                    timeTrackingViewModel.updateAttendance(attendanceHistoryId!!, i, request)
                }
            }
        )

        // The layout manager and divider are set once; later history results only swap the
        // adapter.
        binding.recordsRecyclerView.layoutManager = manager

        // Divider insets of 56 are pixel values on both sides.
        binding.recordsRecyclerView.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
                .apply {
                    dividerInsetEnd = 56
                    dividerInsetStart = 56
                }
        )

        binding.recordsRecyclerView.adapter = attendanceAdapter
    }

    /**
     * Both requests use DateUtils.dateNowForRequest for the day. The active-shifts answer leads
     * into the attendance status request.
     */
    private fun fetchSchedule() {
        val date = DateUtils.dateNowForRequest

        timeTrackingViewModel.apply {
            getWorkSchedule(date).observe(viewLifecycleOwner, workScheduleObservers)

            getActiveShifts().observe(viewLifecycleOwner, activeShiftsObserver)
        }
    }

    /**
     * Each call observes a new request with the same observer, so repeated calls each deliver
     * their own result.
     */
    private fun getAttendanceStatus() {
        timeTrackingViewModel.getAttendanceStatus(employeeId)
            .observe(viewLifecycleOwner, attendanceStatusObserver)
    }


    /**
     * Tap flow: in geofencing mode it blocks on disabled GPS or a missing fix. Otherwise it shows
     * progress, disables the button, and validates the fix on the server when one exists or checks
     * in/out directly.
     */
    private fun setupClickListeners() {
        val binding = binding
        binding.goBackMaterialButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.checkInButton.setOnClickListener {
            Smartlook.instance.trackEvent("checkInOut_button")
            if (geofencingMode == true) {
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.checkInButton.isEnabled = true
                    showLocationAlertDialog()
                    return@setOnClickListener
                }
            }

            // Without a first fix there is nothing to validate, so the tap is refused with a toast
            // and progress is not shown.
            if (geofencingMode == true && myLocation == null) {
                Toast.makeText(requireContext(), getString(R.string.GENERAL_GEOFENCE_WAITING_FOR_LOCATION), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            binding.progressBarContainer.visibility = View.VISIBLE
            binding.checkInButton.isEnabled = false

            // A fix exists only in geofencing mode; its accuracy is sent truncated to whole meters
            // with the attendance location id.
            myLocation?.let {
                val request = ValidateLocationRequest(
                    it.accuracy.toInt(),
                    it.latitude,
                    it.longitude
                )
                timeTrackingViewModel.validateLocation(request, attendanceLocations!!.id)
                    .observe(viewLifecycleOwner, validLocationObserver)
            } ?: run {
                // No fix: the tap skips server validation and goes straight to check-in/out.
                handleCheckInCheckOut()
            }
        }
        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Saves now, in epoch milliseconds, as the cool-down anchor before the request is sent, so
     * failed attempts also count. Then it calls checkIn or checkOut according to checkedIn.
     */
    internal fun handleCheckInCheckOut() {
        SharedPrefsUtil.saveCheckInOutTime(
            Calendar.getInstance().time.time.toString(),
            requireContext()
        )
        setUiBasedOnStatus()
        if (!checkedIn) {
            checkIn()
        } else {
            checkOut()
        }
    }

    /**
     * Check-out shows the orange style and check-in the primary style; only the text and tint
     * change, not the enabled state.
     */
    private fun setUiBasedOnStatus() {
        val binding = binding
        binding.checkInButton.text =
            getString(if (checkedIn) R.string.GENERAL_CHECK_OUT else R.string.GENERAL_CHECK_IN)

        binding.checkInButton.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (checkedIn) R.color.color_orange_state_list
            else R.color.color_primary_state_list
        )
    }

    /**
     * In geofencing mode a VPN or a mock-provider fix stops the check-in with a warning before
     * anything is sent.
     */
    private fun checkIn() {

        if (geofencingMode == true) {

            if (ServerUtils.isVPNConnected(requireContext()) || myLocation?.isFromMockProvider == true) {
                showVPNorFakeGPSWarning()
                return
            }
        }

        // Stores the location id as text. A null id gives the string "null", because Kotlin's
        // toString on null returns it.
        SharedPrefsUtil.saveCurrentGeofence(attendanceLocations?.id.toString() , requireContext())

        // Location fields are null when there is no fix, so outside geofencing mode only employee
        // and location id carry values.
        val checkInOutRequest = CheckInOutRequest(
            accuracy = myLocation?.accuracy?.toInt(),
            employee = employeeId,
            latitude = myLocation?.latitude,
            location = attendanceLocations?.id,
            longitude = myLocation?.longitude
        )
        timeTrackingViewModel.checkIn(checkInOutRequest)
            .observe(viewLifecycleOwner, checkInObserver)
    }

    /**
     * Same guard and request as checkIn, sent to the check-out call. The stored geofence is
     * cleared only after a successful response.
     */
    private fun checkOut() {

        if (geofencingMode == true) {

            if (ServerUtils.isVPNConnected(requireContext()) || myLocation?.isFromMockProvider == true) {
                showVPNorFakeGPSWarning()
                return
            }
        }

        val checkInOutRequest = CheckInOutRequest(
            accuracy = myLocation?.accuracy?.toInt(),
            employee = employeeId,
            latitude = myLocation?.latitude,
            location = attendanceLocations?.id,
            longitude = myLocation?.longitude
        )
        timeTrackingViewModel.checkOut(checkInOutRequest)
            .observe(viewLifecycleOwner, checkOutObserver)
    }

    /**
     * Gives the button back, then offers retry or close. Retry runs handleCheckInCheckOut again,
     * which re-saves the cool-down time and repeats the VPN and mock checks.
     */
    private fun showVPNorFakeGPSWarning() {
        val binding = binding
        binding.checkInButton.isEnabled = true
        binding.progressBarContainer.gone()
        AlertUtils.showAlert(
            requireActivity() as AppCompatActivity,
            getString(
                R.string.VPN_FAKE_GPS_TITLE
            ),
            getString(R.string.VPN_FAKE_GPS_DESC),
            getString(R.string.GENERAL_TRY_AGAIN),
            { _, _ ->
                handleCheckInCheckOut()
            },
            getString(R.string.GENERAL_CLOSE),
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * Resets after any failure. checkedIn becomes true only when the message contains the
     * already-clocked-in code, case ignored; any other message, including "", sets check-in mode.
     */
    private fun onError(message: String) {
        val binding = binding
        checkedIn = message.contains("EXCEPTION.ATTENDANCE.ALREADY_CLOCKED_IN", true)
        binding.checkInButton.isEnabled = true
        setUiBasedOnStatus()
        binding.progressBarContainer.visibility = View.GONE
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }


}
