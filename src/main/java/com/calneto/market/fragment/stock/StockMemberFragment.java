/*
 * Shows a horizontally scrolling table of the stocks in the board named by `code`, with fifteen
 * sortable columns, and refetches the table on a repeating timer task. A tap on a column header
 * picks a sort key and flips the sort direction. The tap mirrors the arrow onto the matching
 * header of the host StockDetailActivity, then restarts the timer so the list is fetched again in
 * the new order. Each row's CHScrollView2, the fragment's header scroll and the activity's header
 * scroll sit in one list, so onScrollChanged can move them all together. setDefalut must supply
 * the board code before the view is created, and the host must be a StockDetailActivity, because
 * mActivity is cast to it in several places.
 */
package com.calneto.market.fragment.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockListInBoardActivity_old;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.model.stock.StockInBoardBrandList;
import com.calneto.market.net.GetCNStockInBoardBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView2;
import com.calneto.market.widget.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Fragment that owns the member table, its sort state, its refresh timer and the shared list of
 * synced horizontal scrollers.
 */
public class StockMemberFragment extends BaseFragment {
    public TextView stokListHeaderData0;
    public TextView stokListHeaderData1;
    public TextView stokListHeaderData2;
    public TextView stokListHeaderData3;
    public TextView stokListHeaderData4;
    public TextView stokListHeaderData5;
    public TextView stokListHeaderData6;
    public TextView stokListHeaderData7;
    public TextView stokListHeaderData8;
    public TextView stokListHeaderData9;
    public TextView stokListHeaderData10;
    public TextView stokListHeaderData11;
    public TextView stokListHeaderData12;
    public TextView stokListHeaderData13;
    public TextView stokListHeaderData14;
    /**
     * Header scroller for this fragment's columns; onCreateView registers it in mHScrollViews so
     * it scrolls with the rows.
     */
    public CHScrollView2 stokListHeaderScroll;

