/*
 * A calendar view decorator that paints the text of the given days red.
 */
package com.lormenix.utils

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class FixedDaysDecorator(val context: Context, private val calendarDays: List<CalendarDay>, val isDeselect: Boolean = false) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matching uses CalendarDay equality with a linear scan of the list for each day; a null
        // day is never in the list, so it stays undecorated.
        return day in calendarDays
    }

    override fun decorate(view: DayViewFacade) {
        val span = ForegroundColorSpan(
            Color.RED
        )
        view.addSpan(span)
    }


}
