/*
 * Shows a paged list of research reports for one stock code inside StockDetailKotlinActivity.
 * setDefalut must supply the code and listener before the view is created, because onCreateView
 * loads page 1 at once and reports the result to that listener. Further pages are fetched when the
 * host activity reports a scroll-state change, appended to the adapter and announced through
 * onLoadmore; the isAdding flag keeps at most one such request running.
 */
package com.calneto.market_kotlin.view.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.stockdetail.StockReportAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class StockResearchReportsFragment extends BaseFragment {
    ListView listview;
    TextView empty;
    StockReportAdapter adapter;
    private boolean hasmore;
    IOnRefreshLinenser linenser;
    private int pageSize = 30;
    /**
     * Page number sent with each request; initData resets it to 1 and each load-more step raises
     * it by one before requesting.
     */
    private int currentPage = 1;
    private String code;
    /**
     * True from the start of a load-more request until its result is handled, so scroll events in
     * that time start no second request.
     */
    private boolean isAdding;

    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            // The inherited mRootView holds the view weakly; it is reused while still alive, and a
            // new one is inflated only when none exists or it was collected.
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<View>(rootView);
            }else {
                // A reused view may still sit in the container of an earlier onCreateView, and
                // Android refuses to add a view that already has a parent, so it is detached
                // first.
                ViewGroup p = (ViewGroup) mRootView.get().getParent();
                if (p != null) {
                    p.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<View>(rootView);
            }else {
                ViewGroup p = (ViewGroup) mRootView.get().getParent();
                if (p != null) {
                    p.removeView(mRootView.get());
                }
            }
        }
        bindView(mRootView.get());
        // A new adapter and a new page-1 load are made on every onCreateView, even when the root
        // view is reused, so earlier pages are dropped.
        adapter = new StockReportAdapter(mActivity);
        listview.setAdapter(adapter);
        empty.setText("加载中");
        // The list shows this text view by itself while the adapter has no rows; its first text
        // stays until the first response replaces it.
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    /**
     * The cast ties this fragment to StockDetailKotlinActivity as host; any other host makes it
     * throw ClassCastException.
     */
    private void initAction() {
        ((StockDetailKotlinActivity) mActivity).setOnScrollListener(new StockDetailKotlinActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                // Hidden fragments ignore the event so only the visible one pages. Example: with
                // currentPage 1 and nothing pending, one event sets isAdding and requests page 2.
                if (!isHidden()){
                    if (isAdding)
                        return;
                    isAdding = true;
                    currentPage++;
                    addData(currentPage);
                }

            }

            @Override
            public void onScroll() {
                if (!isHidden()){
                    adapter.isScroll(false);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Binds the activity's scroll callbacks to this fragment again whenever it is shown, since
        // StockTalkFragment registers its own through the same setter.
        if (!hidden) {
            initAction();

        }
    }

    public void initData() {
        currentPage = 1;
        // The cache key is the stock code plus a fixed suffix and its lifetime is ten seconds, so
        // reopening the same stock within that time can reuse the earlier page-1 result.
        new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code + "_report", 10, TimeUnit.SECONDS) {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .execute(new GetStockNewsRichParam(getActivity().getApplication(), "report", code, currentPage + "", "cd"))
                        .getResult();
            }

            @Override
            protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> apiModel, Exception e) throws Exception {
                super.onPostExecuteSafely(apiModel, e);
                // A missing level of the response or an empty list leaves the adapter unchanged;
                // both branches set the no-content text, and the listener is told in every case.
                if (apiModel == null || apiModel.getData() == null || apiModel.getData().getList() == null || apiModel.getData().getList().size() == 0) {
                    empty.setText("暂无相关内容");
                } else {
                    adapter.setData(apiModel.getData().getList());
                    adapter.notifyDataSetChanged();
                    empty.setText("暂无相关内容");
                }
                linenser.onRefresh(StockResearchReportsFragment.this);
            }
        }.execute();


    }

    public void addData(int currentPage) {
        // Context and application are read on the calling thread before the task starts, so the
        // background request does not call getActivity() itself.
        final Context context = getContext();
        final Application application = getActivity().getApplication();
        new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                return LiteHttpUtil.getInstance().init(context).getLiteHttp()
                        .execute(new GetStockNewsRichParam(application, "report", code, currentPage + "", "cd"))
                        .getResult();
            }

            @Override
            protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> apiModel) {
                super.onPostExecute(apiModel);
                // Whether or not rows arrived, onLoadmore is called and isAdding cleared so the
                // next scroll can try again; rows that did arrive go after the existing ones.
                if (apiModel == null || apiModel.getData() == null || apiModel.getData().getList() == null || apiModel.getData().getList().size() == 0) {
                    linenser.onLoadmore(StockResearchReportsFragment.this);
                    isAdding = false;
                } else {
                    adapter.addData(apiModel.getData().getList());
                    adapter.notifyDataSetChanged();
                    linenser.onLoadmore(StockResearchReportsFragment.this);
                    isAdding = false;
                }
            }
        }.execute();


    }


    private void bindView(View view) {
        listview = view.findViewById(R.id.listview);
        empty = view.findViewById(R.id.empty);
    }
}
