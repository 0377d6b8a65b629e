/*
 * Shows one attendance day in a bottom sheet: a started time, a worked-time total, a day-type
 * badge, a list of check-in/out records and, when geofencing is on, a map of the office area. The
 * attendance passed in the arguments is drawn at once. The edit-permission check then sets canEdit
 * and the save button, and starts a refetch whose answer redraws the list through
 * updateAttendanceRecords. Update and delete actions from the list adapter go to
 * TimeTrackingViewModel, and their observers refetch the same attendance. Saving posts a refresh
 * flag to the activity-scoped SharedViewModel and closes the sheet.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentAttendanceDetailBinding
import com.lormenix.models.attendance.AllowEditTimeSheet
import com.lormenix.models.attendance.SaveEmployeeAttendance
import com.lormenix.models.profile.time.Attendances
import com.lormenix.models.profile.time.EmployeeTimeDetails
import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.repository.AttendanceRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.MapUtil
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.views.adapters.CheckInOutAdapter
import com.smartlook.android.core.api.Smartlook
import kotlin.math.abs
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import xdroid.toaster.Toaster

/**
 * Lifecycle order matters: onCreate reads the arguments, and onViewCreated builds the observers
 * before anything observes with them, then wires the view model, the map and the list.
 */
class AttendanceDetailFragment : BottomSheetDialogFragment() {

    /**
     * Shared between ServerUtils.prepareAttendanceItems and the ServerUtils.doBoundBoxZoom calls;
     * nothing in this class adds points itself, so its contents come from those helpers.
     */
    private val geoPoints = ArrayList<GeoPoint>()
    private lateinit var binding: FragmentAttendanceDetailBinding
    /**
     * Holds the dialog the base class created, cast to BottomSheetDialog.
     */
    private lateinit var dialog: BottomSheetDialog
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment through ViewModelProvider(this, factory), so it lives only as long
     * as the sheet, unlike sharedViewModel, which is scoped to the activity.
     */
    private lateinit var timeTrackingViewModel: TimeTrackingViewModel

    /**
     * Server id of the attendance; every fetch, update, delete and save call is keyed by it. Set
     * in onCreate and again in updateViewWithData from attendances.id.
     */
    private var attendanceHistoryId: Int? = null
    /**
     * Comes from the arguments; later fetches overwrite only its totalTimeWorked, while the record
     * list inside it is never replaced.
     */
    private var attendances: Attendances? = null
    private var timeSheetStatus: String? = null
    private var attendanceAdapter: CheckInOutAdapter? = null
    /**
     * Stays -1 only when there are no arguments at all, because Bundle.getInt returns 0 for a
     * missing key.
     */
    private var employeeId: Int = -1

    /**
     * These observers are lateinit, so setupObservers must run before any observe call uses them,
     * or accessing one throws UninitializedPropertyAccessException.
     */
    private lateinit var updateAttendanceObserver: Observer<Resource<TimeAttendanceRecords>>
    private lateinit var attendancesObserver: Observer<Resource<Attendances>>
    private lateinit var deleteAttendanceObserver: Observer<Resource<Unit>>
    private lateinit var isTimesheetEditAllowObserver: Observer<Resource<AllowEditTimeSheet>>
    private lateinit var saveAttendancesObserver: Observer<Resource<Attendances>>

    private var employeeTimeDetail: EmployeeTimeDetails? = null
    /**
     * Read each time an adapter is built, so a change shows in the list only after the list is
     * rebuilt.
     */
    var canEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // API 33 added the typed getSerializable; older releases need the deprecated untyped
            // call plus a cast, which yields null when the key is absent.
            attendances = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("attendance", Attendances::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("attendance") as Attendances?
            }
            timeSheetStatus = it.getString("timeSheetStatus")
            employeeId = it.getInt("employeeId")
            attendanceHistoryId = attendances?.id
            // setupMapView reads the geofencing settings from this object.
            employeeTimeDetail = attendances?.employee
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentAttendanceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before every observe call below, since the observer properties are lateinit.
        setupObservers()

