/*
 * Shows trade-by-trade rows of time, price and volume in a ListView, colouring the volume by trade
 * type and the price against the close value supplied with the data. setData only stores the list
 * and the close, so the caller must request the refresh itself. Rows are inflated once, reused
 * through a ViewHolder tag, and rebound on every getView.
 */
package com.calneto.market_kotlin.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market_kotlin.R;

import java.util.ArrayList;

public class TradeDetailListviewAdapterForMKT extends BaseAdapter {

    Context mContext;
    ArrayList<TrasnDetails.TrasnDetailBean> data;
    String close;

   public TradeDetailListviewAdapterForMKT(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data, String closes) {
        this.data = data;
        this.close = closes;
    }

    @Override
    public int getCount() {

        // Before setData is called, or with null data, the list is empty.
        return data ==null?0:data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null) {
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.mkt_item_pan_kou_listview, null);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.mkt_item_pan_kou_listview, null);
            }
            holder = new ViewHolder();
            holder.item0 = view.findViewById(R.id.item_pan_kou_listview_item0);
            holder.item1 = view.findViewById(R.id.item_pan_kou_listview_item1);
            holder.item2 = view.findViewById(R.id.item_pan_kou_listview_item2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

            // Unlike the comment adapter, rows are bound on every call, with no scroll gating.
            bindData(i, holder);

        return view;
    }

    private void bindData(final int position, ViewHolder holder) {
        if (data == null)
            return;
        // A bad row, such as a non-numeric price or a null type, is swallowed and the row is
        // left blank.
        try {
            holder.item0.setText(data.get(position).getDATE());
            // The price string is parsed as a float before formatting; a non-numeric value throws
            // and lands in the catch below.
            holder.item1.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(data.get(position).getPRI())));
            holder.item2.setText(data.get(position).getTVOL());

            // Type "1" gives red, "0" green and "2" the mid colour; any other value keeps whatever
            // colour the recycled row last had.
            if (data.get(position).getTYPE().equals("1")) {
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getRed(mContext, CalneToCommon.isStockBgDark())));
            } else if (data.get(position).getTYPE().equals("0")) {
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getGreen(mContext, CalneToCommon.isStockBgDark())));
            } else if (data.get(position).getTYPE().equals("2")) {
                holder.item2.setTextColor(mContext.getResources().getColor(CalneToCommon.getMidPan(mContext, CalneToCommon.isStockBgDark())));
            }
            // The price colour comes from comparing this trade's price with the close value stored
            // by setData.
            CalneToCommon.setStockValueColor(mContext, holder.item1, data.get(position).getPRI(), close, CalneToCommon.isStockBgDark());
        } catch (Exception exp) {
            // Only the text is cleared; the colours set before the failure stay on the recycled
            // row.
            holder.item0.setText("");
            holder.item1.setText("");
            holder.item2.setText("");
        }

    }

    class ViewHolder {
        TextView item0, item1, item2;
    }
}
