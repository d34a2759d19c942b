/*
 * Shows board ranking lists in five grids and two bar charts of fund flow, all filled from one
 * polled request, and opens detail or list screens from taps. onCreateView inflates a dark or
 * white layout once and keeps it in a weak reference. bindView then looks up views and wires click
 * handlers, and initView attaches adapters and sets up the charts. requestData2 starts a timer
 * whose ticks fetch a response that refills every adapter, both charts and the code lists behind
 * chart taps. The day-span selectors, pull-to-refresh and onResume restart that timer, and onPause
 * cancels it, so at most one polling timer is held in indexTimer.
 */
package com.calneto.market.fragment.stock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableScrollView;
import com.calneto.market.R;
import com.calneto.market.activity.selection.FundFlowActivity;
import com.calneto.market.activity.stock.StockBoardHomeTabActivity;
import com.calneto.market.adapter.StockBoardMainAdapter;
import com.calneto.market.adapter.StockBoardMainAdapter2;
import com.calneto.market.model.BoardBrandMainList;
import com.calneto.market.net.GetStockBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.MyChartHighlighter;
import com.calneto.market.widget.GridViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Implements the pull-to-refresh listener so that pulling down restarts polling, which fetches at
 * once.
 */
public class StockBoardMainFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Tappable rows for the 3, 5, 8 and 13 day spans; a tap on a row or on its checkbox runs the
     * same handler.
     */
    private View mContainer13day;
    private View mContainer3day;
    private View mContainer5day;
    private View mContainer8day;
    private View mAreaHotMore;

    /**
     * Kept as a single choice by hand: each day handler checks its own box and unchecks the other
     * three. A CheckBox toggles itself before its click listener runs, so tapping the box that is
     * already checked turns it off, and the handler then sets it back on.
     */
    private CheckBox day13CheckBox;
    private CheckBox day3CheckBox;
    private CheckBox day5CheckBox;
    private CheckBox day8CheckBox;
    /**
     * Section toggles; listeners set in initView show or hide the matching container below.
     */
    private CheckBox curHotCheckBox;
    private CheckBox curTradeCheckBox;
    private CheckBox hotConceptCheckBox;
    private CheckBox hotAreaCheckBox;
    private LinearLayout curHotContain;
    private LinearLayout curTradeContain;
    private LinearLayout hotConceptContain;
    private LinearLayout hotAreaContain;
    
    private TextView businessHotMore;
    private TextView conceptHotMore;
    /**
     * more0 and more1 open fund-flow lists and more2 opens the tab screen; see onMore0Clicked
     * through onMore2Clicked.
     */
    private TextView more0, more1, more2;
    /**
     * chart0 draws the getHybkzj list and chart1 draws the getGlbkzj list of each response.
     */
    private BarChart chart0, chart1;
    private GridViewForScrollView mGridView1;
    private GridViewForScrollView mGridView2;
    private GridViewForScrollView mGridView3;
    private GridViewForScrollView mGridView4;
    /**
     * Arrow markers for the selected span; after any day handler runs, exactly one of them is
     * visible.
     */
    private View mUpArrow3Day;
    private View mUpArrow5Day;
    private View mUpArrow8Day;
    private View mUpArrow13Day;
    private PullToRefreshLayout mRefreshLayout;

    private GridViewForScrollView gridView5;
    /**
     * adapter0 to adapter3 feed mGridView1 to mGridView4, and adapter4 feeds gridView5. All five
     * are created again on every onCreateView.
     */
    StockBoardMainAdapter adapter0;
    StockBoardMainAdapter adapter1;
    StockBoardMainAdapter adapter2;
    StockBoardMainAdapter adapter3;
    StockBoardMainAdapter2 adapter4;
    private PullableScrollView mScrollView;
    /**
     * Codes of the chart0 and chart1 bars in bar order, passed to the detail screen when a bar is
     * tapped; each successful response rebuilds them.
     */
    ArrayList<String> codes0 = new ArrayList<>(), codes1 = new ArrayList<>();

    /**
     * type and sortType are read on every poll tick, so a change reaches the server on the next
     * tick without restarting the timer; each day handler resets type to "".
     */
    String sortType = "0", type = "";
    String sortType1 = "0", type1 = "ZSU";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when there is no cached view or the weak reference was cleared. The theme
        // check happens only at inflation, so a reused view keeps the layout it was first built
        // with.
        if (mRootView == null || mRootView.get() == null) {
            View mView;
            if (CalneToCommon.isStockBgDark()){
                mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_board_main, null);
            }else
                mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_board_main_theme_white, null);
            mRootView = new WeakReference<>(mView);
        } else {
            // A reused root may still be attached to the container of an earlier view creation; a
            // View can have only one parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Runs on reuse as well, so listeners and adapters are rebuilt; new adapters start empty
        // until the next response arrives.
        bindView(mRootView.get());
        initView();
        return mRootView.get();
    }

    /**
     * Needs bindView to have run first, because every view field it touches is set there.
     */
    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        // Turns off pull-up, so only pull-down refresh reaches this fragment.
        mScrollView.setCanPullUp(false);
        // On a tap, opens the detail screen for the tapped item's code. It also passes the codes
        // of all items in the same grid, in grid order, by reading each position up to the
        // adapter's count.
        mGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandMainList.BoardBrandBean item = (BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(position);
                ArrayList<String> codes = new ArrayList<>();
                for (int i = 0; i < adapter0.getCount(); i++) {
                    codes.add(((BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(i)).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(), codes);
            }
        });
        // Same pattern as mGridView1, bounded by adapter1's count.
        mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandMainList.BoardBrandBean item = (BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(position);
                ArrayList<String> codes = new ArrayList<>();
                for (int i = 0; i < adapter1.getCount(); i++) {
                    codes.add(((BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(i)).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(), codes);
            }
        });
        // Same pattern, bounded by adapter2's count.
        mGridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandMainList.BoardBrandBean item = (BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(position);
                ArrayList<String> codes = new ArrayList<>();
                for (int i = 0; i < adapter2.getCount(); i++) {
                    codes.add(((BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(i)).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(), codes);
            }
        });
        // Same pattern, bounded by adapter3's count.
        mGridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandMainList.BoardBrandBean item = (BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(position);
                ArrayList<String> codes = new ArrayList<>();
                for (int i = 0; i < adapter3.getCount(); i++) {
                    codes.add(((BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(i)).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(), codes);
            }
        });
        // Same pattern for the fifth grid, bounded by adapter4's count.
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandMainList.BoardBrandBean item = (BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(position);
                ArrayList<String> codes = new ArrayList<>();
                for (int i = 0; i < adapter4.getCount(); i++) {
                    codes.add(((BoardBrandMainList.BoardBrandBean) parent.getItemAtPosition(i)).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(), codes);
            }
        });
        // Each of the four section toggles only changes the visibility of its own container; no
        // data is fetched.
        curHotCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                curHotContain.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        curTradeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                curTradeContain.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        hotConceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                hotConceptContain.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        hotAreaCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                hotAreaContain.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // adapter0 then gets type 1, which matches container3day and the initial mLzgType of 3, so
        // the first grid renders for the 3-day span before any selection is made.
        adapter0 = new StockBoardMainAdapter(mActivity);
        adapter1 = new StockBoardMainAdapter(mActivity);
        adapter2 = new StockBoardMainAdapter(mActivity);
        adapter3 = new StockBoardMainAdapter(mActivity);
        adapter4 = new StockBoardMainAdapter2(mActivity);
        //default
        adapter0.setType(1);

        mGridView1.setAdapter(adapter0);
        mGridView2.setAdapter(adapter1);
        mGridView3.setAdapter(adapter2);
        mGridView4.setAdapter(adapter3);
        gridView5.setAdapter(adapter4);

        // Only styling and the tap handler are set here; bars appear when setMainChartData runs on
        // the first successful response.
        initChart(chart0);
        initChart(chart1);
    }

    /**
     * Selects the 3-day span. It moves the arrow and check state, sets adapter0 to type 1, clears
     * type, and restarts polling with the new span.
     */
    private void container3day(View view) {
        mUpArrow3Day.setVisibility(View.VISIBLE);
        mUpArrow5Day.setVisibility(View.INVISIBLE);
        mUpArrow8Day.setVisibility(View.INVISIBLE);
        mUpArrow13Day.setVisibility(View.INVISIBLE);
        day3CheckBox.setChecked(true);
        day5CheckBox.setChecked(false);
        day8CheckBox.setChecked(false);
        day13CheckBox.setChecked(false);
        // Must be set before sortTypeData, because requestData2 turns mLzgType into the lzgType
        // string once, when its timer starts.
        mLzgType = 3;
        adapter0.setType(1);
        type = "";
        sortTypeData();
    }

    /**
     * Selects the 5-day span; adapter0 type 2 pairs with mLzgType 5.
     */
    private void container5day(View view) {
        mUpArrow3Day.setVisibility(View.INVISIBLE);
        mUpArrow5Day.setVisibility(View.VISIBLE);
        mUpArrow8Day.setVisibility(View.INVISIBLE);
        mUpArrow13Day.setVisibility(View.INVISIBLE);
        day3CheckBox.setChecked(false);
        day5CheckBox.setChecked(true);
        day8CheckBox.setChecked(false);
        day13CheckBox.setChecked(false);
        adapter0.setType(2);
        mLzgType = 5;
        type = "";
        sortTypeData();
    }

    /**
     * Selects the 8-day span; adapter0 type 3 pairs with mLzgType 8.
     */
    private void container8day(View view) {
        mUpArrow3Day.setVisibility(View.INVISIBLE);
        mUpArrow5Day.setVisibility(View.INVISIBLE);
        mUpArrow8Day.setVisibility(View.VISIBLE);
        mUpArrow13Day.setVisibility(View.INVISIBLE);
        day3CheckBox.setChecked(false);
        day5CheckBox.setChecked(false);
        day8CheckBox.setChecked(true);
        day13CheckBox.setChecked(false);
        adapter0.setType(3);
        mLzgType = 8;
        type = "";
        sortTypeData();
    }

    /**
     * Selects the 13-day span; adapter0 type 4 pairs with mLzgType 13.
     */
    private void container13day(View view) {
        mUpArrow3Day.setVisibility(View.INVISIBLE);
        mUpArrow5Day.setVisibility(View.INVISIBLE);
        mUpArrow8Day.setVisibility(View.INVISIBLE);
        mUpArrow13Day.setVisibility(View.VISIBLE);
        day3CheckBox.setChecked(false);
        day5CheckBox.setChecked(false);
        day8CheckBox.setChecked(false);
        day13CheckBox.setChecked(true);
        adapter0.setType(4);
        mLzgType = 13;
        type = "";
        sortTypeData();
    }

    /**
     * Opens the tab screen with PARAM_DEFAULT_REQUEST 1; conceptHotMore and areaHotMore send 2 and
     * 3, and onMore2Clicked sends 0.
     */
    private void hotMore(View view) {
        Intent it = new Intent(getActivity(), StockBoardHomeTabActivity.class);
        it.putExtra("PARAM_DEFAULT_REQUEST", 1);
        startActivity(it);
    }

    private void conceptHotMore(View view) {
        Intent it = new Intent(getActivity(), StockBoardHomeTabActivity.class);
        it.putExtra("PARAM_DEFAULT_REQUEST", 2);
        startActivity(it);
    }

    private void areaHotMore(View view) {
        Intent it = new Intent(getActivity(), StockBoardHomeTabActivity.class);
        it.putExtra("PARAM_DEFAULT_REQUEST", 3);
        startActivity(it);
    }

    /**
     * Cancels the running timer before starting a new one. Without this step, two timers would
     * both fetch and both write into the same adapters and charts.
     */
    private void sortTypeData() {
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        // In either branch, the fetch rate comes from the check inside the task in requestData2,
        // which looks at trading time again on every tick.
        if (CalneToCommon.isTradeTime()) {
            requestData2(mLzgType + "", 1000L * 3, true);
        } else {
            requestData2(mLzgType + "", 1000L * 60 * 60, true);
        }
    }

    /**
     * Starts the polling timer and stores it in indexTimer. Each tick may send one request whose
     * callbacks refill the grids and charts. lzgType is fixed for the life of this timer.
     */
    private void requestData2(String lzgType, long aLong, boolean isShowDialog) {
        // polls every 3 s during trading hours, otherwise hourly
        final long[] lastRun = {0L};
        indexTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Example outside trading hours: the tick at t=0 fetches and stores t. Every tick
                // before t+3,600,000 ms returns early, and the first tick after that fetches
                // again. During trading hours every tick fetches, whatever lastRun holds.
                long now = System.currentTimeMillis();
                if (!CalneToCommon.isTradeTime() && lastRun[0] != 0L && now - lastRun[0] < 1000L * 60 * 60) {
                    return;
                }
                lastRun[0] = now;
                // lzgType comes from the method argument, while type and sortType are read from
                // the fields at each tick, so only the span needs a timer restart.
                LiteHttpUtil.getInstance().init(StockBoardMainFragment.this.getContext()).getLiteHttp().executeAsync(new GetStockBrandRichParam(getActivity().getApplication(), "cd", lzgType, type, sortType, "1").setHttpListener(new HttpListener<BoardBrandMainList>() {
                    @Override
                    public void onSuccess(BoardBrandMainList boardBrandMainList, Response<BoardBrandMainList> response) {
                        super.onSuccess(boardBrandMainList, response);
                        // The view may be gone by the time a response arrives; this check stops
                        // the callback from touching released views.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        // Finishes the refresh indicator before the null checks, so it stops even
                        // when the response carries no data.
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        if (boardBrandMainList == null) {
                            return;
                        }

                        if (boardBrandMainList.getData() == null) {
                            return;
                        }

                        // Maps the response lists to the grids: bk to the first grid, hy, gl and
                        // dq to the next three, and kszd to gridView5.
                        adapter0.setData(boardBrandMainList.getData().getBk());
                        adapter1.setData(boardBrandMainList.getData().getHy());
                        adapter2.setData(boardBrandMainList.getData().getGl());
                        adapter3.setData(boardBrandMainList.getData().getDq());
                        adapter4.setData(boardBrandMainList.getData().getKszd());

                        adapter0.notifyDataSetChanged();
                        adapter1.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();
                        adapter4.notifyDataSetChanged();

                        // A null data0 leaves codes0 empty. A null data1 throws a
                        // NullPointerException that is caught here. Either keeps the null value,
                        // and setMainChartData below returns early for a null list.
                        try {
                            data0 = boardBrandMainList.getData().getHybkzj();
                            data1 = boardBrandMainList.getData().getGlbkzj();

                            // codes0 and codes1 are filled in list order, so code i matches bar i,
                            // which is what the chart tap handler relies on.
                            codes0.clear();
                            for (int i = 0; data0 != null && i < data0.size(); i++) {
                                codes0.add(data0.get(i).getFCOD());
                            }
                            codes1.clear();
                            for (int i = 0; i < data1.size(); i++) {
                                codes1.add(data1.get(i).getFCOD());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reads the lists from the response again instead of using data0 and
                        // data1, so the charts still update when the try block above threw.
                        setMainChartData(chart0, boardBrandMainList.getData().getHybkzj());
                        setMainChartData(chart1, boardBrandMainList.getData().getGlbkzj());


                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandMainList> response) {
                        super.onFailure(e, response);
                        if (mRefreshLayout == null) {
                            return;
                        }
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                }));
            }
        }, 0, 1000L * 3);
    }


    /**
     * The one polling timer; non-null means polling is active, and onResume starts a new one only
     * when it is null.
     */
    private Timer indexTimer;

    private Timer indexTimer1;
    private Timer indexTimer2;
    private Timer indexTimer3;
    /**
     * Day span sent as lzgType; the day handlers set it to 3, 5, 8 or 13.
     */
    private int mLzgType = 3;//初始值：3日

    /**
     * Cancels and clears each timer, so no requests run while the fragment is paused and onResume
     * sees null and starts polling again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (indexTimer1 != null) {
            indexTimer1.cancel();
            indexTimer1 = null;
        }
        if (indexTimer2 != null) {
            indexTimer2.cancel();
            indexTimer2 = null;
        }
        if (indexTimer3 != null) {
            indexTimer3.cancel();
            indexTimer3 = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (indexTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                requestData2(mLzgType + "", 1000L * 3, false);
            } else {
                requestData2(mLzgType + "", 1000L * 60 * 60, false);
            }
        }

    }

    @Override
    public void onRefresh(PullToRefreshLayout prl) {
        sortTypeData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout prl) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Looks up every view field and wires click handlers; initView depends on these fields, so
     * this must run first.
     */
    private void bindView(View view) {
        mUpArrow3Day = view.findViewById(R.id.up_arrow3day);
        mUpArrow5Day = view.findViewById(R.id.up_arrow5day);
        mUpArrow8Day = view.findViewById(R.id.up_arrow8day);
        mUpArrow13Day = view.findViewById(R.id.up_arrow13day);
        mGridView1 = (GridViewForScrollView) view.findViewById(R.id.grid_view1);
        mGridView2 = (GridViewForScrollView) view.findViewById(R.id.grid_view2);
        mGridView3 = (GridViewForScrollView) view.findViewById(R.id.grid_view3);
        mGridView4 = (GridViewForScrollView) view.findViewById(R.id.grid_view4);
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mScrollView = (PullableScrollView) view.findViewById(R.id.pullable_list_view);

        curHotCheckBox = (CheckBox) view.findViewById(R.id.curHotCheckBox);
        curHotContain = (LinearLayout) view.findViewById(R.id.curHotContain);
        curTradeCheckBox = (CheckBox) view.findViewById(R.id.curTradeCheckBox);
        curTradeContain = (LinearLayout) view.findViewById(R.id.curTradeContain);
        hotConceptCheckBox = (CheckBox) view.findViewById(R.id.hotConceptCheckBox);
        hotConceptContain = (LinearLayout) view.findViewById(R.id.hotConceptContain);
        hotAreaCheckBox = (CheckBox) view.findViewById(R.id.hotAreaCheckBox);
        hotAreaContain = (LinearLayout) view.findViewById(R.id.hotAreaContain);

        mContainer3day=view.findViewById(R.id.container_3day);
        day3CheckBox = (CheckBox) view.findViewById(R.id.day3CheckBox);
        mContainer5day=view.findViewById(R.id.container_5day);
        day5CheckBox = (CheckBox) view.findViewById(R.id.day5CheckBox);
        mContainer8day=view.findViewById(R.id.container_8day);
        day8CheckBox = (CheckBox) view.findViewById(R.id.day8CheckBox);
        mContainer13day=view.findViewById(R.id.container_13day);
        day13CheckBox = (CheckBox) view.findViewById(R.id.day13CheckBox);
        mAreaHotMore=view.findViewById(R.id.area_hot_more);
        businessHotMore=(TextView) view.findViewById(R.id.business_hot_more);
        conceptHotMore=(TextView) view.findViewById(R.id.concept_hot_more);


        more0 = (TextView) view.findViewById(R.id.more0);
        chart0 = (BarChart) view.findViewById(R.id.chart0);


        more1 = (TextView) view.findViewById(R.id.more1);
        chart1 = (BarChart) view.findViewById(R.id.chart1);

        more2 = (TextView) view.findViewById(R.id.more2);
        gridView5 = (GridViewForScrollView) view.findViewById(R.id.grid_view5);
        // The row and its checkbox share a handler, so a tap on either selects the same span.
        mContainer3day.setOnClickListener(this::container3day);
        day3CheckBox.setOnClickListener(this::container3day);
        mContainer5day.setOnClickListener(this::container5day);
        day5CheckBox.setOnClickListener(this::container5day);
        mContainer8day.setOnClickListener(this::container8day);
        day8CheckBox.setOnClickListener(this::container8day);
        mContainer13day.setOnClickListener(this::container13day);
        day13CheckBox.setOnClickListener(this::container13day);
        businessHotMore.setOnClickListener(this::hotMore);
        conceptHotMore.setOnClickListener(this::conceptHotMore);
        mAreaHotMore.setOnClickListener(this::areaHotMore);
        more0.setOnClickListener((view1 -> onMore0Clicked()));
        more1.setOnClickListener((v -> onMore1Clicked()));
        more2.setOnClickListener((v-> onMore2Clicked()));
    }

    /**
     * Scratch extremes for one setMainChartData call; both charts share them, and each call resets
     * them to 0.
     */
    float max0, min0;

    /**
     * Opens the fund-flow list for type code "hybk". It is sorted by field ZLVAL1, the same field
     * the chart bars are built from, with sort type "0".
     */
    private void onMore0Clicked() {
        Intent intent1 = new Intent(getActivity(), FundFlowActivity.class);
        intent1.putExtra("PARAM_TYPE_CODE", "hybk");
        intent1.putExtra("PARAM_PAGE_TITLE", "行业板块");
        intent1.putExtra("PARAM_DEFAULT_SORT_FIELD", "ZLVAL1");
        intent1.putExtra("PARAM_DEFAULT_SORT_TYPE", "0");
        startActivity(intent1);
    }

    /**
     * Same as onMore0Clicked, but for type code "glbk" and its own page title.
     */
    private void onMore1Clicked() {
        Intent intent2 = new Intent(getActivity(), FundFlowActivity.class);
        intent2.putExtra("PARAM_TYPE_CODE", "glbk");
        intent2.putExtra("PARAM_PAGE_TITLE", "概念板块");
        intent2.putExtra("PARAM_DEFAULT_SORT_FIELD", "ZLVAL1");
        intent2.putExtra("PARAM_DEFAULT_SORT_TYPE", "0");
        startActivity(intent2);
    }

    /**
     * Opens the tab screen on request 0, with default field "ZSU".
     */
    private void onMore2Clicked() {
        Intent intent3 = new Intent(getActivity(), StockBoardHomeTabActivity.class);
        intent3.putExtra("PARAM_DEFAULT_REQUEST", 0);
        intent3.putExtra("PARAM_DEFAULT_FIELD", "ZSU");
        startActivity(intent3);
    }

    /**
     * Lists behind chart0 and chart1; the tap handler indexes them by bar x index. They stay null
     * until a response provides them.
     */
    List<BoardBrandMainList.BoardBrandBean> data0, data1;

    /**
     * Sets up a chart that cannot be zoomed or dragged and whose only action is a single tap that
     * opens a detail screen.
     */
    private void initChart(BarChart barChart) {

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // Per-tap highlighting, drag, scale and pinch are all off, so a single tap reaches
        // onChartSingleTapped without moving or marking the chart.
        barChart.setHighlightPerTapEnabled(false);
        barChart.setNoDataText("别着急，云数据稍后就来");
        barChart.setDescription("");
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        // Enabled but drawn invisibly, with no labels, no grid and a transparent line. Its range,
        // set in setMainChartData, still decides how tall the bars are.
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);

        // Disabled, so the grid and label settings that follow are not drawn.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        Legend mLegend = barChart.getLegend();
        mLegend.setEnabled(false);

        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
                // MyChartHighlighter turns the tap's x pixel into a bar index. The catch covers a
                // tap made before data0 or data1 is set, or an index outside the list; in those
                // cases nothing opens.
                try {
                    MyChartHighlighter highlighter = new MyChartHighlighter(barChart);
                    int index = highlighter.getXIndex(motionEvent.getX());
                    // Compares chart references to choose the list, which works because initView
                    // calls initChart with chart0 and chart1.
                    if (barChart == chart0) {
                        PageJumpUtils.getInstance().toStockDetailKotlinActivity(data0.get(index).getFCOD(), codes0);
                    } else if (barChart == chart1) {
                        PageJumpUtils.getInstance().toStockDetailKotlinActivity(data1.get(index).getFCOD(), codes1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float v, float v1) {

            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {

            }
        });

    }

    /**
     * Builds one bar data set from the list and makes the left axis span the largest absolute
     * value. Every bar is drawn upward; the sign is shown by color and by the value label.
     */
    private void setMainChartData(BarChart chart, final List<BoardBrandMainList.BoardBrandBean> datas) {
        // A null or empty list returns early, so the chart keeps whatever it showed before.
        if (datas == null || datas.size() == 0) {
            return;
        }
        max0 = 0;
        min0 = 0;

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // One label per list position, so xVals.size() equals datas.size(); a null item or a
            // null name gives "".
            xVals.add(datas.get(i) == null || datas.get(i).getSNAM() == null ? "" : datas.get(i).getSNAM());
        }

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        ArrayList<Entry> ys = new ArrayList<Entry>();

        // Null items are skipped, leaving no bar at index i, but their label stays in xVals, so
        // later bars keep their positions.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) == null) {
                continue;
            }
            String xVal = xVals.get(i);
            float yVal = 0;
            try {
                // A value that cannot be parsed, or a null value, leaves yVal at 0. For example,
                // "abc" goes to the zero branch below.
                yVal = Float.valueOf(datas.get(i).getZLVAL1());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A negative value becomes a bar of its absolute height in the theme's green. For
            // example, "-250.5" draws a green bar 250.5 high.
            if (yVal < 0) {
                yVals.add(new BarEntry(Math.abs(yVal), i, xVal).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
            } else if (yVal > 0) {
                yVals.add(new BarEntry(yVal, i, xVal).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
            } else {
                // At zero, an empty or null ZLVAL1 gets the neutral text color, while a parsed 0
                // such as "0" gets red. Both get zero height.
                if (TextUtils.isEmpty(datas.get(i).getZLVAL1())) {
                    yVals.add(new BarEntry(0, i, xVal).setColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title)).setEmpty(false));
                } else {
                    yVals.add(new BarEntry(yVal, i, xVal).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setEmpty(false));
                }
            }

            // Tracks signed extremes. Both start at 0, so max0 never drops below 0 and min0 never
            // rises above 0.
            if (max0 <= yVal) {
                max0 = yVal;
            }
            if (min0 >= yVal) {
                min0 = yVal;
            }

            ys.add(new Entry(0f, i));
        }

        BarDataSet setComp1 = new BarDataSet(yVals, "");
        setComp1.setFundBar(true);
        setComp1.setDrawValues(true);
        if (CalneToCommon.isStockBgDark()) {
            setComp1.setValueTextColor(Color.WHITE);
        } else {
            setComp1.setValueTextColor(mActivity.getResources().getColor(R.color.text_first_title));
        }
        // Leaves 40 percent of each bar slot as space between bars.
        setComp1.setBarSpacePercent(40f);
        // getResources needs the fragment to be attached, so the text size is set only when it is;
        // otherwise the data set keeps its default size.
        if (isAdded()) {
            setComp1.setValueTextSizePx(getResources().getDimension(R.dimen.size_tiny));
        }
        // Labels use the bar height, which is always non-negative. The formatter reads ZLVAL1
        // again through the entry's x index to put the sign back. Example: "-1200" draws a bar of
        // 1200.0, and the label is built from "-1200.0". A value that cannot be parsed counts as
        // non-negative.
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                float yVal = 0;
                try {
                    yVal = Float.parseFloat(datas.get(entry.getXIndex()).getZLVAL1());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return yVal >= 0 ? CalneToCommon.number2CnUnitWithDecimalForBK("" + value) : CalneToCommon.number2CnUnitWithDecimalForBK("-" + value);
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(setComp1);


        // Passes every label, including those for skipped null items, so x indices match list
        // positions.
        BarData mBarData = new BarData(xVals, dataSets);
        chart.setData(mBarData);

        // Since max0 ≥ 0 ≥ min0, max0 always ends as the largest absolute value. Example: 5, -8, 3
        // gives max0 5 and min0 -8, and since 5 < 8, max0 becomes 8. For 10 and -4, max0 stays 10.
        if (Math.abs(max0) >= Math.abs(min0)) {       // 正的值大
            if (max0 < 0) {    // 都是负的
                max0 = Math.abs(min0);
            } else {
                min0 = -Math.abs(max0);
            }
        } else {   // 负的值大
            max0 = Math.abs(min0);
        }

        chart.getAxisLeft().setAxisMaxValue(max0);
        // The axis starts at 0 because every bar height is non-negative, so the tallest bar
        // reaches the top.
        chart.getAxisLeft().setAxisMinValue(0f);

        // Redraws 500 ms later through a Handler on the calling thread's looper, rather than right
        // after setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chart.invalidate();
            }
        }, 500);

    }


}
