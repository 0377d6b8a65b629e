/*
 * Decorates a single calendar day: when a day equals the today value passed in, its background
 * becomes the supplied drawable.
 */
package com.lormenix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

@SuppressLint("UseCompatLoadingForDrawables")
class CurrentSelection(
    val context: Context,
    private val today: CalendarDay,
    val drawable: Drawable
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // A null day never equals the non-null today, so it is never decorated.
        return today == day
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}
