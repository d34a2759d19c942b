/*
 * Shows a sortable stock table that scrolls sideways and loads only a window of rows around the
 * visible ones, polling the presenter for that window on a timer. onCreateView reuses or inflates
 * the root view and reads the arguments into the type code, tab, and default sort field and order.
 * It then builds the header row from the arrays set earlier through setFields and setFieldSorts.
 * Every fetch goes through initRequest, which cancels the shared named timer, stores the new start
 * and end indices and restarts polling. Results reach initFinish, which fills the list with empty
 * placeholders up to the reported total and then writes the fetched rows into their slots. Idle
 * scrolling, header taps, pull-to-refresh and onResume each restart the window, while onPause,
 * onDestroyView and onDestroy cancel the timer.
 */
package com.calneto.market.fragment.selection;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.FundFlowAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.market.presenter.selection.FundFlowContract;
import com.calneto.market.presenter.selection.FundFlowPresenter;
import com.calneto.market.view.CHScrollView1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FundFlowFragment extends BaseHorizontalListFragment implements PullToRefreshLayout.OnRefreshListener, FundFlowContract.View {

    /**
     * Argument keys read in onCreateView; when the default sort type is missing or empty it
     * becomes "0" on tab 0 and "1" on any other tab.
     */
    public static final String PARAM_FROM_TAB = "PARAM_FROM_TAB";
    public static final String PARAM_TYPE_CODE = "PARAM_TYPE_CODE";
    public static final String PARAM_DEFAULT_TYPE = "PARAM_DEFAULT_TYPE";
    public static final String PARAM_DEFAULT_SORT_TYPE = "PARAM_DEFAULT_SORT_TYPE";

    private String mTypeCode;
    private int mFromTab;
    private FundFlowAdapter mAdapter;
    private View mEmptyContainer;
    private PullToRefreshLayout refreshLayout;
    private List<BoardBrandList.StockBrandBean> mDataList;
    private View mAutoSelectAdd;
    private LinearLayout mFieldList;
    /**
     * Header labels and their sort field codes, matched by index; bindField reads mFieldSortList
     * at each label's position, so it must be at least as long as mFieldListData.
     */
    private String[] mFieldListData;
    private String[] mFieldSortList;
    private CHScrollView1 headerScroll;
    /**
     * Set once initTotal has built the placeholder rows, so later calls do nothing; setSortTag and
     * onResume clear it.
     */
    private boolean isFirstInit;
    private TextView pageSizeTv;
    private boolean isScrolling;
    /**
     * "1" shows the up arrow on the selected header and any other value shows the down arrow; the
     * value is sent to the presenter on each poll.
     */
    String sortType = "0";
    /**
     * Sort field code of the selected header, compared with entries of mFieldSortList.
     */
    String type = "";
    private FundFlowPresenter mFundFlowPresenter;
    /**
     * Current request window (both ends inclusive) and the previous one; replaceStock compares
     * them to blank rows that left the window.
     */
    private int startIndex = 0;
    private int endIndex = 20;
    private int oldStart = 0;
    private int oldEnd = 20;
    /**
     * Row count reported by the server; while it is 0, the next initFinish adopts the new count
     * and builds placeholders.
     */
    private int total;
    /**
     * One timer key is shared by every request, so cancelling it stops whichever poller is
     * running.
     */
    private static final String STOCK_FUND_LIST_TIMER = "STOCK_FUND_LIST_TIMER";
    /**
     * Set by a header tap so that the next result scrolls the list back to the first row.
     */
    private boolean isTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // A root still held by the weak reference is detached from its old parent so it can be
        // returned again; otherwise a dark or light layout is inflated.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.fragment_optional_fund_dark2 : R.layout.fragment_optional_fund_white, container, false);
            mRootView = new WeakReference<>(view);
        }

        // Must run before initViews, which uses refreshLayout, headerScroll, pageSizeTv and
        // mFieldList.
        bindView(mRootView.get());
        mListView = mRootView.get().findViewById(R.id.stock_list_listview);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mTypeCode = bundle.getString(PARAM_TYPE_CODE);
            mFromTab = bundle.getInt(PARAM_FROM_TAB, 0);
            type = bundle.getString(PARAM_DEFAULT_TYPE);
            sortType = bundle.getString(PARAM_DEFAULT_SORT_TYPE);
            // Example: arguments with no sort type on tab 0 give "0", and on tab 2 give "1".
            if (StringUtil.isEmpty(sortType)) {
                if (mFromTab == 0) {
                    sortType = "0";
                } else {
                    sortType = "1";
                }
            }
        }

        initViews();
        initData();

        return mRootView.get();
    }

    private void initData() {
        mFundFlowPresenter = new FundFlowPresenter(this, null, this);
    }

    private void initViews() {
        // The header scroller is registered so it scrolls sideways in step with the rows; the
        // adapter gets the same addHViews callback for each row's scroller.
        addHViews(headerScroll);

        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        refreshLayout.setOnRefreshListener(this);

        mDataList = new ArrayList<>();

        mAdapter = new FundFlowAdapter(mActivity, mDataList, this::addHViews, mFromTab);
        mAdapter.setMyStock(OptionalCacheUtil.getInstance().init(mActivity).getMyList());
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        // When scrolling stops, the window is widened by five rows on each side.
                        // Example: rows 30 to 40 visible with total 100 gives a request for 25 to
                        // 45. First visible row 2 clamps the start to 0, and last visible row 98
                        // clamps the end to 99.
                        isScrolling = false;
                        pageSizeTv.setVisibility(View.GONE);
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
                        break;
                    // 滚动时
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                        break;
                    // 惯性滚动时
                    case OnScrollListener.SCROLL_STATE_FLING:
                        // Only a fling marks the list as scrolling, so the position badge shows
                        // during flings and not during touch drags.
                        isScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Example: first visible item 10, 8 visible items and total 200 show "16/200".
                if (firstVisibleItem > 1) {
                    if (isScrolling) {
                        pageSizeTv.setVisibility(View.VISIBLE);
                        pageSizeTv.setText(firstVisibleItem + visibleItemCount - 2 + "/" + total);
                    }
                }
            }
        });
        mListView.setAdapter(mAdapter);

        bindField();

    }

    /**
     * Rebuilds the header row from scratch, so it can be called again after a sort change; with no
     * labels set it leaves the header alone.
     */
    private void bindField() {
        if (mFieldListData != null && mFieldListData.length > 0) {
            mFieldList.removeAllViews();

            // The x42 dimension is converted to dp and used as the text size of each label.
            int width = (int) getResources().getDimension(R.dimen.x42);

            int width1 = (int) getResources().getDimension(R.dimen.x290);
            int width2 = (int) getResources().getDimension(R.dimen.x320);

            ColorStateList textColor = getResources().getColorStateList(!CalneToCommon.isStockBgDark() ? R.color.hq_title_color_theme_white : R.color.hq_title_color_theme_black);
            for (int i = 0; i < mFieldListData.length; i++) {
                TextView textView = new TextView(mActivity);
                textView.setText(mFieldListData[i]);
                textView.setTextSize(ScreenUtil.getDpByPx(width, mActivity));

                // With six fields, columns 2 and 5 get the wider width; with any other count only
                // column 2 does.
                if (mFieldListData.length == 6) {
                    textView.setLayoutParams(new LinearLayout.LayoutParams(i == 2 || i == 5 ? width2 : width1, LinearLayout.LayoutParams.MATCH_PARENT));
                } else {
                    textView.setLayoutParams(new LinearLayout.LayoutParams(i == 2 ? width2 : width1, LinearLayout.LayoutParams.MATCH_PARENT));
                }

                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                textView.setTextColor(textColor);

                setSortTag(textView, mFieldSortList[i]);
                final int index = i;
                // A tap lets setType toggle the order or switch the field, redraws the arrows,
                // restarts the fetch at rows 0 to 20, and flags the list to jump to the top when
                // the data arrives.
                textView.setOnClickListener(v -> {
                    setType(mFieldSortList[index]);
                    bindField();
                    initRequest(0, 20);
                    isTop = true;
                });
                mFieldList.addView(textView);
            }
        }
    }

    /**
     * Fills the list with total empty beans so the adapter shows every row and list positions map
     * straight to server indices.
     */
    private void initTotal() {
        if (isFirstInit) {
            return;
        }
        mDataList.clear();
        isFirstInit = true;
        for (int i = 0; i < total; i++) {
            BoardBrandList.StockBrandBean stockBrandBean = new BoardBrandList.StockBrandBean();
            mDataList.add(stockBrandBean);
        }
    }

    /**
     * Blanks rows that left the window and writes the fetched rows starting at startIndex.
     * Example: moving from 0..20 to 25..45 blanks rows 0 to 24, then fills from 25. Moving up
     * blanks from the new end through the old end, and rows past the list size are skipped. Any
     * exception is printed, which can leave the list partly updated.
     */
    private void replaceStock(List<BoardBrandList.StockBrandBean> stockBrandBeanList) {
        try {
            if (startIndex > oldStart) {
                for (int i = oldStart; i < startIndex; i++) {
                    BoardBrandList.StockBrandBean stockBrandBean = new BoardBrandList.StockBrandBean();
                    mDataList.set(i, stockBrandBean);
                }
            } else if (startIndex < oldStart) {
                for (int i = endIndex; i <= oldEnd; i++) {
                    BoardBrandList.StockBrandBean stockBrandBean = new BoardBrandList.StockBrandBean();
                    mDataList.set(i, stockBrandBean);
                }
            }

            for (int i = 0; i < stockBrandBeanList.size(); i++) {
                if (startIndex + i <= mDataList.size() - 1) {
                    BoardBrandList.StockBrandBean stockBrandBean = stockBrandBeanList.get(i);
                    mDataList.set(startIndex + i, stockBrandBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls every 3 seconds during trading time and hourly otherwise; the trading-time flag is
     * also passed as the first argument. The lambda reads the fields on every tick, so changes to
     * the window or sort apply from the next poll.
     */
    private void requestData() {
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3000L : 3600000L, STOCK_FUND_LIST_TIMER, l -> {
            mFundFlowPresenter.getStockList(mTypeCode, type, sortType, startIndex, endIndex);
        });
    }

    /**
     * Cancelling first keeps only one poller running under the shared key; the parameters shadow
     * the fields and are copied into them.
     */
    private void initRequest(int startIndex, int endIndex) {
        RxTimerUtil.getInstance().cancel(STOCK_FUND_LIST_TIMER);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        requestData();
    }

    /**
     * The header whose field equals type is selected and gets the arrow for the current order, and
     * clears isFirstInit; all other headers lose their selection and drawable.
     */
    private void setSortTag(TextView textView, String field) {
        if (field.equals(type)) {
            textView.setSelected(true);

            if ("1".equals(sortType)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            isFirstInit=false;
        } else {
            textView.setSelected(false);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Tapping the selected field flips sortType between "1" and "0"; tapping another field selects
     * it and keeps the current order. Example: type "a" and sort "1", then tap "a", gives sort
     * "0"; tapping "b" gives type "b" with sort unchanged.
     */
    private void setType(String field) {
        if (type.equals(field)) {
            if ("1".equals(sortType)) {
                sortType = "0";
            } else {
                sortType = "1";
            }
        } else {
            type = "0";
        }
        type = field;
    }

    /**
     * Must be called before the view is created, because bindField reads these arrays from
     * onCreateView.
     */
    public void setFields(String[] stockFundFlowListFields) {
        mFieldListData = stockFundFlowListFields;
    }

    public void setFieldSorts(String[] stockTypeFieldSorts) {
        mFieldSortList = stockTypeFieldSorts;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment is paused, and onResume starts it again.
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

    /**
     * Re-reads the user's own stocks and restarts polling for the current window. Resetting total
     * and isFirstInit makes the next result re-read the count and rebuild the placeholders.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setMyStock(OptionalCacheUtil.getInstance().init(mActivity).getMyList());
        initRequest(startIndex, endIndex);
        isFirstInit = false;
        total=0;
    }

    private void selectedAdd(View v) {
        goToSearch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long errorCode, String msg) {

    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        // Pull-to-refresh resets the window to the first 20 rows.
        initRequest(0, 20);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {

    }

    /**
     * Ends the refresh animation and adopts the total only while it is unknown. It then places the
     * rows, gives the adapter the live range and redraws; the status flag is not checked.
     */
    @Override
    public void initFinish(boolean status, List<BoardBrandList.StockBrandBean> stockBrandBeanList, int total) {
        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        if(this.total==0){
        this.total = total;
            initTotal();
        }
        replaceStock(stockBrandBeanList);
        mAdapter.setRange(startIndex,endIndex);
        mAdapter.notifyDataSetChanged();
        if(isTop){
            mListView.setSelection(0);
            isTop=false;
        }
    }

    private void bindView(View view) {
        mEmptyContainer = view.findViewById(R.id.empty_container);
        headerScroll = view.findViewById(R.id.stock_board_header_scroll);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        mFieldList = view.findViewById(R.id.field_list);
        pageSizeTv = view.findViewById(R.id.pageSizeTv);
        mAutoSelectAdd = view.findViewById(R.id.auto_select_add);
        // The add button opens search.
        mAutoSelectAdd.setOnClickListener(this::selectedAdd);
    }
}
