/*
 * Polls several market feeds on timers and shows them in a home-screen header: index tabs with
 * chart pages, an up/flat/down breadth bar, paged grids of hot industry and concept boards, and
 * two ranked stock lists whose field and order come from two radio groups. Nothing is fetched at
 * construction. onResume first calls onPause to cancel every timer, then starts fresh ones, so the
 * host must call both in step with its own lifecycle. Each timer fires at once and then repeats
 * every few seconds while CalneToCommon.isTradeTime() is true, or hourly otherwise. Each response
 * refills shared lists in place, and the adapters, page listeners and click handlers read those
 * lists. The first index response after a resume picks the index code that the breadth poll sends,
 * and a tab click changes that code later.
 */
package com.calneto.market.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.activity.selection.FundFlowActivity;
import com.calneto.market.activity.stock.StockBoardHomeTabActivity;
import com.calneto.market.activity.stock.StockIndexActivity;
import com.calneto.market.activity.stock.StockListActivity;
import com.calneto.market.adapter.HotBkAdapter;
import com.calneto.market.adapter.RepeatScrollViewPagerAdapter;
import com.calneto.market.adapter.StockHomeIndexThemeAdapter;
import com.calneto.market.adapter.StockIndexDetailAdapter2;
import com.calneto.market.adapter.StockIndexDetailAdapter3;
import com.calneto.market.fragment.BaseFragmentHQ;
import com.calneto.market.fragment.optional.ZxChartFragment;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.model.UpMidDown;
import com.calneto.market.model.stock.IndexList;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.net.GetBrandListRichParam;
import com.calneto.market.net.GetCNBoardBrandRichParam;
import com.calneto.market.net.GetCNIndexListRichParam;
import com.calneto.market.net.GetStockListRichParam;
import com.calneto.market.net.GetUpMidDownRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.slidingtab.CommonStatePagerAdapter;
import com.calneto.market.view.slidingtab.SlidingTabHQLayout;
import com.calneto.market.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A LinearLayout whose only child is the inflated header layout; all data arrives through the
 * timer callbacks started in onResume.
 */
public class StockHomeHeader extends LinearLayout {
    /**
     * Host context, used for inflation, resources and startActivity; addTab casts it to
     * FragmentActivity.
     */
    private Context mContext;
    /**
     * Holds every child view, each looked up once in initView; all other methods reach views only
     * through it.
     */
    private ViewHolder viewHolder;
    /**
     * Index page last selected in the tab strip; addTab reapplies it after rebuilding the pager,
     * so a refresh that rebuilds the tabs keeps the chosen page.
     */
    private int mCurrPage;
    //首页指数行情数据集合
    private ArrayList<IndexList.IndexBean> stockIndexArray = new ArrayList<IndexList.IndexBean>();
    //每页显示的大小
    private final int APP_PAGE_SIZE = 3;
    // 行业板块
    private RepeatScrollViewPagerAdapter HotTradeViewPagerAdapter;
    /**
     * Grid pages for the industry pager, one per three boards, refilled by hotTradeList and handed
     * to a new RepeatScrollViewPagerAdapter on each refresh.
     */
    private ArrayList<GridView> hotTradeGridViews = new ArrayList<GridView>();
    /**
     * Latest industry boards. The same list object is passed to every HotBkAdapter page and read
     * by the click handler, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<BoardBrandList.BoardBrandBean> hotTradeArray = new ArrayList<BoardBrandList.BoardBrandBean>();
    //热门行业viewpager的底点
    private List<Integer> tradeList = new ArrayList<Integer>();
    /**
     * Dot indicator for industry pages, fed tradeList, which hotTradeList fills with the page
     * indexes 0..n-1.
     */
    private StockHomeIndexThemeAdapter tradePointAdapter;
    /**
     * Kept so the next hotTradeList call can unregister it before registering its replacement.
     */
    private ViewPager.OnPageChangeListener tradePageListener;
    //概念版块
    private RepeatScrollViewPagerAdapter HotConceptViewPagerAdapter;
    /**
     * Grid pages for the concept pager, built the same way as hotTradeGridViews.
     */
    private ArrayList<GridView> hotConceptGridViews = new ArrayList<GridView>();
    /**
     * Latest concept boards, shared with every concept HotBkAdapter page and the concept click
     * handler.
     */
    private ArrayList<BoardBrandList.BoardBrandBean> hotConceptArray = new ArrayList<BoardBrandList.BoardBrandBean>();
    //热门概念viewpager的底点
    private List<Integer> conceptList = new ArrayList<Integer>();
    /**
     * Dot indicator for concept pages, fed conceptList.
     */
    private StockHomeIndexThemeAdapter conceptPointAdapter;
    /**
     * Kept so the next hotConceptList call can unregister it.
     */
    private ViewPager.OnPageChangeListener conceptPageListener;
    /**
     * Top ranked list, always bound to listView, with rows sorted by the field picked in
     * radioGroup.
     */
    StockIndexDetailAdapter2 brandAdapter0;
    /**
     * Lower stock ranking for radioGroup1; requestBrandData1 binds it to listView1.
     */
    StockIndexDetailAdapter2 brandAdapter1;
    /**
     * Lower board ranking for radiobutton10; it shares listView1 with brandAdapter1 and
     * requestBrandData2 binds it.
     */
    StockIndexDetailAdapter3 brandAdapter2;
    /**
     * Sort flag and field code for the top list. The defaults match radiobutton1, and the timer
     * reads both fields on every run.
     */
    String sortType = "0";
    String type = "CRAT";
    /**
     * Sort flag for the lower list. With type1 ("ZSU"), the default matches radiobutton7.
     */
    String sortType1 = "0";
    /**
     * Each timer comes from TaskExecutor.startTimerTask. Non-null means its poll is running, and
     * onPause cancels and nulls each one.
     */
    private Timer boardTradeTimer;
    private Timer boardConceptTimer;
    private Timer indexTimer;
    /**
     * initUpMidDown starts breadth polling only while this is null.
     */
    private Timer updownTimer;
    private boolean isShowChart = true;
    private int currentTab = 0;
    /**
     * brandTimer1 is shared by requestBrandData1 and requestBrandData2, so stopBrandData1 stops
     * whichever lower poll is running.
     */
    private Timer brandTimer0;
    private Timer brandTimer1;
    String type1 = "ZSU";
    /**
     * Reset to false on each onResume, so the first index response after a resume sets fcode and
     * starts breadth polling exactly once.
     */
    private boolean isUpDownFirstInit;
    /**
     * Index code sent by the breadth request. The breadth runnable reads this field on every run,
     * so a value set by a tab click applies at the next poll.
     */
    private String fcode;

