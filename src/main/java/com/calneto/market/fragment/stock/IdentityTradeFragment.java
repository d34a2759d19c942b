/*
 * Shows the block trades of the stock given by finalCode in a list that is refreshed by pulling
 * down. onCreateView builds the view once, gives trades to IdentityTradeAdapter and calls
 * loadData, which the refresh listener calls again. Each valid reply replaces trades, and
 * emptyView is shown whenever trades ends up empty.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.IdentityTradeAdapter;
import com.calneto.market.model.stock.IdentityTradeBean;
import com.calneto.market.model.stock.IdentityTradeBean.IndetityInfo;
import com.calneto.market.net.HolderTradeParam;
import com.calneto.market.net.LiteHttpUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The block trades tab of DataTradeActivity: date, price, volume and the brokers of each block
 * trade in the stock; pull down to reload.
 */
public class IdentityTradeFragment extends BaseFragment {
    PullableListView pullListView;
    PullToRefreshLayout refreshLayout;
    LinearLayout emptyView;
    private IdentityTradeAdapter adapter;
    /**
     * This is passed to HolderTradeParam and stays "" unless setFinalCode runs before
     * onCreateView.
     */
    private String finalCode = "";
    private final List<IndetityInfo> trades = new ArrayList<>();

    /**
     * Set before the view is created: the first request is sent then.
     */
    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * A surviving root view is removed from its previous parent and reused without another
     * request, because a view that has a parent cannot be added again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.identity_trade_layout, container, false);
        mRootView = new WeakReference<>(rootView);
        pullListView = rootView.findViewById(R.id.pullListView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        emptyView = rootView.findViewById(R.id.emptyView);
        // Pull-up is off and onLoadMore is empty, since each load fetches the whole list.
        pullListView.setCanPullUp(false);
        adapter = new IdentityTradeAdapter(getActivity());
        adapter.setData(trades);
        pullListView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        loadData();
        return rootView;
    }

    private void loadData() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new HolderTradeParam(finalCode)
                .setHttpListener(new HttpListener<IdentityTradeBean>() {
                    @Override
                    public void onSuccess(IdentityTradeBean bean, Response<IdentityTradeBean> response) {
                        super.onSuccess(bean, response);
                        // This is called before isAdded so the indicator is released as soon as a
                        // reply arrives.
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        if (!isAdded()) {
                            return;
                        }
                        // Only a reply with code 1 and a non-null list replaces trades; any other
                        // reply leaves the earlier rows in place.
                        if (bean != null && bean.getCode() == 1 && bean.getData() != null && bean.getData().getList() != null) {
                            trades.clear();
                            trades.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        // For example, a first load that returns an empty list with code 1 leaves
                        // trades empty and shows emptyView, and a later load with rows hides it.
                        emptyView.setVisibility(trades.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IdentityTradeBean> response) {
                        super.onFailure(e, response);
                        // A failed request only ends the pull-down as failed, and leaves the rows
                        // and emptyView as they were.
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                }));
    }
}
