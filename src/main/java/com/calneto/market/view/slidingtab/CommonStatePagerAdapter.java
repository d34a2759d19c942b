package com.calneto.market.view.slidingtab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calneto.lib_core.widget.slidingtab.IconPagerAdapter;
import com.calneto.market.fragment.BaseFragmentHQ;
import com.calneto.market.model.stock.IndexList;

import java.util.List;

/**
 * Pager adapter whose pages are BaseFragmentHQ instances; SlidingTabHQLayout reads each page's
 * IndexBean to build its tab labels.
 */
public class CommonStatePagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
    private List<BaseFragmentHQ> mFragments;
    private FragmentManager fragmentManager;

    public CommonStatePagerAdapter(FragmentManager fm, List<BaseFragmentHQ> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int pos) {
        return mFragments.get(pos);
    }

    public IndexList.IndexBean getIndexBean(int pos) {
        return mFragments.get(pos).getIndexBean();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter may return a fragment restored from saved state instead of
        // calling getItem. Storing it back keeps mFragments and getIndexBean on the instance
        // actually shown. The size check skips positions past the list.
        BaseFragmentHQ obj = (BaseFragmentHQ) super.instantiateItem(container, position);
        if (mFragments.size() > position) {
            mFragments.set(position, obj);
        }
        return obj;
    }

    public List<BaseFragmentHQ> getFragments() {
        return mFragments;
    }

    /**
     * Icon, title and colour are unused; the tab content comes from the index beans.
     */
    @Override
    public int getIconResId(int index) {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getTextColor(int index) {
        return 0;
    }
}
