/*
 * Highlights the single day equal to today with the today_independent selection drawable and white
 * text.
 */
package com.lormenix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.lormenix.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

@SuppressLint("UseCompatLoadingForDrawables")
class EventDecoratorToday(val context: Context, private val today: CalendarDay) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return today == day
    }

    override fun decorate(view: DayViewFacade) {
        // The drawable and the white text are applied together, so both change for the one
        // matching day only; a null day never matches.
        view.setSelectionDrawable(context.resources.getDrawable(R.drawable.today_independent))
        view.addSpan(ForegroundColorSpan(Color.WHITE))
    }
}
