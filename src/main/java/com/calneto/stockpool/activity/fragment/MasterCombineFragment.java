/*
 * Shows a paged list of the pools the user has created, filtered by the status tab passed in the
 * arguments, or only a description panel when the from-where argument is 1. onCreateView reuses a
 * cached root view, binds the views and fills the rule and intro text from the app settings.
 * initView then wires the adapter, pull-to-refresh and scroll-to-bottom paging. onResume calls
 * initData, which reloads page 1 and picks which panels to show, while addData appends later pages
 * and shares currentPage with it. Adapter callbacks for stop, prolong and open send server
 * requests whose success reloads the list through initData.
 */
package com.calneto.stockpool.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.model.base.BaseBooleanData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.CreatePoolActivity;
import com.calneto.stockpool.activity.MyCreatePoolActivity;
import com.calneto.stockpool.activity.adapter.MyCreatePoolsAdapter;
import com.calneto.stockpool.model.MyCreatePool;
import com.calneto.stockpool.net.request.pool.CombineSetPlanTimeRichParam;
import com.calneto.stockpool.net.request.pool.DeleteOrStopMyCreatePoolRichParam;
import com.calneto.stockpool.net.request.pool.GetMyCreatePoolRichParam;
import com.calneto.stockpool.net.request.pool.OpenMyCreatePoolRichParam;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 专家组合界面
 */
public class MasterCombineFragment extends BaseFragment implements MyCreatePoolsAdapter.OnCombineClickListener{
    /**
     * Argument key for the status tab; the values 0 to 2 go to the list request and the adapter,
     * and choose the empty message in initData.
     */
    public static final String PARAM_STATUS = "PARAM_STATUS";
    public static final int STATUS_PRESELL = 0;
    public static final int STATUS_OPERATION = 1;
    public static final int STATUS_FINISH = 2;
    /**
     * One-based page of the last list request; initData resets it to 1, addData advances it, and
     * an empty page rolls it back.
     */
    int currentPage = 1;
    /**
     * Number of rows asked for in each list request, for the first page and for appended pages.
     */
    int pageSize = 30;
    MyCreatePoolsAdapter mAdapter;
    private PullableListView mListView;
    private PullToRefreshLayout refreshLayout;
    private View mEmptyContainer;
    private View mEmptyContainer1;
    private LinearLayout mEmptyDescriptionContainer;
    private View mProlongContainer;
    private EditText mReasonContent;
    private View mSendReason;
    private View mCloseReason;
    private TextView mEmptyText;
    private TextView mNewsCombineRule;
    private TextView mNewsCombineIntro;
    private TextView mImTel;
    private Button mCreatePoolBtn;

