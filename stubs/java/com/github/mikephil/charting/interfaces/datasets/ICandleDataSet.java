// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a data set of candles.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
