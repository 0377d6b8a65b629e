// Stand-in for MPAndroidChart's ValueFormatter (not served): turns chart values into text. Subclasses override
// getAxisLabel for axis labels; getFormattedValue is the fallback, a number with at most one decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /** The formatter used when none is set. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat format = new DecimalFormat("###,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
