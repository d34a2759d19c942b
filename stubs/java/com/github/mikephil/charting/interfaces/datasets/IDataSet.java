// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): what every data set offers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry at this x index, or null. */
    T getEntryForXIndex(int xIndex);

    void addEntry(T e);

    void clear();

    void setDrawValues(boolean enabled);

    void setValueTextSize(float sizeDp);
}
