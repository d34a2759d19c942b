/*
 * Shows a sortable, horizontally scrollable stock list for one day, whose kind comes from the
 * "type" extra, and fetches its rows from a presenter polled on a timer. onResume starts polling
 * through requestData and onPause stops it. Each tick asks for rows startIndex..endIndex under the
 * current sort field and direction. onGetList first fills singleStock with blank beans, so the
 * adapter sees a list as long as the total, then writes the returned rows into their positions.
 * Bringing the list to rest moves that window around the visible rows, and a header tap changes
 * the sort and moves the window to the top.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.SpecialUpStopListAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.presenter.selection.SpecialUpStopContract;
import com.calneto.market.presenter.selection.SpecialupStopPresenter;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 战法封涨停板列表
 */
public class SpecialUpStopListActivity extends BaseHorizontalListActivity implements SpecialUpStopContract.View
        , AbsListView.OnScrollListener, SpecialUpStopListAdapter.ICHHeaderListener
{
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_TITLE = "title";
    /**
     * Intent key for the day to query, read as a long in epoch seconds; when it is absent the
     * current time is used.
     */
    public static final String PARAM_DATA = "date";
    /**
     * Tag under which RxTimerUtil keeps this screen's polling timer, so requestData and onPause
     * cancel the same one.
     */
    private static final String STOCK_LIST = "SpecialUpStopListActivity";
    SpecialupStopPresenter presenter;
    SpecialUpStopListAdapter adapter;
    private CalneToTopBar topbar;
    private TextView header0;
    private TextView header1;
    private TextView header2;
    private TextView header3;
    private TextView header4;
    private TextView header5;
    private TextView header6;
    private TextView pageSizeTv;
    private CHScrollView floatHeaderScroll;
    private LinearLayout headerLayout;
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Full-length row list handed to the adapter: initTotal fills it with blank beans, and only
     * the requested window holds real data.
     */
    List<SpecialUpStopList.Bean> singleStock = new ArrayList<>();
    /**
     * isFirstInit makes initTotal run only once; isScrolling is set only by a fling and gates the
     * position indicator.
     */
    boolean isFirstInit, isScrolling;
    /**
     * Sort field code and direction sent to the presenter; both are empty until a header is
     * tapped, after which sortType is "0" or "1", and "1" shows the up arrow.
     */
    String sortType = "", sortFiled = "";
    /**
     * Raw total text from the last good response, shown after the slash in pageSizeTv.
     */
    String mAllContent = "0";
    /**
     * startIndex..endIndex is the row window sent with each request; oldStart/oldEnd keep the
     * previous window so replaceStock can blank the rows that left it.
     */
    int startIndex = 0, endIndex = 20, total,oldStart = 0, oldEnd = 20;
    int typeInt;
    long date;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_special_up_stop_list : R.layout.activity_special_up_stop_list_white);
        mListView = (ListView) findViewById(R.id.list_view);
        bindView(getWindow().getDecorView());
        init();
    }

    private void init()
    {
        presenter = new SpecialupStopPresenter(this, this, null);
        addHViews(floatHeaderScroll);
        date = getIntent().getLongExtra(PARAM_DATA, System.currentTimeMillis() / 1000);
        typeInt = getIntent().getIntExtra(PARAM_TYPE, 1);
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)){
            topbar.setTitle(title);
        }
        topbar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                super.leftClick();
                finish();
            }
        });
        adapter = new SpecialUpStopListAdapter(this);
        // The adapter is given singleStock, the list that initTotal and replaceStock fill later.
        adapter.setData(singleStock);
        adapter.setType(typeInt);
        // Each row scroller the adapter reports goes to addHViews, as floatHeaderScroll did above.
        adapter.setICHHeaderListener(view ->
        {
            addHViews(view);
        });
        mListView.setAdapter(adapter);
        // Types 1 to 3 put the first header at the left edge and types 4 and 5 indent it by the
        // x310 dimension; each type also hides the columns it lacks, e.g. type 2 keeps header0,
        // header1, header4 and header5.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header0.getLayoutParams();
        switch (typeInt){
            case 1:
                params.leftMargin = 0;
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;
            case 2:
                params.leftMargin = 0;
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;
            case 3:
                params.leftMargin = 0;
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                params.leftMargin = (int) getResources().getDimension(R.dimen.x310);
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;
        }
        // The params are reapplied so the margin takes effect; any other type value leaves the
        // margin and every header as the layout defines them.
        header0.setLayoutParams(params);
    }

    private void initData()
    {
        // Reloads the cached MyStocks list and gives it to the adapter; requestData calls this
        // each time it restarts the timer.
        myStocks = OptionalCacheUtil.getInstance().init(this).getMyList();
        adapter.setMyStock(myStocks);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            // At rest, the window becomes the visible rows plus ten on each side, clamped to
            // 0..total-1. E.g. rows 35–50 visible with total 100 gives 25..60, and polling
            // restarts with that window.
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                pageSizeTv.setVisibility(View.GONE);
                oldStart = startIndex;
                startIndex = mListView.getFirstVisiblePosition() - 10;
                if (startIndex < 0)
                {
                    startIndex = 0;
                }
                oldEnd = endIndex;
                endIndex = mListView.getLastVisiblePosition() + 10;
                if (endIndex > total - 1)
                {
                    endIndex = total - 1;
                }
                requestData();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            // Only a fling sets isScrolling; a touch drag leaves it unchanged.
            case SCROLL_STATE_FLING:
                isScrolling = true;
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // While flinging away from the top, shows "position after the last visible row/total".
        // E.g. first 30 with 10 visible and total "500" gives "40/500".
        if (firstVisibleItem > 0 && isScrolling)
        {
            pageSizeTv.setVisibility(View.VISIBLE);
            pageSizeTv.setText(firstVisibleItem + visibleItemCount - 0 + "/" + mAllContent);
        }
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void dismissLoading()
    {
    }

    @Override
    public void showError(long code, String msg)
    {

    }

    @Override
    public void onGetList(boolean result, ArrayList<SpecialUpStopList.Bean> data, String total)
    {
        // A failed response changes nothing, so the rows already shown stay.
        if (result)
        {
            this.mAllContent = total;
            // If total is not a number, this.total keeps its earlier value, while mAllContent
            // still shows the raw text.
            try
            {
                this.total = Integer.parseInt(total);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The list must be sized before replaceStock writes into it; the adapter then gets the
            // same window that was requested.
            initTotal();
            replaceStock(data);
            adapter.setRange(startIndex, endIndex);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetView(CHScrollView view)
    {
        addHViews(view);
    }

    @Override
    public void onGetStatistics(boolean result, SpecialUpStopStatistics statistics)
    {

    }

    /**
     * Clears the arrow and selected state on all seven headers, then marks the given one with an
     * up arrow for sortType "1" and a down arrow otherwise.
     */
    private void setSortTag(TextView textView)
    {
        header0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        header0.setSelected(false);
        header1.setSelected(false);
        header2.setSelected(false);
        header3.setSelected(false);
        header4.setSelected(false);
        header5.setSelected(false);
        header6.setSelected(false);
        textView.setSelected(true);
        if ("1".equals(sortType))
        {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        }
        else
        {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
    }

    /**
     * Tapping the current sort field again flips sortType between "0" and "1", while a different
     * field starts at "0". E.g. a first tap on header0 gives NPRI/"0" and a second tap gives
     * NPRI/"1".
     */
    private void setType(String field)
    {
        if (sortFiled.equals(field))
        {
            if ("0".equals(sortType))
            {
                sortType = "1";
            }
            else
            {
                sortType = "0";
            }
        }
        else
        {
            sortType = "0";
        }
        sortFiled = field;
    }

    private void requestData()
    {
        // Cancelling first keeps a single timer under STOCK_LIST, whether called on scroll, on
        // sort or from onResume. The period is 3000 ms in trading time and 3600000 ms (one hour)
        // otherwise. The lambda reads the sort and window fields at each tick, so later changes
        // reach the next request.
        RxTimerUtil.getInstance().cancel(STOCK_LIST);
        initData();
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3000L : 3600000L, STOCK_LIST,
                count -> presenter.getList(date, "" + typeInt, sortFiled, sortType, "" + startIndex, "" + endIndex));
    }

    /**
     * Runs only on the first successful response. It fills singleStock with total blank beans,
     * using CalneToCommon.searchStockNum when the reported total is 0. A later total never resizes
     * the list.
     */
    private void initTotal()
    {
        if (isFirstInit)
        {
            return;
        }
        isFirstInit = true;
        if (total == 0)
        {
            total = (int) CalneToCommon.searchStockNum(this);
        }
        for (int i = 0; i < total; i++)
        {
            SpecialUpStopList.Bean stock = new SpecialUpStopList.Bean();
            singleStock.add(stock);
        }
    }

    /**
     * When the window moved down, rows oldStart up to startIndex are reset to blank beans, e.g.
     * 0..20 → 25..60 blanks rows 0–24. When it moved up, rows endIndex through oldEnd are reset.
     * The returned rows are then written from startIndex, and any that would fall past the end of
     * the list are dropped.
     */
    private void replaceStock(List<SpecialUpStopList.Bean> stocks)
    {
        if(startIndex>oldStart){
            for (int i = oldStart;i<startIndex;i++){
                SpecialUpStopList.Bean stock = new SpecialUpStopList.Bean();
                singleStock.set(i, stock);
            }
        }else if(startIndex<oldStart){
            for (int i = endIndex;i<=oldEnd;i++){
                SpecialUpStopList.Bean stock = new SpecialUpStopList.Bean();
                singleStock.set(i, stock);
            }
        }
        for (int i = 0; i < stocks.size(); i++)
        {
            if(startIndex + i<=singleStock.size() - 1) {
                singleStock.set(startIndex + i, stocks.get(i));
            }
        }
    }

    private void updateListViewPostion()
    {
        // Only scrolls to the top; onViewClicked has already set the window indices.
        mListView.setSelection(0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Each return to the screen reloads the cached stock list and restarts polling, and
        // onPause stops the timer while the screen is paused.
        if(adapter!=null){
            myStocks = OptionalCacheUtil.getInstance().init(this).getMyList();
            adapter.setMyStock(myStocks);
        }
        requestData();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        RxTimerUtil.getInstance().cancel(STOCK_LIST);
    }

    private void onViewClicked(View view)
    {
        // Each header maps to a sort field code passed to the presenter, and its arrow shows the
        // resulting direction.
        int id = view.getId();
        if (id == R.id.header0)
        {
            setType("NPRI");
            setSortTag(header0);
        }
        else if (id == R.id.header1)
        {
            setType("CRAT");
            setSortTag(header1);
        }
        else if (id == R.id.header2)
        {
            setType("ZSU");
            setSortTag(header2);
        }
        else if (id == R.id.header3)
        {
            setType("LTSZ");
            setSortTag(header3);
        }
        else if (id == R.id.header4)
        {
            setType("OKTimes5");
            setSortTag(header4);
        }
        else if (id == R.id.header5)
        {
            setType("ZDF3DAY");
            setSortTag(header5);
        }
        else if (id == R.id.header6)
        {
            setType("SealingTime");
            setSortTag(header6);
        }
        // Keeps the window length but moves the window to the top: e.g. 25..60 becomes 0..35, and
        // with oldStart 25 the next response blanks rows 35 through 60 before writing rows from 0.
        oldStart = startIndex;
        oldEnd = endIndex;
        endIndex -= startIndex;
        startIndex = 0;
        requestData();
        updateListViewPostion();
    }

    private void bindView(View view)
    {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        header0 = (TextView) view.findViewById(R.id.header0);
        header1 = (TextView) view.findViewById(R.id.header1);
        header2 = (TextView) view.findViewById(R.id.header2);
        header3 = (TextView) view.findViewById(R.id.header3);
        header4 = (TextView) view.findViewById(R.id.header4);
        header5 = (TextView) view.findViewById(R.id.header5);
        header6 = (TextView) view.findViewById(R.id.header6);
        floatHeaderScroll = (CHScrollView) view.findViewById(R.id.floatHeaderScroll);
        headerLayout = (LinearLayout) view.findViewById(R.id.header_layout);
        pageSizeTv = (TextView) view.findViewById(R.id.pageSizeTv);

        // All seven headers share one handler that dispatches by view id.
        header0.setOnClickListener(this::onViewClicked);
        header1.setOnClickListener(this::onViewClicked);
        header2.setOnClickListener(this::onViewClicked);
        header3.setOnClickListener(this::onViewClicked);
        header4.setOnClickListener(this::onViewClicked);
        header5.setOnClickListener(this::onViewClicked);
        header6.setOnClickListener(this::onViewClicked);
    }
}
