/*
 * Drives a screen that shows today's billable hours, lets the user pick a project and one of its
 * locations, and starts, pauses, stops or continues a work session. After the view is built, UI
 * setup, observers and then the data load run in that order, and the view model's LiveData decides
 * which action buttons are visible. Start goes through verifyLocation, which checks GPS, a known
 * fix and VPN or mock location before asking the view model to validate, and that answer then
 * starts the session. Fused-location fixes, requested on each resume after permission and removed
 * on pause, move an orange pin and feed viewModel.userLocation. An osmdroid map draws the selected
 * location's geofence circle when its limit is active.
 */
package com.lormenix.views.fragments.billabletimesheet

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.models.billable.BillableSheetProjectLocation
import com.lormenix.api.models.billable.BillableSheetProjectsModelItem
import com.lormenix.api.models.billable.BillableTimesheetStatus
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentBillableTimeSheetBinding
import com.lormenix.repository.BillableTimeSheetRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.viewModels.BillableTimeSheetViewModel
import com.lormenix.views.viewModels.BillableTimeSheetViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Implementing LocationListener lets fused-location results reuse the framework onLocationChanged
 * callback, so every fix takes one path.
 */
class BillableTimeSheetFragment : BaseFragment(), LocationListener {

    private var _binding: FragmentBillableTimeSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * The factory builds the view model with a fresh repository, scoped to this fragment and kept
     * across view recreation.
     */
    private val viewModel: BillableTimeSheetViewModel by viewModels {
        BillableTimeSheetViewModelFactory(BillableTimeSheetRepository())
    }

    /**
     * True once myLocationMarker sits in the map overlays; the non-geofence branch of
     * updateMapView clears overlays and resets it, so the next fix adds the pin again.
     */
    private var addedToMap: Boolean = false
    /**
     * Lets only the first fix after creation move the camera; later fixes just move the pin and
     * leave the view where it is.
     */
    private var isFirstTimeOpenMap: Boolean = true

    /**
     * Set by updateMapView from the selected location's geofencing flag; on the first fix it
     * chooses between the bounding-box fit and a plain zoom 18 centre.
     */
    private var geofencingMode : Boolean? = false

    private val geoPoints: ArrayList<GeoPoint> = ArrayList()
    private var locationManager: LocationManager? = null
    /**
     * Latest fix, or null until the first update arrives; verifyLocation refuses to start while it
     * is null.
     */
    private var myLocation: Location? = null
    private var myLocationMarker: Marker? = null

