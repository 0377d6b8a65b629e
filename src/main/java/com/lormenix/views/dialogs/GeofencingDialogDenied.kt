/*
 * Shows a full-screen osmdroid map comparing the device's location with a geofence: an orange pin
 * at the user, a blue pin at the office, and a green circle of the geofence radius around the
 * office. newInstance puts the check-in flag, geofence and location into the arguments and keeps
 * the callback on the instance. onCreate reads the arguments back, and onViewCreated configures
 * the map and adds the user marker before the office marker and circle. Every tap handler shown
 * reports false to the callback when one is set.
 */
package com.lormenix.views.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.DialogGeofencingDeniedBinding
import com.lormenix.models.profile.time.Geofencing
import com.lormenix.utils.ServerUtils
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

class GeofencingDialogDenied : DialogFragment() {

    private var checkIn = true
    private var geoPoints = ArrayList<GeoPoint>()
    private lateinit var myLocation: Location
    private lateinit var geofencing: Geofencing
    private lateinit var binding: DialogGeofencingDeniedBinding

    /**
     * Held by this instance only and set by newInstance. It is not restored when the dialog is
     * recreated by the system, so it may be unset.
     */
    private lateinit var onClickYesListener: (clockIn: Boolean) -> Unit

    companion object {
        const val TAG = "GeofencingDialog"

        private const val CHECK_IN = "checkIn"
        private const val MY_LOCATION = "myLocation"
        private const val GEOFENCING = "geofencing"

        /**
         * Builds the dialog with the three arguments that onCreate reads; putSerializable requires
         * Geofencing to be Serializable.
         */
        fun newInstance(
            checkIn: Boolean,
            geofencing: Geofencing,
            myLocation: Location,
            onClickYesListener: (clockIn: Boolean) -> Unit
        ): GeofencingDialogDenied {
            return GeofencingDialogDenied().apply {
                this.onClickYesListener = onClickYesListener
                arguments = Bundle().apply {
                    putBoolean(CHECK_IN, checkIn)
                    putSerializable(GEOFENCING, geofencing)
                    putParcelable(MY_LOCATION, myLocation)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then; a full-screen transparent
        // window lets the layout's rlContainer cover the screen and act as the outside-tap area.
        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without a Bundle, the !! throws without a location and the cast
        // throws without a geofence, so the dialog must be built through newInstance.
        requireArguments().run {
            checkIn = getBoolean(CHECK_IN)
            myLocation = getParcelable(MY_LOCATION)!!
            geofencing = getSerializable(GEOFENCING) as Geofencing
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGeofencingDeniedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the map loads, because osmdroid sends this value as the user agent of its
        // tile requests.
        Configuration.getInstance().userAgentValue = "com.lormenix"

        binding.mapView.apply {
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
            controller.setZoom(18.5)
        }

        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        // The user marker goes in first; expectedOfficeLocation then recentres the map on the
        // office.
        setCurrentMarker()
        expectedOfficeLocation()

        binding.rlContainer.setOnClickListener {
            dismiss()
            if (::onClickYesListener.isInitialized) onClickYesListener(false)
        }

        // Reports false without dismissing; consuming the tap here also keeps it from reaching
        // rlContainer, which would dismiss.
        binding.rlPopup.setOnClickListener {
            if (::onClickYesListener.isInitialized) onClickYesListener(false)
        }

        binding.tvGotIt.setOnClickListener {
            dismiss()
            if (::onClickYesListener.isInitialized) onClickYesListener(false)
        }
    }

    private fun setCurrentMarker() {
        val myMarker = Marker(binding.mapView)
        myMarker.position = GeoPoint(myLocation.latitude, myLocation.longitude)
        myMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        // Replaces osmdroid's default marker tap handling; returning false leaves the tap
        // unconsumed.
        myMarker.setOnMarkerClickListener { _, _ -> false }
        myMarker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        // mutate gives this icon its own drawable state, so the orange tint does not leak to other
        // uses of ic_map_pin_fill, such as the office pin tinted blue.
        myMarker.icon.mutate().setTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.orange)))
        myMarker.icon = myMarker.icon
        ServerUtils.doBoundBoxZoom(myMarker.position, binding.mapView, geoPoints)
        binding.mapView.overlayManager.add(myMarker)
        binding.mapView.invalidate()
    }

    private fun expectedOfficeLocation() {
        binding.mapView.controller.setCenter(
            GeoPoint(
                geofencing.latitude.toDouble(),
                geofencing.longitude.toDouble()
            )
        )

        val officeMarker = Marker(binding.mapView)
        officeMarker.position =
            GeoPoint(geofencing.latitude.toDouble(), geofencing.longitude.toDouble())
        officeMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        officeMarker.setOnMarkerClickListener { _, _ -> false }
        officeMarker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        officeMarker.icon.mutate()
            .setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.standard_blue
                    )
                )
            )

        ServerUtils.doBoundBoxZoom(officeMarker.position, binding.mapView, geoPoints)

        val polygon = Polygon(binding.mapView)
        polygon.fillPaint.color = resources.getColor(R.color.green_1_20)
        polygon.outlinePaint.color = resources.getColor(R.color.green_1)
        polygon.outlinePaint.strokeWidth = 5f

        val radius = geofencing.radius

        // Approximate the geofence circle with one point per degree
        val circlePoints: MutableList<GeoPoint> = mutableListOf()
        // destinationPoint takes meters and a bearing in degrees, so a radius of 100 gives 360
        // points, each 100 m from the office at bearings 0 to 359.
        for (f in 0 until 360) circlePoints.add(
            GeoPoint(geofencing.latitude.toDouble(), geofencing.longitude.toDouble())
                .destinationPoint(radius.toDouble(), f.toDouble())
        )

        polygon.setOnClickListener { _, _, _ -> false }
        polygon.setPoints(circlePoints)

        binding.mapView.overlays.add(polygon)
        // Overlays draw in list order, so the office pin, added after the polygon, sits above the
        // green fill.
        binding.mapView.overlays.add(officeMarker)
        binding.mapView.invalidate()
    }
}
