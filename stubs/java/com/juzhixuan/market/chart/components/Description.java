// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): the chart's description (which draws nothing here).
package com.juzhixuan.market.chart.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
