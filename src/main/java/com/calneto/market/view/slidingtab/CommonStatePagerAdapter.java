package com.calneto.market.view.slidingtab;

import androidx.fragment.app.FragmentManager;

import com.calneto.market.fragment.BaseFragmentHQ;
import com.calneto.market.model.stock.IndexList;

import java.util.List;

/**
 * lib_core's pager adapter over BaseFragmentHQ pages; SlidingTabHQLayout reads each page's
 * IndexBean to build its tab labels.
 */
public class CommonStatePagerAdapter extends com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter {

    public CommonStatePagerAdapter(FragmentManager fm, List<BaseFragmentHQ> fragments) {
        super(fm, fragments);
    }

    public IndexList.IndexBean getIndexBean(int pos) {
        return ((BaseFragmentHQ) getItem(pos)).getIndexBean();
    }
}
