package com.calneto.lib_base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calneto.lib_base.widget.CarouselViewPager;

/**
 * Pager adapter of an endless banner: with two or more slides it reports many pages, and page
 * position p shows slide p % getRealDataCount(), so the pager can keep scrolling forwards.
 * Subclasses build the slides in instantiateRealItem and add them to the container themselves.
 */
public abstract class CarouselPagerAdapter<V extends CarouselViewPager> extends PagerAdapter {
    /** How many times the slides repeat; the pager wraps back to the start after the last round. */
    private static final int LOOPS = 300;

    /**
     * viewPager is the pager this adapter fills; the pager itself does the turning and wrapping.
     */
    public CarouselPagerAdapter(V viewPager) {
    }

    public abstract int getRealDataCount();

    public abstract Object instantiateRealItem(ViewGroup container, int position);

    @Override
    public int getCount() {
        int real = getRealDataCount();
        return real > 1 ? real * LOOPS : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateRealItem(container, position % getRealDataCount());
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
