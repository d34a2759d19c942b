/*
 * Abstract RecyclerView adapter that keeps a list of T and a LayoutInflater taken from the
 * context. It routes view-holder creation and binding to the abstract createViewholder and
 * bindViewholder, passing the item at each position. Holders are cast to K in both steps, so
 * bindViewholder only ever receives holders made by createViewholder. Helper methods attach a
 * horizontal or vertical LinearLayoutManager and an adapter to a RecyclerView.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CalneToRecycleBaseAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> dataList;
    protected Context mContext;
    protected RecycleViewAdapterListner<T> listner;
    protected LayoutInflater mInflater;

    public CalneToRecycleBaseAdapter(Context mContext, List<T> dataList, RecycleViewAdapterListner<T> listner) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.listner = listner;
        mInflater = LayoutInflater.from(mContext);
    }

    public CalneToRecycleBaseAdapter(Context mContext, List<T> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.listner = listner;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Installs the adapter passed in, which need not be this one, with a horizontal linear layout.
     */
    public void listViewSetAdapter(RecyclerView recyclerView, CalneToRecycleBaseAdapter adapter) {
        LinearLayoutManager presetOneLiner = new LinearLayoutManager(mContext);
        presetOneLiner.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(presetOneLiner);
        recyclerView.setAdapter(adapter);
    }

    public void listViewSetAdapterVertical(RecyclerView recyclerView, CalneToRecycleBaseAdapter adapter) {
        LinearLayoutManager presetOneLiner = new LinearLayoutManager(mContext);
        presetOneLiner.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(presetOneLiner);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With isAttached false the view is only sized against parent and returned unattached, as
     * RecyclerView expects from onCreateViewHolder.
     */
    protected View inFlaterView(int layout, ViewGroup parent, boolean isAttached) {
        return mInflater.inflate(layout, parent, isAttached);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return (K) createViewholder(parent, viewType);
    }

    protected T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewholder(getItem(position), (K) holder, position);
    }

    /**
     * Requires dataList to be non-null; getItem indexes it directly with no range check.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public abstract void bindViewholder(T data, K holder, int postion);

    public abstract K createViewholder(ViewGroup parent, int viewType);


}
