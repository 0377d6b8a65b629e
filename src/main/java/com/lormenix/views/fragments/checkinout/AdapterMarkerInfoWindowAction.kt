/*
 * Wraps a marker action as a callable that opens the marker's info window on the binding's map
 * view through MapUtil.
 */
package com.lormenix.views.fragments.checkinout

import com.lormenix.databinding.FragmentCheckInOutBinding
import com.lormenix.utils.MapUtil
import org.osmdroid.views.overlay.Marker

private class AdapterMarkerInfoWindowAction(
    private val binding: FragmentCheckInOutBinding
) : Function1<Marker, Unit> {
    override fun invoke(marker: Marker) {
        MapUtil.showInfoWindow(marker, binding.mapView)
    }
}
