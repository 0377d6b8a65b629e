/*
 * Decorates each day listed in calendarDays by setting its selection drawable from a resource id
 * and colouring its text. The text is black when isDeselect is true; otherwise it is the colour
 * resource textColor, resolved through the context.
 */
package com.lormenix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.lormenix.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

@SuppressLint("UseCompatLoadingForDrawables")
class EventDecorator(
    val context: Context,
    val drawable: Int = R.drawable.p_white,
    private val calendarDays: List<CalendarDay>,
    val isDeselect: Boolean = false,
    val textColor: Int
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Lookup is a linear List.contains, so its cost grows with the number of days, and a null
        // day never matches.
        return calendarDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // drawable is a resource id. If it is 0 or resolves to null, the selection drawable is left
        // unchanged.
        if (drawable != 0) ContextCompat.getDrawable(context, drawable)?.let { view.setSelectionDrawable(it) }
        // When isDeselect is true, textColor is never resolved.
        if (isDeselect)
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        else
            view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)))
    }
}
