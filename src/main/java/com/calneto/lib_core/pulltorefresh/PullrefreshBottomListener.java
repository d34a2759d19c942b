package com.calneto.lib_core.pulltorefresh;

/**
 * Told when a scrolling view reaches its bottom, so the next page can be loaded without a pull.
 * The layout argument may be null when no PullToRefreshLayout is involved.
 */
public interface PullrefreshBottomListener {

    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
