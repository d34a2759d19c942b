/*
 * Builds the pages of a looping pager that shows share-structure snapshots. Each page shows a
 * labelled end date and change reason, plus the restricted, floating and total share counts with
 * their ratios. newView inflates a new themed page on every call, with no reuse. It maps the pager
 * position back onto the data with a modulo.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.stockdetail.LoopViewPagerAdapter;
import com.calneto.market.model.stock.StockHolderBean;

import java.util.List;

public class RepeatViewPagerAdapter extends LoopViewPagerAdapter<StockHolderBean.SData> {

    public RepeatViewPagerAdapter(List<StockHolderBean.SData> data, Context context) {
        super(data, context);
    }

    @Override
    public View newView(int position) {
        // The pager position can go past the data range, so it is reduced modulo the inherited
        // appendCounts. For example, with appendCounts 3, position 7 reads item 1.
        StockHolderBean.SData data = getItem(position % appendCounts);
        View convertView = null;
        // The page is inflated with a null parent, so the layout params declared on the page's
        // root in XML are not applied at inflation time.
        if(CalneToCommon.isStockBgDark())
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_structure_layout_theme_dark, null);
        else
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_structure_layout_theme_white, null);
        ViewPagerHolder holder = new ViewPagerHolder(convertView);
        // The reason and the date are written with fixed text label prefixes.
        holder.changeReason.setText("变动原因:"+data.getCHNG_REAS_NAME());
        holder.endData.setText(("截止日期:"+data.getENDDATE()));
        // Share counts go through numberFormat, not numberFormat1 as in the list adapters. Each
        // ratio is written by setStockValueSymbol straight into its TextView.
        holder.limitStock.setText(CalneToCommon.numberFormat(data.getTOT_LTDFL()));
        CalneToCommon.setStockValueSymbol(holder.limitStockRate,data.getTOT_LTDFL_RADIO(),true);
        holder.liveStock.setText((CalneToCommon.numberFormat(data.getFL_SHR())));
        CalneToCommon.setStockValueSymbol(holder.liveStockRate,data.getFL_SHR_RADIO(),true);
        holder.totalMoney.setText(CalneToCommon.numberFormat(data.getTOTAL()));
        CalneToCommon.setStockValueSymbol(holder.totalRate,data.getTOTAL_RADIO(),true);
        return convertView;
    }

    /**
     * The holder is built inside newView and not kept, so each call looks its views up again.
     */
    public class ViewPagerHolder{
        public TextView  endData ;
        public TextView changeReason;
        public  TextView totalMoney;
        public  TextView totalRate;
        public TextView limitStock;
        public  TextView limitStockRate;
        public TextView liveStock;
        public TextView liveStockRate;

        ViewPagerHolder(View convertView){
            endData = convertView.findViewById(R.id.endData);
            changeReason = convertView.findViewById(R.id.changeReason);
            totalMoney = convertView.findViewById(R.id.totalMoney);
            totalRate = convertView.findViewById(R.id.totalRate);
            limitStock =convertView.findViewById(R.id.limitStock);
            limitStockRate = convertView.findViewById(R.id.limitStockRate);
            liveStock = convertView.findViewById(R.id.liveStock);
            liveStockRate = convertView.findViewById(R.id.liveStockRate);
        }
    }
}
