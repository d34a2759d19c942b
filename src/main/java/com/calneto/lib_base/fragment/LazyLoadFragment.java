package com.calneto.lib_base.fragment;

import android.os.Bundle;
import android.view.View;

import com.calneto.lib_base.BaseFragment;

import java.lang.ref.WeakReference;

/**
 * A fragment that tells subclasses when it becomes visible to the user or stops being so
 * (onFragmentVisibleChange), whether through a ViewPager's user-visible hint or through show/hide,
 * so that pages in a pager load their data only when shown. Subclasses keep their root view in
 * mRootView and reuse it.
 */
public class LazyLoadFragment extends BaseFragment {
    protected WeakReference<View> mRootView;
    private boolean mViewCreated;
    private boolean mVisible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) changeVisibility(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewCreated) changeVisibility(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mViewCreated) changeVisibility(!hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mVisible = false;
    }

    private void changeVisibility(boolean visible) {
        if (visible == mVisible) return;
        mVisible = visible;
        onFragmentVisibleChange(visible);
    }

    /**
     * Called with true when the fragment becomes visible and false when it is hidden again.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
