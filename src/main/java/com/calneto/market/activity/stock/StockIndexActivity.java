/*
 * Shows a horizontally scrollable, sortable list of stock indexes, filled one window of rows at a
 * time by a polling HTTP request. onResume calls initData, which starts a repeating timer task.
 * Each tick asks for the rows between startIndex and endIndex under the current sort column and
 * direction. A reply that still matches is written into the placeholder list singleStock, which is
 * the same list object the inner adapter displays. Scrolling stops polling during a fling and,
 * once the list is idle, moves the window around the visible rows and restarts polling; tapping a
 * header column changes the sort, jumps to the top and restarts polling, and onPause cancels the
 * timer.
 */
package com.calneto.market.activity.stock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.IndexBrandList;
import com.calneto.market.net.GetCNIndexBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Acts as its own list scroll listener, so window changes follow the list's scroll state.
 */
public class StockIndexActivity extends BaseHorizontalListActivity implements AbsListView.OnScrollListener {
    private CalneToTopBar stockIndexTopbar;
    private TextView headerData0;
    private TextView headerData1;
    private TextView headerData2;
    private TextView headerData3;
    private TextView headerData4;
    private TextView headerData5;
    private TextView headerData6;
    private TextView headerData7;
    private TextView headerData8;
    private TextView headerData9;
    private TextView headerData10;
    private CHScrollView headerScroll;
    /**
     * Sort direction sent with each request, "0" or "1". onClick flips it when the active column
     * is tapped again and resets it to "0" when another column is chosen.
     */
    String sortType = "0";//0 从大到小 1从小到大
    /**
     * Sort column code sent with each request. It starts as CRAT, which is why onCreate marks
     * headerData0 as selected with the down arrow.
     */
    String type = "CRAT";//CRAT:涨跌幅 NPRI指数最新价 CVAL:涨跌额 TVOL:成交量 TVAL:成交额 HPRI:最高 LPRI:最低 HSL:换手率 SYL:市盈率 ZSZ:总市值 LTSZ:流通市值
    private TextView pageSizeTv;
    /**
     * Null whenever no polling is running. initData starts a new timer only while this is null, so
     * stop() must come first for a new sort or window to take effect.
     */
    private Timer timer;
    StockIndexDetailAdapter adapter;
    //数据总条数
    private int total;
    /**
     * Total row count as the raw string from the last accepted reply; pageSizeTv shows it after
     * the slash.
     */
    private String mAllContent = "0";

    //开始位置
    private int startIndex = 0;
    /**
     * Last row of the requested window, inclusive. onScrollStateChanged caps it at total - 1.
     */
    private int endIndex = 20;
    //上个请求的开始索引
    private int oldStart = 0;
    /**
     * oldStart and oldEnd keep the previous window, so replaceStock can blank rows that fall
     * outside the new one.
     */
    private int oldEnd = 20;
    /**
     * One slot per row, sized once by initTotal. Rows not yet fetched, or blanked by replaceStock,
     * hold empty beans. The adapter shows this same list object, so writes here appear after
     * notifyDataSetChanged.
     */
    private List<IndexBrandList.IndexBrandBean> singleStock = new ArrayList<IndexBrandList.IndexBrandBean>();
    /**
     * Set on the first initTotal run, so the list is sized only once per activity instance.
     */
    private boolean isFirstInit;
    /**
     * Rebuilt on each row tap from the codes of the rows in the adapter's current range.
     */
    ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout variant follows the dark or light stock theme. mListView must be bound before
        // initViews sets the adapter and scroll listener on it.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_stock_index_dark : R.layout.activity_stock_index_white);
        mListView = (ListView) findViewById(R.id.stock_index_listview);
        bindView(getWindow().getDecorView());
        initViews();
        // Marks the default CRAT column as the active sort with the down arrow, matching the
        // initial sortType "0".
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        headerData0.setSelected(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels polling so no requests run while the screen is not in front.
        stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the saved stock list each time the screen returns, so bindData highlights the
        // current selection. Polling then restarts with the current sort.
        myStocks = OptionalCacheUtil.getInstance().init(this).getMyList();
        initData(sortType, type);
    }

