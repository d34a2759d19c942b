/*
 * Shows the articles of one tab or one topic in a pull-to-refresh list, 15 per page. On each view
 * creation the root view is reused if it is still held. Then initData reads the tab and the
 * subject flag from the arguments, sets up the adapter over the shared list, shows any cached
 * first page and requests page 1, with a loading dialog only when nothing was cached. Refresh
 * resets the page to 1 and load-more advances it; a page-1 result replaces both the list and the
 * cache, later pages append, and a failed later page steps the counter back.
 */
package com.calneto.information.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calneto.information.R;
import com.calneto.information.adapter.ArticleAdapter;
import com.calneto.information.biz.INFOBiz;
import com.calneto.information.model.ArticleBean;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    protected static final String PARAMETER = "parameter";
    protected TabBean bean;
    PullToRefreshLayout refresh_layout;
    PullableRecyclerView mListView;
    /**
     * The adapter is built on this list, so the list is changed in place and followed by
     * notifyDataSetChanged, and it is never replaced.
     */
    private List<ArticleBean> list = new ArrayList<ArticleBean>();
    protected ArticleAdapter articleAdapter;
    /**
     * This is the page number sent as curpage, starting at 1.
     */
    private int curPage = 1;
    private boolean isSubject; //是主题传递as_id 非主题传递ac_id
    /**
     * This preferences file is shared with ArticleADFragment's ad cache.
     */
    protected static final String ArticleCache="articles";
    private final static int pageSize=15;

    public static ArticleFragment newInstance(TabBean bean) {
       return getSubject(bean,false);
    }

    public static ArticleFragment getSubject(TabBean bean,boolean isSubject) {
        Bundle args = new Bundle();
        args.putSerializable(PARAMETER, bean);
        ArticleFragment tabFragemnt = new ArticleFragment();
        // isSubject is kept in this field and in the arguments, so a fragment rebuilt from its
        // arguments keeps it.
        tabFragemnt.isSubject=isSubject;
        args.putBoolean("isSubject", isSubject);
        tabFragemnt.setArguments(args);
        return tabFragemnt;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is held only weakly and is reused while it survives. A reused view still
        // attached to its old parent is detached first, since Android refuses to add a view that
        // already has a parent.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_fragemnt_article, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // bindView and initData run on every call, and here initData sets everything up again,
        // which ArticleADFragment guards against.
        bindView(mRootView.get());
        initData();
        return mRootView.get();
    }

    protected void initData(){
        Bundle arguments = getArguments();
        if (arguments != null) {
            bean = (TabBean) arguments.getSerializable(PARAMETER);
            // The flag from the arguments wins; the field value serves only as its default.
            isSubject = arguments.getBoolean("isSubject", isSubject);
        }

        // Without a tab id the fragment stays empty, with no listener, no adapter and no request.
        if(bean==null||TextUtils.isEmpty(bean.getId())){
            return;
        }

        refresh_layout.setOnRefreshListener(this);

        // Topic lists cannot be pulled down to refresh.
        mListView.setCanPullDown(!isSubject);

        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        articleAdapter = new ArticleAdapter(R.layout.info_item_article, list);
        articleAdapter.bindToRecyclerView(mListView);
        articleAdapter.setEmptyView(R.layout.common_empty);
        mListView.setAdapter(articleAdapter);

        curPage = 1;
        if (showCache()) {//没有缓存时显示加载框
            getDataList(true, null);
        }else{
            getDataList(false, null);
        }
    }

    private boolean showCache() {
        // The key is ac_ plus the tab id. This returns true when no cached page was shown,
        // including when the stored text can't be parsed, in which case an empty list is written
        // back.
        String cache = getSp().getValue("ac_" + bean.getId(), "");
        List<ArticleBean> list;
        try {
            list = new Gson().fromJson(cache, new TypeToken<List<ArticleBean>>(){}.getType());
        }
        catch (Exception e) {
            //缓存数据解析错误 保存为空
            saveCache(new ArrayList<>());
            return true;
        }

        if(list==null||list.size()==0){
            return true;
        }
        this.list.clear();
        this.list.addAll(list);
        articleAdapter.notifyDataSetChanged();

        return false;
    }

    private void saveCache(List<ArticleBean> list) {
        getSp().putValue("ac_" + bean.getId(), new Gson().toJson(list));
    }

    protected SharedPreferenceUtil getSp(){
        return SharedPreferenceUtil.getInstance(BaseApplication.getInstance(), ArticleCache);
    }

    private void getDataList(final boolean isShowLoading, final PullToRefreshLayout mRefreshLayout) {
        if(isShowLoading){
            showLoadingDialog();
        }
       Call<ApiModel<BaseListModel<ArticleBean>>>  call;
       // Topic lists send the id as as_id to the topic endpoint, and other lists send it as ac_id
       // to the article endpoint.
       if(isSubject){
           call=new INFOBiz().getArticlesOfSubject(bean.getId(),pageSize+"",curPage+"");
       }else {
           call=new INFOBiz().getArticles(bean.getId(), pageSize + "", curPage + "");
       }
       call.enqueue(new Callback<ApiModel<BaseListModel<ArticleBean>>>() {
            @Override
            public void onResponse(Call<ApiModel<BaseListModel<ArticleBean>>> call, Response<ApiModel<BaseListModel<ArticleBean>>> response) {
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                ApiModel<BaseListModel<ArticleBean>> listModel = response.body();
                if (listModel != null && listModel.getCode() >= 1) {
                    // The list is cleared only when a good response arrives, so the old items stay
                    // visible while a refresh is in progress.
                    if (curPage == 1) {
                        list.clear();
                    }
                    if (listModel.getData().getList() != null && listModel.getData().getList().size() > 0) {
                        list.addAll(listModel.getData().getList());
                        // A full page of 15 items means more may follow, while a shorter page
                        // turns off loading more. An empty page turns it off as well.
                        mListView.setCanPullUp(listModel.getData().getList().size()>=pageSize);
                        if (curPage == 1) {
                            // Only the first page is cached, which matches what showCache puts
                            // back on the next start.
                            saveCache(listModel.getData().getList());
                        }
                    } else {
                        mListView.setCanPullUp(false);
                    }
                    articleAdapter.notifyDataSetChanged();
                    if(mRefreshLayout!=null) {
                        // The same callback serves both refresh and load-more, so both finish
                        // calls are made whichever one started it.
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
                else{
                    // This undoes the increment from onLoadMore so that the same page is asked for
                    // next time: 2 becomes 3 on load-more, then 2 again on failure. Page 1 never
                    // drops below 1.
                    if (curPage > 1) {
                        curPage--;
                    }
                    if(mRefreshLayout!=null) {
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiModel<BaseListModel<ArticleBean>>> call, Throwable t) {
                if (curPage > 1) {
                    curPage--;
                }
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                if(mRefreshLayout!=null) {
                    mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        getDataList(false, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is raised before the request so that getDataList asks for the next page, and
        // the callbacks lower it again if the request fails.
        curPage++;
        getDataList(false, pullToRefreshLayout);
    }

    private void bindView(View view) {
        refresh_layout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
    }
}
