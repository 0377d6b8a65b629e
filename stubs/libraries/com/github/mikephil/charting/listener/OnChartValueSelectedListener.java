// Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served): LineChart calls onValueSelected when
// the user taps or drags onto a point, onNothingSelected when a tap clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
