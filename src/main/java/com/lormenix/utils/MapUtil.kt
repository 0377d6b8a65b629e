/*
 * Places check-in and check-out attendance records on an osmdroid map as styled markers, and later
 * opens one and zooms to it. addCheckInCheckOutMarker adds the marker to the map and its position
 * to a caller-supplied list. The returned marker can then be passed to showInfoWindow.
 */
package com.lormenix.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lormenix.R
import com.lormenix.models.profile.time.TimeAttendanceRecords
import com.lormenix.views.custom.CustomOSMapView
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

object MapUtil {

    fun showInfoWindow(marker: Marker?, mapView: CustomOSMapView) {
        marker?.showInfoWindow()

      // Animated zoom to the marker's bounds with a 100-pixel border, maximum zoom 10.0 and a 1000
      // ms animation.
      mapView.zoomToBoundingBox(marker?.bounds,
          true,
          100, 10.0, 1000L)
    }

    fun addCheckInCheckOutMarker(
        activity: AppCompatActivity?,
        timeAttendanceRecords: TimeAttendanceRecords,
        mapView: CustomOSMapView,
        geoPoints: ArrayList<GeoPoint>,
        locationName: String?
    ):Marker {

        val marker = Marker(mapView)
        // Missing coordinates fall back to 0.0, so such a record is drawn at latitude 0, longitude
        // 0.
        marker.position = GeoPoint(timeAttendanceRecords.latitude?:0.0,  timeAttendanceRecords.longitude?:0.0)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        // Replaces the marker's default tap handling with one that only reports the tap as
        // handled.
        marker.setOnMarkerClickListener { _, _ ->
            true
        }
        // Only recordType "in" gets the green point and check-in title; every other value,
        // including null, is treated as check-out.
        val icon = if(timeAttendanceRecords.recordType == "in") R.drawable.ic_map_green_point
        else R.drawable.ic_map_red_point
        if(timeAttendanceRecords.recordType == "in") {
            marker.title = String.format("%s: %s", activity?.getString(R.string.GENERAL_CHECK_IN),
                DateUtils.getHoursDate(timeAttendanceRecords.recordMoment))
            marker.snippet = String.format("%s: %s", activity?.getString(R.string.GENERAL_LOCATION),
                locationName)
            marker.subDescription = String.format(
                "%s: %s",
                activity?.getString(R.string.GENERAL_ACCURACY),
                timeAttendanceRecords.accuracy
            )
        } else {
            marker.title = String.format("%s: %s", activity?.getString(R.string.GENERAL_CHECK_OUT),
                DateUtils.getHoursDate(timeAttendanceRecords.recordMoment))

            marker.snippet = String.format("%s: %s", activity?.getString(R.string.GENERAL_LOCATION),
                locationName)

            marker.subDescription = String.format(
                "%s: %s",
                activity?.getString(R.string.GENERAL_ACCURACY),
                timeAttendanceRecords.accuracy
            )
        }
        // Requires a non-null activity; this throws otherwise.
        marker.icon = ContextCompat.getDrawable(activity!!, icon)
        mapView.overlayManager.add(marker)
        // Appended after the marker is added, so the list order follows the call order.
        geoPoints.add(marker.position)
        mapView.invalidate()

        return marker
    }

}
