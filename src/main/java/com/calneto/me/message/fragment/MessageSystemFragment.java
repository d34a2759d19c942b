/*
 * Shows a paged pull-to-refresh list of messages for one classify id, with rows drawn by
 * MessageSystemAdapter. Becoming visible creates the MessagePresenter once and reloads page 1;
 * pull-down refresh also reloads page 1, and pull-up asks for curPage plus one. Replies come back
 * through getMessageListSuccess, which clears the rows when curPage is 1 and otherwise appends. A
 * failure reaches showError, which closes both indicators and undoes a load-more step.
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
import com.calneto.me.message.adapter.MessageSystemAdapter;
import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.model.MessageItemModel;
import com.calneto.me.message.presenter.MessageContract;
import com.calneto.me.message.presenter.MessagePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageSystemFragment extends LazyLoadFragment implements PullToRefreshLayout.OnRefreshListener, MessageContract.View {
    /**
     * Argument key for the classify id; missing arguments or a missing key leave the id at 0.
     */
    public static final String CLASSIFY_ID = "CLASSIFY_ID";
    private static final int DEFAULT_VALUE = 0;
    private static final int PAGE_SIZE = 20;

    PullToRefreshLayout mRefreshLayout;
    PullableListView mListView;
    EmptyLayout mEmptyLayout;
    private MessageSystemAdapter mAdapter;
    private List<MessageItemModel> mDatas;

    /**
     * One-based page number sent with the latest request, and read again when its reply arrives.
     */
    private int curPage = 1;
    private int mClassifyId;
    private boolean isShowLoading = true;
    private MessagePresenter mMessagePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view still alive from an earlier creation is reused, but it must be removed from its
        // old parent first, or attaching it to the new container would fail.
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.me_fragment_message, container, false);
            mRootView = new WeakReference<>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        bindView(mRootView.get());
        setEmptyView();
        initView();
        return mRootView.get();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mClassifyId = bundle.getInt(CLASSIFY_ID, DEFAULT_VALUE);
        }
        mRefreshLayout.setOnRefreshListener(this);
        // List and adapter are rebuilt here each time, so a recreated view starts empty until data
        // returns.
        mDatas = new ArrayList<>();
        mAdapter = new MessageSystemAdapter(getActivity(), mDatas);
        mListView.setAdapter(mAdapter);
    }

    private void setEmptyView() {
        CommonEmptyView emptyView = new CommonEmptyView(getActivity())
                .setRetryClickLister(() -> ToastUtil.show(getActivity(), "重新加载数据"))
                .setEmptyText("暂无数据");
        mEmptyLayout.setStatusView(emptyView);
    }

    public void updateData() {
        // Reports each loaded item as read by its sms_id as a String, then redraws; an empty or
        // unloaded list is only redrawn.
        if (mDatas != null && mDatas.size() > 0) {
            for (MessageItemModel model : mDatas) {
                CalneToCommon.readMessage(getActivity(), model.getSms_id() + "");
            }
            mAdapter.updateView(mDatas);
        } else {
            mAdapter.updateView(mDatas);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isShowLoading = false;
        curPage = 1;
        mMessagePresenter.getMessageListData(mClassifyId, curPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isShowLoading = false;
        // Example: from page 3 this asks for page 4; a failure makes showError set curPage back to
        // 3.
        curPage += 1;
        mMessagePresenter.getMessageListData(mClassifyId, curPage, PAGE_SIZE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first visible call builds the presenter and reads the classify id here, since
            // this can run before onCreateView; later calls just reload from page 1.
            if (mMessagePresenter == null) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    mClassifyId = bundle.getInt(CLASSIFY_ID, DEFAULT_VALUE);
                }
                mMessagePresenter = new MessagePresenter(this, null, this);
            }
            curPage = 1;
            mMessagePresenter.getMessageListData(mClassifyId, curPage, PAGE_SIZE);
        }
    }

    @Override
    public void getMessageListSuccess(boolean isSuccess, List<MessageItemModel> model) {
        // Closes both the refresh and the load-more indicator, since either gesture may have sent
        // the request.
        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        // On page 1 the old rows are cleared before appending. An empty result then shows the
        // empty view only if nothing is left, so an empty later page keeps what was loaded.
        if (curPage == 1) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
        mDatas.addAll(model);
        if (mDatas.size() > 0) {
            mEmptyLayout.showContent();
        } else {
            mEmptyLayout.showEmpty();
        }
        mAdapter.updateView(mDatas);
    }

    @Override
    public void messageGroupSuccess(boolean isSuccess, List<MessageGroupItemModel> model) {

    }

    @Override
    public void allLookMessage(String code) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(long code, String msg) {
        // The layout may still be unbound when an error arrives, so it is checked before use.
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
        }
        // A failed load-more gives back the page it advanced to.
        if (curPage > 1) {
            curPage -= 1;
        }
    }

    private void bindView(View view) {
        mListView = view.findViewById(R.id.pullable_list_view);
        mRefreshLayout = view.findViewById(R.id.pull_to_refresh_layout);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
    }
}
