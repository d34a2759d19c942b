/*
 * Shows one of two subscribed lists in a pull-to-refresh RecyclerView, picked by the isSubject
 * flag: subscribed subjects or subscribed articles. onCreateView restores the flag from the
 * arguments, reuses or inflates the root view, and initData pairs the matching adapter with the
 * matching list before loading page 1. getDataList sends the request for the current mode and
 * curPage. Its callbacks clear the list on page 1, append the rows, decide whether pull-up may
 * load more and end the pull. onRefresh restarts at page 1 and onLoadMore asks for the next page.
 */
package com.calneto.information.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calneto.information.R;
import com.calneto.information.adapter.ArticleAdapter;
import com.calneto.information.adapter.SubjectAdapter1;
import com.calneto.information.biz.INFOBiz;
import com.calneto.information.model.ArticleBean;
import com.calneto.information.model.SubjectBean;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    private static final String PARAMETER = "parameter";
    private PullToRefreshLayout refresh_layout;
    private PullableRecyclerView mListView;
    /**
     * Picks both the adapter built in initData and the request sent in getDataList; they stay
     * paired because both read this one field.
     */
    private boolean isSubject;
    private List<ArticleBean> articleBeans = new ArrayList<>();
    private List<SubjectBean> subjectBeans = new ArrayList<>();
    /**
     * Raw BaseQuickAdapter type so either SubjectAdapter1 or ArticleAdapter fits; the callbacks
     * only call notifyDataSetChanged on it.
     */
    private BaseQuickAdapter adapter;

    private static final int pageSize = 15;
    /**
     * One-based page number, moved back by one when a later page fails, so the next pull-up asks
     * for that page again.
     */
    private int curPage = 1;

    public SubscribeFragment() {

    }

    /**
     * The mode is stored in the bundle and also set directly on the new instance's field.
     */
    public static SubscribeFragment newInstance(boolean isSubject) {
        Bundle arguments = new Bundle();
        SubscribeFragment instance = new SubscribeFragment();
        instance.isSubject = isSubject;
        arguments.putBoolean(PARAMETER, isSubject);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bundle wins because a fragment recreated by the system through the empty constructor
        // has only its arguments; the field is the fallback when the key is absent.
        if (getArguments() != null)
            isSubject = getArguments().getBoolean(PARAMETER, isSubject);
        // The weakly held view is inflated anew when missing; otherwise it is detached from its
        // old parent so it can be attached again.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_fragemnt_article, null);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        bindView(mRootView.get());
        // Runs on every onCreateView, so a reused view gets a fresh adapter and a new request for
        // page 1, which replaces the kept list.
        initData();
        return mRootView.get();
    }

    private void initData() {
        refresh_layout.setOnRefreshListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each adapter is built over its own list, which the matching callback then fills in
        // place.
        if (isSubject)
            adapter = new SubjectAdapter1(R.layout.info_item_subject_1, subjectBeans);
        else
            adapter = new ArticleAdapter(R.layout.info_item_article, articleBeans);
        // bindToRecyclerView comes first because the layout-id form of setEmptyView inflates
        // against the bound RecyclerView; the empty layout shows while the chosen list has no
        // rows.
        adapter.bindToRecyclerView(mListView);
        adapter.setEmptyView(R.layout.info_view_empty);

        mListView.setAdapter(adapter);
        // Reset so a reused view reloads page 1 and the callback clears the old rows before
        // adding.
        curPage = 1;
        getDataList(true, null);
    }


    /**
     * The mode is read when the request is sent; both branches follow the same callback rules and
     * differ only in endpoint, bean type and list.
     */
    private void getDataList(final boolean isShowLoading, final PullToRefreshLayout mRefreshLayout) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        INFOBiz infoBiz = new INFOBiz();
        if (isSubject) {
            infoBiz.getSubjectsOfSubscribed("", pageSize + "", curPage + "").enqueue(new Callback<ApiModel<BaseListModel<SubjectBean>>>() {
                @Override
                public void onResponse(Call<ApiModel<BaseListModel<SubjectBean>>> call, Response<ApiModel<BaseListModel<SubjectBean>>> response) {
                    if (isShowLoading) {
                        dismissLoadingDialog();
                    }
                    ApiModel<BaseListModel<SubjectBean>> body = response.body();
                    // Success needs a non-null body with code of at least 1; anything else falls
                    // to the branch that rolls back a later page and ends the pull without adding
                    // rows.
                    if (body != null && body.getCode() >= 1) {
                        if (curPage == 1)
                            subjectBeans.clear();
                        subjectBeans.addAll(body.getData().getList());
                        adapter.notifyDataSetChanged();

                        //判断是否还有数据
                        if (body.getData().getList().size() < 15) {
                            // Exactly 15 rows keeps pull-up on; 7 rows means no more are left, so
                            // pull-up is switched off.
                            mListView.setCanPullUp(false);
                        } else {
                            mListView.setCanPullUp(true);
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    } else {
                        // The rollback runs even when no pull is active; a rejected page 4 returns
                        // curPage to 3, while page 1 stays 1.
                        if (curPage > 1)
                            curPage--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(2);
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }


                }

                @Override
                public void onFailure(Call<ApiModel<BaseListModel<SubjectBean>>> call, Throwable t) {
                    // Rolls back before the pull is closed, so a failed page 2 leaves curPage at 1
                    // for the next attempt.
                    if (curPage > 1)
                        curPage--;
                    if (isShowLoading) {
                        dismissLoadingDialog();
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            });
        } else {
            // Same flow as the subject branch, but the rows go into articleBeans.
            infoBiz.getArticlesOfSubscribed("", pageSize + "", curPage + "").enqueue(new Callback<ApiModel<BaseListModel<ArticleBean>>>() {
                @Override
                public void onResponse(Call<ApiModel<BaseListModel<ArticleBean>>> call, Response<ApiModel<BaseListModel<ArticleBean>>> response) {
                    if (isShowLoading) {
                        dismissLoadingDialog();
                    }
                    ApiModel<BaseListModel<ArticleBean>> body = response.body();
                    if (body != null && body.getCode() >= 1) {
                        if (curPage == 1)
                            articleBeans.clear();
                        articleBeans.addAll(body.getData().getList());
                        adapter.notifyDataSetChanged();

                        //判断是否还有数据
                        if (body.getData().getList().size() < 15) {
                            mListView.setCanPullUp(false);
                        } else {
                            mListView.setCanPullUp(true);
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    } else {
                        if (curPage > 1)
                            curPage--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.refreshFinish(2);
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }


                }

                @Override
                public void onFailure(Call<ApiModel<BaseListModel<ArticleBean>>> call, Throwable t) {
                    if (curPage > 1)
                        curPage--;
                    if (isShowLoading) {
                        dismissLoadingDialog();
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            });
        }


    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // No dialog here; the pulling layout is passed so the callback can end the refresh.
        curPage = 1;
        getDataList(false, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // After page 2 has loaded, curPage becomes 3; if that request fails or is rejected, the
        // callback puts it back to 2.
        curPage++;
        getDataList(false, pullToRefreshLayout);
    }

    private void bindView(View view) {
        refresh_layout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
    }
}
