/*
 * Greys out and disables every calendar day earlier than startDate, leaving startDate and later
 * days selectable.
 */
package com.lormenix.utils

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DisabledDecorator(
    val context: Context, private val startDate: CalendarDay, val isDeselect: Boolean = false
) : DayViewDecorator {
    // days before the start date are greyed out and disabled
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // isAfter is strict, so the start day itself is not matched.
        return startDate.isAfter(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(Color.GRAY))
        // The grey span and the disabling come from the same decorator, so both apply to exactly
        // the same days.
        view.setDaysDisabled(true)
    }
}
