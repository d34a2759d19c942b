/*
 * Lists the member stocks of the sector in code, sorted by one of 15 columns, and refreshes them
 * on a timer. onCreateView binds the headers, moves the header row into the sticky view when one
 * is set, reads the member's own-stock list from the cache and starts initData. A header tap
 * changes the sort field and order and restarts the loading. Sideways scrolling is kept in step
 * through mHScrollViews: the header scroll view and each new row's scroll view are registered, and
 * onScrollChanged moves every view except mTouchView to the given offset. The adapter marks own
 * stocks by name colour, and a tap opens stock detail with the codes of the whole list.
 */
package com.calneto.market_kotlin.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.market.activity.stock.StockListInBoardActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stock.StockInBoardBrandList;
import com.calneto.market.net.GetCNStockInBoardBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.widget.ListViewForScrollView;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.CHScrollView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 指数成分股: the member stocks of a sector under 15 sortable columns. The column header moves into
 * the activity's sticky area, and the header and every row scroll sideways together.
 */
public class StockMemberFragment extends BaseFragment {
    /**
     * The sort field for each column, in the same order as HEADER_IDS, so tapping header i sorts
     * by SORT_KEYS[i]; index 0 is the default.
     */
    private static final String[] SORT_KEYS = {"CRAT", "NPRI", "CVAL", "ZLJL", "LB", "HSL", "TVOL", "TVAL",
            "HPRI", "LPRI", "SYL", "ZSZ", "LTSZ", "ZGB", "LTGB"};
    private static final int[] HEADER_IDS = {R.id.stok_list_header_data0, R.id.stok_list_header_data1,
            R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4,
            R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7,
            R.id.stok_list_header_data8, R.id.stok_list_header_data9, R.id.stok_list_header_data10,
            R.id.stok_list_header_data11, R.id.stok_list_header_data12, R.id.stok_list_header_data13,
            R.id.stok_list_header_data14};
    /**
     * The cell ids of a row, one per column, in the same order as the headers and the sort keys.
     */
    private static final int[] ROW_IDS = {R.id.index_data0, R.id.index_data1, R.id.index_data2, R.id.index_data3,
            R.id.index_data4, R.id.index_data5, R.id.index_data6, R.id.index_data7, R.id.index_data8,
            R.id.index_data9, R.id.index_data10, R.id.index_data11, R.id.index_data12, R.id.index_data13,
            R.id.index_data14};

    TextView stokListHeaderData0, stokListHeaderData1, stokListHeaderData2, stokListHeaderData3, stokListHeaderData4,
            stokListHeaderData5, stokListHeaderData6, stokListHeaderData7, stokListHeaderData8, stokListHeaderData9,
            stokListHeaderData10, stokListHeaderData11, stokListHeaderData12, stokListHeaderData13, stokListHeaderData14;
    CHScrollView2 stokListHeaderScroll;
    LinearLayout stokListHeaderScrollLL;
    LinearLayout rootLL;
    ListViewForScrollView mListView;
    private TextView[] headers;

    /** The view the header scrolls with while it touches; the others follow it. */
    public HorizontalScrollView mTouchView;
    /**
     * Holds the header scroll view first and then each row's scroll view as it is created; the
     * list is cleared on every onCreateView.
     */
    private final List<HorizontalScrollView> mHScrollViews = new ArrayList<>();
    private LinearLayout stickyView;
    private String code;
    private String name;
    /**
     * Either "0" or "1"; it flips on every header tap and is sent as the sort order.
     */
    private String sortType = "0";
    /**
     * The sort field sent with each request; it stays CRAT until a header is tapped.
     */
    private String type = "CRAT";
    /**
     * The hourly refresh timer. Each initData replaces it, and it is cancelled on hide and when
     * the view is destroyed.
     */
    private Timer timer;
    /**
     * The member's own stocks from the cache, read only when a key is set and null otherwise.
     */
    private ArrayList<MyStocks.MyStock> myStocks;
    private MemberAdapter adapter;

