/*
 * Shows discussion posts for one stock code, loads more pages as the host activity reports
 * scrolling, and lets the user reply to a post. initTalkData loads page 1 with an empty cursor and
 * keeps the page_time the server returns; each addData call sends the next page number with that
 * cursor and appends the rows to mDatas, the list the adapter was built on. An empty page sets
 * noData, which stops paging until initTalkData runs again. Replies are typed in a
 * ReleaseCommendDialog and sent through the host activity.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.Discusses;
import com.calneto.market.net.GetDiscussesRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.ListScrollUtil;
import com.calneto.market.view.dialog.ReleaseCommendDialog;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;
import com.calneto.market_kotlin.view.adapter.StockTalkAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockTalkFragment extends BaseFragment implements StockTalkAdapter.IOnLikeClickListener {
    private ListView listview;
    private TextView empty;
    StockTalkAdapter adapter;
    /**
     * Backing list shared with the adapter; each change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<Discusses.Discuss> mDatas;
    private boolean hasmore;
    IOnRefreshLinenser linenser;
    private int pageSize = 10;
    private int currentPage = 1;
    private String code;
    private boolean noData;
    private boolean isAdding;
    /**
     * Cursor from the last response that had rows, sent with load-more requests; the page-1
     * request sends an empty string instead.
     */
    private String page_time;
    private final String PAGE_CODE = "hq_pg_ad";

    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark1, null);
                mRootView = new WeakReference<View>(rootView);
            }else {
                ViewGroup p = (ViewGroup) mRootView.get().getParent();
                if (p != null) {
                    p.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light1, null);
                mRootView = new WeakReference<View>(rootView);
            }else {
                ViewGroup p = (ViewGroup) mRootView.get().getParent();
                if (p != null) {
                    p.removeView(mRootView.get());
                }
            }
        }
        bindView(mRootView.get());
        mDatas = new ArrayList<>();
        adapter = new StockTalkAdapter(mActivity, mDatas, this);
        listview.setAdapter(adapter);
        empty.setText(Html.fromHtml("加载中"));
        // An empty listener still makes the empty view clickable, so taps on it are consumed and
        // do nothing.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    private void initAction() {
        ((StockDetailKotlinActivity) mActivity).setOnScrollListener(new StockDetailKotlinActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {

                // While noData is set, scroll events return early and no request is made until
                // the list is refreshed.
                if (!isHidden()){
                    if (isAdding || noData)
                        return;
                    // Example: after page 1, the first accepted event raises currentPage to 2 and
                    // requests page 2 with the stored page_time.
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
        if (!hidden) {
            // Binds the activity's scroll callbacks to this fragment again whenever it is shown,
            // as StockResearchReportsFragment registers its own through the same setter.
            initAction();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void initData() {
        initTalkData();
    }

    public void initTalkData() {
        // Resetting the page and noData here is what turns paging back on after an empty page.
        currentPage = 1;
        noData = false;
        new SimpleTask<Discusses>() {
            @Override
            protected Discusses doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .execute(new GetDiscussesRichParam(code, pageSize, currentPage, ""))
                        .getResult();
            }

            @Override
            protected void onPostExecute(Discusses discusses) {
                super.onPostExecute(discusses);
                // Once the fragment is detached the result is dropped without touching any view.
                if (!isAdded()) {
                    return;
                }
                // The listener may be absent for this refresh, but addData calls it without a
                // check, so paging needs setDefalut to have supplied one.
                if (linenser != null) {
                    linenser.onRefresh(StockTalkFragment.this);
                }
                // An empty or incomplete response leaves the rows already in mDatas and only sets
                // the empty-view text.
                if (discusses == null || discusses.getData() == null || discusses.getData().getList() == null || discusses.getData().getList().size() == 0) {
                    empty.setText("暂无股友点评，快来说两句吧！");
                } else {
                    page_time = discusses.getData().getPage_time();
                    // Rows are replaced, not merged: the list is cleared and refilled, and
                    // ListScrollUtil is run on the list after the new rows are shown.
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                    mDatas.addAll(discusses.getData().getList());
                    empty.setText("暂无股友点评，快来说两句吧！");
                    adapter.notifyDataSetChanged();
                    ListScrollUtil.setListViewHeightBasedOnChildren(listview);
                }

            }
        }.execute();


    }

    public void addData(final int currentPage) {
        // The loading dialog is dismissed in both result branches below.
        showLoadingDialog();
        new SimpleTask<Discusses>() {
            @Override
            protected Discusses doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .execute(new GetDiscussesRichParam(code, pageSize, currentPage, page_time))
                        .getResult();
            }

            @Override
            protected void onPostExecute(Discusses discusses) {
                super.onPostExecute(discusses);
                if (!isAdded()) {
                    return;
                }
                // onLoadmore is called before the result is checked, so the listener hears of
                // empty pages too.
                linenser.onLoadmore(StockTalkFragment.this);
                if (discusses == null || discusses.getData() == null || discusses.getData().getList() == null || discusses.getData().getList().size() == 0) {
                    isAdding = false;
                    dismissLoadingDialog();
                    // An empty page ends paging; currentPage keeps its raised value, and no more
                    // requests start until initTalkData runs.
                    noData = true;
                } else {
                    noData = false;
                    // The cursor only moves when rows arrive, so an empty page leaves it
                    // unchanged.
                    page_time = discusses.getData().getPage_time();
                    mDatas.addAll(discusses.getData().getList());
                    adapter.notifyDataSetChanged();
                    ListScrollUtil.setListViewHeightBasedOnChildren(listview);
                    isAdding = false;
                    dismissLoadingDialog();
                }
            }
        }.execute();

    }

    /**
     * Adapter callback for a tapped post; it opens the reply dialog for that post.
     */
    @Override
    public void onClick(Discusses.Discuss discuss) {
        showReleaseCommendDialog(discuss);
    }

    /**
     * The activity receives the post's id as reply target and the post itself before the dialog
     * opens; the dialog only collects text and hands content that is not empty to the activity's
     * sendContent.
     */
    private void showReleaseCommendDialog(Discusses.Discuss discuss) {
        ((StockDetailKotlinActivity) mActivity).setTargetUid(discuss.getId() + "");
        ((StockDetailKotlinActivity) mActivity).setDiscuss(discuss);
        final ReleaseCommendDialog dialog = new ReleaseCommendDialog(mActivity, "StockDetailActivity_" + code);
        dialog.setCommendOnclickListner(content -> {
            // Empty input shows a toast and nothing is sent.
            if (StringUtil.isEmpty(content)) {
                ToastUtil.show(mActivity, "请输入内容");
                return;
            }
            ((StockDetailKotlinActivity) mActivity).sendContent(content);
        });
        dialog.setHitText("回复" + discuss.getMember_name());
        dialog.setDialogTitle("发表评股");
        dialog.setMaxLength(300);
        dialog.show();
    }

    /**
     * A newly posted item goes to index 0 so it shows at the top; ListScrollUtil is not run here,
     * unlike after paging.
     */
    public void addNewDiscuss(Discusses.Discuss discuss) {
        mDatas.add(0, discuss);
        update();
    }

    public void update() {
        adapter.notifyDataSetChanged();
    }


    private void bindView(View view) {
        listview = view.findViewById(R.id.listview);
        empty = view.findViewById(R.id.empty);
    }
}
