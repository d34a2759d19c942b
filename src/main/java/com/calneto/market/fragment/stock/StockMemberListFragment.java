/*
 * Shows the member stocks of the security passed in as "code" as a table with sixteen sortable
 * header columns, fetching only a window of rows around the visible ones. On the first successful
 * response, initTotal fills singleStock with empty StockBrandBean placeholders, one per row of the
 * server total. Each response then overwrites slots from startIndex on through replaceStock, and
 * slots that leave the window are reset to empty beans. Fetches run only from timerRunnable, which
 * reposts itself. singleStockList cancels any in-flight request and restarts that chain; it runs
 * on creation, on each header tap and whenever scrolling stops, and lifecycle callbacks stop and
 * restart the chain.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.StockIndexDetailAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.model.stock.StockBrandList.StockBrandBean;
import com.calneto.market.net.GetStockMemberListRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockMemberListFragment extends BaseHorizontalListFragment

        implements StockIndexDetailAdapter.IOnClickLisetner<StockBrandBean>, AbsListView.OnScrollListener {

    /**
     * Argument key; onCreateView reads this same key with getBoolean into isZs, while the stock
     * code comes from the "code" argument.
     */
    public static final String PARAM_TYPE = "type";
    private PullToRefreshLayout refreshLayout;

    /**
     * Its visibility decides whether a header tap also jumps the list back to the top in
     * updateListViewPostion.
     */
    private View floatView;
    private CHScrollView1 floatHeaderScroll;
    /**
     * Sixteen sortable column headers; onClick maps each one to a sort field code, and setSortTag
     * leaves exactly one of them selected with an arrow.
     */
    private TextView floatHeaderData0;
    private TextView floatHeaderData1;
    private TextView floatHeaderData2;
    private TextView floatHeaderData3;
    private TextView floatHeaderData4;
    private TextView floatHeaderData5;
    private TextView floatHeaderData6;
    private TextView floatHeaderData7;
    private TextView floatHeaderData8;
    private TextView floatHeaderData9;
    private TextView floatHeaderData10;
    private TextView floatHeaderData11;
    private TextView floatHeaderData12;
    private TextView floatHeaderData13;
    private TextView floatHeaderData14;
    private TextView floatHeaderData15;
    /**
     * Floating position label, shown only during a fling as "last visible row/server total".
     */
    private TextView pageSizeTv;
    /**
     * The user's saved stock list, reread from OptionalCacheUtil on create and resume and handed
     * to the adapter on every successful response.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    StockIndexDetailAdapter singleStockAdapter;

    /**
     * Sort direction sent with each request, "0" or "1"; setType flips it when the same column is
     * tapped again, and setSortTag draws an up arrow for "1" and a down arrow otherwise.
     */
    String sortType="0";
    /**
     * Sort field code sent with each request; it starts as column 0's code, which is why
     * onCreateView marks floatHeaderData0 selected.
     */
    String type="CRAT";
    String category;

    /**
     * Server total kept as received text, for the scroll label and for parsing into total.
     */
    private String mAllContent="0";

    /**
     * Row window [startIndex, endIndex] requested from the server; it is recomputed when scrolling
     * stops and reset to 0..20 by updateListViewPostion.
     */
    private int startIndex = 0;
    private int endIndex = 20;

    /**
     * Window from before the last scroll stop, used by replaceStock to find rows that have left
     * the window.
     */
    private int oldStart = 0;
    private int oldEnd = 20;
    /**
     * Row count that sizes singleStock and clamps endIndex; it stays 0 until a response carries a
     * parsable total.
     */
    private int total;
    /**
     * True only from a fling until the list goes idle; a touch drag alone does not set it, so the
     * label stays hidden then.
     */
    boolean isScrolling;

    private boolean isZs;
    /**
     * Handed to the adapter once in onCreateView; after initTotal sizes it, only set() is used, so
     * each position keeps matching a server row index.
     */
    private List<StockBrandBean> singleStock = new ArrayList<>();
    /**
     * Set once the placeholders are built, so the list is sized only once per instance even though
     * every response calls initTotal.
     */
    private boolean isFirstInit;

    String code;
    ArrayList<String> detailList;
    /**
     * Latest asynchronous request, kept so singleStockList can cancel it before a new fetch.
     */
    private JsonRequest<StockBrandList> jsonRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mRootView == null || mRootView.get() == null) {//判断容器内的控件是否存在了,存在就删除
            //构建容器内的控件

            View rootView;
            // The theme is chosen only when the view is first built; a reused view keeps the
            // layout it was inflated with.
            if (CalneToCommon.isStockBgDark()){
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_list_dark, container, false);
            }else{
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_list_light, container, false);
            }

            // Held weakly, so a later onCreateView rebuilds the view if it was collected and
            // otherwise detaches and reuses it.
            mRootView = new WeakReference<View>(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();//获取它的容器控件
            if (parent != null) {
                parent.removeView(mRootView.get());//如果父容器存在了就从父容器中将这个控件删除
            }
        }

        this.mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);

        bindView(mRootView.get());
        // getArguments() is dereferenced without a check, so the fragment must be created with
        // arguments.
        code = getArguments().getString("code");
        isZs = getArguments().getBoolean("type");
        // The header's horizontal scroller goes to addHViews here; each row's scroller is passed
        // the same way through onClick0.
        addHViews(floatHeaderScroll);
        singleStockAdapter = new StockIndexDetailAdapter(getActivity(), this);
        singleStockAdapter.setZs(isZs);
        mListView.setAdapter(singleStockAdapter);
        // The adapter gets singleStock while it is still empty; placeholders are added on the
        // first successful response.
        singleStockAdapter.setData(singleStock);
        mListView.setOnScrollListener(this);

        // Initial header state matches the defaults type "CRAT" and sortType "0": column 0
        // selected with the down arrow.
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        floatHeaderData0.setSelected(true);

        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();

        initAction();

        // Starts the polling chain, which performs the first fetch.
        singleStockList(true,false);

        return mRootView.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Stops the polling chain, which would otherwise keep sending requests after the
            // fragment is destroyed.
            timerHandler.removeCallbacks(timerRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reread on every resume so the next response hands the adapter the current saved list.
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();

        try{
            // Removing before posting keeps a single chain; the post made by singleStockList in
            // onCreateView is still pending at the first onResume and would otherwise double the
            // request rate.
            timerHandler.removeCallbacks(timerRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }

        timerHandler.postDelayed(timerRunnable, 0);


    }

    @Override
    public void onPause() {
        super.onPause();

        try{
            // Polling stops while paused; onResume restarts it with an immediate fetch.
            timerHandler.removeCallbacks(timerRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs after bindView because it dereferences refreshLayout and the header views, and after
     * isZs has been read.
     */
    private void initAction() {
        ((PullableListView) mListView).setCanPullUp(false);
        ((PullableListView) mListView).setCanPullDown(false);
        // Pulling is disabled and both callbacks are empty, so refreshLayout only receives the
        // finish calls made after each response.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });

        //listview点击数据跳转个股详情
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean at the tapped position supplies the code of the detail screen to open.
                StockBrandBean stockBean = (StockBrandBean) singleStockAdapter.getItem(position);
                //获取点击的data
                detailList = new ArrayList<>();
                // Collects getFCOD of the adapter's first getCount() data items in row order and
                // passes them along with the tapped code.
                for (int i = 0; i < singleStockAdapter.getCount(); i++) {
                    detailList.add(singleStockAdapter.getData().get(i).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(stockBean.getFCOD(), detailList);
            }
        });

        // When the "type" argument is true these six columns are hidden; onClick still maps them,
        // but GONE views receive no taps.
        if (isZs) {
            floatHeaderData10.setVisibility(View.GONE);
            floatHeaderData13.setVisibility(View.GONE);
            floatHeaderData14.setVisibility(View.GONE);
            floatHeaderData15.setVisibility(View.GONE);
            floatHeaderData4.setVisibility(View.GONE);
            floatHeaderData5.setVisibility(View.GONE);
        }
    }

    /**
     * setType must run before setSortTag, because the arrow drawn depends on the sortType it sets.
     * The fetch is only posted to timerHandler, so when that handler runs on this thread, the
     * index reset in updateListViewPostion is done before the request reads startIndex and
     * endIndex.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.floatHeaderData0) {
            setType("CRAT");
            setSortTag(floatHeaderData0);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData1) {
            setType("NPRI");
            setSortTag(floatHeaderData1);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData2) {
            setType("CVAL");
            setSortTag(floatHeaderData2);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData3) {
            setType("ZLJL");
            setSortTag(floatHeaderData3);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData4) {
            setType("LB");
            setSortTag(floatHeaderData4);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData5) {
            setType("HSL");
            setSortTag(floatHeaderData5);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData6) {
            setType("TVOL");
            setSortTag(floatHeaderData6);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData7) {
            setType("TVAL");
            setSortTag(floatHeaderData7);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData8) {
            setType("HPRI");
            setSortTag(floatHeaderData8);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData9) {
            setType("LPRI");
            setSortTag(floatHeaderData9);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData10) {
            setType("DSYL");
            setSortTag(floatHeaderData10);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData11) {
            setType("ZSZ");
            setSortTag(floatHeaderData11);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData12) {
            setType("LTSZ");
            setSortTag(floatHeaderData12);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData13) {
            setType("ZGB");
            setSortTag(floatHeaderData13);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData14) {
            setType("LTGB");
            setSortTag(floatHeaderData14);
            singleStockList(true,false);
        } else if (id == R.id.floatHeaderData15) {
            setType("ZSU");
            setSortTag(floatHeaderData15);
            singleStockList(true,false);
        }
        updateListViewPostion();
    }

    /**
     * Clears the arrows and selection of all sixteen headers, then marks only the given one.
     */
    private void setSortTag(TextView textView) {
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData15.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        floatHeaderData0.setSelected(false);
        floatHeaderData1.setSelected(false);
        floatHeaderData2.setSelected(false);
        floatHeaderData3.setSelected(false);
        floatHeaderData4.setSelected(false);
        floatHeaderData5.setSelected(false);
        floatHeaderData6.setSelected(false);
        floatHeaderData7.setSelected(false);
        floatHeaderData8.setSelected(false);
        floatHeaderData9.setSelected(false);
        floatHeaderData10.setSelected(false);
        floatHeaderData11.setSelected(false);
        floatHeaderData12.setSelected(false);
        floatHeaderData13.setSelected(false);
        floatHeaderData14.setSelected(false);
        floatHeaderData15.setSelected(false);

        textView.setSelected(true);

        // Up arrow for "1"; "0" or any other value gets the down arrow.
        if ("1".equals(sortType)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; every start and stop of polling goes through this one handler.
     */
    Handler timerHandler = new Handler();

    //交易时间每3秒刷新一次,否则每小时刷新一次
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run fetches first and then reposts itself, so the chain continues until a
            // removeCallbacks call breaks it.
            getSingleStockListData(true, getDataPageNo);
            if (CalneToCommon.isTradeTime()) {
                timerHandler.postDelayed(timerRunnable, 1000 * 3);
            } else {
                timerHandler.postDelayed(timerRunnable, 1000 * 60 * 60);
            }
        }
    };

    /**
     * Page number passed by timerRunnable; nothing in this class changes it from 1.
     */
    int getDataPageNo = 1;


    /**
     * Restarts polling so the next fetch runs at once with the current sort and window. Every call
     * here passes isReset true, so a request still in flight is cancelled before the new one
     * starts.
     */
    private void singleStockList(boolean isReset, boolean isLoadMore) {
        timerHandler.removeCallbacks(timerRunnable);
        if (null != jsonRequest) {
            if (isReset || isLoadMore) {
                jsonRequest.cancel();
            }
        }
        timerHandler.postDelayed(timerRunnable, 0);
    }

    /**
     * Sends code, direction, sort field and window bounds as strings, and stores the request for
     * cancelling. Example: rows 25..60 sorted by NPRI descending send sortType "0", type "NPRI",
     * "25" and "60".
     */
    private void getSingleStockListData(boolean isReset, int pageNo) {
        jsonRequest = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetStockMemberListRichParam(BaseApplication.getInstance(),code,sortType,type,startIndex+ "",endIndex+ "").setHttpListener(new HttpListener<StockBrandList>() {

            @Override
            public void onSuccess(StockBrandList response, Response<StockBrandList> response1) {
                super.onSuccess(response, response1);
                // Responses arriving after the fragment is detached are dropped before they touch
                // the adapter.
                if (!isAdded()) {
                    return;
                }
                if (response != null) {
                    response.getErrcode();
                    // An empty page leaves the table and total unchanged and skips the
                    // refresh-finish calls.
                    if(response.getData()==null||response.getData().size()==0){
                        return;
                    }
                    mAllContent = response.getTotal();
                    try{
                        // On a non-numeric total, total keeps its previous value, which is 0
                        // before any parsable response.
                        total = Integer.parseInt(mAllContent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Called on every response, but it builds placeholders only the first time;
                    // later totals change total, not the list size.
                    initTotal();
                    singleStockAdapter.setMyStock(myStocks);
                    // Runs after initTotal so the slots it sets already exist.
                    replaceStock(response.getData());
                    // Gives the adapter the window that was just written.
                    singleStockAdapter.setRange(startIndex, endIndex);
                    singleStockAdapter.notifyDataSetChanged();
                    if(refreshLayout!=null){
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            }

            @Override
            public void onStart(AbstractRequest<StockBrandList> request) {
                super.onStart(request);
            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
                if(refreshLayout!=null){
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also stops polling when only the view is torn down and the fragment instance is kept.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    @Override
    public void onClick0(View v, StockBrandBean data) {
        if (v != null) {
            addHViews((CHScrollView1) v);
        }
    }

    @Override
    public void onClick1(View v, StockBrandBean data) {

    }

    @Override
    public void onClick2(View v, StockBrandBean data) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state triggers a fetch; fling and touch just tell the adapter that
        // scrolling is under way.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                singleStockAdapter.isScroll(true);
                isScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                singleStockAdapter.isScroll(false);

                isScrolling = false;
                pageSizeTv.setVisibility(View.GONE);


                // The window is rebuilt around the visible rows with a margin of 10. Example:
                // first visible 35 and last visible 50 give 25 and 60; first visible 4 gives
                // startIndex 0.
                oldStart = startIndex;
                startIndex = mListView.getFirstVisiblePosition() - 10;
                if (startIndex < 0) {
                    startIndex = 0;
                }


                oldEnd = endIndex;
                endIndex = mListView.getLastVisiblePosition() + 10;
                // Clamped to the last row, so with total 55 an endIndex of 60 becomes 54.
                if (endIndex > total - 1) {
                    endIndex = total - 1;
                }

                // Fetches the new window at once instead of waiting for the next timer run.
                singleStockList(true,false);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                singleStockAdapter.isScroll(true);

                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible row 30 with 12 rows on screen and total "3000" shows "42/3000";
        // the label appears only past the first row during a fling.
        singleStockAdapter.isScroll(true);
        if (firstVisibleItem > 0 && isScrolling) {
            pageSizeTv.setVisibility(View.VISIBLE);
            pageSizeTv.setText((firstVisibleItem + visibleItemCount) + "/" + mAllContent);
        }


    }


    /**
     * Sizes singleStock with empty beans so list positions equal server row indices; rows not yet
     * fetched hold empty beans.
     */
    private void initTotal() {
        if (isFirstInit) {
            return;
        }
        isFirstInit = true;
        // A total of 0 (missing or unparsable) falls back to CalneToCommon.searchStockNum, so the
        // list is not left empty.
        if (total == 0) {
            total = (int) CalneToCommon.searchStockNum(mActivity);
        }

        StockBrandBean temp;
        for (int i = 0; i < total; i++) {
            temp = new StockBrandBean();
            singleStock.add(temp);
        }
    }

    //清空移出请求范围的数据,再填入新请求到的数据
    private void replaceStock(List<StockBrandBean> data) {
        // Window moved down: rows from oldStart to startIndex - 1 left the top. Example: old 0..20
        // and new 25..60 clear slots 0..24.
        if (startIndex > oldStart) {
            StockBrandBean temp;
            for (int i = oldStart; i < startIndex; i++) {
                temp = new StockBrandBean();
                singleStock.set(i, temp);
            }
        } else if (startIndex < oldStart) {
            // Window moved up: rows from the new endIndex through oldEnd left the bottom. Example:
            // old 25..60 and new 5..40 clear 40..60, and slot 40 is rewritten below if the
            // response reaches it.
            StockBrandBean temp;
            for (int i = endIndex; i <= oldEnd; i++) {
                temp = new StockBrandBean();
                singleStock.set(i, temp);
            }
        }
        // Response rows are written in order from startIndex; any that would land past the end of
        // singleStock are dropped.
        for (int i = 0; i < data.size(); i++) {
            if (startIndex + i <= singleStock.size() - 1) {
                singleStock.set(startIndex + i, data.get(i));
            }
        }
    }

    /**
     * Only when floatView is visible: scrolls to the top and resets both windows to 0..20, so the
     * newly requested sort is shown from row 0.
     */
    private void updateListViewPostion() {
        if (floatView.getVisibility() == View.VISIBLE) {
            mListView.setSelection(0);
            startIndex = 0;
            endIndex = 20;
            oldStart = 0;
            oldEnd = 20;
        }
    }

    /**
     * Tapping the active column toggles sortType; a new column always starts at "0". Example: CRAT
     * active with "0", tapping CRAT gives "1", then tapping NPRI gives "0".
     */
    private void setType(String type){
        if(this.type.equals(type)){
            if("0".equals(sortType)){
                sortType = "1";
            }else{
                sortType = "0";
            }
        }else{
            sortType = "0";

        }
        this.type = type;
    }

    /**
     * Must run before addHViews, initAction and setSortTag, which dereference these fields; it
     * routes all sixteen headers to onClick.
     */
    private void bindView(View mRootView) {
        this.refreshLayout = (PullToRefreshLayout) mRootView.findViewById(R.id.refresh_layout);
        this.floatView = mRootView.findViewById(R.id.floatView);
        this.floatHeaderScroll = (CHScrollView1) mRootView.findViewById(R.id.floatHeaderScroll);
        this.floatHeaderData0 =  mRootView.findViewById(R.id.floatHeaderData0);
        this.floatHeaderData1 = mRootView.findViewById(R.id.floatHeaderData1);
        this.floatHeaderData2 = mRootView.findViewById(R.id.floatHeaderData2);
        this.floatHeaderData3 = mRootView.findViewById(R.id.floatHeaderData3);
        this.floatHeaderData4 = mRootView.findViewById(R.id.floatHeaderData4);
        this.floatHeaderData5 = mRootView.findViewById(R.id.floatHeaderData5);
        this.floatHeaderData6 = mRootView.findViewById(R.id.floatHeaderData6);
        this.floatHeaderData7 = mRootView.findViewById(R.id.floatHeaderData7);
        this.floatHeaderData8 = mRootView.findViewById(R.id.floatHeaderData8);
        this.floatHeaderData9 = mRootView.findViewById(R.id.floatHeaderData9);
        this.floatHeaderData10 = mRootView.findViewById(R.id.floatHeaderData10);
        this.floatHeaderData11 = mRootView.findViewById(R.id.floatHeaderData11);
        this.floatHeaderData12 = mRootView.findViewById(R.id.floatHeaderData12);
        this.floatHeaderData13 = mRootView.findViewById(R.id.floatHeaderData13);
        this.floatHeaderData14 = mRootView.findViewById(R.id.floatHeaderData14);
        this.floatHeaderData15 = mRootView.findViewById(R.id.floatHeaderData15);
        this.pageSizeTv = mRootView.findViewById(R.id.pageSizeTv);

        floatHeaderData0.setOnClickListener(this::onClick);
        floatHeaderData1.setOnClickListener(this::onClick);
        floatHeaderData2.setOnClickListener(this::onClick);
        floatHeaderData3.setOnClickListener(this::onClick);
        floatHeaderData4.setOnClickListener(this::onClick);
        floatHeaderData5.setOnClickListener(this::onClick);
        floatHeaderData6.setOnClickListener(this::onClick);
        floatHeaderData7.setOnClickListener(this::onClick);
        floatHeaderData8.setOnClickListener(this::onClick);
        floatHeaderData9.setOnClickListener(this::onClick);
        floatHeaderData10.setOnClickListener(this::onClick);
        floatHeaderData11.setOnClickListener(this::onClick);
        floatHeaderData12.setOnClickListener(this::onClick);
        floatHeaderData13.setOnClickListener(this::onClick);
        floatHeaderData14.setOnClickListener(this::onClick);
        floatHeaderData15.setOnClickListener(this::onClick);

    }
}