    /**
     * Stores the sector code, used by the request and the more screen, and the sector name, passed
     * to the more screen.
     */
    public void setDefalut(String code, String name, IOnRefreshLinenser refreshLinenser) {
        this.code = code;
        this.name = name;
    }

    /**
     * The activity's sticky area; the column header moves into it when the view is created.
     */
    public void setStickyView(LinearLayout stickyView) {
        this.stickyView = stickyView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout follows the dark or light stock theme at the moment of creation.
        View view = inflater.inflate(CalneToCommon.isStockBgDark() ? R.layout.mkt_fragment_stock_member_dark : R.layout.mkt_fragment_stock_member_light, container, false);
        headers = new TextView[HEADER_IDS.length];
        for (int i = 0; i < HEADER_IDS.length; i++) {
            headers[i] = view.findViewById(HEADER_IDS[i]);
            headers[i].setOnClickListener(this::onClick);
        }
        stokListHeaderData0 = headers[0]; stokListHeaderData1 = headers[1]; stokListHeaderData2 = headers[2];
        stokListHeaderData3 = headers[3]; stokListHeaderData4 = headers[4]; stokListHeaderData5 = headers[5];
        stokListHeaderData6 = headers[6]; stokListHeaderData7 = headers[7]; stokListHeaderData8 = headers[8];
        stokListHeaderData9 = headers[9]; stokListHeaderData10 = headers[10]; stokListHeaderData11 = headers[11];
        stokListHeaderData12 = headers[12]; stokListHeaderData13 = headers[13]; stokListHeaderData14 = headers[14];
        stokListHeaderScroll = view.findViewById(R.id.stok_list_header_scroll);
        stokListHeaderScrollLL = view.findViewById(R.id.stok_list_header_scroll_ll);
        rootLL = view.findViewById(R.id.root_ll);
        mListView = view.findViewById(R.id.stock_list_listview);
        view.findViewById(R.id.more).setOnClickListener(v -> onViewClicked());

        // The header scroll view reports to this fragment and is registered first, so addHViews
        // can read an offset before any row exists.
        stokListHeaderScroll.setFragment(this);
        mHScrollViews.clear();
        mHScrollViews.add(stokListHeaderScroll);
        // The header row is removed from its own parent before it is added to the sticky area,
        // because a view can have only one parent.
        if (stickyView != null && stokListHeaderScrollLL.getParent() instanceof ViewGroup) {
            ((ViewGroup) stokListHeaderScrollLL.getParent()).removeView(stokListHeaderScrollLL);
            stokListHeaderScrollLL.setTag("header_scroll");
            stickyView.addView(stokListHeaderScrollLL);
        }
        adapter = new MemberAdapter(mActivity);
        mListView.setAdapter(adapter);
        // The first column starts marked as sorted with the down arrow, which matches the default
        // CRAT field and order "0".
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stokListHeaderData0.setSelected(true);
        // The cache key includes the member id, so each member reads their own list.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mActivity).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        }
        initData(sortType, type);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the own-stock list is read again from the cache and loading restarts; when
        // hidden, the timer stops.
        if (!hidden) {
            myStocks = null;
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mActivity).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
            }
            initData(sortType, type);
        } else if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) timer.cancel();
    }

    /**
     * Loads the first ten members sorted by type, now and then once an hour.
     */
    public void initData(final String sortType, final String type) {
        // The previous timer is cancelled first, so only one refresh runs, using the latest sort.
        if (timer != null) timer.cancel();
        // startTimerTask runs the request at once and then every hour, which is 60 * 60 * 1000 ms;
        // the request sends the code, the order, "1", "10" and the sort field.
        timer = TaskExecutor.startTimerTask(() -> LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new GetCNStockInBoardBrandRichParam(BaseApplication.getInstance(), code, sortType, "1", "10", type)
                        .setHttpListener(new HttpListener<StockInBoardBrandList>() {
                            @Override
                            public void onSuccess(StockInBoardBrandList data, Response<StockInBoardBrandList> response) {
                                super.onSuccess(data, response);
                                // An error code, no data or an empty list leaves the rows
                                // unchanged.
                                if (data == null || data.getErrcode() != 0 || data.getData() == null || data.getData().isEmpty()) return;
                                // The first entry is the sector itself.
                                data.getData().remove(0);
                                // After the first entry is dropped, a reply of one entry gives an
                                // empty list, and the adapter shows no rows.
                                adapter.datas = data.getData();
                                adapter.notifyDataSetChanged();
                            }
                        })), 0, 60 * 60 * 1000);
    }

    /**
     * Rows register their scroll view here; a new row starts at the offset the others have.
     */
    void addHViews(final HorizontalScrollView hScrollView) {
        // The header is registered before the adapter is set, so the list is not empty here and
        // the new row copies the offset of the last registered view.
        final int scrollX = mHScrollViews.get(mHScrollViews.size() - 1).getScrollX();
        // Posting the scroll makes it run after the new row is laid out.
        if (scrollX != 0) hScrollView.post(() -> hScrollView.scrollTo(scrollX, 0));
        mHScrollViews.add(hScrollView);
    }

    /**
     * Every registered view follows the one being touched.
     */
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // When a row is dragged to x 120, the header and all other rows smooth-scroll to 120,
        // while the dragged row, being mTouchView, is skipped.
        for (HorizontalScrollView scrollView : mHScrollViews) {
            if (mTouchView != scrollView) scrollView.smoothScrollTo(l, t);
        }
    }

    void onViewClicked() {
        // Opens the full member list with the sector code and name.
        startActivity(new Intent(mActivity, StockListInBoardActivity.class).putExtra("code", code).putExtra("name", name));
    }

    /**
     * A tap on a column sorts by it, flipping the order on each tap; only that column shows the
     * arrow.
     */
    void onClick(View view) {
        // Every header is cleared, and only the tapped one gets the sort field, the selection and
        // the arrow.
        for (int i = 0; i < headers.length; i++) {
            headers[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            headers[i].setSelected(false);
            if (headers[i] != view) continue;
            type = SORT_KEYS[i];
            headers[i].setSelected(true);
            // The order flips on any tap, even when a new column is chosen: starting from order
            // "0", a tap on the NPRI column sorts it with "1" and shows the up arrow.
            sortType = "0".equals(sortType) ? "1" : "0";
            headers[i].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(
                    "1".equals(sortType) ? R.mipmap.icon_stock_up_theme_black : R.mipmap.icon_stock_down_theme_black), null);
        }
        // Restarting the timer makes the new sort load at once.
        initData(sortType, type);
    }

    /**
     * Adapter for the loaded members; datas is set directly from the response and stays null until
     * the first success.
     */
    private class MemberAdapter extends BaseAdapter {
        private final Context context;
        ArrayList<StockInBoardBrandList.StockInBrandBean> datas;

        MemberAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // Only a newly inflated row registers its scroll view, so recycled rows keep their
            // registration and their offset.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark3 : R.layout.item_stock_index_white3, parent, false);
                HorizontalScrollView scroll = view.findViewById(R.id.index_scroll);
                if (scroll instanceof CHScrollView2) ((CHScrollView2) scroll).setFragment(StockMemberFragment.this);
                addHViews(scroll);
            }
            bind(view, datas.get(i));
            return view;
        }

        private void bind(View view, StockInBoardBrandList.StockInBrandBean stock) {
            boolean dark = CalneToCommon.isStockBgDark();
            TextView name = view.findViewById(R.id.index_name);
            name.setTextColor(getResources().getColor(dark ? R.color.white : R.color._222222));
            // A stock whose FCOD equals the stock_code of a cached own stock gets the own-stock
            // colour.
            if (myStocks != null && !TextUtils.isEmpty(stock.getFCOD())) {
                for (MyStocks.MyStock my : myStocks) {
                    if (stock.getFCOD().equals(my.getStock_code())) {
                        name.setTextColor(getResources().getColor(dark ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            name.setText(stock.getSNAM());
            ((TextView) view.findViewById(R.id.index_code)).setText(stock.getSCOD());
            TextView[] cells = new TextView[ROW_IDS.length];
            for (int k = 0; k < ROW_IDS.length; k++) cells[k] = view.findViewById(ROW_IDS[k]);
            // Cells are coloured and filled in column order; an exception stops the remaining
            // cells of this row and is printed.
            try {
                CalneToCommon.setStockValueColor(context, cells[0], stock.getCRAT(), dark);
                CalneToCommon.setStockValueSymbol(cells[0], stock.getCRAT(), true);
                // The price and change-value cells take their colour from the change rate, the
                // same as the first column.
                CalneToCommon.setStockValueColor(context, cells[1], stock.getCRAT(), dark);
                decimal(cells[1], stock.getNPRI());
                CalneToCommon.setStockValueColor(context, cells[2], stock.getCRAT(), dark);
                cells[2].setText(CalneToCommon.number2StockDecimal(stock.getCVAL()));
                CalneToCommon.setStockValueColor(context, cells[3], stock.getZLJL(), dark);
                cells[3].setText(isZero(stock.getZLJL()) ? "--" : CalneToCommon.number2CnUnitWithDecimal(stock.getZLJL()));
                // The volume-ratio cell is coloured against "1".
                CalneToCommon.setStockValueColor(context, cells[4], stock.getLB(), "1", dark);
                decimal(cells[4], stock.getLB());
                CalneToCommon.setStockValueColor(context, cells[5], stock.getHSL(), stock.getHSL(), dark);
                CalneToCommon.setStockValueSymbol(cells[5], stock.getHSL(), true);
                unit(cells[6], stock.getTVOL(), dark);
                unit(cells[7], stock.getTVAL(), dark);
                CalneToCommon.setStockValueColor(context, cells[8], stock.getHPRI(), stock.getPPRI(), dark);
                decimal(cells[8], stock.getHPRI());
                CalneToCommon.setStockValueColor(context, cells[9], stock.getLPRI(), stock.getPPRI(), dark);
                decimal(cells[9], stock.getLPRI());
                CalneToCommon.setStockValueColor(context, cells[10], stock.getSYL(), stock.getSYL(), dark);
                CalneToCommon.setStockValueSymbol(cells[10], stock.getSYL(), false);
                unit(cells[11], stock.getZSZ(), dark);
                unit(cells[12], stock.getLTSZ(), dark);
                unit(cells[13], stock.getZGB(), dark);
                unit(cells[14], stock.getLTGB(), dark);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A tap on the row or on any cell opens the detail for this stock, with every code of
            // the current list in list order.
            View.OnClickListener open = v -> {
                ArrayList<String> codes = new ArrayList<>();
                for (StockInBoardBrandList.StockInBrandBean b : datas) codes.add(b.getFCOD());
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(stock.getFCOD(), codes);
            };
            view.findViewById(R.id.layout0).setOnClickListener(open);
            for (TextView t : cells) t.setOnClickListener(open);
        }

        /**
         * Colours the value against itself and formats it with number2CnUnitWithDecimal.
         */
        private void unit(TextView view, String value, boolean dark) {
            CalneToCommon.setStockValueColor(context, view, value, value, dark);
            view.setText(CalneToCommon.number2CnUnitWithDecimal(value));
        }

        /** "--" for an empty, zero or unreadable value. */
        private void decimal(TextView view, String value) {
            view.setText(isZero(value) ? "--" : CalneToCommon.number2StockDecimal2(value));
        }

        /**
         * Null, zero, blank or unparseable text counts as zero, and " 0.00 " is zero after the
         * trim.
         */
        private boolean isZero(String value) {
            try {
                return value == null || Float.parseFloat(value.trim()) == 0;
            } catch (NumberFormatException e) {
                return true;
            }
        }
    }
}
