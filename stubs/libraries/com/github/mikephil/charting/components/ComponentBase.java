// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// a chart part (legend, description, axis) that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