    /**
     * Cancels the timer and clears the field so the next initData creates a fresh one.
     */
    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Starts polling only if no timer is running, with a start delay of 0. The period is chosen
     * once here: 3 seconds during trading time, otherwise one hour, so moving into or out of
     * trading time takes effect only on the next restart. The sortType and type parameters are
     * fixed into this timer's requests.
     */
    private void initData(String sortType, String type) {
        if (timer == null) {
            timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // The window is read at each tick so the reply can be matched against the
                    // window it asked for. For example, a request for 25..55 whose reply arrives
                    // after the user has moved to 60..90 is dropped below.
                    final int reqStart = startIndex;
                    final int reqEnd = endIndex;
                    LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new GetCNIndexBrandRichParam(getApplication(), sortType, type, reqStart + "", reqEnd + "").setHttpListener(new HttpListener<IndexBrandList>() {
                        @Override
                        public void onSuccess(IndexBrandList indexBrandList, Response<IndexBrandList> response) {
                            super.onSuccess(indexBrandList, response);
                            // A null reply or an empty page leaves the list as it was; the next
                            // tick asks again.
                            if (indexBrandList == null) {
                                return;
                            }
                            if (indexBrandList.getData() == null || indexBrandList.getData().size() == 0) {
                                return;
                            }
                            // A reply for a window or sort that is no longer current is dropped.
                            if (reqStart != startIndex || reqEnd != endIndex || !sortType.equals(StockIndexActivity.this.sortType) || !type.equals(StockIndexActivity.this.type)) {
                                return;
                            }
                            mAllContent = indexBrandList.getTotal();
                            // If the total does not parse, total keeps its previous value.
                            try {
                                total = Integer.parseInt(mAllContent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // initTotal must run before replaceStock, which writes into
                            // singleStock by index and needs it already sized.
                            initTotal();
                            replaceStock(indexBrandList.getData());
                            // The range handed to the adapter is the window just filled; row taps
                            // use it.
                            adapter.setRange(startIndex, endIndex);
                            adapter.notifyDataSetChanged();


                        }

                        @Override
                        public void onFailure(HttpException e, Response<IndexBrandList> response) {
                            // Failures are only passed to the base listener, and the timer keeps
                            // polling.
                            super.onFailure(e, response);
                        }
                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 3 * 1000 : 3600 * 1000);

        }
    }

    /**
     * Saved stocks from OptionalCacheUtil, reloaded in onResume. bindData colours rows whose code
     * appears here.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    /**
     * Wires the top bar's back action and adds the header scroll view to the base class's
     * mHScrollViews. It then attaches the adapter, and this activity as scroll listener, to the
     * list.
     */
    private void initViews() {
        stockIndexTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
            }
        });
        mHScrollViews.add(headerScroll);
        adapter = new StockIndexDetailAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(this);
    }

