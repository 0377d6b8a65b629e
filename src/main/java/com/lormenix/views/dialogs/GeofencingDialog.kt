/*
 * Shows a full-screen confirmation dialog with an osmdroid map that places the device's position
 * and a geofence, then reports the user's choice through a callback. newInstance packs the flag,
 * geofence and location into the fragment arguments and keeps the callback on the instance.
 * onCreate reads the arguments back into the lateinit fields, which must happen before
 * onViewCreated draws the map. onViewCreated adds the orange current-location pin, then the blue
 * geofence pin and circle, and wires the taps: the yes button reports true, while the cancel and
 * container taps report false.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.databinding.DialogGeofencingBinding
import com.lormenix.models.profile.time.Geofencing
import com.lormenix.utils.ServerUtils
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

class GeofencingDialog : DialogFragment() {

    private lateinit var binding: DialogGeofencingBinding

    private lateinit var myLocation: Location
    private lateinit var geofencing: Geofencing
    private var checkIn = true
    /**
     * The same list instance is passed to both doBoundBoxZoom calls.
     */
    private val geoPoints: ArrayList<GeoPoint> = ArrayList()

    /**
     * Held by this instance only and set by newInstance. It is not restored when the dialog is
     * recreated by the system, so it may be unset.
     */
    private var onClickYesListener: ((checkOut: Boolean) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Sizing the window to match the parent with a transparent background lets the inflated
        // layout fill the whole screen.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the dialog was not built through newInstance, and the !! on
        // the location throws if that key is missing.
        checkIn = requireArguments().getBoolean(CHECK_IN)
        myLocation = requireArguments().getParcelable(MY_LOCATION)!!
        geofencing = requireArguments().getSerializable(GEOFENCING) as Geofencing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGeofencingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
        // osmdroid sends this value as the User-Agent for tile requests, so it is set before the
        // markers are added and the map loads.
        Configuration.getInstance().userAgentValue = "com.lormenix"
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)

        // Order matters for the camera: putEmployeePin sets zoom 18.5 and the geofence center
        // after setCurrentMarker has run.
        setCurrentMarker()
        putEmployeePin()

        binding.rlContainer.setOnClickListener {
            dismiss()
            // dismiss runs before the callback, so the listener is called while the dialog is
            // already closing.
            onClickYesListener?.invoke(false)
        }

        binding.rlPopup.setOnClickListener {
            onClickYesListener?.invoke(false)
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
            onClickYesListener?.invoke(false)
        }

        binding.tvYes.text = if (!checkIn)
            getString(R.string.GENERAL_CHECK_IN_YES)
        else
            getString(R.string.GENERAL_CHECK_OUT_YES)

        binding.tvYes.setOnClickListener {
            dismiss()
            onClickYesListener?.invoke(true)
        }

    }

    /**
     * Puts an orange pin at myLocation, anchored at its bottom center so the pin's tip marks the
     * point.
     */
    private fun setCurrentMarker() {
        val startMarker = Marker(binding.mapView)
        startMarker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        // mutate gives this marker its own drawable state, so the orange tint does not carry over
        // to the blue pin made from the same resource in putEmployeePin.
        startMarker.icon!!.mutate().setTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange
                )
            )
        )
        startMarker.position = GeoPoint(myLocation.latitude, myLocation.longitude)
        startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        // Returning false leaves the tap unconsumed.
        startMarker.setOnMarkerClickListener { _, _ -> false }
        startMarker.icon = startMarker.icon
        ServerUtils.doBoundBoxZoom(startMarker.position, binding.mapView, geoPoints)
        binding.mapView.overlayManager.add(startMarker)
        binding.mapView.invalidate()
    }

    /**
     * Centers the map on the geofence, drops a blue pin there and outlines the fence as a green
     * circle.
     */
    private fun putEmployeePin() {
        // Get view controller
        val mapController: IMapController = binding.mapView.controller

        // Zoom level
        mapController.setZoom(18.5)

        // Initial center of map
        val startPoint =
            GeoPoint(geofencing.latitude.toDouble(), geofencing.longitude.toDouble())
        mapController.setCenter(startPoint)

        // Adding a pin
        val marker = Marker(binding.mapView)
        marker.position = GeoPoint(geofencing.latitude.toDouble(), geofencing.longitude.toDouble())
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        marker.setOnMarkerClickListener { _, _ ->
            false
        }
        marker.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_fill)
        marker.icon!!.mutate()
            .setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.standard_blue
                    )
                )
            )
        ServerUtils.doBoundBoxZoom(marker.position, binding.mapView, geoPoints)

        val polygon = Polygon(binding.mapView)
        polygon.fillPaint.color = resources.getColor(R.color.green_1_20)
        polygon.outlinePaint.color = resources.getColor(R.color.green_1)
        polygon.outlinePaint.strokeWidth = 5f
        // destinationPoint takes this value as a distance in metres.
        val radius = geofencing.radius.toDouble()
        val circle = arrayListOf<GeoPoint>()
        val geoPoint = GeoPoint(geofencing.latitude.toDouble(), geofencing.longitude.toDouble())
        var i = 0f
        // Builds the circle as a 360-vertex polygon, one vertex per whole degree of bearing from 0
        // to 359. With radius 50, each vertex lies 50 m from the center, and the polygon joins the
        // last vertex back to the first.
        while (i < 360) {
            circle.add(geoPoint.destinationPoint(radius, i.toDouble()))
            i++
        }
        polygon.setOnClickListener { _, _, _ -> false }
        polygon.points = circle

        // The polygon is added before the marker so the pin is drawn on top of the filled circle.
        binding.mapView.overlays.add(polygon)
        binding.mapView.overlays.add(marker)
        binding.mapView.invalidate()
    }

    companion object {
        const val TAG = "GeofencingDialog"
        private const val CHECK_IN = "checkIn"
        private const val GEOFENCING = "geofencing"
        private const val MY_LOCATION = "myLocation"

        /**
         * Location is stored as a Parcelable and Geofencing as a Serializable under the same keys
         * that onCreate reads back with the matching getters.
         */
        fun newInstance(
            checkIn: Boolean,
            geofencing: Geofencing,
            myLocation: Location,
            onClickYesListener: (checkOut: Boolean) -> Unit
        ): GeofencingDialog {
            val geofencingDialog = GeofencingDialog()
            geofencingDialog.onClickYesListener = onClickYesListener
            val bundle = Bundle()
            bundle.putBoolean(CHECK_IN, checkIn)
            bundle.putSerializable(GEOFENCING, geofencing)
            bundle.putParcelable(MY_LOCATION, myLocation)
            geofencingDialog.arguments = bundle
            return geofencingDialog
        }
    }

}
