/*
 * Shows one message category as a paged pull-to-refresh list. The fragment builds a
 * MessagePresenter with itself as both the view and the fragment lifecycle provider. Becoming
 * visible, pulling to refresh and loading more each ask the presenter for a page of PAGE_SIZE
 * items of the category taken from the arguments. Results come back through the
 * MessageContract.View callbacks: page 1 replaces the list, later pages append to it, and
 * showError rolls the page counter back. updateData marks every loaded message as read before
 * redrawing.
 */
package com.calneto.me.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.message.adapter.OptionalMessageAdapter;
import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.model.MessageItemModel;
import com.calneto.me.message.presenter.MessageContract;
import com.calneto.me.message.presenter.MessagePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OptionalMessageFragment extends LazyLoadFragment implements PullToRefreshLayout.OnRefreshListener, MessageContract.View {
    /**
     * Argument key for the category id, read in initView and setUserVisibleHint with a default of
     * 0.
     */
    public final static  String CLASSIFY_ID= "CLASSIFY_ID";
    private final static int DEFAULT_VALUE = 0;
    private OptionalMessageAdapter mAdapter;
    private List<MessageItemModel> mDatas;
    private PullableListView mListView;
    private PullToRefreshLayout mRefreshLayout;
    private EmptyLayout mEmptyLayout;
    private int mClassifyId;
    private int mTypeId;
    private MessagePresenter mMessagePresenter;
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based number of the last page requested. Load-more increments it before the request and
     * showError undoes that, so it names the last page that actually loaded.
     */
    private int curPage = 1;
    private boolean isShowLoading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle mSavedInstanceState) {
        super.onCreateView(inflater, container, mSavedInstanceState);
        // The root view is cached through a weak reference. A reused view must first be detached
        // from its old parent, because Android refuses to add a view that already has a parent.
        if (mRootView == null || mRootView.get() == null) {
            View mRootView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.me_fragment_optional_message, container, false);
            this.mRootView = new WeakReference<>(mRootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // bindView has to run before initView and setEmptyView, because both use the views that
        // bindView looks up.
        bindView(mRootView.get());
        mMessagePresenter = new MessagePresenter(this,null,this);
        initView();
        setEmptyView();
        return mRootView.get();
    }

    /**
     * mDatas is the same list instance the adapter is given, so adding to it or clearing it
     * changes what the adapter holds. The loading state stays until the first successful response
     * calls showContent.
     */
    private void initView() {
        Bundle args= getArguments();
        if (args != null) {
            mClassifyId= args.getInt(CLASSIFY_ID, 0);
        }
        mRefreshLayout.setOnRefreshListener(this);
        mDatas = new ArrayList<>();
        mAdapter= new OptionalMessageAdapter(getActivity(), mDatas);
        mListView.setAdapter(mAdapter);
        mEmptyLayout.showLoading();
    }
    private void setEmptyView() {
        // The retry click only shows a toast. It sends no request.
        CommonEmptyView emptyView = new CommonEmptyView(getActivity()).setRetryClickLister(() -> ToastUtil.show(getActivity(), "重新加载数据")).setEmptyText("暂无数据");
        mEmptyLayout.setStatusView(emptyView);
    }

    /**
     * 先更新具体消息的阅读状态，然后再更新页面展示
     */
    public void updateData() {
        // Each loaded message's sms_id is turned into a string and marked read through
        // CalneToCommon, then the adapter redraws. An empty or null list skips the marking and
        // only redraws.
        if(mDatas != null && mDatas.size() > 0) {
            for(MessageItemModel data : mDatas){
                CalneToCommon.readMessage(getActivity(), data.getSms_id() + "");
            }
            mAdapter.updateView(mDatas);
        }else{
            mAdapter.updateView(mDatas);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isShowLoading= false;
        // Resetting to page 1 makes getMessageListSuccess clear the old items before adding the
        // new ones.
        curPage= 1;
        // 请求当前item的数据
        mMessagePresenter.getMessageListData(mClassifyId,1,PAGE_SIZE);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isShowLoading= false;
        // 请求当前item的数据
        mMessagePresenter.getMessageListData(mClassifyId,++curPage,PAGE_SIZE);
    }

    @Override
    public void getMessageListSuccess(boolean isSuccess, List<MessageItemModel> messageItemList) {
        mEmptyLayout.showContent();
        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        // Page 1 means a refresh, so the existing items are dropped. For example, 40 old items
        // plus a 20-item page-1 result leaves 20 items, not 60.
        if(curPage == 1) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        mDatas.addAll(messageItemList);
        // An empty first page switches the empty layout to its empty state, while any loaded items
        // keep the content visible.
        if(mDatas.size() > 0) {
            mEmptyLayout.showContent();
        }else {
            mEmptyLayout.showEmpty();
        }
        mAdapter.updateView(mDatas);
    }

    @Override
    public void messageGroupSuccess(boolean isSuccess, List<MessageGroupItemModel> messageGroupItemList) {
        //nothing
    }

    @Override
    public void allLookMessage(String message) {
        //nothing
    }

    @Override
    public void showError(long code, String message) {
        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
        // This undoes the load-more increment. A failed refresh leaves curPage at 1.
        if (curPage > 1) {
            curPage--;
        }
    }

    @Override
    public void showLoading() {
        //nothing
    }

    @Override
    public void dismissLoading() {
        //nothing
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before onCreateView, so the presenter may not exist
            // yet and is built here from the arguments.
            if(mMessagePresenter== null) {
                Bundle args= getArguments();
                if (args != null) {
                    mClassifyId= args.getInt(CLASSIFY_ID, 0);
                }
                mMessagePresenter = new MessagePresenter(this,null,this);
            }
            // Every time the fragment becomes visible, the list reloads from page 1.
            curPage = 1;
            mMessagePresenter.getMessageListData(mClassifyId,1,PAGE_SIZE);
        }
    }

    /**
     * These view ids must exist in me_fragment_optional_message.
     */
    private void bindView(View view) {
        mListView = view.findViewById(R.id.pullable_list_view);
        mRefreshLayout = view.findViewById(R.id.pull_to_refresh_layout);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
    }
}
