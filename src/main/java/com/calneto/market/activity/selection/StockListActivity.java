/*
 * Shows a sortable, horizontally scrollable stock list whose kind comes from the "type" extra, and
 * polls StockListPresenter on a timer for its rows. onResume starts polling through requestData;
 * onPause and flings stop it. Each tick requests rows startIndex..endIndex under the current sort.
 * onGetList fills singleStock with blank beans once, then writes the returned rows into place, so
 * the adapter sees a list as long as the total. Bringing the list to rest moves the window around
 * the visible rows, and a header tap changes the sort and resets the window to the top.
 */
package com.calneto.market.activity.selection;

import android.graphics.drawable.Drawable;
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
import com.calneto.market.adapter.selection.StockListAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.selection.StockList;
import com.calneto.market.presenter.selection.StockListContract;
import com.calneto.market.presenter.selection.StockListPresenter;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股列表
 */
public class StockListActivity extends BaseHorizontalListActivity implements StockListContract.View, StockListAdapter.ICHHeaderListener, AbsListView.OnScrollListener
{
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_TITLE = "title";
    /**
     * Tag of this screen's polling timer, shared by requestData, the fling handler and onPause.
     */
    private static final String STOCK_LIST = "SELECTION_STOCK_LIST";
    StockListPresenter presenter;
    StockListAdapter adapter;
    private CalneToTopBar topbar;
    private TextView header0;
    private TextView header1;
    private TextView header2;
    private CHScrollView floatHeaderScroll;
    ArrayList<MyStocks.MyStock> myStocks;
    private TextView pageSizeTv;
    private TextView notice;
    List<StockList.Bean> singleStock = new ArrayList<>();
    boolean isFirstInit, isScrolling;
    /**
     * The list starts sorted by CRAT with sortType "0", which matches header1 being preselected
     * with the down arrow in initView.
     */
    String sortType = "0", sortFiled = "CRAT";
    String type = "1";
    String mAllContent = "0";
    /**
     * Requested window and the previous one; replaceStock compares them to blank the rows that
     * left the window.
     */
    int startIndex = 0, endIndex = 20, total,oldStart = 0, oldEnd = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_value_attention : R.layout.activity_value_attention_white);
        mListView = (ListView) findViewById(R.id.list_view);
        bindView(getWindow().getDecorView());
        initView();
        addHViews(floatHeaderScroll);
    }

    private void initView(){
        topbar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick()
            {
                finish();
            }

            @Override
            public void rightClick()
            {
                goToSearch();
            }
        });
        adapter = new StockListAdapter(this);
        mListView.setAdapter(adapter);
        // This listener is what makes the request window follow scrolling.
        mListView.setOnScrollListener(this);
        adapter.setICHHeaderListener(this);
        adapter.setData(singleStock);
        myStocks = OptionalCacheUtil.getInstance().init(this).getMyList();
        adapter.setMyStock(myStocks);
        Drawable down = getResources().getDrawable(R.mipmap.icon_stock_down_theme_black);
        header1.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
        header1.setSelected(true);
        presenter = new StockListPresenter(this, this, null);
        // A missing type extra falls back to "1" below, before the adapter and labels use it.
        type = getIntent().getStringExtra(PARAM_TYPE);
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)){
            topbar.setTitle(title);
        }
        if (TextUtils.isEmpty(type)){
            type = "1";
        }
        adapter.setType(type);
        // Types 1, 2, 4, 5 and 6 get the notice about ranking by fund volume; any other type gets
        // the one about ranking by one-week prediction.
        if("1".equals(type)||"2".equals(type) ||"4".equals(type)||"5".equals(type)||"6".equals(type)) {
            notice.setText("按照资金量排名，越靠前越看好！");
        } else {
            notice.setText("按照一周预测排名，越靠前越看好！");
        }
        // header2 is relabelled for types 3 and 6. For type 5 it is hidden and header0 is indented
        // by the x310 dimension instead.
        if ("3".equals(type)){
            header2.setText("一周预测");
        }else if("6".equals(type)){
            header2.setText("2日涨幅");
        }else if("5".equals(type)){
            header2.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header0.getLayoutParams();
            params.leftMargin = (int) getResources().getDimension(R.dimen.x310);
            header0.setLayoutParams(params);
        }
    }
    private void requestData()
    {
        // Cancelling first keeps one timer under STOCK_LIST. It polls every 3000 ms in trading
        // time and hourly otherwise, and it reads type, sort and window fields at each tick.
        RxTimerUtil.getInstance().cancel(STOCK_LIST);
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3000L : 3600000L, STOCK_LIST,
                count -> presenter.getList(type, sortFiled, sortType, "" + startIndex, "" + endIndex));
    }
    /**
     * Runs only on the first successful response, filling singleStock with total blank beans. When
     * the reported total is 0, CalneToCommon.searchStockNum supplies the count.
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
            StockList.Bean stock = new StockList.Bean();
            singleStock.add(stock);
        }
    }

    /**
     * Blanks the rows that left the window: for a move down, oldStart up to startIndex; for a move
     * up, endIndex through oldEnd. It then writes the returned rows from startIndex, dropping any
     * past the end of the list.
     */
    private void replaceStock(List<StockList.Bean> stocks)
    {
        if(startIndex>oldStart){
            for (int i = oldStart;i<startIndex;i++){
                StockList.Bean stock = new StockList.Bean();
                singleStock.set(i, stock);
            }
        }else if(startIndex<oldStart){
            for (int i = endIndex;i<=oldEnd;i++){
                StockList.Bean stock = new StockList.Bean();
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
        // Resetting both windows to 0..20 means the next response blanks no rows, because
        // startIndex equals oldStart; rows past 20 keep what they held before.
        startIndex = 0;
        endIndex = 20;
        oldStart = 0;
        oldEnd = 20;
        mListView.setSelection(0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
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
            // The field behind header2 follows its label: PredictionTimes for type 3, TWOCRAT for
            // type 6, TgTime otherwise.
            if ("3".equals(type)){
                setType("PredictionTimes");
            }else if ("6".equals(type)){
                setType("TWOCRAT");
            }else{
                setType("TgTime");
            }
            setSortTag(header2);
        }
        // requestData only restarts the timer, so the window reset in updateListViewPostion
        // applies to every tick that runs after it.
        requestData();
        updateListViewPostion();
    }

    @Override
    public void onGetView(CHScrollView view)
    {
        addHViews(view);
    }

    /**
     * Clears arrows and selection on all three headers, then marks the given one with an up arrow
     * for sortType "1" and a down arrow otherwise.
     */
    private void setSortTag(TextView textView)
    {
            header0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            header1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            header2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            header0.setSelected(false);
            header1.setSelected(false);
            header2.setSelected(false);
            textView.setSelected(true);
        if ("1".equals(sortType))
        {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        } else
        {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
    }

    /**
     * Repeating the current field flips the direction, and a new field starts at "0". Because
     * sortFiled starts as CRAT, a first tap on header1 gives "1" (up arrow), while a first tap on
     * header0 gives NPRI with "0".
     */
    private void setType(String field)
    {
        if (sortFiled.equals(field))
        {
            if ("0".equals(sortType))
            {
                sortType = "1";
            } else
            {
                sortType = "0";
            }
        } else
        {
            sortType = "0";
        }
        sortFiled = field;
    }

    @Override
    public void onGetList(boolean result, ArrayList<StockList.Bean> data, String total)
    {
        // A failed response changes nothing. If total is not a number, this.total keeps its
        // earlier value while mAllContent shows the raw text.
        if (result)
        {
            this.mAllContent = total;
            try
            {
                this.total = Integer.parseInt(total);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            initTotal();
            replaceStock(data);
            adapter.setRange(startIndex, endIndex);
            adapter.notifyDataSetChanged();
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
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                pageSizeTv.setVisibility(View.GONE);
                oldStart = startIndex;
                // At rest, the window becomes the visible rows ±10, clamped to 0..total-1; e.g.
                // rows 35–50 with total 100 gives 25..60.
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
            case SCROLL_STATE_FLING:
                // Polling stops for the whole fling and restarts through requestData when the list
                // comes to rest.
                isScrolling = true;
                RxTimerUtil.getInstance().cancel(STOCK_LIST);
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // While flinging away from the top, shows "position after the last visible row/total",
        // e.g. "40/500".
        if (firstVisibleItem > 0 && isScrolling)
        {
            pageSizeTv.setVisibility(View.VISIBLE);
            pageSizeTv.setText(firstVisibleItem + visibleItemCount - 0 + "/" + mAllContent);
        }
    }

    private void bindView(View view)
    {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        notice = (TextView)view.findViewById(R.id.notice);
        header0 = (TextView) view.findViewById(R.id.header0);
        header1 = (TextView) view.findViewById(R.id.header1);
        header2 = (TextView) view.findViewById(R.id.header2);
        floatHeaderScroll = (CHScrollView) view.findViewById(R.id.floatHeaderScroll);
        pageSizeTv = (TextView) view.findViewById(R.id.pageSizeTv);
        // All three headers share one handler that dispatches by view id.
        header0.setOnClickListener(this::onViewClicked);
        header1.setOnClickListener(this::onViewClicked);
        header2.setOnClickListener(this::onViewClicked);
    }
}
