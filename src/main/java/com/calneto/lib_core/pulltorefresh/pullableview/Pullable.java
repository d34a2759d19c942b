package com.calneto.lib_core.pulltorefresh.pullableview;

/**
 * Content of a PullToRefreshLayout. It tells the layout whether a drag may pull the refresh header
 * down (content at its top) or the load-more footer up (content at its end).
 */
public interface Pullable {

    boolean canPullDown();

    boolean canPullUp();
}
