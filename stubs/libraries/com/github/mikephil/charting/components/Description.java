// Stand-in for MPAndroidChart's Description (not served). The app only switches it off; it has no text to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
