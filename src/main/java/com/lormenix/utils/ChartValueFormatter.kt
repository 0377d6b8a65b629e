package com.lormenix.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the leave charts' x axis with short month names, 30 axis units (daily points) a month
 * from January: 0f gives "Jan", 65f gives "Mar". Past December the label is empty.
 */
class ChartValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return CalendarUtil.getMonthStringShort((value / 30).toInt() + 1)
    }
}
