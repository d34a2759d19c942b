/*
 * ViewPager adapter whose pages are a fixed list of GridViews, added to the pager container when
 * shown and removed when destroyed.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class RepeatScrollViewPagerAdapter extends PagerAdapter {
    private List<GridView> array;
    private ViewPager viewPager;

    public void setViewPager(ViewPager vp){
        viewPager=vp;
    }

    public RepeatScrollViewPagerAdapter(Context context, List<GridView> array) {
        this.array=array;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An empty list yields no page; otherwise the position is folded into the list range, and
        // a grid is added only when it has no parent, since a view cannot be attached to two
        // parents.
        if(array.size()==0) return null;
        position %= array.size();
        View view=array.get(position);
        if(view.getParent()==null)
            container.addView(view);
        return array.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * setViewPager must have been called before the first update with a non-empty list; when the
     * pager rests on the last page it re-selects that page without animation.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        if(array.size()==0)return;
        int position = viewPager.getCurrentItem();
        if (position == array.size() -1 ) {
            viewPager.setCurrentItem(position, false);
            return;
        }
    }
}
