// Stand-in for MPAndroidChart's YAxis (not served): a vertical axis, LineChart has one on each side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