    /**
     * Handles a tap on any of the eleven headers. Tapping the active column flips the direction
     * between "0" and "1"; tapping a different column switches type to that column's code with
     * direction "0". For example, with CRAT and "0", tapping header_data0 gives "1" and an up
     * arrow, and tapping header_data3 after that gives TVOL and "0" with a down arrow.
     */
    private void onClick(View view) {
        // Polling stops first so the new sort can start a new timer at the end.
        stop();
        // Clears every header's arrow and selected state; only the tapped header is set again
        // below.
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData0.setSelected(false);
        headerData1.setSelected(false);
        headerData2.setSelected(false);
        headerData3.setSelected(false);
        headerData4.setSelected(false);
        headerData5.setSelected(false);
        headerData6.setSelected(false);
        headerData7.setSelected(false);
        headerData8.setSelected(false);
        headerData9.setSelected(false);
        headerData10.setSelected(false);
        int id = view.getId();
        // Each branch follows the same pattern with its own column code and header.
        if (id == R.id.header_data0) {
            if ("CRAT".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "CRAT";
                sortType = "0";
            }
            headerData0.setSelected(true);
            if ("1".equals(sortType)) {
                headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data1) {
            if ("NPRI".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "NPRI";
                sortType = "0";
            }
            headerData1.setSelected(true);
            if ("1".equals(sortType)) {
                headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data2) {
            if ("CVAL".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "CVAL";
                sortType = "0";
            }
            headerData2.setSelected(true);
            if ("1".equals(sortType)) {
                headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data3) {
            if ("TVOL".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "TVOL";
                sortType = "0";
            }
            headerData3.setSelected(true);
            if ("1".equals(sortType)) {
                headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data4) {
            if ("TVAL".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "TVAL";
                sortType = "0";
            }
            headerData4.setSelected(true);
            if ("1".equals(sortType)) {
                headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data5) {
            if ("HPRI".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "HPRI";
                sortType = "0";
            }
            headerData5.setSelected(true);
            if ("1".equals(sortType)) {
                headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data6) {
            if ("LPRI".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "LPRI";
                sortType = "0";
            }
            headerData6.setSelected(true);
            if ("1".equals(sortType)) {
                headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data7) {
            if ("HSL".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "HSL";
                sortType = "0";
            }
            headerData7.setSelected(true);
            if ("1".equals(sortType)) {
                headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data8) {
            if ("SYL".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "SYL";
                sortType = "0";
            }
            headerData8.setSelected(true);
            if ("1".equals(sortType)) {
                headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data9) {
            if ("ZSZ".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "ZSZ";
                sortType = "0";
            }
            headerData9.setSelected(true);
            if ("1".equals(sortType)) {
                headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                headerData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        } else if (id == R.id.header_data10) {
            if ("LTSZ".equals(type)) {
                if ("0".equals(sortType)) {
                    sortType = "1";
                } else {
                    sortType = "0";
                }
            } else {
                type = "LTSZ";
                sortType = "0";
            }
            headerData10.setSelected(true);
            if ("1".equals(sortType)) {
                headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                headerData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
        }
        // The list goes back to the top and the window resets to 0..20 before the new timer is
        // started.
        updateListViewPostion();
        // Restarts polling with the new sort.
        initData(sortType, type);
    }

    //初始化总条数,创建集合
    private void initTotal() {
        // The body runs only once, on the first accepted reply.
        if (isFirstInit) {
            return;
        }
        isFirstInit = true;
        // When the reply's total is 0, or no total has ever parsed, the row count falls back to
        // CalneToCommon.searchStockNum.
        if (total == 0) {
            total = (int) CalneToCommon.searchStockNum(this);
        }
        // Fills the list with empty beans so the ListView has its full length at once, and rows
        // outside the fetched window show blanks.
        for (int i = 0; i < total; i++) {
            IndexBrandList.IndexBrandBean bean = new IndexBrandList.IndexBrandBean();
            singleStock.add(bean);
        }
        //设置列表数据
        adapter.setData(singleStock);
    }

    //每次滚动替换集合[开始索引，结束索引]中的内容
    private void replaceStock(List<IndexBrandList.IndexBrandBean> stocks) {
        //数据要从空白处清除
        if (startIndex > oldStart) {
            // Moving down blanks the rows from the old start up to the new start. For example, old
            // window 0..20 and new 25..55 blanks rows 0..24.
            for (int i = oldStart; i < startIndex; i++) {
                IndexBrandList.IndexBrandBean bean = new IndexBrandList.IndexBrandBean();
                singleStock.set(i, bean);
            }
        } else if (startIndex < oldStart) {
            // Moving up blanks the rows from the new end to the old end, both inclusive. For
            // example, old window 25..55 and new 5..35 blanks rows 35..55.
            for (int i = endIndex; i <= oldEnd; i++) {
                IndexBrandList.IndexBrandBean bean = new IndexBrandList.IndexBrandBean();
                singleStock.set(i, bean);
            }
        }
        // Copies the reply into place starting at startIndex. If the reply has more rows than
        // slots remain, copying stops at the end of the list.
        for (int i = 0; i < stocks.size(); i++) {
            if (startIndex + i > singleStock.size() - 1) {
                return;
            }
            singleStock.set(startIndex + i, stocks.get(i));
        }
    }

    //回到列表顶部并重置索引
    private void updateListViewPostion() {
        // Scrolls to the first row and resets both the current and previous window to 0..20, the
        // same values the fields start with.
        mListView.setSelection(0);
        startIndex = 0;
        endIndex = 20;
        oldStart = 0;
        oldEnd = 20;
    }



    /**
     * True only between a fling and the next idle state; onScroll shows the position label only
     * while it is set.
     */
    boolean isScrolling;//是否滚动过

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle and fling states are handled. During touch scrolling the timer keeps
        // polling the old window until the list comes to rest.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                pageSizeTv.setVisibility(View.GONE);
                isScrolling = false;
                // At rest the window becomes ten rows either side of what is visible. For example,
                // first visible 35 and last visible 45 give 25..55; a first visible row of 4 gives
                // a start of 0, and with total 50 an end of 55 is capped at 49.
                oldStart = startIndex;
                //当前位置的前10位
                startIndex = mListView.getFirstVisiblePosition() - 10;
                if (startIndex < 0) {
                    startIndex = 0;
                }
                oldEnd = endIndex;
                endIndex = mListView.getLastVisiblePosition() + 10;
                if (endIndex > total - 1) {
                    endIndex = total - 1;
                }
                //请求数据
                stop();
                initData(sortType, type);
                break;
            case SCROLL_STATE_FLING:
                isScrolling = true;
                // Polling pauses during a fling, so no requests are made for windows the list is
                // only passing through.
                stop();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows a label such as 42/3500 when the first visible row is 30, 12 rows are visible and
        // the total string is 3500. Nothing is shown at the very top of the list or outside a
        // fling.
        if (firstVisibleItem > 0) {
            if (isScrolling) {
                pageSizeTv.setVisibility(View.VISIBLE);
                pageSizeTv.setText((firstVisibleItem + visibleItemCount - 0) + "/" + mAllContent);
            }
        }
    }

    /**
     * Finds the top bar, the eleven sort headers, the header scroll view and the position label in
     * the given root, and sends every header tap to onClick.
     */
    private void bindView(View mRootView) {
        stockIndexTopbar = (CalneToTopBar) mRootView.findViewById(R.id.stock_index_topbar);
        headerData0 = (TextView) mRootView.findViewById(R.id.header_data0);
        headerData1 = (TextView) mRootView.findViewById(R.id.header_data1);
        headerData2 = (TextView) mRootView.findViewById(R.id.header_data2);
        headerData3 = (TextView) mRootView.findViewById(R.id.header_data3);
        headerData4 = (TextView) mRootView.findViewById(R.id.header_data4);
        headerData5 = (TextView) mRootView.findViewById(R.id.header_data5);
        headerData6 = (TextView) mRootView.findViewById(R.id.header_data6);
        headerData7 = (TextView) mRootView.findViewById(R.id.header_data7);
        headerData8 = (TextView) mRootView.findViewById(R.id.header_data8);
        headerData9 = (TextView) mRootView.findViewById(R.id.header_data9);
        headerData10 = (TextView) mRootView.findViewById(R.id.header_data10);
        headerScroll = (CHScrollView) mRootView.findViewById(R.id.header_scroll);
        pageSizeTv = (TextView) mRootView.findViewById(R.id.pageSizeTv);
        headerData0.setOnClickListener((view) -> onClick(view));
        headerData1.setOnClickListener((view) -> onClick(view));
        headerData2.setOnClickListener((view) -> onClick(view));
        headerData3.setOnClickListener((view) -> onClick(view));
        headerData4.setOnClickListener((view) -> onClick(view));
        headerData5.setOnClickListener((view) -> onClick(view));
        headerData6.setOnClickListener((view) -> onClick(view));
        headerData7.setOnClickListener((view) -> onClick(view));
        headerData8.setOnClickListener((view) -> onClick(view));
        headerData9.setOnClickListener((view) -> onClick(view));
        headerData10.setOnClickListener((view) -> onClick(view));
    }

    /**
     * Applies the theme's primary text colour to the columns whose colour does not depend on price
     * direction.
     */
    private void setThemeTextColor(TextView view) {
        view.setTextColor(CalneToCommon.isStockBgDark() ? this.getResources().getColor(R.color.hq_first_text_dark) : this.getResources().getColor(R.color._222222));
    }

    /**
     * Displays the shared list given by setData. getCount is 0 until initTotal supplies that list,
     * so the list stays empty before the first accepted reply.
     */
    class StockIndexDetailAdapter extends BaseAdapter {
        Context mContext;
        List<IndexBrandList.IndexBrandBean> datas;

        public StockIndexDetailAdapter(Context context) {
            mContext = context;
        }

        public void setData(List<IndexBrandList.IndexBrandBean> stocks) {
            this.datas = stocks;
        }
        /**
         * Window last filled by the activity, inclusive at both ends. Row taps use it to build the
         * list of codes passed to the detail page.
         */
        private int start, end;

        public void setRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Rows are reused through the holder stored as the view's tag. Only a newly inflated row
         * hands its horizontal scroll view to addHViews, so each scroll view is added once.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark2 : R.layout.item_stock_index_white2, null);
                holder = new ViewHolder(convertView);
                addHViews(holder.indexScroll);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * Fills one row from the bean at position, which may still be an empty placeholder.
         */
        void bindData(final ViewHolder holder, int position) {
            if (datas == null) {
                return;
            }
            final IndexBrandList.IndexBrandBean bean = datas.get(position);
            holder.indexName.setText(bean.getSNAM());
            holder.indexCode.setText(bean.getSCOD());
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.hq_first_text_dark) : getResources().getColor(R.color._222222));
            // The name turns to the my-stock colour when the bean's FCOD matches any saved stock
            // code; otherwise it keeps the theme colour set just above.
            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    if (!(TextUtils.isEmpty(bean.getFCOD())) && bean.getFCOD().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            // Any exception in the formatting below is logged and skipped, so the click listeners
            // further down are still attached.
            try {
                // Change rate, latest price and change amount are coloured by CRAT; high and low
                // are coloured by comparison with PPRI.
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData6, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                // Latest, high and low prices show "--" when they are missing, blank, zero or not
                // a number. For example, "0.00" parses to 0 and shows "--".
                if (bean.getNPRI() != null && !"".equals(bean.getNPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getNPRI()) == 0f) {
                            holder.indexData1.setText("--");
                        } else {
                            holder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData1.setText("--");
                    }

                } else {
                    holder.indexData1.setText("--");
                }
                holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
                CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getCRAT(), true);
                setThemeTextColor(holder.indexData3);
                if (StringUtil.isEmpty(bean.getTVOL())) {
                    holder.indexData3.setText("--");
                } else {
                    // TVOL is parsed with Float.valueOf. Text that does not parse shows "--".
                    try {
                        holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getTVOL())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData3.setText("--");
                    }
                }
                setThemeTextColor(holder.indexData4);
                holder.indexData4.setText(StringUtil.isEmpty(bean.getTVAL()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));
                if (bean.getHPRI() != null && !"".equals(bean.getHPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getHPRI()) == 0f) {
                            holder.indexData5.setText("--");
                        } else {
                            holder.indexData5.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData5.setText("--");
                    }

                } else {
                    holder.indexData5.setText("--");
                }
                if (bean.getLPRI() != null && !"".equals(bean.getLPRI().trim())) {
                    try {
                        if (Float.valueOf(bean.getLPRI()) == 0f) {
                            holder.indexData6.setText("--");
                        } else {
                            holder.indexData6.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData6.setText("--");
                    }

                } else {
                    holder.indexData6.setText("--");
                }
                setThemeTextColor(holder.indexData7);
                CalneToCommon.setStockValueSymbol(holder.indexData7, bean.getHSL(), true);
                setThemeTextColor(holder.indexData8);
                CalneToCommon.setStockValueSymbol(holder.indexData8, bean.getSYL(), false);
                setThemeTextColor(holder.indexData9);
                holder.indexData9.setText(StringUtil.isEmpty(bean.getZSZ()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
                setThemeTextColor(holder.indexData10);
                holder.indexData10.setText(StringUtil.isEmpty(bean.getLTSZ()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is created on each bind because recycled rows show different beans.
            // It collects the FCOD of each row from start to end inclusive, stopping at the list
            // size, and opens the detail page for the tapped bean with that list. For example, a
            // range of 25..55 passes 31 codes, including those of any placeholder rows.
            View.OnClickListener listner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list = new ArrayList<>();
                    for (int i = start; i <= end && i < datas.size(); i++) {
                        list.add(datas.get(i).getFCOD());
                    }

                    PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getFCOD(), list);
                }
            };
            // The same listener is set on the name block and on every data cell, so a tap anywhere
            // in the row opens the detail page.
            holder.layout0.setOnClickListener(listner);
            holder.indexData0.setOnClickListener(listner);
            holder.indexData1.setOnClickListener(listner);
            holder.indexData2.setOnClickListener(listner);
            holder.indexData3.setOnClickListener(listner);
            holder.indexData4.setOnClickListener(listner);
            holder.indexData5.setOnClickListener(listner);
            holder.indexData6.setOnClickListener(listner);
            holder.indexData7.setOnClickListener(listner);
            holder.indexData8.setOnClickListener(listner);
            holder.indexData9.setOnClickListener(listner);
            holder.indexData10.setOnClickListener(listner);
        }

        /**
         * Holds a row's views, looked up once when the row is inflated.
         */
        class ViewHolder {
            TextView indexName;
            TextView indexCode;
            TextView indexData0;
            TextView indexData1;
            TextView indexData2;
            TextView indexData3;
            TextView indexData4;
            TextView indexData5;
            TextView indexData6;
            TextView indexData7;
            TextView indexData8;
            TextView indexData9;
            TextView indexData10;
            CHScrollView indexScroll;
            LinearLayout layout0;

            ViewHolder(View convertView) {
                indexName = (TextView) convertView.findViewById(R.id.index_name);
                indexCode = (TextView) convertView.findViewById(R.id.index_code);
                indexData0 = (TextView) convertView.findViewById(R.id.index_data0);
                indexData1 = (TextView) convertView.findViewById(R.id.index_data1);
                indexData2 = (TextView) convertView.findViewById(R.id.index_data2);
                indexData3 = (TextView) convertView.findViewById(R.id.index_data3);
                indexData4 = (TextView) convertView.findViewById(R.id.index_data4);
                indexData5 = (TextView) convertView.findViewById(R.id.index_data5);
                indexData6 = (TextView) convertView.findViewById(R.id.index_data6);
                indexData7 = (TextView) convertView.findViewById(R.id.index_data7);
                indexData8 = (TextView) convertView.findViewById(R.id.index_data8);
                indexData9 = (TextView) convertView.findViewById(R.id.index_data9);
                indexData10 = (TextView) convertView.findViewById(R.id.index_data10);
                indexScroll = (CHScrollView) convertView.findViewById(R.id.index_scroll);
                layout0 = (LinearLayout) convertView.findViewById(R.id.layout0);
            }
        }
    }
}
