/*
 * Shows the stocks of one board, named by the "code" intent extra, as a list of rows with fifteen
 * data columns under a matching row of header cells. onResume and the top bar's right button
 * reload the cached watchlist and call initData, which asks the server for page 1 and replaces the
 * adapter's rows. A header click sets the shared type and flips the shared sortType, then calls
 * initData again. onLoadMore raises pageNo and calls addData, which appends rows. The inner
 * adapter reads myStocks to colour watchlist rows, and onCreate must bind the views and read the
 * extras before initViews runs.
 */
package com.calneto.market.activity.stock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.model.stock.StockInBoardBrandList;
import com.calneto.market.net.GetCNStockInBoardBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;

/**
 * The header cells and the adapter's rows share sortType, type, pageNo and myStocks, and the
 * callbacks of the two loaders are the only places that change the adapter's data.
 */
public class StockListInBoardActivity_old extends BaseHorizontalListActivity {

    private CalneToTopBar stockListTopbar;


    private TextView stokListHeaderData0;
    private TextView stokListHeaderData1;
    private TextView stokListHeaderData2;
    private TextView stokListHeaderData3;
    private TextView stokListHeaderData4;
    private TextView stokListHeaderData5;
    private TextView stokListHeaderData6;
    private TextView stokListHeaderData7;
    private TextView stokListHeaderData8;
    private TextView stokListHeaderData9;
    private TextView stokListHeaderData10;
    private TextView stokListHeaderData11;
    private TextView stokListHeaderData12;
    private TextView stokListHeaderData13;
    private TextView stokListHeaderData14;

    private CHScrollView stokListHeaderScroll;
    private PullToRefreshLayout refreshLayout;

    /**
     * Created in initViews before any request can finish, so the network callbacks can call
     * setData or addData on it.
     */
    StockIndexDetailAdapter adapter;
    /**
     * Watchlist loaded from ACache under "my_stock_list_" plus the member id, only when the
     * application key is non-empty; while it is null, bindData skips the highlight step.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    BoardBrandList.BoardBrandBean boardBean;

    /**
     * Sort direction sent with each request, always "0" or "1". It starts at "0", which matches
     * the down arrow that onCreate puts on the first header cell.
     */
    String sortType="0";
    String type="CRAT"; // 涨幅
    /**
     * Page sent with the next request; initData sets it back to 1 and onLoadMore adds one before
     * calling addData.
     */
    int pageNo = 1;
    /**
     * Rows asked for per request, sent as a string together with pageNo.
     */
    int pageSize = 500;

    ArrayList<String> list;
    /**
     * Filled from the "code" and "name" extras in onCreate; when code is empty, both loaders show
     * a toast and send no request.
     */
    String code,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(CalneToCommon.isStockBgDark()){
            setContentView(R.layout.activity_stock_in_board_list_dark);
        }else{
            setContentView(R.layout.activity_stock_in_board_list_white);
        }

        // Assigned before initViews, which casts it to PullableListView and sets the adapter on
        // it.
        mListView = (PullableListView)findViewById(R.id.stock_list_listview);


