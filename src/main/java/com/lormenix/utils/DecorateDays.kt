/*
 * Puts a dot of the given color and radius under each calendar day whose date text appears in
 * dates.
 */
package com.lormenix.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Locale

class DecorateDays(
    private val dates: List<String>, private val color: Int, private val radius: Float
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // The day is reformatted as yyyy-MM-dd in English locale, so entries in dates must use
        // that pattern with zero-padded month and day to match.
        val date = DateUtils.getCustomDateString(
            "yyyy-MM-dd", day?.date.toString(), DateUtils.getCustomDateFormat("yyyy-MM-dd"), locale = Locale.ENGLISH
        )
        return dates.contains(date)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(radius, color))
    }
}