    public ListViewForScrollView mListView;
    private View mMore;
    /**
     * Cached list of the user's own stocks, loaded in onHiddenChanged; bindData compares each
     * row's FCOD against it to tint the name.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    BoardBrandList.BoardBrandBean boardBean;
    ArrayList<String> list;
    String code;
    String name;
    /**
     * Stores the board code and name: initData sends the code in each request, and onViewClicked
     * passes both to the next screen. Call this before onCreateView, since that method starts the
     * first fetch.
     */
    public void setDefalut(String code,String name,IOnRefreshLinenser refreshLinenser){
        this.code=code;
        this.name=name;
    }
    /**
     * Created anew on each onCreateView; the network callback in initData writes into whichever
     * adapter is current when the response arrives.
     */
    StockIndexDetailAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dark or light layout is chosen only when the root view is first inflated; a kept
        // root view is reused even if the theme has changed since.
        if(CalneToCommon.isStockBgDark()){
            // The root view is held weakly, so a new inflate happens only when there was none or
            // it has been collected.
            if(mRootView==null||mRootView.get()==null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_member_dark, null);
                mRootView=new WeakReference<View>(mView);
            }else{
                // A reused root may still be attached to the container of an earlier onCreateView;
                // removing it first keeps the later return from failing for a view that already
                // has a parent.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if(parent!=null){
                    parent.removeView(mRootView.get());
                }
            }
        }else{
            if(mRootView==null||mRootView.get()==null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_member_light, null);
                mRootView=new WeakReference<View>(mView);
            }else{
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if(parent!=null){
                    parent.removeView(mRootView.get());
                }
            }
        }

        // bindView must run before the scroller and adapter steps below, because they use the
        // fields it assigns.
        bindView(mRootView.get());
        // Scrollers registered by an earlier view pass are dropped, so only this view's header,
        // the activity header and newly inflated rows are synced.
        clearList();
        mHScrollViews.add(stokListHeaderScroll);
        // Throws ClassCastException if the host is not a StockDetailActivity; the activity's
        // header scroller is synced with the fragment's.
        mHScrollViews.add(((StockDetailActivity)mActivity).stokListHeaderScroll);
        stokListHeaderScroll.setFragment(this);
        adapter=new StockIndexDetailAdapter(mActivity);
        mListView.setAdapter(adapter);
        // The initial state matches the defaults sortType "0" and type "CRAT": column 0 is
        // selected with a down arrow.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
        stokListHeaderData0.setSelected(true);
        initAction();
        // Starts the timed fetch with the current sort state; on a recreated view this keeps the
        // last chosen column and direction.
        initData(sortType,type);
        return mRootView.get();
    }

    /**
     * Repeating fetch task; it is cancelled when the view is destroyed, when the fragment is
     * hidden, and by each initData before a new one starts.
     */
    Timer timer;
    //-------------------------Scroller-----------------
    public void addScroll(CHScrollView2 chScrollView2) {
        // Registers an extra scroller only once, so the same view is never scrolled twice per
        // change.
        if (!mHScrollViews.contains(chScrollView2)) {
            mHScrollViews.add(chScrollView2);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the repeating request so no more fetches are started after the view is gone.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroyView();
    }

    /**
     * Current sort direction sent to the server: "0" pairs with the down arrow and "1" with the up
     * arrow; doAction flips it.
     */
    public String sortType="0";
    /**
     * Current sort key; each header in onClick maps to one key, for example header 0 to "CRAT".
     */
    public String type="CRAT";
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            initAction();
            // The cached stock list is cleared first, so a user who is no longer signed in gets no
            // tinted names.
            myStocks=null;
            // The cache is read only when the application has a key; its entry name joins
            // "my_stock_list_" with the member id.
            if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
                myStocks= (ArrayList<MyStocks.MyStock>) ACache.get(mActivity).getAsObject("my_stock_list_"+BaseApplication.getInstance().getMember_id());
            }
            // Showing the fragment again restarts the timer with the stored column and direction.
            initData(sortType,type);
        }else{
            // While hidden, the timer is cancelled and nulled, so no background requests run.
            if(timer!=null){
                timer.cancel();
                timer=null;
            }
        }
    }
    int pageNo=1;
    int pageSize=15;
    /**
     * Replaces any running timer with a new one whose task requests the board list for `code`,
     * sorted by sortType on column type. Each run issues one async request, and a successful
     * response replaces the adapter's rows.
     */
    public void initData(final String sortType, final String type){
        // Without this cancel, each header tap would leave an extra timer fetching with the old
        // sort.
        if(timer!=null){
            timer.cancel();
        }
        Runnable run=new Runnable() {
            @Override
            public void run() {
                // The request passes the literal strings "1" and "10" along with the code,
                // direction and sort key.
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetCNStockInBoardBrandRichParam(BaseApplication.getInstance(),code,sortType,"1","10", type).setHttpListener(new HttpListener<StockInBoardBrandList>() {
                    @Override
                    public void onSuccess(StockInBoardBrandList data, Response<StockInBoardBrandList> response) {
                        super.onSuccess(data, response);
                        // A null body, a non-zero errcode or a null data list each leave the table
                        // as it was.
                        if (data == null) {
                            return;
                        }
                        if (data.getErrcode() != 0) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        // The first returned entry is dropped before display, so a reply of 10
                        // entries shows 9 rows; the list must hold at least one entry, or
                        // remove(0) throws.
                        data.getData().remove(0);
                        // The adapter takes the response list itself, replacing the old rows
                        // instead of appending to them.
                        adapter.setData(data.getData());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockInBoardBrandList> response) {
                        super.onFailure(e, response);

                    }
                }));
            }
        };
        CalneToCommon.isTradeTime();
        // The task first runs after 2000 ms, then repeats every 60*60*1000 = 3,600,000 ms, which
        // is one hour.
        timer=TaskExecutor.startTimerTask(run,2000,60*60*1000);
    }
    //-------------------------Scroller-----------------

    protected List<CHScrollView2> mHScrollViews = new ArrayList<CHScrollView2>();

    /**
     * Registers a newly inflated row scroller and aligns it with the offset of the scroller
     * registered most recently. For example, if that scroller sits at scrollX 240, the new row is
     * moved to 240.
     */
    public void addHViews(final CHScrollView2 hScrollView) {
        if (!mHScrollViews.isEmpty()) {
            int size = mHScrollViews.size();
            // The last entry in the list is taken as the current offset of the whole table; they
            // are all kept in step.
            final int scrollX = mHScrollViews.get(size - 1).getScrollX();
            // 第一次满屏后，向下滑动，有一条数据在开始时未加入
            if (scrollX != 0 && mListView != null) {
                // 当listView刷新完成之后，把该条移动到最终位置
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting the scroll delays it until the ListView has laid out the new
                        // row, where an immediate scrollTo could be overwritten.
                        hScrollView.scrollTo(scrollX, 0);
                    }
                });
            }
        }
        // The view is added after the offset is read, so the new row never copies its own scrollX
        // of 0.
        mHScrollViews.add(hScrollView);
    }



    /**
     * Empties the scroller registry; onCreateView calls it before registering the scrollers of a
     * new view.
     */
    public void clearList() {
        mHScrollViews.clear();
    }


    /**
     * Applies one scroller's new offsets to every registered scroller, so the header rows and all
     * list rows move together.
     */
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        for (CHScrollView2 scrollView : mHScrollViews) {
            // 防止重复滑动
            if (mTouchView != scrollView)
                scrollView.smoothScrollTo(l, t);
        }
    }

    /**
     * The scroller the user is dragging; onScrollChanged compares by reference and skips it, since
     * it is already at the new offset.
     */
    public HorizontalScrollView mTouchView;

    /**
     * Opens the full board list, passing the code and name set in setDefalut.
     */
    private void onViewClicked() {
        startActivity(new Intent(mActivity,StockListInBoardActivity_old.class).putExtra("code",code).putExtra("name",name));
    }

    /**
     * Looks up the header cells, scroller, list and "more" button in the given root, and routes
     * every header tap to onClick.
     */
    private void bindView(View view) {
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
            stokListHeaderScroll = (CHScrollView2) view.findViewById(R.id.stok_list_header_scroll);
            mListView = (ListViewForScrollView) view.findViewById(R.id.stock_list_listview);
            mMore = (View) view.findViewById(R.id.more);

            // The "more" view opens the full board list screen.
            mMore.setOnClickListener(v -> onViewClicked());


            // All fifteen headers share one handler, which tells them apart by view id.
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

    /**
     * Clears the arrow and selection on every fragment header and the arrow on every activity
     * header, then sorts by the tapped column. Header ids 0 to 14 map, in order, to CRAT, NPRI,
     * CVAL, ZLJL, LB, HSL, TVOL, TVAL, HPRI, LPRI, SYL, ZSZ, LTSZ, ZGB and LTGB, the same order as
     * the row cells indexData0 to indexData14.
     */
    private void onClick(View view) {
        clearSelect(stokListHeaderData0);
        clearSelect(stokListHeaderData1);
        clearSelect(stokListHeaderData2);
        clearSelect(stokListHeaderData3);
        clearSelect(stokListHeaderData4);
        clearSelect(stokListHeaderData5);
        clearSelect(stokListHeaderData6);
        clearSelect(stokListHeaderData7);
        clearSelect(stokListHeaderData8);
        clearSelect(stokListHeaderData9);
        clearSelect(stokListHeaderData10);
        clearSelect(stokListHeaderData11);
        clearSelect(stokListHeaderData12);
        clearSelect(stokListHeaderData13);
        clearSelect(stokListHeaderData14);
        // Activity headers lose only their arrows; their selected state is not touched here.
        clearActivitySelect();
        // An id that matches no header leaves all arrows cleared and starts no fetch.
        if (view.getId() == R.id.stok_list_header_data0) {
            doAction("CRAT", sortType, stokListHeaderData0,((StockDetailActivity)mActivity).stokListHeaderData0);
        } else if (view.getId() == R.id.stok_list_header_data1) {
            doAction("NPRI", sortType, stokListHeaderData1,((StockDetailActivity)mActivity).stokListHeaderData1);
        } else if (view.getId() == R.id.stok_list_header_data2) {
            doAction("CVAL", sortType, stokListHeaderData2,((StockDetailActivity)mActivity).stokListHeaderData2);
        } else if (view.getId() == R.id.stok_list_header_data3) {
            doAction("ZLJL", sortType, stokListHeaderData3,((StockDetailActivity)mActivity).stokListHeaderData3);
        } else if (view.getId() == R.id.stok_list_header_data4) {
            doAction("LB", sortType, stokListHeaderData4,((StockDetailActivity)mActivity).stokListHeaderData4);
        } else if (view.getId() == R.id.stok_list_header_data5) {
            doAction("HSL", sortType, stokListHeaderData5,((StockDetailActivity)mActivity).stokListHeaderData5);
        } else if (view.getId() == R.id.stok_list_header_data6) {
            doAction("TVOL", sortType, stokListHeaderData6,((StockDetailActivity)mActivity).stokListHeaderData6);
        } else if (view.getId() == R.id.stok_list_header_data7) {
            doAction("TVAL", sortType, stokListHeaderData7,((StockDetailActivity)mActivity).stokListHeaderData7);
        } else if (view.getId() == R.id.stok_list_header_data8) {
            doAction("HPRI", sortType, stokListHeaderData8,((StockDetailActivity)mActivity).stokListHeaderData8);
        } else if (view.getId() == R.id.stok_list_header_data9) {
            doAction("LPRI", sortType, stokListHeaderData9,((StockDetailActivity)mActivity).stokListHeaderData9);
        } else if (view.getId() == R.id.stok_list_header_data10) {
            doAction("SYL", sortType, stokListHeaderData10,((StockDetailActivity)mActivity).stokListHeaderData10);
        } else if (view.getId() == R.id.stok_list_header_data11) {
            doAction("ZSZ", sortType, stokListHeaderData11,((StockDetailActivity)mActivity).stokListHeaderData11);
        } else if (view.getId() == R.id.stok_list_header_data12) {
            doAction("LTSZ", sortType, stokListHeaderData12,((StockDetailActivity)mActivity).stokListHeaderData12);
        } else if (view.getId() == R.id.stok_list_header_data13) {
            doAction("ZGB", sortType, stokListHeaderData13,((StockDetailActivity)mActivity).stokListHeaderData13);
        } else if (view.getId() == R.id.stok_list_header_data14) {
            doAction("LTGB", sortType, stokListHeaderData14,((StockDetailActivity)mActivity).stokListHeaderData14);
        }
    }

    /**
     * Makes finalType the sort key and flips the shared direction, drawing the same arrow on the
     * fragment header (first TextView) and the activity header (second TextView). The direction is
     * shared by all columns. From "0", a tap gives "1" with an up arrow, and a second tap gives
     * "0" with a down arrow. After CRAT was sorted to "1", a tap on NPRI gives "0" and a down
     * arrow.
     */
    private void doAction(String finalType, String sortType, TextView stokListHeaderData1, TextView stokListHeaderData) {
        this.type=finalType;
        stokListHeaderData1.setSelected(true);
        String finalSortType = "0";
        // Only an exact "0" turns into "1"; any other value, including null, turns into "0".
        if ("0".equals(sortType)) {
            stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            stokListHeaderData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            finalSortType = "1";
        } else {
            stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stokListHeaderData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
        // The new direction is stored before the fetch, so the next tap flips from it and a
        // re-shown fragment reuses it.
        this.sortType = finalSortType;
        // Restarts the timer, so the re-sorted list loads after the 2000 ms first delay.
        initData(finalSortType,this.type);
    }

    /**
     * Removes the arrow icons from all fifteen headers of the host StockDetailActivity.
     */
    private void clearActivitySelect() {
        StockDetailActivity activity = (StockDetailActivity) mActivity;
        TextView[] headers = {activity.stokListHeaderData0, activity.stokListHeaderData1, activity.stokListHeaderData2,
                activity.stokListHeaderData3, activity.stokListHeaderData4, activity.stokListHeaderData5,
                activity.stokListHeaderData6, activity.stokListHeaderData7, activity.stokListHeaderData8,
                activity.stokListHeaderData9, activity.stokListHeaderData10, activity.stokListHeaderData11,
                activity.stokListHeaderData12, activity.stokListHeaderData13, activity.stokListHeaderData14};
        for (TextView header : headers) {
            header.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Resets one fragment header to no arrow and not selected.
     */
    private void clearSelect(TextView stokListHeaderData1) {
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setSelected(false);
    }


    private void initAction() {
    }


    /**
     * Adapter over the board's stock beans; each row has a name, a code, fifteen value cells in a
     * synced horizontal scroller, and a stock-type tag.
     */
    class StockIndexDetailAdapter extends BaseAdapter {
        Context mContext;
        public StockIndexDetailAdapter(Context context){
            mContext=context;
        }
        ArrayList<StockInBoardBrandList.StockInBrandBean> datas;
        /**
         * Keeps the given list by reference; callers must call notifyDataSetChanged afterwards.
         */
        public void setData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas){
            this.datas=datas;
        }
        /**
         * Adopts the first list given, then appends the later ones to it, so that first list
         * object is changed in place.
         */
        public void addData(ArrayList<StockInBoardBrandList.StockInBrandBean> datas){
            if(this.datas==null){
                this.datas=datas;
            }else{
                this.datas.addAll(datas);
            }
        }
        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows before the first
            // response.
            return datas==null?0:datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas==null?null:datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Only newly inflated rows register their scroller, so a recycled row is never added
            // to mHScrollViews twice.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark()?R.layout.item_stock_index_dark3:R.layout.item_stock_index_white3, viewGroup, false);
                holder = new ViewHolder(view);
                // Registering here aligns the new row with the table's current horizontal offset.
                addHViews(holder.indexScroll);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindData(holder,i);
            return view;
        }
        /**
         * Caches the row's view lookups so that recycled rows skip findViewById.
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

            CHScrollView2 indexScroll;
            LinearLayout layout;
            TextView newsStockTag;

            /**
             * Finds the cells by id in the inflated row; the ids must exist in both the dark and
             * light row layouts.
             */
            ViewHolder(View view) {
                indexName = (TextView) view.findViewById(R.id.index_name);
                indexCode =  (TextView)view.findViewById(R.id.index_code);
                indexData0 = (TextView) view.findViewById(R.id.index_data0);

                indexData1 = (TextView) view.findViewById(R.id.index_data1);

                indexData2 = (TextView) view.findViewById(R.id.index_data2);

                indexData3 = (TextView) view.findViewById(R.id.index_data3);

                indexData4 = (TextView) view.findViewById(R.id.index_data4);

                indexData5 = (TextView) view.findViewById(R.id.index_data5);

                indexData6 = (TextView) view.findViewById(R.id.index_data6);

                indexData7 = (TextView) view.findViewById(R.id.index_data7);

                indexData8 = (TextView) view.findViewById(R.id.index_data8);

                indexData9 = (TextView) view.findViewById(R.id.index_data9);

                indexData10 = (TextView) view.findViewById(R.id.index_data10);

                indexData11 = (TextView) view.findViewById(R.id.index_data11);

                indexData12 = (TextView) view.findViewById(R.id.index_data12);

                indexData13 = (TextView) view.findViewById(R.id.index_data13);

                indexData14 = (TextView) view.findViewById(R.id.index_data14);

                indexScroll =  (CHScrollView2)view.findViewById(R.id.index_scroll);
                layout= (LinearLayout) view.findViewById(R.id.layout0);
                newsStockTag= (TextView) view.findViewById(R.id.newsStockTag);
            }
        }

        /**
         * Fills one row from datas.get(i): it sets the name color and the type tag, formats the
         * fifteen columns, and binds one click listener to the whole row.
         */
        void bindData( ViewHolder holder,int i){
            if(datas==null){
                return;
            }
            // The row scroller reports its scrolls to this fragment, which then moves the others.
            holder.indexScroll.setFragment(StockMemberFragment.this);
            StockInBoardBrandList.StockInBrandBean  stock= datas.get(i);
            // Sets the default name color for the theme first, so a recycled row that was tinted
            // as the user's stock goes back to normal.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color._222222));
            // STKTYPE "1" and "2" show the tag with their own text; any other value hides the tag
            // and frees its space with GONE.
            if("1".equals(stock.getSTKTYPE())){
                holder.newsStockTag.setText("新股");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }else if("2".equals(stock.getSTKTYPE())){
                holder.newsStockTag.setText("次新");
                holder.newsStockTag.setVisibility(View.VISIBLE);
            }else{
                holder.newsStockTag.setText("");
                holder.newsStockTag.setVisibility(View.GONE);
            }
            // Compares FCOD with each cached stock_code and stops at the first match. An empty
            // FCOD never matches, and a null myStocks skips the check.
            if (myStocks != null) {
                for (int j = 0; j < myStocks.size(); j++) {
                    if(!TextUtils.isEmpty(stock.getFCOD())&& stock.getFCOD().equals(myStocks.get(j).getStock_code())){
                        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            holder.indexName.setText(stock.getSNAM());
            holder.indexCode.setText(stock.getSCOD());
            // An exception here is logged and ends all further column updates for this row. Later
            // cells may then keep the text of the row this view showed before.
            try {
                CalneToCommon.setStockValueColor(mContext,holder.indexData0,stock.getCRAT(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext,holder.indexData1,stock.getCRAT(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext,holder.indexData2,stock.getCRAT(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext,holder.indexData3,stock.getZLJL(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext,holder.indexData4,stock.getLB(),"1",CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData4,stock.getLB(),false);
                // The high and low prices are colored by comparison with getPPRI(), unlike most
                // other columns, which are compared with their own value.
                CalneToCommon.setStockValueColor(mContext,holder.indexData8,stock.getHPRI(),stock.getPPRI(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(mContext,holder.indexData9,stock.getLPRI(),stock.getPPRI(),CalneToCommon.isStockBgDark());
                // A null, blank or zero ZLJL, or one that Float.valueOf cannot parse, shows "--".
                // For example, "0.00" parses to 0 and shows "--".
                if(stock.getZLJL()!=null&&!"".equals(stock.getZLJL().trim())){
                    try{
                        if(Float.valueOf(stock.getZLJL())==0){
                            holder.indexData3.setText("--");
                        }else{
                            holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getZLJL()));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        holder.indexData3.setText("--");
                    }

                }else{
                    holder.indexData3.setText("--");
                }
                // These four columns follow the "--" rules of setNumber2StockDecimal2 rather than
                // plain formatting.
                setNumber2StockDecimal2(holder.indexData4,stock.getLB());
                setNumber2StockDecimal2(holder.indexData1,stock.getNPRI());
                setNumber2StockDecimal2(holder.indexData8,stock.getHPRI());
                setNumber2StockDecimal2(holder.indexData9,stock.getLPRI());

                holder.indexData2.setText(CalneToCommon.number2StockDecimal(stock.getCVAL()));
                CalneToCommon.setStockValueSymbol(holder.indexData0,stock.getCRAT(),true);

                // Volume, amount, market values and share counts are shown through
                // number2CnUnitWithDecimal, each colored by comparison with its own value.
                CalneToCommon.setStockValueColor(mContext,holder.indexData7,stock.getTVAL(),stock.getTVAL(),CalneToCommon.isStockBgDark());
                holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getTVAL()));

                CalneToCommon.setStockValueColor(mContext,holder.indexData6,stock.getTVOL(),stock.getTVOL(),CalneToCommon.isStockBgDark());
                holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getTVOL()));

                CalneToCommon.setStockValueColor(mContext,holder.indexData5,stock.getHSL(),stock.getHSL(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData5,stock.getHSL(),true);

                CalneToCommon.setStockValueColor(mContext,holder.indexData10,stock.getSYL(),stock.getSYL(),CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData10,stock.getSYL(),false);
                CalneToCommon.setStockValueColor(mContext,holder.indexData11,stock.getZSZ(),stock.getZSZ(),CalneToCommon.isStockBgDark());
                holder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getZSZ()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData12,stock.getLTSZ(),stock.getLTSZ(),CalneToCommon.isStockBgDark());
                holder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getLTSZ()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData13,stock.getZGB(),stock.getZGB(),CalneToCommon.isStockBgDark());
                holder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getZGB()));
                CalneToCommon.setStockValueColor(mContext,holder.indexData14,stock.getLTGB(),stock.getLTGB(),CalneToCommon.isStockBgDark());
                holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getLTGB()));
            }catch (Exception e){
                e.printStackTrace();
            }

            // One listener is built per bind, closing over this row's bean, so a recycled view
            // opens the stock it shows now.
            View.OnClickListener listener=new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> list = new ArrayList<>();
                    // The code list is read from datas at tap time, so it holds the current rows
                    // even after a refresh.
                    for(int i=0;i< datas.size();i++){
                        list.add( datas.get(i).getFCOD());
                    }
                    // Opens the detail screen for this stock, with the codes of all current rows
                    // passed as the list.
                    PageJumpUtils.getInstance().toStockDetailKotlinActivity(stock.getFCOD(),list);

                }
            };
            // Each cell gets the same listener, so a tap anywhere on the row, including the
            // scrolling cells, opens the detail.
            holder.layout.setOnClickListener( listener);
            holder.indexData0.setOnClickListener( listener);
            holder.indexData1.setOnClickListener( listener);
            holder.indexData2.setOnClickListener( listener);
            holder.indexData3.setOnClickListener( listener);
            holder.indexData4.setOnClickListener( listener);
            holder.indexData5.setOnClickListener( listener);
            holder.indexData6.setOnClickListener( listener);
            holder.indexData7.setOnClickListener( listener);
            holder.indexData8.setOnClickListener( listener);
            holder.indexData9.setOnClickListener( listener);
            holder.indexData10.setOnClickListener( listener);
            holder.indexData11.setOnClickListener( listener);
            holder.indexData12.setOnClickListener( listener);
            holder.indexData13.setOnClickListener( listener);
            holder.indexData14.setOnClickListener( listener);
        }
        /**
         * Shows "--" when the source is null, blank, parses to zero or fails to parse. Otherwise
         * it shows number2StockDecimal2 of the source. For example, "0" gives "--" and "abc" gives
         * "--" through the caught exception.
         */
        private void setNumber2StockDecimal2(TextView view, String source) {
            if(source!=null&&!"".equals(source.trim())){
                try{
                    if(Float.valueOf(source)==0){
                        view.setText("--");
                    }else{
                        view.setText(CalneToCommon.number2StockDecimal2(source));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    view.setText("--");
                }

            }else{
                view.setText("--");
            }
        }
    }
}