    public StockHomeHeader(Context context) {
        this(context, null);
    }

    public StockHomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. Construction only inflates and wires views; no request starts
     * until onResume.
     */
    public StockHomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Chooses the dark or white layout once, from CalneToCommon.isStockBgDark(), and inflates it
     * without attaching so that addView makes it the single child.
     */
    private void initView(Context context) {

        this.mContext = context;
        View view;
        if (CalneToCommon.isStockBgDark()) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_stock_home_listview_header, this, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_stock_home_listview_header_theme_white, this, false);
        }

        // viewHolder must exist before initAdapter and onclickListner, because both read its
        // views.
        viewHolder = new ViewHolder(view);

        addView(view);
        // The adapters are created before any poll can run, since every response callback writes
        // into them.
        initAdapter();
        onclickListner();
    }

    /**
     * Sets up the header clicks and both radio groups. A radio change cancels and restarts its
     * poll so the new sort is fetched at once, instead of at the next period, which outside
     * trading time is an hour.
     */
    private void onclickListner() {
        viewHolder.hotTradeRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The industry header opens the board tab screen with PARAM_DEFAULT_REQUEST 1; the
                // concept header below passes 2.
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_REQUEST", 1));
            }
        });
        viewHolder.hotConceptRel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_REQUEST", 2));
            }
        });
        // Each button sets the field code, the sort flag and the adapter column type. For example,
        // radiobutton2 gives CRAT, sort "1" and type 1, while radiobutton4 gives HSL, "0" and 3.
        // An id matching no branch still restarts the poll with unchanged settings.
        viewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobutton1) {
                    type = "CRAT";
                    sortType = "0";
                    brandAdapter0.setType(0);
                } else if (checkedId == R.id.radiobutton2) {
                    type = "CRAT";
                    sortType = "1";
                    brandAdapter0.setType(1);
                } else if (checkedId == R.id.radiobutton4) {
                    type = "HSL";
                    sortType = "0";
                    brandAdapter0.setType(3);
                } else if (checkedId == R.id.radiobutton5) {
                    type = "LB";
                    sortType = "0";
                    brandAdapter0.setType(4);
                } else if (checkedId == R.id.radiobutton6) {
                    type = "TVAL";
                    sortType = "0";
                    brandAdapter0.setType(5);
                }
                // Cancelling before requesting keeps exactly one timer in brandTimer0. Starting a
                // new one first would overwrite the only reference to the old timer, which would
                // then keep polling.
                stopBrandData0();
                requestBrandData0();

            }
        });
        // Every branch stops brandTimer1 and starts the matching poll. radiobutton10 switches
        // listView1 to brandAdapter2 through requestBrandData2; the other buttons switch it back
        // to brandAdapter1. An unmatched id changes nothing.
        viewHolder.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobutton7) {
                    type1 = "ZSU";
                    sortType1 = "0";
                    brandAdapter1.setType(6);
                    stopBrandData1();
                    requestBrandData1();
                } else if (checkedId == R.id.radiobutton8) {
                    type1 = "ZSU";
                    sortType1 = "1";
                    brandAdapter1.setType(7);
                    stopBrandData1();
                    requestBrandData1();
                } else if (checkedId == R.id.radiobutton9) {
                    type1 = "DSYL";
                    sortType1 = "0";
                    brandAdapter1.setType(8);
                    stopBrandData1();
                    requestBrandData1();
                } else if (checkedId == R.id.radiobutton10) {
                    type1 = "ZSU";
                    sortType1 = "0";
                    // The board ranking uses ZSU with sort "0". type1 is also what more1 passes as
                    // PARAM_DEFAULT_FIELD for this button.
                    brandAdapter2.setType(0);
                    stopBrandData1();
                    requestBrandData2();
                } else if (checkedId == R.id.radiobutton3) {
                    type1 = "ZLVAL1";
                    sortType1 = "0";
                    brandAdapter1.setType(2);
                    stopBrandData1();
                    requestBrandData1();
                }
            }
        });
        // Whichever button is checked, opens the stock list screen with the top list's current
        // type and sortType.
        viewHolder.more.setOnClickListener(v ->
        {
            int checkedId = viewHolder.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.radiobutton1) {
                startHsag1();
            } else if (checkedId == R.id.radiobutton2) {
                startHsag1();
            } else if (checkedId == R.id.radiobutton4) {
                startHsag1();
            } else if (checkedId == R.id.radiobutton5) {
                startHsag1();
            } else {
                startHsag1();
            }
        });
        // Routes by the lower button. Buttons 7 and 8 open the stock list with type1 and
        // sortType1, 10 opens board tabs, 9 opens the stock list fixed on DSYL, and 3 opens the
        // fund-flow screen. With no button checked, nothing opens.
        viewHolder.more1.setOnClickListener(v ->
        {
            int checkedId = viewHolder.radioGroup1.getCheckedRadioButtonId();
            if (checkedId == R.id.radiobutton7) {
                startHsag0();
            } else if (checkedId == R.id.radiobutton8) {
                startHsag0();
            } else if (checkedId == R.id.radiobutton10) {
                mContext.startActivity(new Intent(mContext, StockBoardHomeTabActivity.class).putExtra("PARAM_DEFAULT_FIELD", type1));
            } else if (checkedId == R.id.radiobutton9) {
                mContext.startActivity(new Intent(mContext, StockListActivity.class).putExtra("title", "沪深A股").putExtra("sort", sortType1).putExtra("type", "DSYL"));
            } else if (checkedId == R.id.radiobutton3) {
                startHsag();
            }
        });
        // Scrolls the index tab strip horizontally to an x offset equal to the strip's own width.
        viewHolder.morelayout.setOnClickListener(v -> {
                    viewHolder.mSlidingTabLayoutTab.smoothScrollTo(viewHolder.mSlidingTabLayoutTab.getWidth(), 0);
                }
        );
    }

    /**
     * Stock list screen carrying the top list's sort flag and field.
     */
    private void startHsag1() {
        mContext.startActivity(new Intent(mContext, StockListActivity.class).putExtra("title", "沪深A股").putExtra("sort", sortType).putExtra("type", type));
    }

    /**
     * Stock list screen carrying the lower list's sort flag and field.
     */
    private void startHsag0() {
        mContext.startActivity(new Intent(mContext, StockListActivity.class).putExtra("title", "沪深A股").putExtra("sort", sortType1).putExtra("type", type1));
    }

    /**
     * Fund-flow screen fixed on the ZLVAL1 field and the hsag type code; only the sort flag comes
     * from the current state.
     */
    private void startHsag() {
        mContext.startActivity(new Intent(mContext, FundFlowActivity.class).putExtra("PARAM_DEFAULT_SORT_TYPE", sortType1).putExtra("PARAM_PAGE_TITLE", "沪深A股").putExtra("PARAM_DEFAULT_SORT_FIELD", "ZLVAL1").putExtra("PARAM_TYPE_CODE", "hsag"));
    }

    /**
     * Called by the host on resume. Cancelling everything first lets repeated resumes leave one
     * timer per feed, and each new timer fires immediately because its delay is 0. The lower list
     * resumes with the poll that matches radioGroup1's checked button.
     */
    public void onResume()
    {
        onPause();
        requestBrandData0();
        if (viewHolder.radioGroup1.getCheckedRadioButtonId() == R.id.radiobutton10) {
            requestBrandData2();
        } else {
            requestBrandData1();
        }
        // Clearing the flag lets the next index response pick fcode again. onPause has already
        // nulled updownTimer, so initUpMidDown will start a new one.
        isUpDownFirstInit = false;
        initIndexList();
        hotTradeList();
        hotConceptList();
        // Before the first addTab the index pager has no adapter, and resumeMinChart catches the
        // resulting exception.
        resumeMinChart();
    }

    /**
     * Cancels and forgets the top list timer; once the timer is null, further calls do nothing.
     */
    public void stopBrandData0() {
        try {
            if (brandTimer0 != null) {
                brandTimer0.cancel();
                brandTimer0 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and forgets brandTimer1, whether requestBrandData1 or requestBrandData2 started it.
     */
    public void stopBrandData1() {
        try {
            if (brandTimer1 != null) {
                brandTimer1.cancel();
                brandTimer1 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dot adapters receive tradeList and conceptList, which the refresh callbacks later clear
     * and refill. brandAdapter1 and brandAdapter2 are both built on listView1, but only listView
     * gets its adapter here; listView1 gets one when a lower poll starts.
     */
    private void initAdapter() {
        tradePointAdapter = new StockHomeIndexThemeAdapter(mContext);
        tradePointAdapter.setData(tradeList);
        viewHolder.hotTradePointGridView.setAdapter(tradePointAdapter);

        conceptPointAdapter = new StockHomeIndexThemeAdapter(mContext);
        conceptPointAdapter.setData(conceptList);
        viewHolder.hotConceptPointGridView.setAdapter(conceptPointAdapter);
        // 涨幅
        brandAdapter0 = new StockIndexDetailAdapter2(mContext, viewHolder.listView);
        brandAdapter1 = new StockIndexDetailAdapter2(mContext, viewHolder.listView1);
        brandAdapter2 = new StockIndexDetailAdapter3(mContext, viewHolder.listView1);

        viewHolder.listView.setAdapter(brandAdapter0);
    }

    /**
     * Polls the top list with the sortType and type current at each run. The period is fixed when
     * the timer starts: 3000 ms if isTradeTime() is true, else 60 * 1000 * 60 = 3,600,000 ms, one
     * hour. Only a restart re-evaluates it.
     */
    private void requestBrandData0() {
        brandTimer0 = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                LiteHttpUtil
                        .getInstance()
                        .init(getContext())
                        .getLiteHttp()
                        .executeAsync(new GetStockListRichParam(BaseApplication.getInstance(), sortType, type,"0","7")
                                .setHttpListener(new HttpListener<StockBrandList>() {

                                    @Override
                                    public void onSuccess(StockBrandList t, Response<StockBrandList> response) {
                                        super.onSuccess(t, response);
                                        // A null or empty response returns early and leaves the
                                        // previous rows on screen; a failure also changes nothing.
                                        if (t == null) {
                                            return;
                                        }
                                        if (t.getData() == null || t.getData().size() == 0) {
                                            return;
                                        }
                                        brandAdapter0.setData(t.getData());
                                        brandAdapter0.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                                        super.onFailure(e, response);
                                    }

                                }));

            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 60 * 1000 * 60);

    }

    /**
     * Binds listView1 to brandAdapter1 before polling, so a switch back from the board ranking
     * shows stock rows. It uses the same schedule as the top list.
     */
    private void requestBrandData1() {
        viewHolder.listView1.setAdapter(brandAdapter1);
        brandTimer1 = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                LiteHttpUtil
                        .getInstance()
                        .init(getContext())
                        .getLiteHttp()
                        .executeAsync(new GetStockListRichParam(BaseApplication.getInstance(), sortType1, type1,"0","7")
                                .setHttpListener(new HttpListener<StockBrandList>() {

                                    @Override
                                    public void onSuccess(StockBrandList t, Response<StockBrandList> response) {
                                        super.onSuccess(t, response);
                                        if (t == null) {
                                            return;
                                        }
                                        if (t.getData() == null || t.getData().size() == 0) {
                                            return;
                                        }
                                        brandAdapter1.setData(t.getData());
                                        brandAdapter1.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                                        super.onFailure(e, response);
                                    }

                                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 60 * 1000 * 60);
    }

    /**
     * Board ranking for the lower list. Its timer is stored in brandTimer1, so stopBrandData1
     * cancels it as well.
     */
    private void requestBrandData2() {
        viewHolder.listView1.setAdapter(brandAdapter2);
        brandTimer1 = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                LiteHttpUtil
                        .getInstance()
                        .init(getContext())
                        .getLiteHttp()
                        .executeAsync(new GetBrandListRichParam(BaseApplication.getInstance(), "0", sortType1, type1,"0","7")
                                .setHttpListener(new HttpListener<com.calneto.market.model.stock.BoardBrandList>() {

                                    @Override
                                    public void onSuccess(com.calneto.market.model.stock.BoardBrandList t, Response<com.calneto.market.model.stock.BoardBrandList> response) {
                                        super.onSuccess(t, response);
                                        if (t == null) {
                                            return;
                                        }
                                        if (t.getData() == null || t.getData().size() == 0) {
                                            return;
                                        }
                                        brandAdapter2.setData(t.getData());
                                        brandAdapter2.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<com.calneto.market.model.stock.BoardBrandList> response) {
                                        super.onFailure(e, response);
                                    }

                                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 60 * 1000 * 60);
    }

    /**
     * Polls industry boards every 10000 ms in trading time, else hourly. Each response rebuilds
     * the grid pages, installs a new pager adapter and resizes the dot grid. The listener code
     * after the timer runs once, on the calling thread, not on each poll.
     */
    private void hotTradeList() {
        boardTradeTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // This request differs from the concept poll only in its second argument: "1"
                // here, "2" there.
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetCNBoardBrandRichParam(BaseApplication.getInstance(), "cd", "1", "1", "ZDF", "0", "1", "3").setHttpListener(new HttpListener<BoardBrandList>() {

                    @Override
                    public void onSuccess(BoardBrandList t, Response<BoardBrandList> response) {
                        super.onSuccess(t, response);
                        // A null list leaves the pages as they are. An empty list empties
                        // hotTradeArray and tradeList and gives 0 pages; any grids still held stay
                        // in the pager.
                        if (t == null || t.getData() == null) {
                            return;
                        }
                        hotTradeArray.clear();
                        hotTradeArray.addAll(t.getData());
                        // The page count rounds up at three boards per page; for example, 7
                        // boards give 3 pages.
                        int vPageCountTemp = (int) Math.ceil(hotTradeArray.size() / 3.0);
                        // Traced with 3 pages: the first refresh holds 3 grids, the second finds 3
                        // < 6 and adds 3 more to reach 6, and the third finds 6 >= 6, clears, and
                        // adds 3. With 0 pages the check is always true.
                        if (hotTradeGridViews.size() >= vPageCountTemp * 2) {
                            hotTradeGridViews.clear();
                        }
                        tradeList.clear();
                        for (int i = 0; i < vPageCountTemp; i++) {
                            tradeList.add(i);
                            // The pager is passed only so layout params resolve; the grid is not
                            // attached, because the pager adapter adds it.
                            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockindex_view_grid_item : R.layout.stockindex_view_grid_item_theme_white, viewHolder.hotTradeViewPager, false);
                            // Every page gets the whole hotTradeArray plus its page index i.
                            gridView.setAdapter(new HotBkAdapter(mContext, hotTradeArray, i).setHotBoardStockClickListner(new HotBkAdapter.HotBoardStockClickListner() {
                                @Override
                                public void stockIndexClick(BoardBrandList.BoardBrandBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    // The detail screen gets the clicked board's code plus the
                                    // codes of all boards in hotTradeArray at click time, in list
                                    // order.
                                    ArrayList<String> stockCodes = new ArrayList<>();
                                    for (int i = 0; i < hotTradeArray.size(); i++) {
                                        stockCodes.add(hotTradeArray.get(i).getCODE());
                                    }
                                    PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getCODE(), stockCodes);
                                }
                            }));
                            gridView.setNumColumns(3);
                            hotTradeGridViews.add(gridView);
                        }
                        if (hotTradeGridViews.size() > 0) {
                            // A new adapter is built on each refresh from hotTradeGridViews and
                            // linked back to the pager through setViewPager.
                            HotTradeViewPagerAdapter = new RepeatScrollViewPagerAdapter(mContext, hotTradeGridViews);
                            HotTradeViewPagerAdapter.setViewPager(viewHolder.hotTradeViewPager);
                            viewHolder.hotTradeViewPager.setAdapter(HotTradeViewPagerAdapter);
                            // new Handler() binds to the current thread's Looper, so the notify
                            // runs after this callback has returned.
                            new Handler().post(() -> HotTradeViewPagerAdapter.notifyDataSetChanged());
                            ViewGroup.LayoutParams layoutParams = viewHolder.hotTradePointGridView.getLayoutParams();
                            // The dot grid is the x40 dimension times the page count wide, with
                            // one column per page. For example, 3 pages give 3 columns across 3 ×
                            // x40.
                            layoutParams.width = (int) (mContext.getResources().getDimension(R.dimen.x40) * vPageCountTemp);
                            viewHolder.hotTradePointGridView.setLayoutParams(layoutParams);
                            viewHolder.hotTradePointGridView.setNumColumns(vPageCountTemp);
                        }

                    }
                }));

            }
        }, 0, CalneToCommon.isTradeTime() ? 10000 : 60 * 1000 * 60);
        // Each call replaces the page listener that the previous call registered.
        viewHolder.hotTradeViewPager.removeOnPageChangeListener(tradePageListener);
        tradePageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The guard prevents a modulo by zero, which would throw ArithmeticException if a
                // page is selected before any response fills tradeList.
                if (tradeList.isEmpty()) {
                    return;
                }
                // The remainder maps a repeating pager position to its dot. For example, with 3
                // pages, position 7 lights dot 1.
                int position = arg0 % tradeList.size();
                tradePointAdapter.setIndex(position);
            }
        };
        viewHolder.hotTradeViewPager.addOnPageChangeListener(tradePageListener);
    }

    /**
     * Starts breadth polling only when no timer is running, every 10000 ms in trading time or
     * hourly otherwise. Each run sends the fcode current at that moment.
     */
    private void initUpMidDown() {
        if (updownTimer == null) {

            updownTimer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetUpMidDownRichParam(BaseApplication.getInstance(), fcode).setHttpListener(new HttpListener<UpMidDown>() {

                        @Override
                        public void onSuccess(UpMidDown t, Response<UpMidDown> response) {
                            super.onSuccess(t, response);
                            // A non-zero errcode, missing data or a layout without the bar skips
                            // the update.
                            if (t == null || t.getData() == null || t.getErrcode() != 0 || viewHolder.progressBar == null) {
                                return;
                            }
                            try {
                                UpMidDown jsonObj = t;
                                // The counts arrive as strings. A non-numeric value throws
                                // NumberFormatException, which the catch below prints, and the bar
                                // keeps its old values.
                                int up = Integer.parseInt(jsonObj.getData().getUpnum());
                                int down = Integer.parseInt(jsonObj.getData().getDownnum());
                                int ping = Integer.parseInt(jsonObj.getData().getPingnum());
                                // The arguments go in the order up, flat, down, which differs from
                                // the order they are parsed.
                                viewHolder.progressBar.setData(up, ping, down);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<UpMidDown> response) {
                            super.onFailure(e, response);
                        }

                    }));
                }
            }, 0, CalneToCommon.isTradeTime() ? 10000 : 60 * 1000 * 60);
        }
    }

    /**
     * Polls the index list every 3000 ms in trading time, else hourly. Responses feed the tab
     * strip, the chart pages and the breadth code.
     */
    private void initIndexList() {
        indexTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetCNIndexListRichParam(BaseApplication.getInstance(), "cd").setHttpListener(new HttpListener<IndexList>() {

                    @Override
                    public void onSuccess(IndexList t, Response<IndexList> response) {
                        super.onSuccess(t, response);
                        if (t == null) {
                            return;
                        }
                        if (t.getData() == null || t.getData().size() == 0) {
                            return;
                        }
                        // Refilled in place, so the tab click handler always indexes the latest
                        // list.
                        stockIndexArray.clear();
                        stockIndexArray.addAll(t.getData());

                        // Only the first non-empty response after onResume sets fcode, taking
                        // index 0's FCOD, and starts breadth polling.
                        if (!isUpDownFirstInit) {
                            isUpDownFirstInit = true;
                            fcode = t.getData().get(0).getFCOD();
                            initUpMidDown();
                        }
                        // Tabs are rebuilt only when the holder list is missing, empty or a
                        // different size from the index list. With 5 holders and 5 indexes,
                        // bindViewData updates the tabs in place; with 6 indexes, addTab replaces
                        // the pager and its fragments and resumeMinChart runs.
                        if (viewHolder.mSlidingTabLayoutTab.getHolderList() != null && viewHolder.mSlidingTabLayoutTab.getHolderList().size() > 0 && viewHolder.mSlidingTabLayoutTab.getHolderList().size() == stockIndexArray.size()) {
                            viewHolder.mSlidingTabLayoutTab.bindViewData(stockIndexArray);
                        } else {
                            addTab(stockIndexArray);
                            resumeMinChart();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IndexList> response) {
                        super.onFailure(e, response);
                    }

                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 60 * 1000 * 60);
    }

    /**
     * Same flow as hotTradeList for concept boards, with its own lists, pager and dot grid, on a
     * 10000 ms or hourly schedule.
     */
    private void hotConceptList() {
        boardConceptTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetCNBoardBrandRichParam(BaseApplication.getInstance(), "cd", "2", "1", "ZDF", "0", "1", "3").setHttpListener(new HttpListener<BoardBrandList>() {

                    @Override
                    public void onSuccess(BoardBrandList t, Response<BoardBrandList> response) {
                        super.onSuccess(t, response);
                        if (t == null || t.getData() == null) {
                            return;
                        }
                        hotConceptArray.clear();
                        hotConceptArray.addAll(t.getData());
                        // Rounds up at three boards per page. For example, 9 boards give 3 pages,
                        // 10 give 4, and 0 give 0.
                        int vPageCountTemp = (int) Math.ceil(hotConceptArray.size() / 3.0);
                        // Grids build up and are cleared by the same rule as the industry grids.
                        if (hotConceptGridViews.size() >= vPageCountTemp * 2) {
                            hotConceptGridViews.clear();
                        }
                        conceptList.clear();
                        for (int i = 0; i < vPageCountTemp; i++) {
                            conceptList.add(i);
                            GridView gridView = (GridView) LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark()  ? R.layout.stockindex_view_grid_item : R.layout.stockindex_view_grid_item_theme_white, viewHolder.hotConceptViewPager, false);
                            gridView.setAdapter(new HotBkAdapter(mContext, hotConceptArray, i).setHotBoardStockClickListner(new HotBkAdapter.HotBoardStockClickListner() {
                                @Override
                                public void stockIndexClick(BoardBrandList.BoardBrandBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    ArrayList<String> stockCodes = new ArrayList<>();
                                    // Passes the codes of every concept board currently held,
                                    // together with the clicked code.
                                    for (int i = 0; i < hotConceptArray.size(); i++) {
                                        stockCodes.add(hotConceptArray.get(i).getCODE());
                                    }
                                    PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getCODE(), stockCodes);
                                }
                            }));
                            gridView.setNumColumns(3);
                            hotConceptGridViews.add(gridView);
                        }
                        if (hotConceptGridViews.size() > 0) {
                            HotConceptViewPagerAdapter = new RepeatScrollViewPagerAdapter(mContext, hotConceptGridViews);
                            HotConceptViewPagerAdapter.setViewPager(viewHolder.hotConceptViewPager);
                            viewHolder.hotConceptViewPager.setAdapter(HotConceptViewPagerAdapter);
                            new Handler().post(() -> HotConceptViewPagerAdapter.notifyDataSetChanged());
                            ViewGroup.LayoutParams layoutParams = viewHolder.hotConceptPointGridView.getLayoutParams();
                            // The width scales with page count exactly as the industry dot grid
                            // does.
                            layoutParams.width = (int) (mContext.getResources().getDimension(R.dimen.x40) * vPageCountTemp);
                            viewHolder.hotConceptPointGridView.setLayoutParams(layoutParams);
                            viewHolder.hotConceptPointGridView.setNumColumns(vPageCountTemp);
                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 10000 : 60 * 1000 * 60);
        // Unregisters the previous call's listener, so only the newest one moves the concept dots.
        viewHolder.hotConceptViewPager.removeOnPageChangeListener(conceptPageListener);
        conceptPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                if (conceptList.isEmpty()) {
                    return;
                }
                // For example, with 4 pages, position 9 lights dot 1.
                int position = arg0 % conceptList.size();
                conceptPointAdapter.setIndex(position);
            }
        };
        viewHolder.hotConceptViewPager.addOnPageChangeListener(conceptPageListener);
    }

    /**
     * Redraws the rows of all three lists from the data they already hold, without a new request.
     */
    public void changeMyStock() {
        brandAdapter0.notifyDataSetChanged();
        brandAdapter1.notifyDataSetChanged();
        brandAdapter2.notifyDataSetChanged();
    }

    /**
     * Called by the host on pause. Cancels and nulls every timer, both brand timers included, and
     * pauses the chart pages. Calling it twice does nothing extra, because each timer is nulled
     * after it is cancelled.
     */
    public void onPause() {
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (boardTradeTimer != null) {
            boardTradeTimer.cancel();
            boardTradeTimer = null;
        }
        if (boardConceptTimer != null) {
            boardConceptTimer.cancel();
            boardConceptTimer = null;
        }
        if (updownTimer != null) {
            updownTimer.cancel();
            updownTimer = null;
        }
        stopBrandData0();
        stopBrandData1();
        stopMinChart();
    }

    /**
     * Skips the loop when the pager has no adapter yet. Any exception, such as a cast failure on a
     * page that is not a ZxChartFragment, is printed and ends the loop.
     */
    private void stopMinChart() {
        try {
            if (viewHolder.stockIndexViewPager.getAdapter() != null) {
                for (int i = 0; i < viewHolder.stockIndexViewPager.getAdapter().getCount(); i++) {
                    ((ZxChartFragment) ((CommonStatePagerAdapter) viewHolder.stockIndexViewPager.getAdapter()).getItem(i)).onPause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls setClazyShowUi on every chart page. Without an adapter the first getCount() throws,
     * the catch prints it, and nothing is shown.
     */
    private void resumeMinChart() {
        try {
            for (int i = 0; i < viewHolder.stockIndexViewPager.getAdapter().getCount(); i++) {
                ((ZxChartFragment) ((CommonStatePagerAdapter) viewHolder.stockIndexViewPager.getAdapter()).getItem(i)).setClazyShowUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires mContext to be a FragmentActivity; otherwise the cast at the adapter line throws
     * ClassCastException, which nothing here catches. Builds one chart fragment per index, in list
     * order, and links the tab strip to the new pager.
     */
    private void addTab(List<IndexList.IndexBean> listBeans) {
        viewHolder.mSlidingTabLayoutTab.setCustomTabView(R.layout.view_stock_for_horizontal_stock_home, true);
        viewHolder.mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        ArrayList<BaseFragmentHQ> hqFragmentList = new ArrayList<BaseFragmentHQ>();
        for (IndexList.IndexBean bean : listBeans) {
            addContent(hqFragmentList, bean);
        }
        CommonStatePagerAdapter mAdapter = new CommonStatePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), hqFragmentList);// 新建新的pagertadpter
        viewHolder.stockIndexViewPager.setAdapter(mAdapter);
        viewHolder.mSlidingTabLayoutTab.setSelected(false);
        viewHolder.mSlidingTabLayoutTab.setViewPager(viewHolder.stockIndexViewPager);
        // 左右页滑动事件,记录当前页
        viewHolder.mSlidingTabLayoutTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Records the selected page so a later rebuild can restore it.
                mCurrPage = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Restores the saved page. ViewPager clamps an index past the end to the last page.
        viewHolder.stockIndexViewPager.setCurrentItem(mCurrPage, false);
        // 点击事件
        viewHolder.mSlidingTabLayoutTab.setTabClickListener((View v, int position) -> {
            // A tab click selects its chart page and opens the index detail screen.
            viewHolder.stockIndexViewPager.setCurrentItem(position, false);
            // Setting fcode here makes the breadth poll use the clicked index from its next run
            // onward. The detail screen gets every index code in list order.
            fcode = stockIndexArray.get(position).getFCOD();
            ArrayList<String> stockCodes = new ArrayList<>();
            for (int i = 0; i < stockIndexArray.size(); i++) {
                stockCodes.add(stockIndexArray.get(i).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(fcode, stockCodes);
        });
        // 更多,进入dapan
        viewHolder.mSlidingTabLayoutTab.setOnMoreClickListener((View v) -> mContext.startActivity(new Intent(mContext, StockIndexActivity.class)));
    }

    /**
     * Cancels any breadth timer before starting a new one, whereas initUpMidDown alone does
     * nothing while a timer exists.
     */
    private void restartUpMidDown() {
        if (updownTimer != null) {
            updownTimer.cancel();
            updownTimer = null;
        }
        initUpMidDown();
    }

    /**
     * The fragment gets the bean directly and also its FCOD in arguments under PARAM_STOCK_CODE.
     */
    private void addContent(List<BaseFragmentHQ> content, IndexList.IndexBean bean) {
        ZxChartFragment fra = new ZxChartFragment();
        fra.setIndexBean(bean);
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_STOCK_CODE", bean.getFCOD());
        fra.setArguments(bundle);
        content.add(fra);
    }

    public void setMystock(ArrayList<MyStocks.MyStock> stocks) {
        // The same list is given to all three adapters.
        brandAdapter0.setMyStock(stocks);
        brandAdapter1.setMyStock(stocks);
        brandAdapter2.setMyStock(stocks);
    }

    /**
     * Each field is null if the inflated layout lacks that id. Only progressBar is null-checked
     * before use, in the breadth callback.
     */
    class ViewHolder {
        RelativeLayout hotTradeRel;
        ViewPager hotTradeViewPager;
        GridView hotTradePointGridView;
        RelativeLayout hotConceptRel;
        ViewPager hotConceptViewPager;
        GridView hotConceptPointGridView;
        View hotTradeMoreImg;
        View hotConceptImg;
        ViewPager stockIndexViewPager;
        SlidingTabHQLayout mSlidingTabLayoutTab;
        UpMidDownProgressBar progressBar;

        NoScrollListView listView;
        NoScrollListView listView1;
        RadioButton radiobutton1;
        RadioButton radiobutton2;
        RadioButton radiobutton3;
        RadioButton radiobutton4;
        RadioButton radiobutton5;
        RadioButton radiobutton6;
        RadioButton radiobutton7;
        RadioButton radiobutton8;
        RadioButton radiobutton9;
        RadioButton radiobutton10;
        RadioGroup radioGroup;
        RadioGroup radioGroup1;
        LinearLayout more;
        LinearLayout more1;
        RelativeLayout morelayout;
        /**
         * The lookups run once, against the root inflated in initView.
         */
        ViewHolder(View view) {
            this.hotTradeRel = view.findViewById(R.id.hotTradeRel);
            this.hotTradeViewPager = view.findViewById(R.id.hotTradeViewPager);
            this.hotTradePointGridView = view.findViewById(R.id.hotTradePointGridView);
            this.hotConceptRel = view.findViewById(R.id.hotConceptRel);
            this.hotConceptViewPager = view.findViewById(R.id.hotConceptViewPager);
            this.hotConceptPointGridView = view.findViewById(R.id.hotConceptPointGridView);
            this.hotTradeMoreImg=view.findViewById(R.id.hotTradeMoreImg);
            this.hotConceptImg=view.findViewById(R.id.hotConceptImg);
            this.stockIndexViewPager = view.findViewById(R.id.viewPager);
            this.mSlidingTabLayoutTab = view.findViewById(R.id.tab_container);
            this.progressBar = view.findViewById(R.id.progress_bar);
            this.listView = view.findViewById(R.id.listview);
            this.listView1 = view.findViewById(R.id.listview1);
            this.radiobutton1 = view.findViewById(R.id.radiobutton1);
            this.radiobutton2 = view.findViewById(R.id.radiobutton2);
            this.radiobutton3 = view.findViewById(R.id.radiobutton3);
            this.radiobutton4 =view.findViewById(R.id.radiobutton4);
            this.radiobutton5 = view.findViewById(R.id.radiobutton5);
            this.radiobutton6 = view.findViewById(R.id.radiobutton6);
            this.radiobutton7 = view.findViewById(R.id.radiobutton7);
            this.radiobutton8 = view.findViewById(R.id.radiobutton8);
            this.radiobutton9 = view.findViewById(R.id.radiobutton9);
            this.radiobutton10 = view.findViewById(R.id.radiobutton10);
            this.radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
            this.radioGroup1 = (RadioGroup) view.findViewById(R.id.radio_group1);
            this.more = (LinearLayout) view.findViewById(R.id.more);
            this.more1 = (LinearLayout) view.findViewById(R.id.more1);
            this.morelayout = (RelativeLayout) view.findViewById(R.id.more_layout);
        }
    }
}
