// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): the x axis.
package com.juzhixuan.market.chart.components;

/** The x axis; it may draw a line along the top too, and leave out its first or last grid line. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean drawAxisTopLine;
    private boolean drawFirstGridLine = true;
    private boolean drawLastGridLine = true;

    public XAxisPosition getPosition() { return position; }

    public void setPosition(XAxisPosition position) { this.position = position; }

    public void setDrawAxisTopLine(boolean enabled) { drawAxisTopLine = enabled; }

    public boolean isDrawAxisTopLineEnabled() { return drawAxisTopLine; }

    public void setDrawFirstGridLine(boolean enabled) { drawFirstGridLine = enabled; }

    public boolean isDrawFirstGridLineEnabled() { return drawFirstGridLine; }

    public void setDrawLastGridLine(boolean enabled) { drawLastGridLine = enabled; }

    public boolean isDrawLastGridLineEnabled() { return drawLastGridLine; }
}
