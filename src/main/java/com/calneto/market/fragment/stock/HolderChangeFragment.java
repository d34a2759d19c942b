/*
 * Shows a stock's holder changes, fetched for finalCode, in a list that is fetched again on
 * pull-down. onCreateView inflates the layout once, hands changeInfos to the adapter and sends the
 * first request. loadData is also the refresh handler, and its reply replaces changeInfos,
 * notifies the adapter and sets the empty view. The header scroller and each row's CHScrollView1
 * are passed to addHViews.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.adapter.stock.HolderChangeAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.HolderChangeBean;
import com.calneto.market.model.stock.HolderChangeBean.HolderChangeInfo;
import com.calneto.market.net.HolderChangeRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The shareholder changes tab of DataTradeActivity: the major holders' increases and decreases,
 * in rows that scroll sideways together with the header.
 */
public class HolderChangeFragment extends BaseHorizontalListFragment {
    PullToRefreshLayout refreshLayout;
    PullableListView pullListView;
    CHScrollView1 chscrollview1;
    LinearLayout emptyView;
    private HolderChangeAdapter adapter;
    /**
     * This is the only request argument, and it stays "" when setFinalCode is not called before
     * the view is built.
     */
    private String finalCode = "";
    /**
     * The rows being shown are only ever replaced as a whole in onSuccess, never appended to.
     */
    private final List<HolderChangeInfo> changeInfos = new ArrayList<>();

    /**
     * Set before the view is created: the first request is sent then.
     */
    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * If mRootView still holds a view, it is detached from its old parent and returned, because
     * Android refuses to add a view that already has a parent. No request is sent on this path, so
     * the rows loaded earlier stay.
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
        View rootView = inflater.inflate(R.layout.holder_change_layout, container, false);
        mRootView = new WeakReference<>(rootView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        pullListView = rootView.findViewById(R.id.pullListView);
        chscrollview1 = rootView.findViewById(R.id.chscrollview1);
        emptyView = rootView.findViewById(R.id.emptyView);
        // The header's scroller is registered here, and each row registers its own through
        // onClick0 of the adapter's listener.
        addHViews(chscrollview1);
        // Only pull-down is used; onLoadMore below is empty, so there are no further pages.
        pullListView.setCanPullUp(false);
        adapter = new HolderChangeAdapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<HolderChangeInfo>() {
            @Override
            public void onClick0(View view, HolderChangeInfo t) {
                // Each row's scroller (the row itself) joins the header's.
                if (view instanceof CHScrollView1) {
                    addHViews((CHScrollView1) view);
                }
            }

            @Override
            public void onClick1(View view, HolderChangeInfo t) {
            }

            @Override
            public void onClick2(View view, HolderChangeInfo t) {
            }
        });
        adapter.setData(changeInfos);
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
        // This is the first fetch; later fetches come only from a pull-down.
        loadData();
        return rootView;
    }

    private void loadData() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new HolderChangeRichParam(finalCode)
                .setHttpListener(new HttpListener<HolderChangeBean>() {
                    @Override
                    public void onSuccess(HolderChangeBean bean, Response<HolderChangeBean> response) {
                        super.onSuccess(bean, response);
                        // The indicator is ended before the isAdded check, so a pull-down stops
                        // even when the fragment is no longer added.
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        if (!isAdded()) {
                            return;
                        }
                        // A reply whose code is not 1, or that has no data or no list, keeps the
                        // previous rows. An empty list with code 1 clears them.
                        if (bean != null && bean.getCode() == 1 && bean.getData() != null && bean.getData().getList() != null) {
                            changeInfos.clear();
                            changeInfos.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        // This runs after every success, so a first reply with code 0 leaves the
                        // list empty and shows emptyView.
                        emptyView.setVisibility(changeInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<HolderChangeBean> response) {
                        super.onFailure(e, response);
                        // A failure changes only the indicator, and the rows and emptyView keep
                        // their last state.
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                }));
    }
}
