package com.calneto.market.fragment;

import com.calneto.lib_base.BaseFragment;

/**
 * Lets a stock detail tab ask its page to refresh or load more for it.
 */
public interface IOnRefreshLinenser {
    void onRefresh(BaseFragment fragment);

    void onLoadmore(BaseFragment fragment);
}
