package com.calneto.lib_core.widget.slidingtab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calneto.lib_core.fragment.CoreBaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of CoreBaseFragment pages; each page's title (and subtitle, for
 * SlidingTabLayout) comes from the fragment.
 */
public class CommonStatePagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    private final List<CoreBaseFragment> mFragments;

    @SuppressWarnings("unchecked")
    public CommonStatePagerAdapter(FragmentManager fm, List<? extends CoreBaseFragment> fragments) {
        super(fm);
        // Only instantiateItem writes to the list, and it stores fragments of the same classes.
        this.mFragments = (List<CoreBaseFragment>) fragments;
    }

    @Override
    public Fragment getItem(int pos) {
        return mFragments.get(pos);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter may return a fragment restored from saved state instead of
        // calling getItem. Storing it back keeps the list on the instance actually shown. The
        // size check skips positions past the list.
        CoreBaseFragment obj = (CoreBaseFragment) super.instantiateItem(container, position);
        if (mFragments.size() > position) {
            mFragments.set(position, obj);
        }
        return obj;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }

    public CharSequence getPageSubheadTitle(int position) {
        return mFragments.get(position).getSubheadTitle();
    }

    /** Tabs of these pages have no icon and no colour of their own. */
    @Override
    public int getIconResId(int index) {
        return 0;
    }

    @Override
    public int getTextColor(int index) {
        return 0;
    }
}
