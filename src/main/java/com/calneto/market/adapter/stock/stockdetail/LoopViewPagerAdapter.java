package com.calneto.market.adapter.stock.stockdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a list that pages round and round: with two or more items it offers many pages, page
 * p showing item p % appendCounts (subclasses build each page in newView). Start it in the middle,
 * at a multiple of appendCounts, to page both ways.
 */
public abstract class LoopViewPagerAdapter<T> extends PagerAdapter {
    private static final int LOOPS = 1000;
    protected final Context mContext;
    private final List<T> mData;
    /**
     * The number of real items.
     */
    protected int appendCounts;

    public LoopViewPagerAdapter(List<T> data, Context context) {
        mData = data;
        mContext = context;
        appendCounts = data.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View newView(int position);

    @Override
    public int getCount() {
        appendCounts = mData.size();
        return appendCounts > 1 ? appendCounts * LOOPS : appendCounts;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = newView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
