/*
 * Offers four query entries for one portfolio, each opening another activity with the portfolio's
 * combine_id. The two "today" taps start QueryActivity or QueryEntrustActivity with only the id.
 * The two history taps start the same activities with PARAM_QUERY_TYPE set to 1. The root view is
 * kept in a weak reference and reused in the same way as in PoolStockFragment.
 */
package com.calneto.stockpool.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.lib_base.BaseFragment;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.QueryActivity;
import com.calneto.stockpool.activity.QueryEntrustActivity;
import com.calneto.stockpool.activity.StockTradeActivity;

import java.lang.ref.WeakReference;

public class QueryFragment extends BaseFragment {
    private View mTodayCj, mHistoryCj,
            mTodayEntrust, mHistoryEntrust;
    public final static String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    StockTradeActivity mTradingActivity;
    private int combine_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host is cast first because it is also the context used for inflating; a host that is
        // not a StockTradeActivity throws here.
        mTradingActivity = (StockTradeActivity) getActivity();

        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(mTradingActivity).inflate(R.layout.fragment_query, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Arguments are optional; without them combine_id keeps its current value, which is 0 on a
        // new instance.
        if (getArguments() != null) {
            combine_id = getArguments().getInt(PARAM_COMBINE_ID, 0);
        }
        bindView(mRootView.get());
        return mRootView.get();
    }

    /**
     * 今日成交
     */
    private void todayCj(View view) {
        Intent it = new Intent(getActivity(), QueryActivity.class);
        it.putExtra(QueryFragment.PARAM_COMBINE_ID, combine_id);
        startActivity(it);
    }

    /**
     * 历史成交
     */
    private void historyCj(View view) {
        Intent it = new Intent(getActivity(), QueryActivity.class);
        // The today variant of this screen sends no PARAM_QUERY_TYPE, so QueryActivity tells the
        // two apart by whether the extra is present or by the default it uses for it.
        it.putExtra("PARAM_QUERY_TYPE", 1);
        it.putExtra(QueryFragment.PARAM_COMBINE_ID, combine_id);
        startActivity(it);
    }

    /**
     * 今日委托
     */
    private void todayEntrust(View view) {
        Intent it = new Intent(getActivity(), QueryEntrustActivity.class);
        it.putExtra(QueryFragment.PARAM_COMBINE_ID, combine_id);
        startActivity(it);
    }

    /**
     * 历史委托
     */
    private void historyEntrust(View view) {
        Intent it = new Intent(getActivity(), QueryEntrustActivity.class);
        // Same pairing as the trade queries: the value 1 marks the history view, and todayEntrust
        // leaves the extra out.
        it.putExtra("PARAM_QUERY_TYPE", 1);
        it.putExtra(QueryFragment.PARAM_COMBINE_ID, combine_id);
        startActivity(it);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each of the four views gets its own method reference; the View argument passed to those
     * methods is not read.
     */
    private void bindView(View view) {
        mTodayCj = view.findViewById(R.id.today_cj);
        mHistoryCj = view.findViewById(R.id.history_cj);
        mTodayEntrust = view.findViewById(R.id.today_entrust);
        mHistoryEntrust = view.findViewById(R.id.history_entrust);

        mTodayCj.setOnClickListener(this::todayCj);
        mHistoryCj.setOnClickListener(this::historyCj);
        mTodayEntrust.setOnClickListener(this::todayEntrust);
        mHistoryEntrust.setOnClickListener(this::historyEntrust);
    }
}
