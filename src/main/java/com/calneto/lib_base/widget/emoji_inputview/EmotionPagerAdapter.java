/*
 * Serves a fixed list of prebuilt grids to a ViewPager, one grid per page. instantiateItem
 * attaches the list's grid and returns it as the page key, and destroyItem detaches it again, so a
 * grid is reused rather than rebuilt when the user pages back.
 */
package com.calneto.lib_base.widget.emoji_inputview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One emoji grid per page.
 */
public class EmotionPagerAdapter extends PagerAdapter {
    private final List<GridView> mGridViews;

    public EmotionPagerAdapter(List<GridView> gridViews) {
        mGridViews = gridViews;
    }

    @Override
    public int getCount() {
        return mGridViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the grid view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView page = mGridViews.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
