/*
 * Shows a fixed list of prebuilt views as pages. Each page's key object is the view itself, which
 * is added to the pager's container when the page is created and removed when it is destroyed.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over ready-made views, one per page (the face and member grids).
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> pagerViews;

    public MyViewPagerAdapter(Context context, List<? extends View> pagerViews) {
        this.pagerViews = pagerViews;
    }

    @Override
    public int getCount() {
        return pagerViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity test works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pagerViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view lets it be added again when the page returns, since a view can have
        // only one parent.
        container.removeView((View) object);
    }
}
