package com.calneto.market.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calneto.market.adapter.NoScrollAbstractAdapter;

/**
 * A list that does not scroll or recycle: one child view per item of its adapter, stacked
 * vertically, rebuilt whenever the adapter's data changes.
 */
public class NoScrollListView extends LinearLayout {
    private NoScrollAbstractAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(NoScrollAbstractAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i));
        }
    }
}