    private Animation mShowAnim;
    private Animation mHideAnim;
    /**
     * Host activity, cast in onCreateView; this fragment toggles its tabs, title and right button.
     */
    private MyCreatePoolActivity mActivity;
    private int mStatusTab = 0;
    public static final String PARAM_FROM_WHERE = "PARAM_FROM_WHERE";
    /**
     * Read from the arguments; onResume skips loading the list when it is 1.
     */
    private int mFromWhere = 0;// 1: 只显示说明，不加载列表
    /**
     * Pool waiting for a new plan time: prolongCombine sets it, sendReasonClick passes it to
     * setPlanTime, and that request's result clears it.
     */
    MyCreatePool.MyCreatePoolBean mMyCreatePoolBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept in a weak reference and reused while still alive. A reused
        // view is first detached from its old parent, because Android throws an
        // IllegalStateException when a view that already has a parent is added again.
        if (mRootView == null || mRootView.get() == null) {
            View mView =
                    LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_combine, container, false);
            mRootView = new WeakReference<>(mView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
                parent.removeView(mRootView.get());
        }
        // Runs on reuse as well, so the view fields and click listeners are set again against the
        // same views.
        bindView(mRootView.get());
        mActivity = (MyCreatePoolActivity) getActivity();
        AppBaseSetting.Data setting = CalneToCommon.getAppBaseSetting(getActivity());
        if (setting != null) {
            // The rule text uses "|" as its line separator, so "a|b" is shown on two lines; a null
            // or empty rule becomes an empty string.
            mNewsCombineRule.setText(StringUtil.isEmpty(setting.getNews_combine_rule()) ? "" : setting.getNews_combine_rule().replace("|", "\n"));
            mNewsCombineIntro.setText(setting.getNews_combine_intro());
            mImTel.setText(setting.getIm_tel());
        }
        // Without an arguments bundle, the tab and the mode both stay 0 and initView is not called
        // here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStatusTab = bundle.getInt(PARAM_STATUS, 0);
            mFromWhere = bundle.getInt(PARAM_FROM_WHERE, 0);
            // Description-only mode: shows the description panel, hides the list and the create
            // button, and switches the host from tabs to a plain title.
            if (mFromWhere == 1) {
                mEmptyContainer.setVisibility(View.VISIBLE);
                mEmptyContainer1.setVisibility(View.GONE);
                mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mCreatePoolBtn.setVisibility(View.GONE);
                if (mActivity != null) {
                    mActivity.mTabs.setVisibility(View.GONE);
                    mActivity.mTextTitle.setVisibility(View.VISIBLE);
                    mActivity.mRightBtn.setVisibility(View.GONE);
                }
            } else {
                initView();
            }
        }

        return mRootView.get();
    }

    private void initView() {
        // Pulling up to load is turned off; the scroll listener below drives paging instead.
        mListView.setCanPullUp(false);
        mAdapter = new MyCreatePoolsAdapter(getActivity(), mStatusTab);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnCombineClickListener(this);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Loads the next page once scrolling stops with the last row visible. For example,
                // with 30 rows the last visible position 29 equals count minus 1. Each idle stop
                // at the bottom calls addData again and advances currentPage.
                if (view.getLastVisiblePosition() == view.getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE
                ) {
                    addData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
    }

    /**
     * Reloads from page 1 asynchronously and optionally wraps the request in a loading dialog. The
     * list's own empty view is cleared because this fragment shows its own empty panels.
     */
    public void initData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        currentPage = 1;
        mListView.setEmptyView(null);
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new GetMyCreatePoolRichParam(currentPage, pageSize, mStatusTab).setHttpListener(new HttpListener<MyCreatePool>() {

            @Override
            public void onFailure(HttpException e, Response<MyCreatePool> response) {
                super.onFailure(e, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A failed request still finishes the refresh indicator so the pull gesture is
                // released; the list keeps its old rows.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }

            @Override
            public void onSuccess(MyCreatePool data, Response<MyCreatePool> response) {
                super.onSuccess(data, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Returns early if the views were never bound, before any view is touched.
                if (refreshLayout == null) {
                    return;
                }
                String emptyText;
                // The empty message depends on the tab; any tab other than 0 to 2 reuses tab 0's
                // message.
                switch (mStatusTab) {
                    case 0:
                        emptyText = "您还没有分享中的股池";
                        break;
                    case 1:
                        emptyText = "您还没有分析中的股池";
                        break;
                    case 2:
                        emptyText = "您还没有已结束、已失效的股池";
                        break;
                    default:
                        emptyText = "您还没有分享中的股池";
                }
                if (data != null && data.getData() != null) {
                    MasterCombineFragment.this.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    List<MyCreatePool.MyCreatePoolBean> list = data.getData().getList();

                    // A nonzero is_null flag switches to the description layout, as in mode 1 but
                    // leaving the create and right buttons alone, and returns without touching the
                    // adapter.
                    if (data.getData().getIs_null() != 0) {
                        MasterCombineFragment.this.mEmptyContainer.setVisibility(View.VISIBLE);
                        MasterCombineFragment.this.mEmptyContainer1.setVisibility(View.GONE);
                        MasterCombineFragment.this.mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                        MasterCombineFragment.this.refreshLayout.setVisibility(View.GONE);
                        if (mActivity != null) {
                            mActivity.mTabs.setVisibility(View.GONE);
                            mActivity.mTextTitle.setVisibility(View.VISIBLE);
                        }
                        return;
                    } else {
                        mActivity.mTabs.setVisibility(View.VISIBLE);
                        mActivity.mTextTitle.setVisibility(View.GONE);
                        MasterCombineFragment.this.refreshLayout.setVisibility(View.VISIBLE);
                        // currentPage was reset to 1 above, so the first branch normally runs; the
                        // else branch applies when addData advanced the page before this response
                        // arrived.
                        if (currentPage == 1) {
                            // A non-empty first page shows the list with the description panel; an
                            // empty one shows the tab's empty message instead.
                            if (list != null && list.size() > 0) {
                                MasterCombineFragment.this.mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                                MasterCombineFragment.this.mEmptyContainer1.setVisibility(View.GONE);
                                MasterCombineFragment.this.mEmptyContainer.setVisibility(View.GONE);
                            } else {
                                MasterCombineFragment.this.mEmptyContainer.setVisibility(View.VISIBLE);
                                MasterCombineFragment.this.mEmptyDescriptionContainer.setVisibility(View.GONE);
                                MasterCombineFragment.this.mEmptyContainer1.setVisibility(View.VISIBLE);
                                MasterCombineFragment.this.mEmptyText.setText(emptyText);
                            }
                        } else {
                            MasterCombineFragment.this.mEmptyDescriptionContainer.setVisibility(View.VISIBLE);
                            MasterCombineFragment.this.mEmptyContainer1.setVisibility(View.GONE);
                            MasterCombineFragment.this.mEmptyContainer.setVisibility(View.GONE);
                        }
                    }
                    // The adapter's rows are replaced, not appended, by this page's list.
                    MasterCombineFragment.this.mAdapter.setData(data.getData().getList());
                    MasterCombineFragment.this.mAdapter.notifyDataSetChanged();
                    MasterCombineFragment.this.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                } else {
                    // A null body or null data shows the empty text and finishes the refresh
                    // indicator.
                    MasterCombineFragment.this.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    MasterCombineFragment.this.mEmptyContainer.setVisibility(View.VISIBLE);
                    MasterCombineFragment.this.mEmptyDescriptionContainer.setVisibility(View.GONE);
                    MasterCombineFragment.this.mEmptyContainer1.setVisibility(View.VISIBLE);
                    MasterCombineFragment.this.mEmptyText.setText(emptyText);
                }

            }

        }));
    }

    /**
     * Appends the next page on a background task and shares currentPage with initData and with
     * other addData calls.
     */
    public void addData() {
        // The page is advanced before the request. The background call uses the page captured
        // here.
        currentPage++;
        final int page = currentPage;
        new SimpleTask<MyCreatePool>() {
            @Override
            protected MyCreatePool doInBackground() {
                // Runs synchronously on the background thread; a failed call returns no result,
                // which is then handled like an empty page.
                return LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().execute(new GetMyCreatePoolRichParam(page, pageSize, mStatusTab)).getResult();
            }

            @Override
            protected void onPostExecute(MyCreatePool data) {
                super.onPostExecute(data);
                // The fragment may be detached by the time the result arrives, so the views are
                // not touched then.
                if (!isAdded()) {
                    return;
                }
                // An empty or missing page ends the refresh and gives its page back, so the next
                // scroll asks for it again. The load-more state is left as it is.
                if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                    // The page is handed back only if no later call moved it on. For example, an
                    // empty page 3 with currentPage still 3 goes back to 2; if another call
                    // already made it 4, it is left alone.
                    if (currentPage == page) {
                        currentPage--;
                    }
                    MasterCombineFragment.this.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                } else {
                    // The server's has-more flag turns pulling up to load more on or off.
                    if (data.getData().isHasmore()) {
                        MasterCombineFragment.this.refreshLayout.enableLoadMore(true);
                    } else {
                        MasterCombineFragment.this.refreshLayout.enableLoadMore(false);
                    }
                    // Rows are appended to the adapter's existing data rather than replacing it.
                    MasterCombineFragment.this.mAdapter.addData(data.getData().getList());
                    MasterCombineFragment.this.mAdapter.notifyDataSetChanged();
                    MasterCombineFragment.this.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        }.execute();
    }

    private void stopCombine(final MyCreatePool.MyCreatePoolBean bean) {

        // Asks for confirmation first; only the positive button sends the stop request, with an
        // empty remark.
        new AlertDialog(getActivity()).builder().setMsg("终止运作将以市价卖出持仓股票并停止股池运作，确定要执行此操作吗？").setTitle("").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopService(bean, "");
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Stores the pool and opens the plan-time input with the keyboard; the value is sent later
     * from the send button.
     */
    private void prolongCombine(MyCreatePool.MyCreatePoolBean bean) {
        mMyCreatePoolBean = bean;
        showKeyWord();
        mProlongContainer.setVisibility(View.VISIBLE);
        mReasonContent.requestFocus();
    }

    private void sendReasonClick(View v) {
        String content = mReasonContent.getText().toString();
        try {
            // Accepts integers from 2 to 180 inclusive: "30" passes, while "1" and "181" are
            // rejected. Text such as "abc" makes Integer.valueOf throw a NumberFormatException,
            // which the catch below turns into the same toast.
            if (StringUtil.isEmpty(content) || Integer.valueOf(content) < 2 || Integer.valueOf(content) > 180) {
                ShowToast("请输入2~180之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("请输入2~180之间的整数", Toast.LENGTH_SHORT);
            return;
        }
        setPlanTime(content, mMyCreatePoolBean);

    }

    /**
     * Sends the stop request for the pool's combine id with the given remark. Code 1 shows success
     * and reloads the list without a dialog; any other code shows the server message.
     */
    private void stopService(final MyCreatePool.MyCreatePoolBean bean, String remake) {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new DeleteOrStopMyCreatePoolRichParam(bean.getCombine_id(), remake)
                .setHttpListener(new HttpListener<BaseBooleanData>() {

                    @Override
                    public void onSuccess(BaseBooleanData data, Response<BaseBooleanData> response) {
                        super.onSuccess(data, response);
                        dismissLoadingDialog();
                        if (data.getCode() == 1) {
                            ShowToast("操作成功", Toast.LENGTH_SHORT);
                            initData(false);
                        } else {
                            ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, Response<BaseBooleanData> response) {
                        super.onFailure(error, response);
                        dismissLoadingDialog();
                    }
                }));

    }

    /**
     * Sets the plan time on a background task, doing nothing when no pool is held. Afterwards the
     * input panel is hidden whatever the outcome, the held pool is cleared and the keyboard
     * closes; a null result shows no message.
     */
    private void setPlanTime(final String planTime, final MyCreatePool.MyCreatePoolBean bean) {
        if (bean == null) {
            return;
        }
        new SimpleTask<BaseStringData>() {
            @Override
            protected BaseStringData doInBackground() {
                return LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().execute(new CombineSetPlanTimeRichParam(planTime, bean.getCombine_id())).getResult();
            }

            @Override
            protected void onPostExecute(BaseStringData data) {
                super.onPostExecute(data);
                mProlongContainer.setVisibility(View.GONE);
                if (data != null && data.getCode() == 1) {
                    ShowToast("操作成功", Toast.LENGTH_SHORT);
                    initData(false);
                } else if (data != null) {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
                mMyCreatePoolBean = null;
                closeKeyWord();
            }
        }.execute();

    }


    public void onOpenClick(final MyCreatePool.MyCreatePoolBean bean) {
        // The flag inverts the current public state: is_pub 1 sends 0, and any other value sends
        // 1.
        int flag = 1;
        if (bean.getIs_pub() == 1) {
            flag = 0;
        }

        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new OpenMyCreatePoolRichParam(bean.getCombine_id(), flag).setHttpListener(new HttpListener<BaseBooleanData>() {
            @Override
            public void onSuccess(BaseBooleanData data, Response<BaseBooleanData> response) {
                super.onSuccess(data, response);
                // Only code 1 counts as success and reloads the list. Otherwise the server
                // message is shown.
                if (data != null && data.getCode() == 1) {
                    ShowToast("操作成功", Toast.LENGTH_SHORT);
                    initData(false);
                } else if (data != null) {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException error, Response<BaseBooleanData> response) {
                // A failed request shows nothing and leaves the list as it is.
                super.onFailure(error, response);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume in list mode hides the empty panel and reloads page 1 with a loading dialog,
        // so changes made on other screens appear when returning here.
        if (mFromWhere != 1) {
            mEmptyContainer.setVisibility(View.GONE);
            initData(true);
        }
    }

    /**
     * Hides the input panel and keyboard but keeps mMyCreatePoolBean, which the next
     * prolongCombine call overwrites.
     */
    private void closeReason(View v) {
        if (mHideAnim == null) {
            mHideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_exit);
        }
        mProlongContainer.setVisibility(View.GONE);
        closeKeyWord();
    }

    private void createPool(View v) {
        Intent intent = new Intent(getActivity(), CreatePoolActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the soft keyboard when the view goes away, since the plan-time input may still
        // hold focus.
        closeKeyWord();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStopCombineClick(MyCreatePool.MyCreatePoolBean bean) {
        // Stopping is allowed only when CalneToCommon.isTradeTime2 is true; otherwise a toast
        // states the allowed trading hours and no dialog appears.
        if (!CalneToCommon.isTradeTime2()) {
            ShowToast("交易日9:30~11:30或13:00~14:40可操作", Toast.LENGTH_SHORT);
            return;
        }
        stopCombine(bean);
    }

    @Override
    public void onProlongCombineClick(MyCreatePool.MyCreatePoolBean bean) {
        prolongCombine(bean);
    }

    @Override
    public void onIsOpenClick(MyCreatePool.MyCreatePoolBean bean) {
        onOpenClick(bean);
    }

    /**
     * Looks up every view in the given root and attaches the click handlers for send, close and
     * create through method references.
     */
    private void bindView(View inflate) {
        mListView = (PullableListView) inflate.findViewById(R.id.listview);
        refreshLayout = (PullToRefreshLayout) inflate.findViewById(R.id.refresh_layout);
        mEmptyContainer = inflate.findViewById(R.id.empty_container);
        mEmptyText = (TextView) inflate.findViewById(R.id.empty_text);
        mEmptyContainer1 = inflate.findViewById(R.id.empty_container1);
        mEmptyDescriptionContainer = (LinearLayout) inflate.findViewById(R.id.empty_description_container);
        mProlongContainer = inflate.findViewById(R.id.prolong_container);
        mReasonContent = (EditText) inflate.findViewById(R.id.reason_content);
        mNewsCombineRule = (TextView) inflate.findViewById(R.id.news_combine_rule);
        mNewsCombineIntro = (TextView) inflate.findViewById(R.id.news_combine_intro);
        mImTel = (TextView) inflate.findViewById(R.id.im_tel);
        mCreatePoolBtn = (Button) inflate.findViewById(R.id.create_pool);
        mSendReason = inflate.findViewById(R.id.send_reason);
        mCloseReason = inflate.findViewById(R.id.close_reason);
        mSendReason.setOnClickListener(this::sendReasonClick);
        mCloseReason.setOnClickListener(this::closeReason);
        mCreatePoolBtn.setOnClickListener(this::createPool);
    }
}
