/*
 * Shows a pull-to-refresh list of manager change records for the code given through setFinalCode,
 * loaded asynchronously over LiteHttp. onCreateView either reuses a weakly held root view from an
 * earlier call or inflates a dark or white themed layout. It then binds the views, passes the
 * header scroll view to addHViews, sets up the adapter and refresh listener, and sends the first
 * request. Each successful response refills the changeInfos list the adapter was given and toggles
 * the empty view. The first request reads finalCode during onCreateView, so setFinalCode should be
 * called before the view is created.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.adapter.stock.ManagerChangeAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.ManagerChangeBean;
import com.calneto.market.model.stock.ManagerChangeBean.ManagerChangeInfo;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.ManagerChangeRichParam;
import com.calneto.market.view.CHScrollView1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ManagerChangeFragment  extends BaseHorizontalListFragment {

    private CHScrollView1 chscrollview1;
    private PullableListView pullListView;
    private LinearLayout emptyView;
    private PullToRefreshLayout refreshLayout;
    private ManagerChangeAdapter managerChangeAdapter;
    /**
     * Read each time a request is built, so a later setFinalCode takes effect on the next
     * pull-down refresh.
     */
    private String finalCode = "";
    /**
     * The same list object is handed to the adapter once, then cleared and refilled in place on
     * each successful load.
     */
    private List<ManagerChangeInfo> changeInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A cached root view is still attached to its old container, and adding a view that
        // already has a parent throws, so it is detached first.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View rootView = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.manager_change_layout_theme_dark:R.layout.manager_change_layout_theme_white, container, false);
            mRootView = new WeakReference<View>(rootView);
        }

        // Runs on every call, including reuse, so the fields point at the current root's views,
        // and a new adapter and request are created each time.
        bindView(mRootView.get());
        addHViews(chscrollview1);
        adapterListner();
        managerChangeData();
        return mRootView.get();
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    private void adapterListner() {
        // Only pull-down refresh is used, which is why onLoadMore does nothing.
        pullListView.setCanPullUp(false);
        managerChangeAdapter = new ManagerChangeAdapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<ManagerChangeInfo>() {

            @Override
            public void onClick0(View view, ManagerChangeInfo t) {
                // Rows report their own scroll view through onClick0, and it joins the header in
                // addHViews; a null view is ignored.
                if (view != null) {
                    addHViews((CHScrollView1) view);
                }
            }

            @Override
            public void onClick1(View view, ManagerChangeInfo t) {
            }

            @Override
            public void onClick2(View view, ManagerChangeInfo t) {
            }

        });
        managerChangeAdapter.setData(changeInfos);
        pullListView.setAdapter(managerChangeAdapter);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                managerChangeData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

    }

    private void managerChangeData() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new ManagerChangeRichParam(finalCode).setHttpListener(new HttpListener<ManagerChangeBean>() {

            @Override
            public void onSuccess(ManagerChangeBean managerChangeBean, Response<ManagerChangeBean> response) {
                super.onSuccess(managerChangeBean, response);
                // A detached fragment still stops the refresh animation but skips the list and
                // empty-view updates.
                if (!isAdded()) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    return;
                }
                // Only code 1 with non-null data and list counts as a result; anything else shows
                // the empty view and keeps the old rows.
                if (managerChangeBean != null && managerChangeBean.getCode() == 1 && managerChangeBean.getData() != null && managerChangeBean.getData().getList() != null) {
                    changeInfos.clear();
                    changeInfos.addAll(managerChangeBean.getData().getList());
                    managerChangeAdapter.notifyDataSetChanged();

                    // Both counts are zero only when the server sent an empty list: zero rows
                    // shows the empty view, three rows hide it.
                    if (managerChangeAdapter.getCount() < 1 && managerChangeBean.getData().getList().size() < 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }

                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Reported as SUCCEED even when the response was rejected above.
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);

            }


            @Override
            public void onFailure(HttpException e, Response<ManagerChangeBean> response) {
                super.onFailure(e, response);
                // On failure the current rows and the empty view stay as they were.
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindView(View rootView) {
        chscrollview1 = (CHScrollView1) rootView.findViewById(R.id.chscrollview1);
        pullListView = (PullableListView) rootView.findViewById(R.id.pullListView);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        emptyView = (LinearLayout) rootView.findViewById(R.id.emptyView);
    }

}
