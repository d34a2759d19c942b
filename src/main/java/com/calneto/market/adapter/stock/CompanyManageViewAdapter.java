/*
 * Fills a list where each row draws one year's operating figures as a combined bar-and-line chart.
 * getView reuses rows through a holder stored in the view's tag. On every call it then builds a
 * new chart manager around the row's chart and feeds it the bean's line series, bar series, x-axis
 * labels, bar colours and bar percentages. The colours that depend on the theme are read again on
 * each call, but the row layout's theme is fixed when the row is first inflated.
 */
package com.calneto.market.adapter.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.stock.CombinedChartManager;
import com.calneto.market.model.stock.CompnayManageBean;

public class CompanyManageViewAdapter extends CalneToBaseAdapter<CompnayManageBean> {

    public CompanyManageViewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The view returned by the base class is discarded; this method always returns its own
        // row.
        super.getView(i, convertView, viewGroup);
        CompnayManageBean compnayManageBean = (CompnayManageBean) getItem(i);
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse. A layout is inflated for the current
        // theme and its holder is cached in the tag, so later reuses of that row skip the
        // findViewById lookups.
        if(convertView == null){
            if(CalneToCommon.isStockBgDark())
                convertView = LayoutInflater.from(mContext).inflate(R.layout.company_manage_view_item_theme_dark, viewGroup, false);
            else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.company_manage_view_item_theme_white, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.yearData.setText(compnayManageBean.getYearName() + "年经营分析");
        // A new manager is created on every bind, so all chart settings are applied again each
        // time. Each setter runs before showCombinedChart receives the data.
        CombinedChartManager manager = new CombinedChartManager(holder.combineChart);
        // The background is #191919 under the dark theme and #ffffff otherwise; the bar value
        // colour below switches the same way.
        manager.setBackGroundColor(CalneToCommon.isStockBgDark() ?"#191919":"#ffffff");
        manager.setxLableTextColor("#2883e0");
        manager.setBarTopValueTextColor(CalneToCommon.isStockBgDark() ?"#ffffff":"#222222");
        manager.setBarValueModel(2);
        manager.setxLableFormatStyle(1);
        manager.setShowLeftZeroLine(true);
        manager.setShowLeftYLable(true);
        manager.setValueAllAboveZero(true);
        manager.showCombinedChart(compnayManageBean.getLineChartYList(),compnayManageBean.getBarChartYList(),compnayManageBean.getxAxisValues(),null,compnayManageBean.getBarColor(),compnayManageBean.getBarPercent());
        // The right arrow is shown only when there are more than five bars. For example, six bars
        // show it and five hide it. The bar list must be non-null, or size() throws.
        holder.arrowRight.setVisibility(compnayManageBean.getBarChartYList().size()>5?View.VISIBLE:View.GONE);
        return convertView;
    }

    /**
     * Child views are looked up once per inflated row and reused on every later bind of that row.
     */
    class ViewHolder{
        TextView yearData;
        CombinedChart combineChart;
        ImageView arrowRight;
        TextView cView1;
        TextView cView2;
        TextView cView3 ;
        TextView cView4;
        TextView legendText;

        ViewHolder(View v){
            yearData = v.findViewById(R.id.yearData);
            combineChart = v.findViewById(R.id.combineChart);
            arrowRight = v.findViewById(R.id.arrowRight);
            cView1 = v.findViewById(R.id.cView1);
            cView2 = v.findViewById(R.id.cView2);
            cView3 = v.findViewById(R.id.cView3);
            cView4 = v.findViewById(R.id.cView4);
            legendText = v.findViewById(R.id.legendText);
        }
    }
}