        // Every view lookup goes through the window's decor view, so this has to come after
        // setContentView.
        bindView(getWindow().getDecorView());
        this.code = getIntent().getStringExtra("code");
        this.name = getIntent().getStringExtra("name");
        // The extras must already be read here, because initViews sets the top bar title from
        // name.
        initViews();
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(this).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        }
        // Marks the first column as the active sort with a down arrow, in line with the defaults
        // type "CRAT" and sortType "0".
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
        stokListHeaderData0.setSelected(true);

    }


    /**
     * Loads page 1 sorted by the given column and direction and replaces the adapter's list with
     * the result. Each exit path of the callback closes the loading dialog, so a null body, a
     * non-zero errcode, null data or a failure all leave the old rows on screen with no dialog
     * showing.
     */
    private void initData(String sortType, String type) {
        if (TextUtils.isEmpty(code)) {
            ShowToast("股票代码有误!", 1);
            return;
        }
        // Shown only here and not in addData, so appended pages load without a blocking dialog.
        showLoadingDialog();
        // A new sort or a refresh always starts again from the first page.
        pageNo = 1;
        // The request goes through the litehttp client asynchronously, and its listener callbacks
        // update the adapter.
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(
                new GetCNStockInBoardBrandRichParam(getApplication(), code, sortType,""+pageNo,""+pageSize,type)
                        .setHttpListener(new HttpListener<StockInBoardBrandList>() {
                            @Override
                            public void onSuccess(StockInBoardBrandList stockList, Response<StockInBoardBrandList> response) {
                                super.onSuccess(stockList, response);
                                if (stockList == null) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                // Any non-zero errcode is treated as no result, and the current
                                // rows stay as they are.
                                if (stockList.getErrcode() != 0) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                if (stockList.getData() == null) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                // setData keeps the list it is given in place of the old one, and
                                // notifyDataSetChanged makes the list view ask getCount and
                                // getView again.
                                adapter.setData(stockList.getData());
                                adapter.notifyDataSetChanged();
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockInBoardBrandList> response) {
                                super.onFailure(e, response);
                                dismissLoadingDialog();

                            }
                        }));
    }

    /**
     * Fetches the page in pageNo with the current sort and appends it to the adapter. It shows no
     * dialog. On success it reports SUCCEED to the refresh layout; on failure it still appends any
     * data found on the response's result.
     */
    private void addData(String sortType, String type) {
        if (TextUtils.isEmpty(code)) {
            ShowToast("股票代码有误!", 1);
            return;
        }
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(
                new GetCNStockInBoardBrandRichParam(getApplication(), code, sortType,""+pageNo,""+pageSize,type)
                        .setHttpListener(new HttpListener<StockInBoardBrandList>() {
                            @Override
                            public void onSuccess(StockInBoardBrandList stockList, Response<StockInBoardBrandList> response) {
                                super.onSuccess(stockList, response);
                                if (stockList == null) {
                                    return;
                                }
                                if (stockList.getErrcode() != 0) {
                                    return;
                                }
                                if (stockList.getData() == null) {
                                    return;
                                }
                                // adapter.addData appends to the list already held, so rows from
                                // pages 1 and 2 show one after the other.
                                adapter.addData(stockList.getData());
                                adapter.notifyDataSetChanged();
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockInBoardBrandList> response) {
                                super.onFailure(e, response);
                                // Each link of the chain is checked for null before the result's
                                // data is used.
                                if(response != null && response.getResult() != null && response.getResult().getData() != null){
                                    adapter.addData(response.getResult().getData());
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        }));
    }

    /**
     * Connects the top bar, the refresh listener, the header scroll view and the adapter. It
     * depends on bindView having filled the fields and on name having been read.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(false);
        // A null name is passed to setTitle as it is.
        stockListTopbar.setTitle(name);
        // Left closes the screen. Right reloads the watchlist from the cache and reloads page 1
        // with the current sort.
        stockListTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();

                // Cleared first, so a user whose key is now empty gets no highlighted rows.
                myStocks = null;
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    ACache aCache = ACache.get(StockListInBoardActivity_old.this);
                    myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
                }
                initData(StockListInBoardActivity_old.this.sortType, StockListInBoardActivity_old.this.type);
            }
        });
        // Pull-down is turned off and onRefresh is empty, so reloading goes through onResume and
        // the top bar's right button.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number goes up before the request is sent, so with pageSize 500 the
                // second call asks for page 2.
                pageNo++;
                addData(StockListInBoardActivity_old.this.sortType, type);
            }
        });
        // boardBean is not assigned anywhere in this class, so the title set from name above is
        // the one that stays.
        if(boardBean != null){
            stockListTopbar.setTitle(boardBean.getNAME());
        }
        // The header's scroll view goes into the base class's mHScrollViews, and each row's scroll
        // view is handed to addHViews in getView.
        mHScrollViews.add(stokListHeaderScroll);
        // The adapter takes the activity as its Context and uses it to inflate rows and read
        // colours.
        adapter = new StockIndexDetailAdapter(this);
        mListView.setAdapter(adapter);
        ((PullableListView) mListView).setCanPullDown(false);
        ((PullableListView) mListView).setCanPullUp(false);
    }

    /**
     * Handles a tap on any of the fifteen header cells. It clears the arrow and selected state on
     * all of them, then sets type to that column's key, flips sortType, puts the matching arrow on
     * the tapped cell and reloads page 1.
     */
    private void onClick(View v) {

        // Every arrow is removed first, so only the tapped cell shows one afterwards.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

        // Clearing the selected state on all cells leaves only the tapped cell selected.
        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);

        // The column is chosen by view id; a view with none of these ids changes nothing and sends
        // no request.
        if (v.getId() == R.id.stok_list_header_data0) {
            this.type="CRAT";
            stokListHeaderData0.setSelected(true);
            // sortType is shared by all columns, so it flips from its last value whichever column
            // is tapped. For example, with sortType "0" after a tap on the first column, a tap on
            // the second sets "1" and shows the up arrow.
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            // The keys set in each branch, from "CRAT" to "LTGB", are sent unchanged as the type
            // parameter of the request.
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data1) {
            // This branch and the next set selected inside each direction case rather than before
            // the check, with the same result as the other branches.
            type="NPRI";
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData1.setSelected(true);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData1.setSelected(true);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data2) {
            type="CVAL";
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData2.setSelected(true);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData2.setSelected(true);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data3) {
            type="ZLJL";
            stokListHeaderData3.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data4) {
            type="LB";
            stokListHeaderData4.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data5) {
            type="HSL";
            stokListHeaderData5.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data6) {
            type="TVOL";
            stokListHeaderData6.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data7) {
            type="TVAL";
            stokListHeaderData7.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data8) {
            type="HPRI";
            stokListHeaderData8.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data9) {
            type="LPRI";
            stokListHeaderData9.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data10) {
            type="SYL";
            stokListHeaderData10.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data11) {
            type="ZSZ";
            stokListHeaderData11.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data12) {
            type="LTSZ";
            stokListHeaderData12.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data13) {
            type="ZGB";
            stokListHeaderData13.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        } else if (v.getId() == R.id.stok_list_header_data14) {
            type="LTGB";
            stokListHeaderData14.setSelected(true);
            if ("0".equals(this.sortType)) {
                this.sortType = "1";
                stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
            } else {
                this.sortType = "0";
                stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
            }
            initData(this.sortType, type);
        }
    }

    /**
     * Looks up the top bar, the fifteen header cells, the header scroll view and the refresh
     * layout, then sends every header cell's taps to onClick.
     */
    private void bindView(View view) {
        stockListTopbar = (com.calneto.lib_base.widget.CalneToTopBar) view.findViewById(R.id.stock_list_topbar);
        stokListHeaderData0 = (TextView) view.findViewById(R.id.stok_list_header_data0);
        stokListHeaderData1 = (TextView) view.findViewById(R.id.stok_list_header_data1);
        stokListHeaderData2 = (TextView) view.findViewById(R.id.stok_list_header_data2);
        stokListHeaderData3 = (TextView) view.findViewById(R.id.stok_list_header_data3);
        stokListHeaderData4 = (TextView) view.findViewById(R.id.stok_list_header_data4);
        stokListHeaderData5 = (TextView) view.findViewById(R.id.stok_list_header_data5);
        stokListHeaderData6 = (TextView) view.findViewById(R.id.stok_list_header_data6);
        stokListHeaderData7 = (TextView) view.findViewById(R.id.stok_list_header_data7);
        stokListHeaderData8 = (TextView) view.findViewById(R.id.stok_list_header_data8);
        stokListHeaderData9 = (TextView) view.findViewById(R.id.stok_list_header_data9);
        stokListHeaderData10 = (TextView) view.findViewById(R.id.stok_list_header_data10);
        stokListHeaderData11 = (TextView) view.findViewById(R.id.stok_list_header_data11);
        stokListHeaderData12 = (TextView) view.findViewById(R.id.stok_list_header_data12);
        stokListHeaderData13 = (TextView) view.findViewById(R.id.stok_list_header_data13);
        stokListHeaderData14 = (TextView) view.findViewById(R.id.stok_list_header_data14);
        // The header scroll view goes into mHScrollViews in initViews.
        stokListHeaderScroll = (CHScrollView) view.findViewById(R.id.stok_list_header_scroll);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        // A method reference lets one handler serve all fifteen cells, which it tells apart by
        // view id.
        stokListHeaderData0.setOnClickListener(this::onClick);
        stokListHeaderData1.setOnClickListener(this::onClick);
        stokListHeaderData2.setOnClickListener(this::onClick);
        stokListHeaderData3.setOnClickListener(this::onClick);
        stokListHeaderData4.setOnClickListener(this::onClick);
        stokListHeaderData5.setOnClickListener(this::onClick);
        stokListHeaderData6.setOnClickListener(this::onClick);
        stokListHeaderData7.setOnClickListener(this::onClick);
        stokListHeaderData8.setOnClickListener(this::onClick);
        stokListHeaderData9.setOnClickListener(this::onClick);
        stokListHeaderData10.setOnClickListener(this::onClick);
        stokListHeaderData11.setOnClickListener(this::onClick);
        stokListHeaderData12.setOnClickListener(this::onClick);
        stokListHeaderData13.setOnClickListener(this::onClick);
        stokListHeaderData14.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the cache read, so a user without a key ends up with no watchlist.
        myStocks = null;
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            ACache aCache = ACache.get(StockListInBoardActivity_old.this);
            myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        }

        // Reloads page 1 with the current column and direction, so whatever extra pages were
        // appended before are replaced.
        initData(StockListInBoardActivity_old.this.sortType, StockListInBoardActivity_old.this.type);
    }




    /**
     * Adapter for the board's stocks. It holds the list handed to setData or addData and builds
     * each row from a ViewHolder kept in the row view's tag.
     */
    class StockIndexDetailAdapter extends BaseAdapter {

        /**
         * null until the first successful load; getCount, getItem and bindData all check for null
         * before use.
         */
        ArrayList<StockInBoardBrandList.StockInBrandBean> datas;
        Context mContext;

        public StockIndexDetailAdapter(Context context) {
            mContext = context;
        }

        /**
         * Stores the given list itself as the adapter's data, so the next addData appends into
         * that same list.
         */
        public void setData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas) {
            this.datas = datas;
        }

        /**
         * Appends a page of rows. When nothing is held yet, the given list is kept directly.
         */
        public void addData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas) {
            if (this.datas == null) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }

        }

        @Override
        public int getCount() {
            // Zero while no data has arrived, so the list stays empty.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            // With data present, get is called without a bounds check, so the position must be
            // below getCount.
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // All items report id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // The row layout follows the same dark or white choice as the activity's layout.
            if (convertView == null) {
                View view;
                if(CalneToCommon.isStockBgDark()){
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index_dark1, parent, false);
                }else{
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index_white1, parent, false);
                }

                holder = new ViewHolder(view);
                // Done once per inflated row view; recycled views keep the scroll view they were
                // registered with.
                addHViews(holder.indexScroll);
                // The holder rides in the view's tag so the else branch can get it back without
                // looking up the views again.
                view.setTag(holder);
                convertView = view;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * Keeps the lookups for one row's name, code, fifteen data cells, scroll view, clickable
         * layout and new-stock tag.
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
            TextView indexData11;
            TextView indexData12;
            TextView indexData13;
            TextView indexData14;
            CHScrollView indexScroll;
            LinearLayout layout;
            TextView newsStockTag;

            /**
             * The id layout0 gives the row's clickable layout and newsStockTag the text for the
             * new-stock tag.
             */
            ViewHolder(View view) {
                indexName = ((TextView) view.findViewById(R.id.index_name));
                indexCode = ((TextView) view.findViewById(R.id.index_code));
                indexData0 = ((TextView) view.findViewById(R.id.index_data0));
                indexData1 = ((TextView) view.findViewById(R.id.index_data1));
                indexData2 = ((TextView) view.findViewById(R.id.index_data2));
                indexData3 = ((TextView) view.findViewById(R.id.index_data3));
                indexData4 = ((TextView) view.findViewById(R.id.index_data4));
                indexData5 = ((TextView) view.findViewById(R.id.index_data5));
                indexData6 = ((TextView) view.findViewById(R.id.index_data6));
                indexData7 = ((TextView) view.findViewById(R.id.index_data7));
                indexData8 = ((TextView) view.findViewById(R.id.index_data8));
                indexData9 = ((TextView) view.findViewById(R.id.index_data9));
                indexData10 = ((TextView) view.findViewById(R.id.index_data10));
                indexData11 = ((TextView) view.findViewById(R.id.index_data11));
                indexData12 = ((TextView) view.findViewById(R.id.index_data12));
                indexData13 = ((TextView) view.findViewById(R.id.index_data13));
                indexData14 = ((TextView) view.findViewById(R.id.index_data14));
                indexScroll = ((CHScrollView) view.findViewById(R.id.index_scroll));
                layout =(LinearLayout) view.findViewById(R.id.layout0);
                newsStockTag = (TextView)view.findViewById(R.id.newsStockTag);
            }
        }

        /**
         * Fills one row from datas at position: colours, new-stock tag, watchlist highlight, name
         * and code, the fifteen formatted cells, then the click handlers. Because rows are
         * recycled, each property a row may show is set again here on every call.
         */
        void bindData(ViewHolder holder, int position) {
            // datas is null only before the first load, and no row is asked for then because
            // getCount returns 0.
            if (datas == null) return;
            StockInBoardBrandList.StockInBrandBean bean = datas.get(position);
            // The name colour is set back to the theme default first, so a recycled row that
            // belonged to a watchlist stock does not keep its highlight.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color._222222));
            // STKTYPE "1" and "2" each show their own tag text; any other value, null included,
            // clears the tag and hides it so a recycled row shows none.
            if("1".equals(bean.getSTKTYPE())) {
                holder.newsStockTag.setText("新股");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }
            else if("2".equals(bean.getSTKTYPE())) {
                holder.newsStockTag.setText("次新");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }
            else{
                holder.newsStockTag.setText("");
                holder.newsStockTag.setVisibility(View.GONE);
            }
            // A linear scan of the watchlist for a stock_code equal to the row's FCOD; the first
            // match sets the highlight colour and stops the loop.
            if(myStocks != null){
                for (int j = 0; j < myStocks.size(); j++) {
                    // A row with an empty FCOD never matches.
                    if (!TextUtils.isEmpty(bean.getFCOD())&&bean.getFCOD().equals(myStocks.get(j).getStock_code())){
                        holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }

            // SNAM and SCOD fill the name and code columns, while FCOD is used for the watchlist
            // match and for opening the detail page.
            holder.indexName.setText(bean.getSNAM());
            holder.indexCode.setText(bean.getSCOD());
            // An exception anywhere in this block stops the remaining columns from being set, and
            // a recycled row then keeps the text it had before in those cells.
            try {
                // The first three cells all take their colour from CRAT.
                CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
                // The LB cell is coloured against the string "1" instead of a second field.
                CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getLB(), "1", CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData4,bean.getLB(),false);
                // The high and low cells are coloured against PPRI.
                CalneToCommon.setStockValueColor(mContext, holder.indexData8, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext, holder.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                // A null, blank or zero ZLJL shows "--", and so does a value Float.valueOf cannot
                // parse. For example, "0.00" parses to 0 and shows "--", while "12345" is
                // formatted with number2CnUnitWithDecimal.
                if(bean.getZLJL() == null || "".equals(bean.getZLJL().trim()) ){
                    holder.indexData3.setText("--");
                }else{
                    try{
                        float f = Float.valueOf(bean.getZLJL()).floatValue();
                        if(f == 0) holder.indexData3.setText("--");
                        else
                            holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLJL()));
                    }catch (Exception ee){
                        ee.printStackTrace();
                        holder.indexData3.setText("--");
                    }
                }

                // Applies the same "--" rule to LB, NPRI, HPRI and LPRI, using the two-decimal
                // format for the rest. For the LB cell this runs after setStockValueSymbol, so the
                // text set here is the one that remains.
                setNumber2StockDecimal2(holder.indexData4,bean.getLB());
                setNumber2StockDecimal2(holder.indexData1,bean.getNPRI());
                setNumber2StockDecimal2(holder.indexData8,bean.getHPRI());
                setNumber2StockDecimal2(holder.indexData9,bean.getLPRI());

                // CVAL is formatted with no empty or zero check.
                holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
                CalneToCommon.setStockValueSymbol(holder.indexData0,bean.getCRAT(),true);
                // These columns pass the same field as both value and reference when setting their
                // colour.
                CalneToCommon.setStockValueColor(mContext,holder.indexData7,bean.getTVAL(),bean.getTVAL(),CalneToCommon.isStockBgDark());
                holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData6,bean.getTVOL(),bean.getTVOL(),CalneToCommon.isStockBgDark());
                holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData5,bean.getHSL(),bean.getHSL(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData5,bean.getHSL(),true);
                CalneToCommon.setStockValueColor(mContext,holder.indexData10,bean.getSYL(),bean.getSYL(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData10,bean.getSYL(),false);
                CalneToCommon.setStockValueColor(mContext,holder.indexData11,bean.getZSZ(),bean.getZSZ(),CalneToCommon.isStockBgDark());
                holder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData12,bean.getLTSZ(),bean.getLTSZ(),CalneToCommon.isStockBgDark());
                holder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData13,bean.getZGB(),bean.getZGB(),CalneToCommon.isStockBgDark());
                holder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZGB()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData14,bean.getLTGB(),bean.getLTGB(),CalneToCommon.isStockBgDark());
                holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTGB()));
            } catch (Exception e) {
                // Formatting errors are only printed, and the click handlers below are still
                // attached.
                e.printStackTrace();
            }
            // One listener per bind, holding this row's bean. Tapping the row or any of its cells
            // opens the stock detail page for that stock.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    // The code list is built from datas when the tap happens, so it covers every
                    // page appended by then, in list order.
                    for (int j = 0; j < datas.size(); j++) {
                        list.add(datas.get(j).getFCOD());
                    }

                    // Passes the tapped stock's FCOD together with the FCOD of every loaded row.
                    PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getFCOD(),list);
                }
            };
            // The listener is set on the layout and on each cell, so a tap anywhere in the row
            // opens the detail page.
            holder.layout.setOnClickListener(onClickListener);
            holder.indexData0.setOnClickListener(onClickListener);
            holder.indexData1.setOnClickListener(onClickListener);
            holder.indexData2.setOnClickListener(onClickListener);
            holder.indexData3.setOnClickListener(onClickListener);
            holder.indexData4.setOnClickListener(onClickListener);
            holder.indexData5.setOnClickListener(onClickListener);
            holder.indexData6.setOnClickListener(onClickListener);
            holder.indexData7.setOnClickListener(onClickListener);
            holder.indexData8.setOnClickListener(onClickListener);
            holder.indexData9.setOnClickListener(onClickListener);
            holder.indexData10.setOnClickListener(onClickListener);
            holder.indexData11.setOnClickListener(onClickListener);
            holder.indexData12.setOnClickListener(onClickListener);
            holder.indexData13.setOnClickListener(onClickListener);
            holder.indexData14.setOnClickListener(onClickListener);
        }

        /**
         * Shows "--" for a null, blank, zero or unparseable value, and otherwise the text from
         * number2StockDecimal2. For example, "0" and "abc" both give "--".
         */
        private void setNumber2StockDecimal2(TextView textView,String data){
            if(data == null || "".equals(data.trim()) ){
                textView.setText("--");
            }else{
                try{
                    // Float.valueOf throws NumberFormatException on text that is not a number, and
                    // the catch below turns that into "--".
                    float f = Float.valueOf(data).floatValue();
                    if(f == 0) textView.setText("--");
                    else
                        textView.setText(CalneToCommon.number2StockDecimal2(data));
                }catch (Exception ee){
                    ee.printStackTrace();
                    textView.setText("--");
                }
            }

        }
    }

}
