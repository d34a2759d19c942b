/*
 * Hosts a two-tab screen in which each tab shows an HqDataHomeFragment loading a different web
 * page. onCreateView inflates the root once and reuses it through a weak reference, then wires the
 * views and rebuilds the tab fragments. Page loads wait until the fragment becomes visible. Each
 * page loads once per rebuild, tracked by two counters that addTab resets.
 */
package com.calneto.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_core.widget.slidingtab.SegmentTabLayout;
import com.calneto.lib_core.widget.slidingtab.listener.OnTabSelectListener;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.fragment.HqDataHomeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 市场行情
 */
public class DataMainFragment extends LazyLoadFragment {

    private static final String[] mTitles = {
            "大数据",
            "选股"
    };
    private static final int[] mTitleIds = {
            4,
            1
    };

    private SegmentTabLayout mTabLayout;
    private View mSearch;
    private View mShareIv;

    /**
     * 0 means the matching page has not loaded since the last addTab; onFragmentVisibleChange
     * raises it to 1 after loading.
     */
    private int mBigDataLoadCount = 0;
    private int mDataLoadCount = 0;

    HqDataHomeFragment mBigDataFragment;
    HqDataHomeFragment mDataFragment;

    ArrayList<Fragment> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data, null);
            mRootView = new WeakReference<>(view);
        } else {
            // A reused view may still sit in its previous container, and Android refuses to add a
            // view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // These run on every call, even when the view is reused, so the click listeners are
        // reattached and a new fragment list replaces the old one.
        bindView(mRootView.get());
        initView();
        return mRootView.get();
    }

    private void initView() {
        // The fragment list is built in the same order as mTitles, and R.id.board_frame_layout is
        // passed as the container for those fragments.
        mTabLayout.setTabData(mTitles, getActivity(), R.id.board_frame_layout, addTab());

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * 大数据和选股切换
     */
    private ArrayList<Fragment> addTab() {
        mList = new ArrayList<>();
        mBigDataLoadCount = 0;
        mDataLoadCount = 0;
        for (int i = 0; i < mTitles.length; i++) {
            // Index 0 gets the big data page with the cache flag. Every later index gets the
            // market page with the isLogin flag and overwrites mDataFragment.
            if (i == 0) {
                mBigDataFragment = new HqDataHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.market-two.example/p_1.2/h5/bigDateHome.html");
                bundle.putBoolean("cache",true);
                mBigDataFragment.setArguments(bundle);
                mList.add(mBigDataFragment);
            } else {
                mDataFragment = new HqDataHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.market-two.example/p_1.2/h5/marketHome.html");
                bundle.putBoolean("isLogin",true);
                mDataFragment.setArguments(bundle);
                mList.add(mDataFragment);
            }
        }
        return mList;
    }

    private void searchClick(View view) {
        Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        this.startActivity(intent);
    }

    private void shareIvClick(View view) {
        ShareValueUtil.getInstatnce().toShare(mActivity, "数据", "数据内容","","");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        if(visible){
            // Example: on the first visible change, both counts go from 0 to 1 and both pages
            // load. On later visible changes, neither page loads until addTab resets the counts.
            if(mBigDataFragment != null && mBigDataLoadCount == 0){
                mBigDataFragment.loadUrl();
                mBigDataLoadCount++;
            }
            if(mDataFragment != null && mDataLoadCount == 0){
                mDataFragment.loadUrl();
                mDataLoadCount++;
            }

            // Unlike the page load, isLogin runs on every change to visible, not just the first.
            if(mDataFragment != null){
                mDataFragment.isLogin();
            }
        }
    }

    /**
     * 初始化控件
     */
    private void bindView(View view) {
        mTabLayout = (SegmentTabLayout) view.findViewById(R.id.tl_1);
        mSearch = view.findViewById(R.id.search);
        mShareIv = view.findViewById(R.id.share_iv);
        mSearch.setOnClickListener(this::searchClick);
        mShareIv.setOnClickListener(this::shareIvClick);
    }
}
