/*
 * Binds rows of board data, each a name, a code and a set of numeric fields inside a horizontal
 * CHScrollView, to a list. getView reuses row views through a tagged ViewHolder, hands the row's
 * scroll view to the listener and wires the clicks. It then fills texts and colors in
 * boardBrandBind. The host supplies data with setData and receives clicks and scroll views through
 * FundAdapterListner.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

public class BoardFundAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount works before setData; setData replaces this reference.
     */
    private List<BoardBrandList.BoardBrandBean> boardBrandBeaList = new ArrayList<>();

    public BoardFundAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the given list as is and does not call notifyDataSetChanged, so the list redraws only
     * when the caller triggers it. A null list would make getCount throw a NullPointerException.
     */
    public void setData(List<BoardBrandList.BoardBrandBean> data) {
        this.boardBrandBeaList = data;
    }

    @Override
    public int getCount() {
        return boardBrandBeaList.size();
    }

    @Override
    public Object getItem(int i) {
        return boardBrandBeaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == view) {
            // The theme picks the layout only when a row is first inflated; recycled rows keep the
            // layout they were inflated with.
            view = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockfundadapter_item : R.layout.stockfundadapter_item_theme_white, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Called on every bind, recycled rows included, so the listener receives the same
        // CHScrollView again each time it is reused.
        if (fundAdapterListner != null) {
            fundAdapterListner.myGetView(viewHolder.indexScroll);
        }

        // Both the scrolling area and the whole row report a click on the item at this position.
        // The listeners are replaced on each bind, so a recycled row reports its current item.
        viewHolder.scrollViewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fundAdapterListner != null) {
                    BoardBrandList.BoardBrandBean indexBean = (BoardBrandList.BoardBrandBean) getItem(position);
                    fundAdapterListner.boardOnclickListner(indexBean);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fundAdapterListner != null) {
                    BoardBrandList.BoardBrandBean indexBean = (BoardBrandList.BoardBrandBean) getItem(position);
                    fundAdapterListner.boardOnclickListner(indexBean);
                }
            }
        });
        boardBrandBind(viewHolder, (BoardBrandList.BoardBrandBean) getItem(position));
        return view;
    }

    /**
     * Caches a row's views once per inflated row so that rebinding skips findViewById.
     */
    class ViewHolder {
        CHScrollView indexScroll;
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
        TextView indexData1B;
        TextView indexData4B;
        TextView indexData5B;
        TextView indexData6B;
        TextView indexData7B;
        TextView indexData8B;
        TextView newsStockTag;


        LinearLayout scrollViewLin;

        ViewHolder(View view) {


            newsStockTag = (TextView) view
                    .findViewById(R.id.newsStockTag);
            indexName = (TextView) view
                    .findViewById(R.id.index_name);
            indexCode = (TextView) view
                    .findViewById(R.id.index_code);
            indexData0 = (TextView) view
                    .findViewById(R.id.index_data0);
            indexData1 = (TextView) view
                    .findViewById(R.id.index_data1);
            indexData2 = (TextView) view
                    .findViewById(R.id.index_data2);
            indexData3 = (TextView) view
                    .findViewById(R.id.index_data3);
            indexData4 = (TextView) view
                    .findViewById(R.id.index_data4);
            indexData5 = (TextView) view
                    .findViewById(R.id.index_data5);
            indexData6 = (TextView) view
                    .findViewById(R.id.index_data6);
            indexData7 = (TextView) view
                    .findViewById(R.id.index_data7);
            indexData8 = (TextView) view
                    .findViewById(R.id.index_data8);

            indexData1B = (TextView) view
                    .findViewById(R.id.index_data1B);
            indexData4B = (TextView) view
                    .findViewById(R.id.index_data4B);
            indexData5B = (TextView) view
                    .findViewById(R.id.index_data5B);
            indexData6B = (TextView) view
                    .findViewById(R.id.index_data6B);
            indexData7B = (TextView) view
                    .findViewById(R.id.index_data7B);
            indexData8B = (TextView) view
                    .findViewById(R.id.index_data8B);
            indexScroll = (CHScrollView) view
                    .findViewById(R.id.index_scroll);
            scrollViewLin = (LinearLayout) view
                    .findViewById(R.id.scrollViewLin);

        }
    }


    /**
     * Colors come from the sign of each value. indexData0 shows NPRI but takes its color from ZDF,
     * and indexData3 receives ZDF through setStockValueSymbol with the flag set to true.
     */
    private void boardBrandBind(ViewHolder viewHolder, BoardBrandList.BoardBrandBean item) {
        viewHolder.indexName.setText(item.getNAME());
        viewHolder.indexCode.setText(item.getCODE());

        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, item.getZDF(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, item.getZDF(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, item.getZLJL(), CalneToCommon.isStockBgDark());
        // 板块资金流向

        setValue1(viewHolder.indexData1B, item.getZLVAL1());
        // With the line above, the ZLVAL suffixes 1, 2, 3, 5, 8 and 13 go to the B views 1, 4, 5,
        // 6, 7 and 8; the ZJVAL block below maps the same suffixes onto the plain views.
        setValue1(viewHolder.indexData4B, item.getZLVAL2());
        setValue1(viewHolder.indexData5B, item.getZLVAL3());
        setValue1(viewHolder.indexData6B, item.getZLVAL5());
        setValue1(viewHolder.indexData7B, item.getZLVAL8());
        setValue1(viewHolder.indexData8B, item.getZLVAL13());

        setValue1(viewHolder.indexData1, item.getZJVAL1());
        setValue1(viewHolder.indexData4, item.getZJVAL2());
        setValue1(viewHolder.indexData5, item.getZJVAL3());
        setValue1(viewHolder.indexData6, item.getZJVAL5());
        setValue1(viewHolder.indexData7, item.getZJVAL8());
        setValue1(viewHolder.indexData8, item.getZJVAL13());

        // NPRI and ZLJL go through setValue, which formats them or shows "--".
        setValue(viewHolder.indexData0, item.getNPRI());
        CalneToCommon.setStockValueSymbol(viewHolder.indexData3, item.getZDF(), true);
        setValue(viewHolder.indexData2, item.getZLJL());
    }

    /**
     * Colors the view by the value's sign for the current theme, then shows the value converted by
     * number2CnUnitWithDecimalB.
     */
    private void setValue1(TextView textView, String item) {
        CalneToCommon.setStockValueColor(mContext, textView, item, CalneToCommon.isStockBgDark());
        textView.setText(CalneToCommon.number2CnUnitWithDecimalB(item));
    }

    /**
     * Null or blank input, such as "  ", shows "--". Any exception from the formatter is printed
     * and also shows "--".
     */
    private void setValue(TextView viewHolder, String item) {
        if (item == null || "".equals(item.trim())) {
            viewHolder.setText("--");
        } else {
            try {
                viewHolder.setText(CalneToCommon.number2StockDecimal2(item));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.setText("--");
            }
        }
    }

    /**
     * Null until set; every use in getView checks it, so rows still bind without a listener.
     */
    public FundAdapterListner fundAdapterListner;

    public void setFundAdapterListner(FundAdapterListner fundAdapterListner) {
        this.fundAdapterListner = fundAdapterListner;
    }

    /**
     * Host callbacks: boardOnclickListner receives the clicked row's item, and myGetView receives
     * each bound row's CHScrollView.
     */
    public interface FundAdapterListner {
        void boardOnclickListner(BoardBrandList.BoardBrandBean indexBean);

        void myGetView(CHScrollView indexScroll);
    }
}
