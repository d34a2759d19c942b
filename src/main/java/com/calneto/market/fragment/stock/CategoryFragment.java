/*
 * Shows stock categories in a three-column grid with pull-to-refresh and an empty/retry state.
 * onCreateView inflates or reuses a dark or light layout, binds widgets, installs the empty view
 * and the grid, then creates the presenter and asks it for data. Results come back through the
 * contract callbacks initFinish, showLoading, dismissLoading and showError. The isRefresh flag
 * links a refresh started by a pull gesture or a retry tap to the refresh layout's finish call,
 * which initFinish makes only when that flag is set.
 */
package com.calneto.market.fragment.stock;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.CategoryViewBinderViewBinder;
import com.calneto.market.model.stock.Category;
import com.calneto.market.presenter.stock.CategoryContract;
import com.calneto.market.presenter.stock.CategoryPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CategoryFragment extends BaseFragment implements CategoryContract.View, PullToRefreshLayout.OnRefreshListener {
    PullableRecyclerView recyclerView;
    PullToRefreshLayout refreshLayout;
    ArrayList<Category.CategoryBean> datas;
    MultiTypeAdapter adapter;
    EmptyLayout mEmptyLayout;
    CategoryPresenter presenter;

    /**
     * items is the list the adapter renders; initFinish replaces its contents and then notifies
     * the adapter.
     */
    Items items = new Items();
    /**
     * True only while a pull or retry load is pending; the first load from onCreateView leaves it
     * false, so initFinish does not finish a refresh that was never started.
     */
    boolean isRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme check only decides which layout to inflate when no cached view exists; a
        // cached root is reused as it is, whatever the check returns.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_home_category_dark, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {

            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_home_category_light, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // bindView must run first because setEmptyView and initView use the fields it assigns.
        bindView(mRootView.get());
        setEmptyView();
        initView();
        //presenter
        presenter = new CategoryPresenter(this, null, this);
        presenter.initData(1);
        return mRootView.get();
    }


    private void initView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        // Every item takes one of the three spans, so three categories fill each row.
        gridLayoutManager.setSpanSizeLookup((new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        }));
        recyclerView.setLayoutManager(gridLayoutManager);

        // getItemOffsets is overridden so every item, including those in the first row, gets a top
        // gap of the y45 dimension; the transparent drawable below keeps the divider itself from
        // showing.
        DividerItemDecoration headerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = (int) getResources().getDimension(R.dimen.y45);
            }
        };
        ColorDrawable drawable = new ColorDrawable();
        drawable.setColor(getResources().getColor(R.color.transparent));
        headerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(headerItemDecoration);

        datas = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(Category.CategoryBean.class, new CategoryViewBinderViewBinder());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled; pulling up is turned off here and onLoadMore does
        // nothing.
        recyclerView.setCanPullUp(false);

    }


    private void setEmptyView() {
        CommonEmptyView commonEmptyView = new CommonEmptyView(getActivity());
        commonEmptyView.setViewBackground(true);
        // A retry tap goes through the same path as a pull refresh, so its result also finishes
        // the refresh layout.
        commonEmptyView.setRetryClickLister(() -> {
            isRefresh = true;
            presenter.initData(1);
        });
        commonEmptyView.setEmptyText("暂无数据");
        mEmptyLayout.setStatusView(commonEmptyView);
    }


    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void initFinish(boolean isSuc, List<Category.CategoryBean> data) {
        // On success the list is replaced rather than appended, so repeated refreshes never
        // duplicate rows; an empty list shows the content view with no rows, while a failure or
        // null data shows the retry view.
        if (isSuc && data != null) {
            mEmptyLayout.showContent();
            items.clear();
            items.addAll(data);
            if (isRefresh) {
                isRefresh = false;
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }
            adapter.notifyDataSetChanged();
        } else {
            mEmptyLayout.showRetry();
            if (isRefresh) {
                isRefresh = false;
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            }
        }
    }

    @Override
    public void showLoading() {
        mEmptyLayout.showLoading();
    }

    @Override
    public void dismissLoading() {
        mEmptyLayout.showContent();
    }

    @Override
    public void showError(long code, String msg) {
        // Unlike initFinish, this finishes the refresh layout with a fail state whether or not
        // isRefresh is set, and it leaves the flag unchanged.
        mEmptyLayout.showRetry();
        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Setting the flag before the request lets initFinish close this pull gesture with a
        // success or fail state.
        isRefresh = true;
        presenter.initData(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindView(View rootView) {
        recyclerView = (PullableRecyclerView) rootView.findViewById(R.id.recycler_view);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout_category);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_layout);
    }
}
