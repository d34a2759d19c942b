/*
 * ListView adapter for a table of stock-board rows, each showing a name, a code and fourteen data
 * cells inside a horizontally scrolling CHScrollView1. getView inflates a dark or light layout and
 * hands each newly inflated row's scroll view to the AdapterViewListner. It then delegates filling
 * to bindData. notifyDataSetChanged reloads the my-stock list from OptionalCacheUtil, which
 * bindData uses to recolour matching names. Tapping a row opens the stock detail page with the
 * codes of rows start to end as the list to browse.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.market.view.CHScrollView1;

import java.util.ArrayList;

public class StockBoardBrandAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<BoardBrandList.StockBrandBean> datas;
    /**
     * Null until the first notifyDataSetChanged call; while null, no name is highlighted.
     */
    ArrayList<MyStocks.MyStock> myStocks;//自选
    private int start;
    private AdapterViewListner adapterViewListner;

    public void setAdapterViewListner(AdapterViewListner adapterViewListner) {
        this.adapterViewListner = adapterViewListner;
    }

    /**
     * Sets the inclusive index range whose codes are passed to the detail page; both default to 0,
     * so without a call only the first row's code is sent.
     */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    private int end;

    public StockBoardBrandAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(ArrayList<BoardBrandList.StockBrandBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The dark or light layout is chosen only when a row is inflated; a recycled row keeps the
        // layout it was built with even if the background setting changes. The listener is told
        // only about new rows, once per row.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_stock_index_dark_fragment : R.layout.item_stock_index_white_fragment, viewGroup, false);
            viewHolder = new ViewHolder(view);
            if (adapterViewListner != null)
                adapterViewListner.getViewFinish(viewHolder.indexScroll);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindData(viewHolder, i);

        return view;
    }

    /**
     * Caches the name, code, fourteen data cells, the scroll view and the row's outer layout,
     * looked up once per inflated row.
     */
    class ViewHolder {
        TextView indexName, indexCode, indexData0, indexData1, indexData2, indexData3, indexData4, indexData5,
                indexData6, indexData7, indexData8, indexData9, indexData10, indexData11, indexData12, indexData13;

        CHScrollView1 indexScroll;
        LinearLayout layout;

        ViewHolder(View view) {
            indexName = view.findViewById(R.id.index_name);
            indexCode = view.findViewById(R.id.index_code);

            indexData0 = view.findViewById(R.id.index_data0);
            indexData1 = view.findViewById(R.id.index_data1);
            indexData2 = view.findViewById(R.id.index_data2);
            indexData3 = view.findViewById(R.id.index_data3);
            indexData4 = view.findViewById(R.id.index_data4);

            indexData5 = view.findViewById(R.id.index_data5);
            indexData6 = view.findViewById(R.id.index_data6);
            indexData7 = view.findViewById(R.id.index_data7);
            indexData8 = view.findViewById(R.id.index_data8);
            indexData9 = view.findViewById(R.id.index_data9);
            indexData10 = view.findViewById(R.id.index_data10);
            indexData11 = view.findViewById(R.id.index_data11);
            indexData12 = view.findViewById(R.id.index_data12);
            indexData13 = view.findViewById(R.id.index_data13);

            indexScroll = view.findViewById(R.id.index_scroll);

            layout = view.findViewById(R.id.layout0);


        }


    }

    void bindData(final ViewHolder viewHolder, int i) {
        if (datas == null) {
            return;
        }
        final BoardBrandList.StockBrandBean bean = datas.get(i);

        // The name colour is reset to the default first, so a recycled row that showed a my-stock
        // entry does not keep the highlight.
        viewHolder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
        viewHolder.indexName.setText(bean.getSNAM());
        viewHolder.indexCode.setText(bean.getFCOD());

        //自选股名称换色
        if (myStocks != null)
            for (int j = 0; j < myStocks.size(); j++) {
                // Codes are compared exactly; an empty or null code never matches, and the first
                // match ends the search.
                if (!TextUtils.isEmpty(bean.getFCOD()) && bean.getFCOD().equals(myStocks.get(j).getStock_code())) {
                    viewHolder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                    break;
                }
            }

        // An exception anywhere in this block is printed and skips the remaining cells, which then
        // keep the text of the row previously shown in this view.
        try {
            // Cells 0 and 1 are both coloured by CRAT, so the price follows the change direction;
            // cell 0 also shows CRAT through setStockValueSymbol.
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());//涨跌趋势颜色
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());//涨跌趋势颜色
            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, bean.getZDF3DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData0, bean.getCRAT(), true);//符号
            //最新、涨幅、领涨股
            if (bean.getNPRI() == null || "".equals(bean.getNPRI().trim())) {
                viewHolder.indexData1.setText("--");
            } else {
                try {
                    if (Float.valueOf(bean.getNPRI()) == 0) {
                        viewHolder.indexData1.setText("--");
                    } else {
                        viewHolder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.indexData1.setText("--");
                }
            }
            CalneToCommon.setStockValueSymbol(viewHolder.indexData2, bean.getZDF3DAY(), true);
            viewHolder.indexData3.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            viewHolder.indexData3.setText(bean.getLZG());
            viewHolder.indexData4.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            // Shows SZJS and XDJS joined by a slash, e.g. 12 and 5 as "12/5"; a null value prints
            // as "null".
            viewHolder.indexData4.setText(bean.getSZJS() + "/" + bean.getXDJS());

            //成交量、成交额、换手率
            setTextColor(viewHolder.indexData6);


            // If TVOL does not parse, this cell shows "--".
            try {
                viewHolder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getTVOL())));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.indexData6.setText("--");
            }
            // TVAL has no local guard like TVOL, so any exception here reaches the outer catch and
            // skips the remaining cells.
            viewHolder.indexData5.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVAL()));
            setTextColor(viewHolder.indexData5);

            CalneToCommon.setStockValueSymbol(viewHolder.indexData7, bean.getHSL(), true);
            setTextColor(viewHolder.indexData7);


            //换手3日、总市值、流通市值、8日涨跌幅、13日涨跌幅

            setTextColor(viewHolder.indexData8);
            CalneToCommon.setStockValueSymbol(viewHolder.indexData8, bean.getHSL3DAY(), true);

            setTextColor(viewHolder.indexData9);
            viewHolder.indexData9.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));


            setTextColor(viewHolder.indexData10);
            viewHolder.indexData10.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));

            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData11, bean.getZDF8DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData11, bean.getZDF8DAY(), true);

            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData12, bean.getZDF13DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData12, bean.getZDF13DAY(), true);

            CalneToCommon.setStockValueColor(mContext, viewHolder.indexData13, bean.getZSU(), "0", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(viewHolder.indexData13, bean.getZSU(), true);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // One listener per bind captures this row's bean and is shared by the outer layout and
        // every data cell, so a tap anywhere on the row opens the same detail page.
        View.OnClickListener clickLister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                //跳转股票详情
                ArrayList<String> stockCodeList = new ArrayList<>();
                // datas is read at tap time. The end index is clamped to the last row and both
                // ends are inclusive; e.g. start 10, end 29 and 25 rows send the codes of rows 10
                // to 24. A start past the clamp sends an empty list, and start must not be
                // negative.
                int flag = end <= datas.size() - 1 ? end : datas.size() - 1;
                for (int i = start; i <= flag; i++) {
                    stockCodeList.add(datas.get(i).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getFCOD(), stockCodeList);
            }
        };
        viewHolder.layout.setOnClickListener(clickLister);
        viewHolder.indexData0.setOnClickListener(clickLister);
        viewHolder.indexData1.setOnClickListener(clickLister);
        viewHolder.indexData2.setOnClickListener(clickLister);
        viewHolder.indexData3.setOnClickListener(clickLister);
        viewHolder.indexData4.setOnClickListener(clickLister);
        viewHolder.indexData5.setOnClickListener(clickLister);
        viewHolder.indexData6.setOnClickListener(clickLister);
        viewHolder.indexData7.setOnClickListener(clickLister);
        viewHolder.indexData8.setOnClickListener(clickLister);
        viewHolder.indexData9.setOnClickListener(clickLister);
        viewHolder.indexData10.setOnClickListener(clickLister);
        viewHolder.indexData11.setOnClickListener(clickLister);
        viewHolder.indexData12.setOnClickListener(clickLister);
        viewHolder.indexData13.setOnClickListener(clickLister);

    }

    /**
     * Default colour for plain numeric cells, picked from the current background setting at each
     * bind.
     */
    private void setTextColor(TextView textView) {
        textView.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
    }

    /**
     * Reloads the my-stock list before redrawing, so highlights follow changes only when this is
     * called, not after setData alone.
     */
    @Override
    public void notifyDataSetChanged() {
        myStocks = OptionalCacheUtil.getInstance().init(mContext).getMyList();
        super.notifyDataSetChanged();
    }


    /**
     * Called from getView with the CHScrollView1 of each newly inflated row, never for recycled
     * rows.
     */
    public interface AdapterViewListner {
        void getViewFinish(CHScrollView1 indexScroll);
    }
}
