// Stand-in for MPAndroidChart's AxisBase (not served): what LineChart needs to lay out and draw an axis — grid
// lines (optionally dashed), about how many labels, the smallest step between labels (granularity), labels
// centred between steps, and the formatter that turns a value into a label.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private float[] gridDash;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private boolean centerAxisLabels = false;
    private ValueFormatter valueFormatter;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Dashes of lineLength on, spaceLength off (dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** The grid's dash effect in pixels, or null for solid lines. */
    public DashPathEffect getGridDashPathEffect(float density) {
        if (gridDash == null || gridDash[0] <= 0f || gridDash[1] <= 0f) {
            return null;
        }
        return new DashPathEffect(new float[]{gridDash[0] * density, gridDash[1] * density}, gridDash[2] * density);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    /** With force, exactly count labels spread evenly from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public boolean isCenterAxisLabels() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = ValueFormatter.DEFAULT;
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * The values to label between min and max: a round step (1, 2 or 5 times a power of ten) that gives about
     * getLabelCount() labels and is no smaller than the granularity when one is set. Centred labels sit half a
     * step after each step. A forced label count gives exactly that many labels, evenly spaced.
     */
    public float[] computeLabelValues(float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            return new float[]{min};
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                values[i] = min + range * i / (labelCount - 1);
            }
            return values;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = 10 * magnitude;
        for (double factor : new double[]{1, 2, 5}) {
            if (factor * magnitude >= raw) {
                step = factor * magnitude;
                break;
            }
        }
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        double offset = centerAxisLabels ? step / 2 : 0;
        double first = Math.ceil((min - offset) / step) * step + offset;
        int count = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            count++;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
