/*
 * Builds a horizontally scrollable row of sixteen sort headers for a stock list, choosing between
 * a dark and a light layout by a global theme check. A tap on a header is turned into a sort code
 * and a column index and handed to the TabOnclickListner, but the header does not change its own
 * look. The caller shows the chosen column by calling setSortTag, which clears every header and
 * marks one with an up or down arrow. Horizontal scrolls of the header's CHScrollView1 are
 * forwarded to an optional StokListHeaderScroll, and the scroll view itself is returned by
 * getStokListHeaderScroll.
 */
package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

public class StockHomeHeader2 extends LinearLayout {
    private ViewHolder viewHolder;
    private Context mContext;
    private TabOnclickListner tabOnclickListner;
    /**
     * Direction flag last passed to setSortTag. Only the value "1" picks the up arrow; anything
     * else, including this empty starting value, picks the down arrow.
     */
    private String sortType = "";
    /**
     * Optional receiver of header scroll offsets. While it is null, scroll events are dropped.
     */
    private StokListHeaderScroll stockListheaderScroll;
    private final String PAGE_CODE  = "hq_home_page" ;

    /**
     * Every constructor funnels into the three-argument one, so the layout is inflated exactly
     * once whether the view is created from code or from XML.
     */
    public StockHomeHeader2(Context context) {
        this(context, null);
    }

    public StockHomeHeader2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockHomeHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        View view ;
        // The theme is read only here, so a later theme switch does not re-inflate this header and
        // a new instance is needed to show the other layout. Inflating with this as parent but
        // without attaching gives the root layout params built by this LinearLayout, and addView
        // then adds it.
        if (CalneToCommon.isStockBgDark())
         view = LayoutInflater.from(mContext).inflate(R.layout.activity_stock_home_listview_header2, this, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_stock_home_listview_header_theme_white2, this, false);
        // Both layouts must define every stok_list_header_data id and the scroll id. A missing id
        // leaves a null field that fails on the next call below.
        viewHolder = new ViewHolder(view);
        // The starting state matches a descending sort on column 0. The arrow and selected state
        // are set directly rather than through setSortTag, so sortType stays empty.
        viewHolder.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
        viewHolder.stokListHeaderData0.setSelected(true);
        onclickListner();
        addView(view);
    }


    /**
     * One shared OnClickListener serves all sixteen headers and tells them apart by view id. A new
     * column therefore needs its id added both here and in the chain inside onClickListener.
     */
    private void onclickListner() {
        viewHolder.stokListHeaderData0.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData1.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData2.setOnClickListener(onClickListener);
        viewHolder.stokListHeaderData3.setOnClickListener(onClickListener);
        //量比
        viewHolder.stokListHeaderData4.setOnClickListener(onClickListener);
        //换手率
        viewHolder.stokListHeaderData5.setOnClickListener(onClickListener);
        //成交量
        viewHolder.stokListHeaderData6.setOnClickListener(onClickListener);
        //成交额
        viewHolder.stokListHeaderData7.setOnClickListener(onClickListener);
        //最高
        viewHolder.stokListHeaderData8.setOnClickListener(onClickListener);
        //最低
        viewHolder.stokListHeaderData9.setOnClickListener(onClickListener);
        //滚动盈利
        viewHolder.stokListHeaderData10.setOnClickListener(onClickListener);
        //总市值
        viewHolder.stokListHeaderData11.setOnClickListener(onClickListener);
        //流通市值
        viewHolder.stokListHeaderData12.setOnClickListener(onClickListener);
        //总股本
        viewHolder.stokListHeaderData13.setOnClickListener(onClickListener);
        //流通股本
        viewHolder.stokListHeaderData14.setOnClickListener(onClickListener);
        //振幅
        viewHolder.stokListHeaderData15.setOnClickListener(onClickListener);
        // The null check makes the scroll receiver optional. The field is read on each scroll
        // event, so the receiver can be set or replaced at any time.
        viewHolder.stokListHeaderScroll.setScrollListner(new CHScrollView1.OnScrollLinsenter() {
            @Override
            public void onScorll(int mScrollX) {
                if (stockListheaderScroll != null)
                    stockListheaderScroll.headerScrollListner(mScrollX);
            }
        });
    }

    /**
     * Maps the tapped header's id to a fixed sort code and its column index, 0 to 15, which match
     * the case numbers in setSortTag. tabOnclickListner is used without a null check, so
     * setTabOnclickListner must be called before the header can be tapped. An id outside the chain
     * does nothing.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.stok_list_header_data0) {
                tabOnclickListner.tabOnClick("CRAT", 0);
            } else if (id == R.id.stok_list_header_data1) {
                tabOnclickListner.tabOnClick("NPRI", 1);
            } else if (id == R.id.stok_list_header_data2) {
                tabOnclickListner.tabOnClick("CVAL", 2);
            } else if (id == R.id.stok_list_header_data3) {
                tabOnclickListner.tabOnClick("ZLJL", 3);
            } else if (id == R.id.stok_list_header_data4) {
                tabOnclickListner.tabOnClick("LB", 4);
            } else if (id == R.id.stok_list_header_data5) {
                tabOnclickListner.tabOnClick("HSL", 5);
            } else if (id == R.id.stok_list_header_data6) {
                tabOnclickListner.tabOnClick("TVOL", 6);
            } else if (id == R.id.stok_list_header_data7) {
                tabOnclickListner.tabOnClick("TVAL", 7);
            } else if (id == R.id.stok_list_header_data8) {
                tabOnclickListner.tabOnClick("HPRI", 8);
            } else if (id == R.id.stok_list_header_data9) {
                tabOnclickListner.tabOnClick("LPRI", 9);
            } else if (id == R.id.stok_list_header_data10) {
                tabOnclickListner.tabOnClick("DSYL", 10);
            } else if (id == R.id.stok_list_header_data11) {
                tabOnclickListner.tabOnClick("ZSZ", 11);
            } else if (id == R.id.stok_list_header_data12) {
                tabOnclickListner.tabOnClick("LTSZ", 12);
            } else if (id == R.id.stok_list_header_data13) {
                tabOnclickListner.tabOnClick("ZGB", 13);
            } else if (id == R.id.stok_list_header_data14) {
                tabOnclickListner.tabOnClick("LTGB", 14);
            } else if (id == R.id.stok_list_header_data15) {
                tabOnclickListner.tabOnClick("ZSU", 15);
            }
        }
    };
/**
 * Stores the direction and highlights the column whose index matches. An index outside 0 to 15
 * falls through the switch, so sortType is updated but no header changes until the next valid
 * call. For example, setSortTag("1", 3) stores "1", clears all headers and gives
 * stokListHeaderData3 the selected state and the up arrow.
 */
