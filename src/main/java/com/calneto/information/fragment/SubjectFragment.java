/*
 * Shows the articles of one subject, chosen by the as_id argument, in a pull-to-refresh list whose
 * header row holds a horizontal strip of subjects. onCreateView reuses or inflates the root view
 * and binds the refresh layout and list. initData then builds both adapters and sends two page-1
 * requests: getData for the subject strip and getDataList for the articles. onRefresh repeats both
 * requests, while onLoadMore advances curPage and fetches only articles, and each callback fills
 * the list its adapter was built over.
 */
package com.calneto.information.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.information.R;
import com.calneto.information.adapter.ArticleAdapter;
import com.calneto.information.adapter.SubjectAdapter;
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

public class SubjectFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores as_id and initData reads it back.
     */
    private static final String PARAMETER = "parameter";
    private PullToRefreshLayout refresh_layout;
    private PullableRecyclerView mListView;
    private String as_id;
    /**
     * Both lists outlive the root view and are handed to the adapters in initData; the callbacks
     * fill them in place, so they are cleared and appended to, never reassigned.
     */
    private List<SubjectBean> list_subject = new ArrayList<>();
    private List<ArticleBean> list_article = new ArrayList<>();
    private SubjectAdapter subjectAdapter;
    private ArticleAdapter articleAdapter;
    private static final int pageSize = 15;
    /**
     * One-based page number shared by getData and getDataList; each callback reads it when the
     * response arrives, not when the request was sent.
     */
    private int curPage = 1;

    public SubjectFragment() {

    }

    /**
     * The id is stored as a Serializable and cast back to String in initData, so both sides must
     * keep the same type.
     */
    public static SubjectFragment newInstance(String as_id) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(PARAMETER, as_id);
        SubjectFragment instance = new SubjectFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is weak, so the view is inflated again if it was never made or has been
        // collected; a kept view is first detached, since a View that has a parent cannot be added
        // to another.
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
        // Runs on every call, including a reused view, so both adapters are rebuilt and both
        // requests are sent again for page 1, which replaces the kept lists.
        initData();
        return mRootView.get();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null)
            as_id = (String) bundle.getSerializable(PARAMETER);
        // With no id the method stops before the refresh listener and adapters are set, leaving an
        // empty list that cannot be pulled.
        if (TextUtils.isEmpty(as_id))
            return;
        refresh_layout.setOnRefreshListener(this);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.info_header_subject, null);

        RecyclerView rlv_subject = (RecyclerView) headerView.findViewById(R.id.rlv_subject);
        subjectAdapter = new SubjectAdapter(R.layout.info_item_subject, list_subject);
        rlv_subject.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlv_subject.setAdapter(subjectAdapter);

        articleAdapter = new ArticleAdapter(R.layout.info_item_article, list_article);
        // The subject strip is a header row of the article adapter, so it scrolls with the
        // articles and sits above the first one.
        articleAdapter.addHeaderView(headerView);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(articleAdapter);
        curPage = 1;
        getData();
        getDataList(true, null);
    }


    private void getData() {
        INFOBiz infoBiz = new INFOBiz();
        infoBiz.getSubjects(pageSize + "", curPage + "").enqueue(new Callback<ApiModel<List<SubjectBean>>>() {
            @Override
            public void onResponse(Call<ApiModel<List<SubjectBean>>> call, Response<ApiModel<List<SubjectBean>>> response) {
                ApiModel<List<SubjectBean>> body = response.body();
                // Success needs a non-null body with code of at least 1; the list is cleared only
                // if curPage is still 1 when the response arrives.
                if(body!=null&&body.getCode()>=1) {
                    if(curPage==1)
                        list_subject.clear();
                    list_subject.addAll(body.getData());
                    subjectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ApiModel<List<SubjectBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * isShowLoading shows the loading dialog for the first load, where mRefreshLayout is null;
     * pulls pass their layout instead so the pull can be ended.
     */
    private void getDataList(final boolean isShowLoading, final PullToRefreshLayout mRefreshLayout) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        INFOBiz infoBiz = new INFOBiz();
        infoBiz.getArticles(as_id, "" + pageSize, "" + curPage).enqueue(new Callback<ApiModel<BaseListModel<ArticleBean>>>() {
            @Override
            public void onResponse(Call<ApiModel<BaseListModel<ArticleBean>>> call, Response<ApiModel<BaseListModel<ArticleBean>>> response) {
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                ApiModel<BaseListModel<ArticleBean>> body = response.body();
                if (body != null && body.getCode() >= 1) {
                    if (curPage == 1)
                        list_article.clear();
                    list_article.addAll(body.getData().getList());
                    articleAdapter.notifyDataSetChanged();
                    //判断是否还有数据
                    if (body.getData().getList().size() < 15) {
                        // A full page of 15 rows keeps pull-up on; a page of, say, 9 rows turns it
                        // off, since fewer were left than were asked for.
                        mListView.setCanPullUp(false);
                    } else {
                        mListView.setCanPullUp(true);
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                } else {
                    // Only a pull-driven load rolls curPage back, so a failed page 3 returns it to
                    // 2 and the next pull-up asks for page 3 again.
                    if (mRefreshLayout != null) {
                        if (curPage > 1)
                            curPage--;
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }


            }

            @Override
            public void onFailure(Call<ApiModel<BaseListModel<ArticleBean>>> call, Throwable t) {
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (mRefreshLayout != null) {
                    if (curPage > 1)
                        curPage--;
                    mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        });

    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        getData();
        getDataList(false, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Only articles are paged: after page 2, curPage becomes 3 and page 3 is requested, while
        // the subject strip is left as it is.
        curPage++;
        getDataList(false, pullToRefreshLayout);
    }

    private void bindView(View view) {
        refresh_layout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
    }
}
