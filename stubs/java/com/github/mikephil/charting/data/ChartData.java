// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the x labels and the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The x labels (one per x index) and the data sets drawn over them. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<String> xVals;
    protected final List<T> dataSets = new ArrayList<>();

    public ChartData() {
        this(new ArrayList<String>());
    }

    public ChartData(List<String> xVals) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
    }

    public ChartData(List<String> xVals, List<T> sets) {
        this(xVals);
        if (sets != null) dataSets.addAll(sets);
    }

    public List<String> getXVals() { return xVals; }

    /** The number of x labels; without labels, one past the highest x index. */
    public int getXValCount() {
        if (!xVals.isEmpty()) return xVals.size();
        int n = 0;
        for (T s : getDataSets())
            for (int i = 0; i < s.getEntryCount(); i++) n = Math.max(n, s.getEntryForIndex(i).getXIndex() + 1);
        return n;
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return getDataSets().size(); }

    public T getDataSetByIndex(int index) {
        List<T> sets = getDataSets();
        return index < 0 || index >= sets.size() ? null : sets.get(index);
    }

    public void addDataSet(T set) { dataSets.add(set); }

    public boolean removeDataSet(T set) { return dataSets.remove(set); }

    /** Empties every data set (the sets and x labels stay). */
    public void clearValues() {
        for (T s : getDataSets()) s.clear();
    }

    public void setDrawValues(boolean enabled) {
        for (T s : getDataSets()) s.setDrawValues(enabled);
    }

    public void setValueTextSize(float sizeDp) {
        for (T s : getDataSets()) s.setValueTextSize(sizeDp);
    }

    /** Nothing to recompute: the charts read the values each time they draw. */
    public void notifyDataChanged() {
    }
}
