package com.calneto.lib_base.widget.emptylayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The four status screens an EmptyLayout can put over its content: loading, empty, retry (the
 * load failed) and setting (no network). The constructor inflates all four from the subclass's
 * layouts before any init method runs, so each init may look into any of the screens.
 */
public abstract class EmptyView {
    protected Context mContext;
    protected View mLoadingView;
    protected View mEmptyView;
    protected View mRetryView;
    protected View mSettingView;

    public EmptyView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mLoadingView = inflater.inflate(getLoadingViewLayoutId(), null);
        mEmptyView = inflater.inflate(getEmptyViewLayoutId(), null);
        mRetryView = inflater.inflate(getRetryViewLayoutId(), null);
        mSettingView = inflater.inflate(getSettingViewLayoutId(), null);
        initLoadingView();
        initEmptyView();
        initRetryView();
        initSettingView();
    }

    public abstract int getRetryViewLayoutId();

    public abstract int getLoadingViewLayoutId();

    public abstract int getEmptyViewLayoutId();

    public abstract int getSettingViewLayoutId();

    public abstract void initLoadingView();

    public abstract void initEmptyView();

    public abstract void initRetryView();

    public abstract void initSettingView();
}
