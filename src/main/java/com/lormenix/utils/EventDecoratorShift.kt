/*
 * Marks each day found in calendarDays with a dot of the given colour.
 */
package com.lormenix.utils

import android.annotation.SuppressLint
import android.content.Context
import com.lormenix.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

@SuppressLint("UseCompatLoadingForDrawables")
class EventDecoratorShift(
    val context: Context,
    val color: Int = R.drawable.p_white,
    private val calendarDays: List<CalendarDay>,
    val isDeselect: Boolean = false
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matching relies on CalendarDay equality, so a day built from the same date matches; a
        // null day is never decorated.
        return calendarDays.contains(day)
    }

    /**
     * Only a dot span is added here, so the day's background and text colour are left to other
     * decorators.
     */
    override fun decorate(view: DayViewFacade) {
        // Here color is passed as the dot's color int. The dot radius is fixed at 8 pixels.
        view.addSpan(DotSpan(8f, color))
    }
}
