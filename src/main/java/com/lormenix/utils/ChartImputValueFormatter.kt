/*
 * Maps an axis value to days[value / 30], truncated, so 65f shows days[2]; an index outside the
 * array shows the float itself.
 */
package com.lormenix.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartImputValueFormatter(private val days: Array<String>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return days.getOrNull((value / 30).toInt()) ?: value.toString()
    }
}
