/*
 * Shows list rows built from WinnerBean.WinnerInfo records, each with a date, change rate, price,
 * buy and sell totals, a total value and a reason line. Each row also holds two nested lists of
 * WinnerBean.TradeInfo entries, one for the buy side and one for the sell side. WinnerAdapter and
 * the inner ListViewAdapter both inflate a dark or light layout based on
 * CalneToCommon.isStockBgDark() and cache views through the view tag. Binding an outer row creates
 * two new ListViewAdapter instances and attaches them to the row's ListViewForScrollView views.
 * Items and the context come from CalneToBaseAdapter through getItem and mContext.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.stock.WinnerBean;
import com.calneto.market.widget.ListViewForScrollView;

public class WinnerAdapter extends CalneToBaseAdapter<WinnerBean.WinnerInfo> {
    public WinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Called for its side effects; its return value is not used.
        super.getView(position, convertView, parent);
        ViewHolder viewHolder = null;
        // A null item would throw at the first setText below.
        WinnerBean.WinnerInfo winnerInfo = (WinnerBean.WinnerInfo) getItem(position);
        if (convertView == null) {
            // The theme is read only when a view is inflated. Recycled views keep the layout of
            // the theme active when they were created.
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.winner_adapter_layout_theme_dark : R.layout.winner_adapter_layout_theme_white, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.itemTime.setText(winnerInfo.getDate());
        // Change rate and price both get a sign symbol and a gain or loss colour. pricePer only
        // gets the price colour; its text is not set here.
        CalneToCommon.setStockValueSymbol(viewHolder.raiseRate, winnerInfo.getIncreace(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.raiseRate, winnerInfo.getIncreace(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueSymbol(viewHolder.stockPrice, winnerInfo.getPrice(), false);
        CalneToCommon.setStockValueColor(mContext, viewHolder.stockPrice, winnerInfo.getPrice(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, viewHolder.pricePer, winnerInfo.getPrice(), CalneToCommon.isStockBgDark());
        viewHolder.buyInTotalPrice.setText(CalneToCommon.numberFormat1(winnerInfo.getIn_value(), true));
        viewHolder.sellOutTotalPrice.setText(CalneToCommon.numberFormat1(winnerInfo.getOut_value(), true));
        viewHolder.buyInMoney.setText(CalneToCommon.numberFormat1(winnerInfo.getTotal_value(), true));
        CalneToCommon.setStockValueColor(mContext, viewHolder.buyInMoney, winnerInfo.getTotal_value(), CalneToCommon.isStockBgDark());
        // Java string concatenation prints "null" after the label when the name is null.
        viewHolder.itemReason.setText("上榜理由:" + winnerInfo.getINFO_CLS_NAME());

        // Fresh adapters are built on every bind, so both nested lists are rebuilt whenever a
        // recycled row is shown again.
        ListViewAdapter buyInAdapter = new ListViewAdapter(mContext);
        buyInAdapter.setData(winnerInfo.getIn());
        viewHolder.buyInListView.setAdapter(buyInAdapter);
        ListViewAdapter sellOutAdapter = new ListViewAdapter(mContext);
        sellOutAdapter.setData(winnerInfo.getOut());
        viewHolder.sellOutListView.setAdapter(sellOutAdapter);
        return convertView;
    }

    /**
     * Binds one trade entry: the branch name plus its buy and sell values, each formatted with
     * numberFormat1.
     */
    class ListViewAdapter extends CalneToBaseAdapter<WinnerBean.TradeInfo> {

        public ListViewAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            super.getView(position, convertView, parent);
            ViewHolder viewHolder = null;
            WinnerBean.TradeInfo tradeInfo = (WinnerBean.TradeInfo) getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.winner_recycler_adapter_layout_theme_dark : R.layout.winner_recycler_adapter_layout_theme_white, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Binds the branch name and formats the buy and sell values with the same
            // numberFormat1 call used for the outer totals.
            viewHolder.companyName.setText(tradeInfo.getBRANCH_NAME());
            viewHolder.buyInPrice.setText(CalneToCommon.numberFormat1(tradeInfo.getBVALUE(), true));
            viewHolder.sellOutPrice.setText(CalneToCommon.numberFormat1(tradeInfo.getSVALUE(), true));
            return convertView;
        }

        /**
         * It is stored through the view tag, not used by a RecyclerView. Its superclass
         * constructor rejects a null itemView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView companyName;
            TextView buyInPrice;
            TextView sellOutPrice;

            public ViewHolder(View itemView) {
                super(itemView);
                companyName = itemView.findViewById(R.id.companyName);
                buyInPrice = itemView.findViewById(R.id.buyInPrice);
                sellOutPrice = itemView.findViewById(R.id.sellOutPrice);
            }
        }
    }

    /**
     * Caches the outer row's views, including the two nested lists that receive new adapters on
     * each bind.
     */
    class ViewHolder {

        TextView itemTime;
        TextView raiseRate;
        TextView stockPrice;
        TextView pricePer;
        TextView buyInTotalPrice;
        TextView sellOutTotalPrice;
        TextView buyInMoney;
        TextView itemReason;
        ListViewForScrollView buyInListView;
        ListViewForScrollView sellOutListView;

        ViewHolder(View view) {
            itemTime = view.findViewById(R.id.itemTime);
            raiseRate = view.findViewById(R.id.raiseRate);
            stockPrice = view.findViewById(R.id.stockPrice);
            pricePer = view.findViewById(R.id.pricePer);
            buyInTotalPrice = view.findViewById(R.id.buyInTotalPrice);
            sellOutTotalPrice = view.findViewById(R.id.sellOutTotalPrice);
            buyInMoney = view.findViewById(R.id.buyInMoney);
            itemReason = view.findViewById(R.id.itemReason);
            buyInListView = view.findViewById(R.id.buyInListView);
            sellOutListView = view.findViewById(R.id.sellOutListView);
        }
    }
}
