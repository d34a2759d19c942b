package com.calneto.market.adapter;

import android.content.Context;

import java.util.List;

/**
 * Like CalneToBaseAdapter, a null list counts as empty, and addData adopts the first list it is
 * given.
 */
public abstract class NoScrollAdapter<T> extends NoScrollAbstractAdapter {
    protected List<T> datas;
    protected Context mContext;

    public NoScrollAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    public void addData(List<T> datas) {
        if (this.datas == null)
            this.datas = datas;
        else this.datas.addAll(datas);
    }


    public List<T> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }
}
