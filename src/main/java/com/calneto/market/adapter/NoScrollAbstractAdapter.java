/*
 * Gives a list that does not scroll its items a small adapter contract: subclasses supply the
 * count, items, ids and one view per position, and the list learns of changes through observers
 * registered here.
 */
package com.calneto.market.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Adapter of a NoScrollListView: a fresh view for each item, and notifyDataSetChanged to rebuild
 * the list.
 */
public abstract class NoScrollAbstractAdapter {
    /**
     * Holds the registered observers; DataSetObservable throws if one observer is registered twice
     * or one that is not registered is removed.
     */
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position);

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /**
     * Calls onChanged on every observer registered at that moment.
     */
    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
