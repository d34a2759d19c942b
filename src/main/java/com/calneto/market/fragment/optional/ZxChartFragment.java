/*
 * Hosts one MinChartView for the stock code passed in the arguments. The view does not start on
 * its own; a caller starts it through setClazyShowUi. onPause and onDestroy stop it, and the root
 * view is reused between onCreateView calls while its WeakReference still holds it.
 */
package com.calneto.market.fragment.optional;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.market.R;
import com.calneto.market.fragment.BaseFragmentHQ;
import com.calneto.market.view.MinChartView;

import java.lang.ref.WeakReference;

public class ZxChartFragment extends BaseFragmentHQ {
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    private MinChartView mChartView;//分时图表
    private String mStockCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        if (mRootView == null || null == mRootView.get()) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zs_hq, container, false);
            mRootView = new WeakReference<>(rootView);
        } else {
            // A reused root is detached from its old container first, because a view with a parent
            // cannot be added to another one.
            ViewGroup vg = (ViewGroup) mRootView.get().getParent();
            if (null != vg) {
                vg.removeView(mRootView.get());
            }
        }

        // The stock code is read on every onCreateView; it is null when no arguments were given.
        if (getArguments() != null) {
            mStockCode = getArguments().getString(PARAM_STOCK_CODE);
        }

        bindView(mRootView.get());


        return mRootView.get();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause means the chart has to be started again through setClazyShowUi once
        // the screen returns.
        if (mChartView != null) {
            mChartView.stop();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChartView != null) {
            mChartView.stop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Starts the chart for mStockCode; it needs onCreateView to have run first, since mChartView
     * is only assigned in bindView.
     */
    public void setClazyShowUi() {
        mChartView.start(mStockCode);
    }

    private void bindView(View rootView) {
        mChartView = (MinChartView) rootView.findViewById(R.id.min_chat_view);
    }
}
