package com.lormenix.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import org.osmdroid.views.MapView

/**
 * An osmdroid MapView that keeps the gestures it receives: while a finger is on the map, the
 * scrolling parents around it do not take the touch stream, so the map pans instead of the page.
 */
class CustomOSMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MapView(context, attrs) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(event)
    }
}
