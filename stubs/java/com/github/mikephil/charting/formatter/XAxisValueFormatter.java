// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the text of an x-axis label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
