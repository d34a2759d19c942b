/*
 * Fills a list of stock quote rows, each with a name, a code, a new-stock tag and sixteen value
 * cells, inside a CHScrollView1. getView inflates a dark or light layout only when no recycled row
 * is given, passes that row's scroll view to the listener through setAddHViews, and keeps a
 * ViewHolder in the view's tag. On each call it rebinds values through bindData, which formats and
 * colors each field with CalneToCommon helpers. It then rewires taps through bindListener, so the
 * row and every cell report the row position to onItemClick. The layout theme is fixed at
 * inflation, while text colors reread the theme flag on every bind.
 */
package com.calneto.market.adapter.optional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

import java.util.List;

public class StockBoardBrandAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyStocks.MyStock> mDataList;
    private OnItemClickListener mOnItemClickListener;
    private int start;
    private int end;

    public StockBoardBrandAdapter(Context context, List<MyStocks.MyStock> list, OnItemClickListener itemClickListener) {
        mContext = context;
        mOnItemClickListener = itemClickListener;
        mDataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem returns null for it rather than indexing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row reaches setAddHViews, so the listener receives each scroll
        // view once, however often the row is recycled.
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_auto_selected_cell_dark, parent, false);
            }
            else
            {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_auto_selected_cell_white, parent, false);
            }
            holder = new ViewHolder(convertView);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.setAddHViews(holder.indexScroll);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Data and listeners are rebound on every call because a recycled row may now stand for a
        // different position.
        bindData(holder, mDataList.get(position), position);
        bindListener(holder, position);
        return convertView;
    }

    private void bindListener(ViewHolder holder, int position) {

        // The lambda captures this call's position; since bindListener runs on every getView, a
        // reused row reports its current index.
        View.OnClickListener onClickListener = v -> {
            mOnItemClickListener.onItemClick(position);
        };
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
        holder.indexData15.setOnClickListener(onClickListener);
    }


    public void bindData(ViewHolder holder, MyStocks.MyStock stock, int position) {
        // A null stock leaves every view of the row as it was.
        if (mDataList == null || stock == null) {
            return;
        }

        /* 设置新股标识 */
        if (stock.getSTKTYPE() == 0) {
            holder.new_stock.setVisibility(View.GONE);
        } else {
            holder.new_stock.setVisibility(View.VISIBLE);
            holder.new_stock.setText(stock.getSTKTYPE() == 1 ? "新股" : "次新");
        }

        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color._222222));
        // An empty name shows "--" and blanks the code, so a recycled row does not keep the
        // previous stock's code.
        if (StringUtil.isEmpty(stock.getStock_name())) {
            holder.indexName.setText("--");
            holder.indexCode.setText("");
        } else {
            holder.indexName.setText(stock.getStock_name());
            holder.indexCode.setText(stock.getStock_scode());
        }
        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color._222222));


        // Every cell is set inside one try block: if a helper throws, the trace is printed and the
        // cells after the failing one are not updated for this bind.
        try {
            // The price cell and cells 1 and 2 are all colored by the change rate CRAT, so they
            // share one color. Cell 1 is passed to setStockValueSymbol with CRAT and is not given
            // text here.
            CalneToCommon.setStockValueColor(mContext, holder.indexData0, stock.getCRAT(), CalneToCommon.isStockBgDark());
            holder.indexData0.setText(StringUtil.isEmpty(stock.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stock.getNPRI()));

            CalneToCommon.setStockValueSymbol(holder.indexData1, stock.getCRAT(),true);
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, stock.getCRAT(), CalneToCommon.isStockBgDark());


            CalneToCommon.setStockValueColor(mContext, holder.indexData2, stock.getCRAT(), CalneToCommon.isStockBgDark());
            holder.indexData2.setText(CalneToCommon.number2StockDecimal(stock.getCVAL()));

            // ZSU here, and LB in cell 7, are colored against the fixed reference "1" instead of
            // the change rate.
            CalneToCommon.setStockValueColor(mContext, holder.indexData3, stock.getZSU(), "1", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData3, stock.getZSU(),true);
            // Cells 4, 6, 14 and 15 go through number2CnUnitWithDecimal and take the neutral theme
            // color from setThemeTextColor rather than a value-based color.
            holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getTVOL()));
            setThemeTextColor(holder.indexData4);

            // STVOL is shown as given, with "--" when empty.
            holder.indexData5.setText(StringUtil.isEmpty(stock.getSTVOL()) ? "--" : stock.getSTVOL());
            setThemeTextColor(holder.indexData5);

            holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getTVAL()));
            setThemeTextColor(holder.indexData6);

            CalneToCommon.setStockValueColor(mContext, holder.indexData7, stock.getLB(), "1", CalneToCommon.isStockBgDark());
            holder.indexData7.setText(StringUtil.isEmpty(stock.getLB()) ? "--" : CalneToCommon.number2StockDecimal2(stock.getLB()));

            // High and low prices are formatted to two decimals and colored against PPRI rather
            // than the change rate.
            holder.indexData8.setText(StringUtil.isEmpty(stock.getHPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stock.getHPRI()));
            CalneToCommon.setStockValueColor(mContext, holder.indexData8, stock.getHPRI(), stock.getPPRI(), CalneToCommon.isStockBgDark());

            CalneToCommon.setStockValueColor(mContext, holder.indexData9, stock.getLPRI(), stock.getPPRI(), CalneToCommon.isStockBgDark());
            holder.indexData9.setText(StringUtil.isEmpty(stock.getLPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stock.getLPRI()));

            // Cells 10 to 13 pass true for ZF and HSL and false for DSYL and SJL to
            // setStockValueSymbol, then take the neutral theme color.
            CalneToCommon.setStockValueSymbol(holder.indexData10, stock.getZF(),true);
            setThemeTextColor(holder.indexData10);

            CalneToCommon.setStockValueSymbol(holder.indexData11, stock.getHSL(),true);
            setThemeTextColor(holder.indexData11);

            CalneToCommon.setStockValueSymbol(holder.indexData12, stock.getDSYL(),false);
            setThemeTextColor(holder.indexData12);

            CalneToCommon.setStockValueSymbol(holder.indexData13, stock.getSJL(),false);
            setThemeTextColor(holder.indexData13);

            holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getZSZ()));
            setThemeTextColor(holder.indexData14);

            holder.indexData15.setText(CalneToCommon.number2CnUnitWithDecimal(stock.getLTSZ()));
            setThemeTextColor(holder.indexData15);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }


    /**
     * Picks hq_first_text_dark on a dark background and text_first_title otherwise, reading the
     * flag at each call.
     */
    private void setThemeTextColor(TextView tv) {
        tv.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor((R.color.text_first_title)));
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and then kept in the view's
     * tag for reuse.
     */
    private class ViewHolder {
        View root_view;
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
        TextView indexData15;
        TextView       new_stock;
        LinearLayout   layout;
        CHScrollView1 indexScroll;

        ViewHolder(View view) {
            this.root_view = view;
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
            indexData14 = view.findViewById(R.id.index_data14);
            indexData15 = view.findViewById(R.id.index_data15);
            // Scroll container handed to setAddHViews when the row is first inflated.
            indexScroll = view.findViewById(R.id.index_scroll);
            layout = view.findViewById(R.id.layout0);
            new_stock = view.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * Implemented by the hosting screen: onItemClick receives the tapped row's position, and
     * setAddHViews receives each newly inflated row's scroll view.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);

        void setAddHViews(CHScrollView1 index_scroll);
    }
}
