/*
 * Builds one freshly inflated, theme-dependent row for each BoardBrandList.StockBrandBean in
 * datas, with a narrower binding than the other index detail adapter. getView inflates a row,
 * creates and tags a ViewHolder, runs bindData and attaches a click that opens the detail page
 * with every item's FCOD. bindData colors watched names using myStocks and shows FCOD in the code
 * column. It fills the second value column only when type is 0.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.stock.BoardBrandList;

import java.util.ArrayList;

public class StockIndexDetailAdapter3 extends NoScrollAdapter<BoardBrandList.StockBrandBean> {
    /**
     * Read by bindData; only the value 0 produces content in indexData1.
     */
    private int type;


    /**
     * Watchlist from setMyStock; when it is null, no name is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;
    private ViewGroup root;

    public StockIndexDetailAdapter3(Context context, ViewGroup root) {
        super(context);
        this.root = root;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }
    /**
     * Inflates a new row on every call instead of reusing a recycled view; root serves only as the
     * parent for layout params.
     */
    @Override
    public View getView(int i) {
        View convertView;
        if(CalneToCommon.isStockBgDark()) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index3_dark, root,false);
        }else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index3_white, root,false);
        }

        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        bindData(holder, i);
        // Codes are gathered from datas when the row is tapped, and index i is resolved against
        // datas as it is at that moment.
        convertView.setOnClickListener(v -> {
            ArrayList<String> codeList = new ArrayList<>();
            for(int p=0;p<datas.size();p++){
                codeList.add(datas.get(p).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(datas.get(i).getFCOD(),codeList);
        });

        return convertView;
    }

    class ViewHolder {
        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView newsStockTag;

        ViewHolder(View convertView) {
            this.indexName = convertView.findViewById(R.id.index_name);
            this.indexCode = convertView.findViewById(R.id.index_code);
            this.indexData0 = convertView.findViewById(R.id.index_data0);
            this.indexData1 = convertView.findViewById(R.id.index_data1);
            this.newsStockTag = convertView.findViewById(R.id.newsStockTag);
        }
    }



    /**
     * A null datas or a null item skips binding; no new-stock tag is set in this adapter.
     */
    void bindData(ViewHolder holder, int index) {
        if (datas == null) {
            return;
        }

        BoardBrandList.StockBrandBean data = datas.get(index);
        if (data == null) {
            return;
        }
        // Exceptions thrown while binding are printed, and the fields after the failure stay
        // unbound.
        try {
            // The name color resets to the theme default, then switches to the watchlist color
            // when a myStocks entry's stock_code equals FCOD; an empty FCOD never matches.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            //判断是否是关注列表中的股票
            if(myStocks!=null){
                for(int i = 0;i<myStocks.size();i++){
                    if (!TextUtils.isEmpty(data.getFCOD()) && data.getFCOD() != null && data.getFCOD().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(CalneToCommon.isStockBgDark()? mContext.getResources().getColor(R.color.hq_my_stock): mContext.getResources().getColor(R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            holder.indexName.setText(TextUtils.isEmpty(data.getSNAM()) ? "--" : data.getSNAM());
            // The code column shows FCOD, or blank when it is empty or null.
            holder.indexCode.setText(TextUtils.isEmpty(data.getFCOD()) ? "" : data.getFCOD());

            CalneToCommon.setStockValueColor(mContext, holder.indexData0,
                    data.getCRAT(), CalneToCommon.isStockBgDark());
            // A null, blank or unformattable NPRI shows "--"; the color still comes from CRAT.
            if (data.getNPRI() != null && (!"".equals(data.getNPRI().trim()))) {
                try {
                    holder.indexData0.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.indexData0.setText("--");
                }
            } else {
                holder.indexData0.setText("--");
            }

            // The cell is cleared and colored as for "0" first, so every type other than 0 ends
            // with an empty cell.
            holder.indexData1.setText("");
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, "0", CalneToCommon.isStockBgDark());
            switch (type) {
                case 0://涨跌幅
                    // Type 0 colors and signs the cell from ZSU, then reaches case 1's break,
                    // which adds nothing.
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1,
                            data.getZSU(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueSymbol(holder.indexData1, data.getZSU(), true);
                case 1:

                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getItem and getItemId return fixed values; rows read datas directly.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