public void setSortTag(String sortTypem,int the)
{
    sortType=sortTypem;
    switch (the) {
        case 0:
            setTabtagDefault(viewHolder.stokListHeaderData0);
            break;
        case 1:
            setTabtagDefault(viewHolder.stokListHeaderData1);
            break;
        case 2:
            setTabtagDefault(viewHolder.stokListHeaderData2);
            break;
        case 3:
            setTabtagDefault(viewHolder.stokListHeaderData3);
            break;
        case 4:
            setTabtagDefault(viewHolder.stokListHeaderData4);
            break;
        case 5:
            setTabtagDefault(viewHolder.stokListHeaderData5);
            break;
        case 6:
            setTabtagDefault(viewHolder.stokListHeaderData6);
            break;
        case 7:
            setTabtagDefault(viewHolder.stokListHeaderData7);
            break;
        case 8:
            setTabtagDefault(viewHolder.stokListHeaderData8);
            break;
        case 9:
            setTabtagDefault(viewHolder.stokListHeaderData9);
            break;
        case 10:
            setTabtagDefault(viewHolder.stokListHeaderData10);
            break;
        case 11:
            setTabtagDefault(viewHolder.stokListHeaderData11);
            break;
        case 12:
            setTabtagDefault(viewHolder.stokListHeaderData12);
            break;
        case 13:
            setTabtagDefault(viewHolder.stokListHeaderData13);
            break;
        case 14:
            setTabtagDefault(viewHolder.stokListHeaderData14);
            break;
        case 15:
            setTabtagDefault(viewHolder.stokListHeaderData15);
            break;
    }
}
    /**
     * Resets all sixteen headers before marking one, so at most one arrow and one selected header
     * show at a time, whatever was active before. The direction comes from the sortType field
     * rather than a parameter, so a direct call uses whatever setSortTag last stored.
     */
    public void setTabtagDefault(TextView view) {
        viewHolder.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        viewHolder.stokListHeaderData15.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);


        viewHolder.stokListHeaderData0.setSelected(false);
        viewHolder.stokListHeaderData1.setSelected(false);
        viewHolder.stokListHeaderData2.setSelected(false);
        viewHolder.stokListHeaderData3.setSelected(false);
        viewHolder.stokListHeaderData4.setSelected(false);
        viewHolder.stokListHeaderData5.setSelected(false);
        viewHolder.stokListHeaderData6.setSelected(false);
        viewHolder.stokListHeaderData7.setSelected(false);
        viewHolder.stokListHeaderData8.setSelected(false);
        viewHolder.stokListHeaderData9.setSelected(false);
        viewHolder.stokListHeaderData10.setSelected(false);
        viewHolder.stokListHeaderData11.setSelected(false);
        viewHolder.stokListHeaderData12.setSelected(false);
        viewHolder.stokListHeaderData13.setSelected(false);
        viewHolder.stokListHeaderData14.setSelected(false);
        viewHolder.stokListHeaderData15.setSelected(false);
        // This runs after the resets, so the passed view, one of the sixteen, ends up selected.
        view.setSelected(true);
        // Only the exact string "1" selects the up arrow. Null, empty or any other value shows the
        // down arrow, because equals is called on the literal.
        if ("1".equals(sortType))
        view.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),null);
        else
            view.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);

    }

    /**
     * Keeps direct references to the inflated header views, so the click handler and the reset
     * code do not repeat findViewById lookups.
     */
    class ViewHolder {
        TextView stokListHeaderData1;
        TextView stokListHeaderData0;
        TextView stokListHeaderData2;
        TextView stokListHeaderData3;
        TextView stokListHeaderData4;
        TextView stokListHeaderData5;
        TextView stokListHeaderData6;
        TextView stokListHeaderData7;
        TextView stokListHeaderData8;
        TextView stokListHeaderData9;
        TextView stokListHeaderData10;
        TextView stokListHeaderData11;
        TextView stokListHeaderData12;
        TextView stokListHeaderData13;
        TextView stokListHeaderData14;
        TextView stokListHeaderData15;
        CHScrollView1 stokListHeaderScroll;


        ViewHolder(View view) {
            stokListHeaderData1 = view.findViewById(R.id.stok_list_header_data1);
            stokListHeaderData0 = view.findViewById(R.id.stok_list_header_data0);
            stokListHeaderData2 = view.findViewById(R.id.stok_list_header_data2);
            stokListHeaderData3 = view.findViewById(R.id.stok_list_header_data3);
            stokListHeaderData4 = view.findViewById(R.id.stok_list_header_data4);
            stokListHeaderData5 = view.findViewById(R.id.stok_list_header_data5);
            stokListHeaderData6 = view.findViewById(R.id.stok_list_header_data6);
            stokListHeaderData7 = view.findViewById(R.id.stok_list_header_data7);
            stokListHeaderData8 = view.findViewById(R.id.stok_list_header_data8);
            stokListHeaderData9 = view.findViewById(R.id.stok_list_header_data9);
            stokListHeaderData10 = view.findViewById(R.id.stok_list_header_data10);
            stokListHeaderData11 = view.findViewById(R.id.stok_list_header_data11);
            stokListHeaderData12 = view.findViewById(R.id.stok_list_header_data12);
            stokListHeaderData13 = view.findViewById(R.id.stok_list_header_data13);
            stokListHeaderData14 = view.findViewById(R.id.stok_list_header_data14);
            stokListHeaderData15 = view.findViewById(R.id.stok_list_header_data15);
            stokListHeaderScroll = view.findViewById(R.id.stok_list_header_scroll);
        }
    }

    public CHScrollView1 getStokListHeaderScroll() {
        return viewHolder.stokListHeaderScroll;
    }

    public void setTabOnclickListner(TabOnclickListner tabOnclickListner) {
        this.tabOnclickListner = tabOnclickListner;
    }

    public void setStockListheaderScroll(StokListHeaderScroll stockListheaderScroll) {
        this.stockListheaderScroll = stockListheaderScroll;
    }

    /**
     * tabType is one of the codes in onClickListener, and TabIndex is the column index that
     * setSortTag expects back.
     */
    public interface TabOnclickListner {
        void tabOnClick(String tabType, int TabIndex);
    }

    public interface StokListHeaderScroll {
        void headerScrollListner(int mScrollX);
    }

}
