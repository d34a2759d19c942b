// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the legend (which draws nothing here).
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
