/*
 * Shows a money-flow table for one stock group as a horizontally scrolling list that refreshes
 * only the rows near the screen. The list holds one placeholder per stock, sized from the first
 * reply's total, and each reply overwrites the rows of its start..end window. When scrolling
 * stops, the window moves to the visible rows plus 5 on each side. A keyed RxTimerUtil timer then
 * polls the presenter for that window, every 3 s in trade time and hourly otherwise. Header clicks
 * change the sort field or direction and restart polling from rows 0..20. Pausing or destroying
 * the fragment cancels the timer, and resuming starts it again.
 */
package com.calneto.market.fragment.optional;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.R;
import com.calneto.market.adapter.optional.StockFundAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.calneto.market.view.CHScrollView1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//资金流向
public class OptionalFundFragment extends BaseHorizontalListFragment implements
        PullToRefreshLayout.OnRefreshListener {

    /**
     * Key under which the single polling timer is started and cancelled; every restart cancels it
     * first.
     */
    private static final String STOCK_FUND_LIST_TIMER = "STOCK_FUND_LIST_TIMER";
    private CHScrollView1 headerScroll;
    private PullToRefreshLayout refreshLayout;
    private LinearLayout mFieldList;
    private List<MyStocks.MyStock> mDataList;
    private String[] mFieldListData;
    private String[] mFieldSortList;
    private StockFundAdapter mAdapter;
    private View mEmptyContainer;
    private View mAutoSelectAdd;
    /**
     * Sort direction: "1" draws the up arrow on the active header and "2" the down arrow.
     */
    String sortType = "2";
    /**
     * Sort field currently requested; compared with entries of mFieldSortList to mark the active
     * header.
     */
    String type = "";
    private OptionalPresenter mOptionalPresenter;
    private boolean isTop;
    private int mGroupId;
    private int mFromTab;
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_FROM_TAB = "PARAM_FROM_TAB";
    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE";
    public static final String PARAM_DEFAULT_SORT_FIELD = "PARAM_DEFAULT_SORT_FIELD";
    /**
     * Set once initTotal has built the placeholder rows; cleared on resume and by setSortTag so
     * the list can be rebuilt.
     */
    private boolean isFirstInit;
    /**
     * Row count of the current result; 0 means the next reply must rebuild the placeholders, and
     * it also caps endIndex while scrolling.
     */
    private int total;

    /**
     * Requested window, inclusive of both ends; replies whose start/end differ from these are
     * ignored.
     */
    private int startIndex = 0;
    private int endIndex = 20;
    private int oldStart = 0;
    private int oldEnd = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated root is kept in a WeakReference and reused; a reused root is detached from
        // its old parent first, because a view that still has a parent cannot be returned for a
        // new container.
        if (mRootView == null || mRootView.get() == null) {
            View v = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ?
                    R.layout.fragment_optional_fund_dark :R.layout.fragment_optional_fund_white,container,false);
            mRootView = new WeakReference<View>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        bindView(mRootView.get());
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);
        Bundle arg = getArguments();
        if (arg != null) {
            mGroupId = arg.getInt(PARAM_GROUP_ID, 0);
            mFromTab = arg.getInt(PARAM_FROM_TAB, 0);
            type = arg.getString(PARAM_DEFAULT_SORT_FIELD);
        }
        // Tab 0 starts sorted with the down arrow ("2"); any other tab starts with the up arrow
        // ("1").
        sortType = mFromTab == 0 ? "2" : "1";
        initViews();
        initData();
        // Group -1 fills the rows from the local cache at once, before any network reply arrives.
        if (mGroupId == -1){
            initTotal(null);
        }
        return mRootView.get();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }


    /**
     * The presenter's callback is the only place rows are written after setup, so mAdapter and
     * mDataList must exist before any request runs.
     */
    private void initData() {
        mOptionalPresenter = new OptionalPresenter(null, this);
        mOptionalPresenter.setView(new OptionalView() {
            @Override
            public void getMoneyFlowListSuccess(List<MyStocks.MyStock> list, int total, int start, int end) {
                super.getMoneyFlowListSuccess(list, total, start, end);
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // A reply for a window that is no longer current is dropped.
                if (start != startIndex || end != endIndex) return;
                // A total of 0 marks the first reply since resume: its total is adopted, the
                // placeholders are built, and the empty view shows if the total is still 0.
                if (OptionalFundFragment.this.total == 0) {
                    OptionalFundFragment.this.total = total;
                    initTotal(list);
                    mEmptyContainer.setVisibility(OptionalFundFragment.this.total == 0 ? View.VISIBLE : View.GONE);
                }
                replaceStock(list);
                mAdapter.setRange(startIndex, endIndex);
                mAdapter.notifyDataSetChanged();
                // isTop is set by a header click, so the list jumps to row 0 once the re-sorted
                // data arrives.
                if (isTop){
                    mListView.setSelection(0);
                    isTop = false;
                }
            }

        });
    }


    /**
     * headerScroll must be bound before this runs. Pull-down is enabled and pull-up disabled,
     * though onRefresh does nothing.
     */
    private void initViews() {
        addHViews(headerScroll);
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        refreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        // The adapter receives addHViews so that each row's horizontal scroller can be linked with
        // the header scroller.
        mAdapter = new StockFundAdapter(mActivity, mDataList, this::addHViews, mFromTab);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动结束
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Example: with visible rows 30..40 and total 100, the window becomes 25..45.
                    // With total 40 the end is clamped to 39.
                    oldStart = startIndex;
                    startIndex = mListView.getFirstVisiblePosition() - 5;
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    oldEnd = endIndex;
                    endIndex = mListView.getLastVisiblePosition() + 5;
                    if (endIndex > total - 1) {
                        endIndex = total - 1;
                    }
                    initRequest(startIndex, endIndex);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mListView.setAdapter(mAdapter);
        bindField();


    }

    /**
     * Needs mFieldSortList to have at least as many entries as mFieldListData; both must be set
     * through setFields/setFieldSorts before onCreateView, because initViews calls this.
     */
    private void bindField() {

        if (mFieldListData != null && mFieldListData.length > 0) {
            mFieldList.removeAllViews();
            int textSize = (int) getResources().getDimension(R.dimen.x42);
            int width = (int) getResources().getDimension(R.dimen.x290);
            int widthB = (int) getResources().getDimension(R.dimen.x320);
            ColorStateList colors = getResources().getColorStateList(CalneToCommon.isStockBgDark() ?
                    R.color.hq_title_color_theme_black:R.color.hq_title_color_theme_white);
            for (int i = 0; i < mFieldListData.length; i++) {
                TextView view = new TextView(mActivity);
                view.setText(mFieldListData[i]);
                view.setTextSize(ScreenUtil.getDpByPx(textSize, mActivity));
                // With 6 columns, columns 2 and 5 get the wider x320 width; with any other count,
                // only column 2 does.
                if (mFieldListData.length == 6){
                    view.setLayoutParams(new LinearLayout.LayoutParams(i == 2 || i == 5 ? widthB : width, -1));
                }else {
                    view.setLayoutParams(new LinearLayout.LayoutParams(i == 2 ? widthB : width, -1));
                }
                view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                view.setTextColor(colors);
                setSortTag(view, mFieldSortList[i]);
                int finalSortIndex1 = i;
                // A click updates field/direction, rebuilds the headers so the arrow moves, and
                // then restarts polling at rows 0..20.
                view.setOnClickListener(a -> {
                    setType(mFieldSortList[finalSortIndex1]);
                    bindField();
                    initRequest(0,20);
                    isTop = true;
                });
                mFieldList.addView(view);

            }
        }

    }

    private void initTotal(List<MyStocks.MyStock> list) {
        if (isFirstInit){
            return;
        }
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        isFirstInit = true;
        // For group -1, placeholders fill the rows before startIndex, the received rows follow and
        // then placeholders fill up to the total. For example, a total of 50 with 21 rows from
        // row 0 adds 29 empty stocks. Without a list, the cache is
        // used and the total becomes the cache size.
        if (mGroupId == -1){
            List<MyStocks.MyStock> cache = OptionalCacheUtil.getInstance().getCache();
            if (list != null){
                for (int i = 0; i < startIndex; i++) {
                    mDataList.add(new MyStocks.MyStock());
                }
                mDataList.addAll(list);
                for (int i = 0; i < total - startIndex - list.size(); i++) {
                    MyStocks.MyStock stock2 = new MyStocks.MyStock();
                    mDataList.add(stock2);
                }
            }else if (cache != null){
                mDataList.addAll(cache);
            }

            this.total = mDataList.size();
            mAdapter.notifyDataSetChanged();



        }else{
            for (int i = 0; i < total; i++) {
                MyStocks.MyStock stock = new MyStocks.MyStock();
                mDataList.add(stock);
            }
        }
    }

    /**
     * Precondition: mDataList must already hold at least startIndex + list.size() rows, otherwise
     * set throws IndexOutOfBoundsException. Example: startIndex 25 with 21 rows writes indexes
     * 25..45.
     */
    private void replaceStock(List<MyStocks.MyStock> list) {
        for (int i = 0; i < list.size(); i++) {

                mDataList.set(i + startIndex, list.get(i));

        }
    }

    private void requestData() {

        // The lambda reads startIndex/endIndex at each tick, so a moved window takes effect on the
        // next poll.
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime() ? true : false, CalneToCommon.isTradeTime() ? 3000L : 3600000L, STOCK_FUND_LIST_TIMER, r -> {
            mOptionalPresenter.getMoneyFlowList(mGroupId, type, sortType, startIndex, endIndex);
        });

    }

    /**
     * Cancelling first means only the timer started here polls under this key, now with the new
     * window.
     */
    private void initRequest(int start, int end) {

        RxTimerUtil.getInstance().cancel(STOCK_FUND_LIST_TIMER);
        this.startIndex = start;
        this.endIndex = end;
        requestData();
    }



    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    private void setSortTag(TextView tv, String sort) {
        // Marking the active column also clears isFirstInit, so a later initTotal call is not
        // skipped.
        if (sort.equals(type)) {
            tv.setSelected(true);
            if ("1".equals(sortType)) {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            isFirstInit = false;
        } else {
            tv.setSelected(false);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Clicking the active field flips the direction: "1" becomes "2", and anything else becomes
     * "1". A different field keeps the current direction and only switches the field. Example:
     * type "a", sortType "2", clicking "a" gives sortType "1".
     */
    private void setType(String type) {
        if (this.type.equals(type)) {
            if ("1".equals(sortType)) {
                sortType = "2";
            } else {
                sortType = "1";
            }
        } else {
            this.type = "0";
        }
        this.type = type;
    }

    public void setFields(String[] fields) {
        this.mFieldListData = fields;
    }

    public void setFieldSorts(String[] fieldSorts) {
        this.mFieldSortList = fieldSorts;
    }

    @Override
    public void onPause() {
        super.onPause();
        RxTimerUtil.getInstance().cancel(STOCK_FUND_LIST_TIMER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxTimerUtil.getInstance().cancel(STOCK_FUND_LIST_TIMER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxTimerUtil.getInstance().cancel(STOCK_FUND_LIST_TIMER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts for the last window. total is reset afterwards so the first reply after
        // resuming rebuilds the placeholder rows.
        initRequest(startIndex, endIndex);
        isFirstInit = false;
        total = 0;
    }

    private void selectedAdd(View view){
        goToSearch();
    }

    private void bindView(View view){
        mEmptyContainer = view.findViewById(R.id.empty_container);
        headerScroll = (CHScrollView1) view.findViewById(R.id.stock_board_header_scroll);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mFieldList = (LinearLayout) view.findViewById(R.id.field_list);
        mAutoSelectAdd = view.findViewById(R.id.auto_select_add);
        mAutoSelectAdd.setOnClickListener( this::selectedAdd);
    }
}
