/*
 * Shows trade records as list rows with the trade date, price, total volume amount, and the buying
 * and selling branches. getView reuses rows through a holder kept in the view's tag. The layout is
 * inflated in the dark or white theme variant only when no row can be reused, so a reused row
 * keeps its first theme. Unlike the change adapters, nothing is sent back to a listener after a
 * row is filled.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.stock.IdentityTradeBean;

public class IdentityTradeAdapter extends CalneToBaseAdapter<IdentityTradeBean.IndetityInfo> {
    public IdentityTradeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        super.getView(i, convertView, viewGroup);
        IdentityTradeBean.IndetityInfo identityInfo = (IdentityTradeBean.IndetityInfo)getItem(i);
        ViewHolder holder = null;

        // A null convertView means a new row must be inflated; otherwise the cached holder saves
        // the findViewById lookups.
        if(convertView == null){
            if(CalneToCommon.isStockBgDark()){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.identity_trade_adapter_item_theme_dark, viewGroup, false);
            }else{
                convertView = LayoutInflater.from(mContext).inflate(R.layout.identity_trade_adapter_item_theme_white, viewGroup, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tradeTime.setText(identityInfo.getTRADEDATE());
        // Both money figures are formatted by numberFormat1 with its flag set to true, and each
        // gets a fixed unit suffix in full-width parentheses.
        holder.tradePrice.setText(CalneToCommon.numberFormat1(identityInfo.getWRT_PRC(),true)+"（元）");
        holder.tradeTotalPrice.setText(CalneToCommon.numberFormat1(identityInfo.getTVOLUME(),true)+"（元）");
        // The branch names are shown as given, with no formatting.
        holder.buyIn.setText(identityInfo.getBUY_BRANCH());
        holder.sellOut.setText(identityInfo.getSELL_BRANCH());

        return convertView;
    }

    class ViewHolder{
        TextView tradeTime;
        TextView tradePrice;
        TextView tradeTotalPrice;
        TextView buyIn;
        TextView sellOut;

        ViewHolder(View v){
            tradeTime = v.findViewById(R.id.tradeTime);
            tradePrice = v.findViewById(R.id.tradePrice);
            tradeTotalPrice = v.findViewById(R.id.tradeTotalPrice);
            buyIn = v.findViewById(R.id.buyIn);
            sellOut = v.findViewById(R.id.sellOut);
        }
    }
}