        val factory = TimeTrackingViewModelFactory(AttendanceRepository())
        timeTrackingViewModel = ViewModelProvider(this, factory)[TimeTrackingViewModel::class.java]
        // The return values of getEmployeeAttendance and updateAttendance are not used; their
        // results arrive through these two streams, which are observed once for the view lifetime.
        timeTrackingViewModel.employeeAttendance.observe(viewLifecycleOwner, attendancesObserver)
        timeTrackingViewModel.attendanceUpdateRequest.observe(viewLifecycleOwner, updateAttendanceObserver)

        binding.closeAppCompatImageView.setOnClickListener {
            // dismissNow removes the sheet synchronously, unlike the dismiss used after a
            // successful save.
            dismissNow()
        }
        setupMapView()
        // The edit-permission answer starts the chain: both success and error call
        // getEmployeeAttendance, and that result redraws the list through attendancesObserver.
        timeTrackingViewModel.isTimeSheetEditAllow().observe(viewLifecycleOwner, isTimesheetEditAllowObserver)
        binding.saveMaterialButton.setOnClickListener {
            attendanceHistoryId?.let {
                // Does nothing without an id. Each tap observes a new LiveData with
                // saveAttendancesObserver, passing SaveEmployeeAttendance(false).
                timeTrackingViewModel.saveEmployeeAttendance(it, SaveEmployeeAttendance(false)).observe(viewLifecycleOwner, saveAttendancesObserver)
            }
        }
        // Draws the argument data right away so the sheet is filled before any fetch returns,
        // using whatever canEdit holds at this moment.
        updateViewWithData()
    }

    private fun updateViewWithData() {
        attendanceHistoryId = attendances?.id

        // Getting and setting all the time start and end and all.
        val initialTime = attendances?.timeAttendanceRecords?.find { it.recordType == "in" }?.recordMoment ?: ""
        // Takes the first record whose type is "in", parses its moment as yyyy-MM-dd'T'HH:mm:ss in
        // DateUtils.timeZone and reformats it as hh:mm a, so a 14:05 moment shows as 02:05 PM.
        // With no "in" record the input is empty.
        val startedTime = DateUtils.getCustomDateString(
            "hh:mm a",
            initialTime,
            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone)
        )
        // An empty formatted time is replaced by --:--, so the label becomes the
        // ATTENDANCE_STARTED text followed by --:--.
        val updateMessage = "%s %s".format(
            getString(R.string.ATTENDANCE_STARTED),
            startedTime.ifEmpty { "--:--" }
        )

        // totalTimeWorked is in seconds and null counts as 0. Integer division truncates toward
        // zero and abs drops the sign: 5430 gives 1 hour, and 5430 % 3600 = 1830, / 60 = 30
        // minutes, so the label reads 1h 30m; -5430 gives the same text.
        val hours = abs((attendances?.totalTimeWorked ?: 0) / 3600) // Convert seconds to hours (absolute value)
        val minutes = abs(((attendances?.totalTimeWorked ?: 0) % 3600) / 60) // Convert remainder seconds to minutes (absolute value)
        val timeCountMessage = "%sh %sm".format(hours, minutes).ifEmpty { "0hr0m" }
        updateStarted(updateMessage, timeCountMessage)

        // Handle approved timesheet
        val status = timeSheetStatus?.lowercase()
        val approvalStatus = AppEnums.TimeSheetStatus.APPROVED.value.lowercase()
        // When the timesheet status equals the APPROVED value, ignoring case, it overrides the
        // day's own type so the badge shows approval; otherwise attendances.dayType is used.
        val dayType = if (status == approvalStatus) "APPROVED" else attendances?.dayType

        // The returned pair is used as color resource ids: the first for the text, the second for
        // the card background.
        val dayTypeCodes = TextUtil.getAttendanceDayTypeColor(AppEnums.AttendanceDayType.from(dayType))
        binding.dayTypeMaterialTextView.text = TextUtil.getAttendanceDayTypeMessage(requireContext(), AppEnums.AttendanceDayType.from(dayType))
        binding.dayTypeMaterialTextView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), dayTypeCodes.first)))
        binding.dayTypeMaterialCardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), dayTypeCodes.second)))

        updateStarted(updateMessage, timeCountMessage)

        // Update the checkin/actionButton list
        val context = requireActivity() as AppCompatActivity
        // Builds the adapter rows from the records. It also receives the map view, the geofence,
        // the shared geoPoints list and the location name.
        val items = ServerUtils.prepareAttendanceItems(
            context,
            attendances?.timeAttendanceRecords ?: ArrayList(),
            binding.mapView,
            attendances?.employee?.location?.geofencing,
            geoPoints,
            attendances?.employee?.location?.name,
            true
        )

        binding.timeAttendanceRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The first lambda opens the row's info window on the map. The second gets (request,
            // id): a null request with an id means delete, and a request with an id means update;
            // a request without an id is ignored. Delete observes its own LiveData, while update
            // results come through attendanceUpdateRequest.
            attendanceAdapter = CheckInOutAdapter(items.toMutableList(), requireContext(), false, canEdit, { attendStatusItem ->
                MapUtil.showInfoWindow(attendStatusItem, binding.mapView)
            }) { request, id ->
                if (request == null && id != null) {
                    // Handle delete scenario.
                    timeTrackingViewModel.deleteAttendance(
                        attendanceHistoryId!!,
                        id
                    ).observe(viewLifecycleOwner, deleteAttendanceObserver)
                } else if (request != null) {
                    // Handle Update.
                    if (attendanceHistoryId != null && id != null) {
                        timeTrackingViewModel.updateAttendance(attendanceHistoryId!!, id, request)
                    }
                }
            }
            adapter = attendanceAdapter
        }
    }

    /**
     * Called with freshly fetched records. The started time and list come from those records,
     * and the worked-time total from the same answer.
     */
    private fun updateAttendanceRecords(timeAttendanceRecords: ArrayList<TimeAttendanceRecords>?) {
        // Getting and setting all the time start and end and all.
        val initialTime = timeAttendanceRecords?.find { it.recordType == "in" }?.recordMoment ?: ""
        // Same derivation as in updateViewWithData, but from the fetched records. The worked-time
        // total still reads attendances, which attendancesObserver has just updated.
        val startedTime = DateUtils.getCustomDateString(
            "hh:mm a",
            initialTime,
            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone)
        )
        val updateMessage = "%s %s".format(
            getString(R.string.ATTENDANCE_STARTED),
            startedTime.ifEmpty { "--:--" }
        )

        val hours = abs((attendances?.totalTimeWorked ?: 0) / 3600) // Convert seconds to hours (absolute value)
        val minutes = abs(((attendances?.totalTimeWorked ?: 0) % 3600) / 60) // Convert remainder seconds to minutes (absolute value)
        val timeCountMessage = "%sh %sm".format(hours, minutes).ifEmpty { "0hr0m" }
        updateStarted(updateMessage, timeCountMessage)

        // Update the checkin/actionButton list
        val context = requireActivity() as AppCompatActivity
        val items = ServerUtils.prepareAttendanceItems(
            context,
            timeAttendanceRecords ?: ArrayList(),
            binding.mapView,
            attendances?.employee?.location?.geofencing,
            geoPoints,
            attendances?.employee?.location?.name, true
        )

        binding.timeAttendanceRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A new adapter replaces the old one on every fetch, so it picks up the current
            // canEdit.
            attendanceAdapter = CheckInOutAdapter(items.toMutableList(), requireContext(), false, canEdit, { attendStatusItem ->
                MapUtil.showInfoWindow(attendStatusItem, binding.mapView)
            }) { request, id ->
                if (request == null && id != null) {
                    // Handle delete scenario.
                    timeTrackingViewModel.deleteAttendance(
                        attendanceHistoryId!!,
                        id
                    ).observe(viewLifecycleOwner, deleteAttendanceObserver)
                } else if (request != null) {
                    // Handle Update.
                    if (attendanceHistoryId!=null && id!=null) {
                        timeTrackingViewModel.updateAttendance(attendanceHistoryId!!, id, request)
                    }
                }
            }
            adapter = attendanceAdapter
        }
    }

    /**
     * Writes the two header labels: the started text and the worked-time counter.
     */
    private fun updateStarted(
        startedMessage: String,
        timeCountMessage: String
    ) {
        binding.startedMaterialTextView.text = startedMessage
        binding.timeCounterMaterialTextView.text = timeCountMessage
    }

    /**
     * Builds the five observers. All but the edit-permission observer hide the progress overlay on
     * success or error and show it while loading; the edit-permission observer touches no progress
     * view.
     */
    private fun setupObservers() {
        isTimesheetEditAllowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // canEdit combines the server flag (false when missing) with employeeId in
                    // ServerUtils.canEditTime, and the save button's visibility follows it.
                    canEdit = ServerUtils.canEditTime(requireContext(), employeeId, it.data?.allowTimestampEdit?:false)
                    if (canEdit) ViewUtil.show(binding.saveMaterialButton)
                    else ViewUtil.gone(binding.saveMaterialButton)

                    // Refetches so the list is rebuilt with the new canEdit.
                    timeTrackingViewModel.getEmployeeAttendance(attendanceHistoryId!!)
                }
                Resource.Status.ERROR -> {
                    // On error canEdit keeps its previous value; the parsed message is toasted,
                    // and the attendance is still fetched when an id exists.
                    it.message?.let { message -> Toaster.toast(ErrorParse().transform(message, requireContext()).message) }
                    attendanceHistoryId?.let { id -> timeTrackingViewModel.getEmployeeAttendance(id) }
                }
                Resource.Status.LOADING -> {}
                else -> {}
            }
        }
        updateAttendanceObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("updateAttendance")
                    ViewUtil.gone(binding.progressBarContainer)
                    // Handle successful response.

                    val attendanceId = attendances?.id
                    // Refetches after an update; the success branch of attendancesObserver then
                    // redraws the header and the list.
                    timeTrackingViewModel.getEmployeeAttendance(attendanceId!!)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Handle error.
                    ErrorParse().transform(it.message!!, requireContext())
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    // Handle loading state if needed.
                }
                else -> {}
            }
        }
        attendancesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Handle successful response.
                    attendances?.totalTimeWorked = it.data?.totalTimeWorked
                    updateAttendanceRecords(it.data?.timeAttendanceRecords)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Handle error.
                    ErrorParse().transform(it.message!!, requireContext())
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    // Handle loading state if needed.
                }
                else -> {}
            }
        }
        saveAttendancesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBar)
                    // Handle successful response.
                    sharedViewModel.freshTimeSheet.postValue(true)
                    dismiss()
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBar)
                    // Handle error.
                    ErrorParse().transform(it.message!!, requireContext())
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    ViewUtil.show(binding.progressBar)
                    // Handle loading state if needed.
                }
                else -> {}
            }
        }
        deleteAttendanceObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Smartlook.instance.trackEvent("deleteAttendance")
                    // Handle successful response.
                    ViewUtil.gone(binding.progressBarContainer)

                    // Refetches after a delete. The error branch refetches too, so the list is
                    // reloaded from the server even when the delete fails.
                    timeTrackingViewModel.getEmployeeAttendance(attendanceHistoryId!!)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Handle error.
                    ErrorParse().transform(it.message!!, requireContext())

                    // refresh the data if there is an error.
                    timeTrackingViewModel.getEmployeeAttendance(attendanceHistoryId!!)
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    // Handle loading state if needed.
                }
                else -> {}
            }
        }
    }

    private fun setupMapView() {
        // The map is shown only when geofencingMode is exactly true; null counts as off.
        val isGeofencingModeEnabled = employeeTimeDetail?.location?.geofencingMode == true

        if (isGeofencingModeEnabled) {
            ViewUtil.show(binding.mapView)

            // Now, continue with the rest of the function if geofencingMode is enabled
            employeeTimeDetail?.location?.geofencing?.let {
                expectedOfficeLocation(it.latitude.toDouble(), it.longitude.toDouble(), it.radius)
            }

            // Zoom to the bounding box once the map view has been laid out
            binding.mapView.post {
                // Check if geofencingMode is still true before calling doBoundBoxZoom
                if (employeeTimeDetail?.location?.geofencingMode == true) {
                    ServerUtils.doBoundBoxZoom(null, binding.mapView, geoPoints)
                }
            }
        } else {
            ViewUtil.gone(binding.mapView)
        }

        // Set the user agent used for map tile requests
        Configuration.getInstance().userAgentValue = requireContext().packageName

        // Show the zoom controls, fading them out after use
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
    }

    private fun expectedOfficeLocation(latitude: Double, longitude: Double, radius: Double) {
        // Get the MapController
        val mapController = binding.mapView.controller
        // Sets the starting zoom and center; ServerUtils.doBoundBoxZoom is called afterwards with
        // the same points.
        val zoomLevel = 18.0
        mapController.setZoom(zoomLevel)

        // Center the map on the official office location
        val officeLocation = GeoPoint(latitude, longitude)
        mapController.setCenter(officeLocation)

        // Check if fragment is still attached to activity
        if (isDetached) {
            return
        }

        // Add a marker for the center
        val centerMarker = Marker(binding.mapView)
        centerMarker.position = GeoPoint(latitude, longitude)
        // Anchor (0.5, 1.0) places the bottom middle of the pin image on the coordinate, so the
        // pin's tip marks the office.
        centerMarker.setAnchor(0.5f, 1.0f)

        // Disable the marker click event
        centerMarker.setOnMarkerClickListener { _, _ -> false }

        // Customize the marker's appearance
        centerMarker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        // mutate gives this marker its own drawable state, so the blue tint does not carry over to
        // other uses of the same pin resource.
        centerMarker.icon.mutate()
            .setTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.standard_blue)))

        // Checks attendances rather than employeeTimeDetail; onCreate takes both from the same
        // attendances.employee.
        if (attendances?.employee?.location?.geofencingMode == true) {
            // Perform bounding box zoom
            ServerUtils.doBoundBoxZoom(centerMarker.position, binding.mapView, geoPoints)
        }

        // Draw a circle to represent the geofence
        val polygon = Polygon(binding.mapView)
        polygon.fillPaint.color = resources.getColor(R.color.green_1_20)
        polygon.outlinePaint.color = resources.getColor(R.color.green_1)
        polygon.outlinePaint.strokeWidth = 5f

        // Approximates the geofence circle with 360 points, one per degree of bearing, each placed
        // radius metres from the office by destinationPoint; a radius of 100 draws a 100 m ring.
        val circlePoints =
            ArrayList<GeoPoint>().apply {
                var angle = 0f
                while (angle < 360) {
                    add(GeoPoint(officeLocation).destinationPoint(radius, angle.toDouble()))
                    angle++
                }
            }
        polygon.setOnClickListener { _, _, _ -> // Taps on the geofence are not consumed
            false
        }
        polygon.points = circlePoints
        // The polygon is added before the marker, so osmdroid draws the marker on top of the fill.
        binding.mapView.overlays.add(polygon)

        // Add the center marker to the map
        binding.mapView.overlays.add(centerMarker)

        // Refresh the map
        binding.mapView.invalidate()
    }
}

/**
 * Has the same value as the argument key that onCreate reads for the attendance.
 */
const val ATTENDANCE = "attendance"

/**
 * Has the same value as the argument key that onCreate reads for the timesheet status.
 */
const val TIMESHEET_STATUS = "timeSheetStatus"