    private var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient? = null
    /**
     * Replaced on every startTrackingLocation call, so onPause removes the callback registered by
     * the most recent resume.
     */
    private var locationCallback: com.google.android.gms.location.LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, before any view exists, so each resume reuses the
        // same client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillableTimeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before loadData fires the requests, so the first results reach
        // listeners on views that are already bound.
        setupUI()
        setupObservers()
        loadData()
    }

    /** -------------------------
     * UI SETUP
     * ------------------------- */
    private fun setupUI() {
        // Pattern uses the device locale, so weekday and month abbreviations follow the user's
        // language.
        val dateFormat = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault())
        binding.billableTimeSheetTitle.text = dateFormat.format(Date())
        binding.backAppCompatImageView.setOnClickListener { activity?.onBackPressed() }

        setupMapView()
        setupActionButtons()

        setupClickListeners()
        validateStartButton()
    }

    /** -------------------------
     * OBSERVERS
     * ------------------------- */
    private fun setupObservers() {
        // Drives the header and, through updateUI, the button set from the server's view of
        // today's session.
        viewModel.billableStatus.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.titleLabel.text = getString(R.string.GENERAL_TODAYS_HOURS)
                    val currentTime: Int? = result.data?.currentTime
                    binding.subtitleLabel.text =
                        TextUtil.formatDuration(currentTime ?: 0)
                    // Order matters: isActive true wins even if isPaused is also true; isActive
                    // false with isPaused true gives Paused; both null gives Idle.
                    val mappedStatus = when {
                        result.data?.isActive == true -> BillableTimesheetStatus.Started
                        result.data?.isPaused == true -> BillableTimesheetStatus.Paused
                        result.data?.isActive == false -> BillableTimesheetStatus.Stopped
                        else -> BillableTimesheetStatus.Idle
                    }
                    updateUI(mappedStatus)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorHandler = ErrorParse()
                    val errorResponse = errorHandler.transform(
                        result.message.orEmpty(),
                        requireContext()
                    )
                    // An invalid token ends the session through logout; any other error falls back
                    // to Idle so the start button is offered.
                    if (!errorResponse.validJWT) {
                        logout()
                    } else {
                        updateUI(BillableTimesheetStatus.Idle)
                    }
                }

                else -> Unit
            }
        }

        // Fires on every project change, including picks from the dialog, so the field text and
        // start button stay in step with the view model.
        viewModel.selectedProject.observe(viewLifecycleOwner) { project ->
            updateProjectField(project)
            validateStartButton()
        }

        viewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            updateLocationField(location)
            updateMapView()
            validateStartButton() // refresh map + button
        }

        // The view model decides whether the location field appears; the observer only toggles its
        // visibility.
        viewModel.showLocationField.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show!!) {
                ViewUtil.show(binding.locationFieldContainer)
            } else {
                ViewUtil.gone(binding.locationFieldContainer)
            }
        }


        // The check's answer starts the session, whatever it holds. The only trigger shown is
        // validateLocation() in verifyLocation(), so start runs only after that check answers.
        viewModel.locationVerified.observe(viewLifecycleOwner) { response ->
            if (response.status != Resource.Status.LOADING) viewModel.startTimeSheet()
        }

        viewModel.status.observe(viewLifecycleOwner) { newStatus ->
            updateUI(viewModel.status.value)
        }

        // The start button is disabled only while the request is loading and re-enabled on either
        // outcome, so a failed start can be retried.
        viewModel.startSessionResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                    binding.startButton.isEnabled = false
                }

                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.startButton.isEnabled = true
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.startButton.isEnabled = true
                    val errorHandler = ErrorParse()
                    val errorResponse = errorHandler.transform(
                        result.message.orEmpty(),
                        requireContext()
                    )
                    if (!errorResponse.validJWT) {
                        logout()
                    } else {
                        // Errors with a valid token are handed to the base fragment's onError
                        // rather than changing the button set.
                        onError(errorResponse)
                    }
                }

                else -> Unit
            }
        }
    }


    /**
     * A null location clears the field, because setText with null shows empty text.
     */
    private fun updateLocationField(location: BillableSheetProjectLocation?) {
        binding.locationFieldEditText.setText(
            if (LocalizationManager.isArabic(requireContext())) {
                location?.nameArabic
            } else {
                location?.name
            }
        )
    }

    private fun updateProjectField(project: BillableSheetProjectsModelItem?) {
        binding.projectFieldEditText.setText(
            if (LocalizationManager.isArabic(requireContext())) {
                project?.project?.nameArabic
            } else {
                project?.project?.name
            }
        )
    }

    /**
     * Builds the dialog items from viewModel.projects and maps the pick back to an index in that
     * same list.
     */
    private fun showProjectPicker() {
        val projects = viewModel.projects
        if (projects.isEmpty()) return

        val list = projects.map {
            // Entries without a project become id 0 with empty names, so they still appear in the
            // dialog.
            val id = it.project?.id ?: 0
            val name = it.project?.name ?: ""
            val arabicName = it.project?.nameArabic ?: ""
            GeneralItemObject(
                id = id,
                name = name,
                nameArabic = arabicName
            )
        }

        val dialogTitle = getString(R.string.GENERAL_SELECT_PROJECT)

        val fragment = ItemFilterFragment.newInstance(
            dialogTitle,
            ArrayList(list)
        ) { selectedItem ->
            binding.projectFieldEditText.setText(
                if (LocalizationManager.isArabic(requireContext())) {
                    selectedItem.nameArabic
                } else {
                    selectedItem.name
                }
            )
            // The first project with the picked id wins when ids repeat; with no match
            // indexOfFirst yields -1, which is passed on unchanged.
            val selectedIndex = projects.indexOfFirst {
                it.project?.id == selectedItem.id
            }
            viewModel.updateSelectedProject(selectedIndex)
        }

        fragment.show(childFragmentManager, "ItemChoiceDialog")
    }

    /**
     * Offers only the locations of the currently selected project; with none, or no project, it
     * returns before showing anything.
     */
    private fun showLocationPicker() {
        val locations =
            viewModel.selectedProject.value?.project?.locations ?: emptyList()
        if (locations.isEmpty()) return

        val list = locations.map {
            GeneralItemObject(
                id = it.id,
                name = it.name ?: "",
                nameArabic = it.nameArabic ?: ""
            )
        }

        val dialogTitle = getString(R.string.GENERAL_SELECT_LOCATION)

        val fragment = ItemFilterFragment.newInstance(
            dialogTitle,
            ArrayList(list)
        ) { selectedItem ->
            binding.locationFieldEditText.setText(
                if (LocalizationManager.isArabic(requireContext())) {
                    selectedItem.nameArabic
                } else {
                    selectedItem.name
                }
            )
            // Same index lookup as the project picker: first matching id, or -1 when none match.
            val selectedIndex = locations.indexOfFirst {
                it.id == selectedItem.id
            }
            viewModel.updateLocationSelection(selectedIndex)
        }

        fragment.show(childFragmentManager, "ItemChoiceDialog")
    }


    private fun setupClickListeners() {
        // With an empty project list a tap reloads the data instead of opening an empty picker;
        // the user must tap again once projects arrive.
        binding.projectFieldEditText.setOnClickListener {
            if (viewModel.projects.isEmpty()) {
                viewModel.loadInitialData()
            } else {
                showProjectPicker()
            }
        }

        binding.locationFieldEditText.setOnClickListener {
            val project = viewModel.selectedProject.value
            // Taps are ignored when the selected project has no locations, matching
            // validateStartButton, which then allows start without one.
            if (project?.project?.locations.isNullOrEmpty().not()) {
                showLocationPicker()
            }
        }
    }

    /**
     * Started shows pause and stop with the pulse; Paused shows only continue; Stopped and Idle
     * show start; Error leaves the buttons as they are.
     */
    private fun updateUI(timesheetStatus: BillableTimesheetStatus?) {
        timesheetStatus?.let { status ->
            when (status) {
                BillableTimesheetStatus.Started -> {
                    ViewUtil.gone(binding.startButton)
                    ViewUtil.show(binding.pauseButton)
                    ViewUtil.show(binding.stopButton)
                    ViewUtil.gone(binding.continueButton)
                    ViewUtil.show(binding.pulseAnimationView)
                }
                BillableTimesheetStatus.Paused -> {
                    ViewUtil.gone(binding.startButton)
                    ViewUtil.gone(binding.pauseButton)
                    ViewUtil.gone(binding.stopButton)
                    ViewUtil.show(binding.continueButton)
                    ViewUtil.gone(binding.pulseAnimationView)
                }
                BillableTimesheetStatus.Stopped,
                 BillableTimesheetStatus.Idle -> {
                    ViewUtil.show(binding.startButton)
                    ViewUtil.gone(binding.pauseButton)
                    ViewUtil.gone(binding.stopButton)
                    ViewUtil.gone(binding.continueButton)
                    ViewUtil.gone(binding.pulseAnimationView)

                    // validate start each time we go back to Idle or Stopped
                    validateStartButton()

                }
                is BillableTimesheetStatus.Error -> {}
            }
        }
            // Runs for every call, including a null status and Error, so the header always
            // reflects the latest billableStatus.
            updateTimeSheetTitle()
    }
    /**
     * With a project name "Alpha" the title reads the localized today's-hours text, a space, a
     * hyphen, a space, then "Alpha"; with no project or an empty name only the localized text is
     * shown.
     */
    private fun updateTimeSheetTitle() {
        val format = getString(R.string.GENERAL_TODAYS_HOURS)
        binding.titleLabel.text = format
        binding.subtitleLabel.text =
            TextUtil.formatDuration(viewModel.billableStatus.value?.data?.currentTime?.toInt() ?: 0)
        val projectName =
            viewModel.billableStatus.value?.data?.project?.let {
                if (LocalizationManager.isArabic(requireContext())) {
                    it.nameArabic
                } else {
                    it.name
                }
            } ?: ""
        if (projectName != "") {
            binding.titleLabel.text = "$format - $projectName"
        }

    }

    private fun setupActionButtons() {
        // Start is the only action routed through the location checks; pause, stop and continue go
        // straight to the view model.
        binding.startButton.setOnClickListener { verifyLocation() }
        binding.pauseButton.setOnClickListener { viewModel.pauseTimeSheet() }
        binding.stopButton.setOnClickListener { viewModel.stopTimeSheet() }
        binding.continueButton.setOnClickListener {viewModel.continueTimeSheet() }
    }

    /** -------------------------
     * LOAD DATA
     * ------------------------- */
    private fun loadData() {
        // Status and project data are requested together; neither waits for the other.
        viewModel.checkBillableStatus()
        viewModel.loadInitialData()
    }

    /** -------------------------
     * PERMISSIONS & LOCATION
     * ------------------------- */
    private fun checkLocationPermission() {
        // Runs on each resume; only a grant starts tracking, while denial and blocking keep the
        // library's default handling.
        Permissions.check(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            null,
            object : PermissionHandler() {
                override fun onGranted() = startTrackingLocation()
                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    super.onDenied(context, deniedPermissions)
                }
                override fun onBlocked(context: Context?, blockedList: ArrayList<String>?): Boolean {
                    return super.onBlocked(context, blockedList)
                }
            }
        )
    }

    /**
     * Sets locationManager, which verifyLocation needs for its GPS check, then asks the fused
     * client for high-accuracy fixes.
     */
    private fun startTrackingLocation() {
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        locationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
                locationResult.locations.forEach { location ->
                    this@BillableTimeSheetFragment.onLocationChanged(location)
                }
            }
        }

        // Builder(2000) asks for an update interval of 2000 milliseconds.
        val locationRequest = com.google.android.gms.location.LocationRequest.Builder(2000)
            .setPriority(com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY)
            .build()

        locationCallback?.let {
            // Results arrive on the main looper, so onLocationChanged can touch views and the map
            // directly.
            fusedLocationClient?.requestLocationUpdates(locationRequest, it, Looper.getMainLooper())
        }
    }

    /**
     * Each fix updates the stored location, the view model's copy and the pin; within one batch
     * the last location ends up stored.
     */
    override fun onLocationChanged(location: Location) {
        binding?.let { binding ->
            activity?.let { activity ->
                myLocation = location
                viewModel.userLocation = location

                myLocationMarker?.position = GeoPoint(location.latitude, location.longitude)
                myLocationMarker?.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                myLocationMarker?.setOnMarkerClickListener { _, _ -> false }
                myLocationMarker?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)

                myLocationMarker?.icon?.mutate()?.setTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.orange
                            )
                        )
                    )

                // The camera moves only on the first fix; geofencing mode fits the box through
                // doBoundBoxZoom, otherwise it centres on the user at zoom 18.
                if (isFirstTimeOpenMap) {
                    isFirstTimeOpenMap = false
                    if (geofencingMode == true) {
                        ServerUtils.doBoundBoxZoom(myLocationMarker?.position, binding.mapView, geoPoints)
                    } else {
                        binding.mapView.controller.setZoom(18.0)
                        binding.mapView.controller.setCenter(myLocationMarker?.position)
                    }
                }

                // The pin is added once and stays in the overlays, so later fixes only change its
                // position.
                if (!addedToMap) {
                    binding.mapView.overlayManager.add(myLocationMarker)
                    binding.mapView.invalidate()
                    addedToMap = true
                }
            }
        }
    }

    /**
     * Checks run in order: GPS enabled, a known fix, then VPN or mock location, and only then the
     * server validation that leads to start.
     */
    private fun verifyLocation() {
        // Before tracking starts locationManager is null, the comparison with false fails and the
        // GPS alert is skipped.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            ViewUtil.gone(binding.progressBarContainer)
            binding.startButton.isEnabled = true
            showLocationAlertDialog()
            return
        }

        myLocation ?: run {
            Toast.makeText(
                requireContext(),
                getString(R.string.GENERAL_GEOFENCE_WAITING_FOR_LOCATION),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Progress is shown and start is disabled from here until the warning or the session
        // result turns them back.
        ViewUtil.show(binding.progressBarContainer)
        binding.startButton.isEnabled = false
        myLocation?.let {
            val isVPN = ServerUtils.isVPNConnected(requireContext())
            // A fix flagged by Android as coming from a mock provider is refused the same way as
            // an active VPN.
            val isFakeGPS = it.isFromMockProvider
            if (isVPN || isFakeGPS) {
                showVPNorFakeGPSWarning()
                return
            }

            viewModel.validateLocation()
        } ?: run {
            ViewUtil.gone(binding.progressBarContainer)
            binding.startButton.isEnabled = true
        }
    }

    /**
     * The try-again button reruns the whole verifyLocation sequence, not just the VPN and mock
     * check.
     */
    private fun showVPNorFakeGPSWarning() {
        binding.startButton.isEnabled = true
        ViewUtil.gone(binding.progressBarContainer)
        AlertUtils.showAlert(
            requireActivity() as AppCompatActivity,
            getString(R.string.VPN_FAKE_GPS_TITLE),
            getString(R.string.VPN_FAKE_GPS_DESC),
            getString(R.string.GENERAL_TRY_AGAIN),
            { _, _ -> verifyLocation() },
            getString(R.string.GENERAL_CLOSE),
            { dialog, _ -> dialog?.dismiss() }
        )
    }

    /**
     * Removing the callback here, paired with the request in onResume, keeps location updates
     * limited to the resumed state.
     */
    override fun onPause() {
        super.onPause()
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }
    override fun onResume() {
        super.onResume()
        checkLocationPermission()
    }

    /**
     * Dropping the binding here makes any later binding access throw instead of touching a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** -------------------------
     * MAP HANDLING
     * ------------------------- */
    private fun setupMapView() {
        binding.apply {
            // osmdroid sends this user agent with tile requests, so it is set before the map is
            // used.
            Configuration.getInstance().userAgentValue = requireContext().packageName
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
            // One pin is created per view and reused for every fix; onLocationChanged only moves
            // it.
            myLocationMarker = Marker(mapView)
        }
    }

    /**
     * Three cases: no location hides the map, a geofenced location draws the circle, otherwise the
     * map stays with overlays cleared.
     */
    private fun updateMapView() {
        val selectedLocation = viewModel.selectedLocation.value

        if (selectedLocation != null) {
            // show the map if we have a location selected
            ViewUtil.show(binding.mapView)

            if (selectedLocation.isGeofencingLimitActive == true) {
                geofencingMode = true

                // Missing coordinates or radius fall back to 0.0, which puts the centre at
                // latitude 0, longitude 0 and shrinks the circle to a point.
                expectedOfficeLocation(
                    selectedLocation.latitude?.toDouble() ?: 0.0,
                    selectedLocation.longitude?.toDouble() ?: 0.0,
                    selectedLocation.radius?.toDouble() ?: 0.0,
                )
            } else {
                // geofencing off: keep the map shown, without overlays
                geofencingMode = false
                // Clearing also removes the user pin, which is why addedToMap is reset so the next
                // fix adds it back.
                binding.mapView.overlays.clear()
                addedToMap = false
                binding.mapView.invalidate()
            }
        } else {
            // hide the map if no location is selected
            ViewUtil.gone(binding.mapView)
            geofencingMode = false
        }
    }

    /**
     * Centres on the location, draws a pin, a green circle of the given radius and the user pin,
     * replacing any earlier overlays.
     */
    private fun expectedOfficeLocation(
        latitude: Double,
        longitude: Double,
        radius: Double,
    ) {
        binding.mapView.controller.setZoom(18.0)
        binding.mapView.controller.setCenter(GeoPoint(latitude, longitude))

        // The camera is moved before this check, so a detached fragment still recentres but draws
        // no overlays.
        if (isDetached) return
        val mMapMarker = Marker(binding.mapView)
        mMapMarker.position = GeoPoint(latitude, longitude)
        mMapMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        mMapMarker.setOnMarkerClickListener { _, _ -> false }

            mMapMarker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)

            mMapMarker.icon?.mutate()?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.standard_blue
                    )
                )
            )


        // Only reached from updateMapView just after geofencingMode is set true, so the fit always
        // runs there and overrides the zoom 18 set above.
        if (geofencingMode == true) {
            ServerUtils.doBoundBoxZoom(mMapMarker.position, binding.mapView, geoPoints)
        }

        val polygon = Polygon(binding.mapView)
            polygon.fillPaint.setColor(ContextCompat.getColor(requireContext(), R.color.green_1_20))
            polygon.outlinePaint.setColor(ContextCompat.getColor(requireContext(), R.color.green_1))
        polygon.outlinePaint.setStrokeWidth(5.0f)

        // circle around the office approximated by one point per degree
        val circle = ArrayList<GeoPoint>()
        var i = 0f
        while (i < 360) {
            // destinationPoint takes metres and a bearing in degrees; a radius of 100 gives 360
            // points, each 100 m from the centre at bearings 0 to 359.
            circle.add(GeoPoint(latitude, longitude).destinationPoint(radius, i.toDouble()))
            i += 1f
        }

        // Returning false leaves taps on the circle unhandled, so they fall through to the map.
        polygon.setOnClickListener { polygon, mapView, eventPos -> false }
        polygon.points = circle

        // Later overlays draw on top, so the office pin sits above the circle and the user pin
        // below both.
        binding.mapView.overlays.clear()
        if (addedToMap) myLocationMarker?.let { binding.mapView.overlays.add(it) }
        binding.mapView.overlays.add(polygon)
        binding.mapView.overlays.add(mMapMarker)
        binding.mapView.invalidate()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = BillableTimeSheetFragment()
    }

    /**
     * Start is allowed only with a project that either has no locations or has one chosen: a
     * project with two locations and none picked keeps it disabled. The start-session observer and
     * verifyLocation also set isEnabled directly, without this rule.
     */
    private fun validateStartButton() {
        binding.startButton.isEnabled =
            viewModel.selectedProject.value != null &&
                    (
                            // allow project without locations
                            viewModel.selectedProject.value?.project?.locations.isNullOrEmpty() ||
                                    // or allow if a valid location is chosen
                                    viewModel.selectedLocation.value != null
                            )
    }
}
