/*
 * Shows a list of stock report articles, each row giving a title and date, and opens the tapped
 * report in a web view. Rows are inflated from a dark or light layout depending on
 * CalneToCommon.isStockBgDark() and reuse a ViewHolder stored as the view tag. bindData colours
 * each title by whether CalneToCommon records it as read under the "MOMENT" key, and the click
 * handler marks the title read and recolours it at once. The list is supplied through setData and
 * addData; neither calls notifyDataSetChanged, so the caller must do so.
 */
package com.calneto.market.adapter.stock.stockdetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.WebViewActivity;
import com.calneto.market.model.stocknew.StockNewsData;

import java.util.List;

public class StockReportAdapter extends BaseAdapter {
    Context mContext;
    List<StockNewsData> datas;
    boolean isScroll;

    public void isScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public StockReportAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<StockNewsData> list) {
        this.datas = list;
    }

    /**
     * With no list yet, the given list is adopted as it is. Otherwise its items are appended in
     * place to the current list, which is the same object earlier passed to setData, so the
     * caller's list grows too.
     */
    public void addData(List<StockNewsData> list) {
        if(datas == null){
            datas = list;
        }else{
            datas.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // The theme is read only when a new row is inflated; a recycled row keeps whichever layout
        // it was first inflated with.
        if (convertView == null) {
            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_article_dark, null);
            } else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_article_light, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();


        bindData(viewHolder, position);

        return convertView;
    }

    private void bindData(ViewHolder viewHolder, int position) {
        if (datas == null) {
            return;
        }

        viewHolder.itemStockArticleName.setText(datas.get(position).getTitle());

        viewHolder.itemStockArticleTime.setText(datas.get(position).getDate());

        // The listener reads datas.get(position) when tapped, not when bound, so it opens
        // whichever item sits at that position in the list at click time.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail URL carries the item's id, the application's HQ app code and the
                // item's final code as query parameters, and is passed to WebViewActivity under
                // the "url" extra.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "https://h5.example/p_1.2/h5/report_detail.html?id=" + datas.get(position).getId() + "&appcode=" + BaseApplication.getInstance().getHQAppCode() + "&finalCode=" + datas.get(position).getFinal_code() + "&serviceversion=v1&replacecode=false&replaceversion=false"));

                CalneToCommon.readed(mContext, datas.get(position).getTitle(), "MOMENT");

                // Sets the read colour straight away so the title dims without waiting for the
                // list to rebind.
                if (CalneToCommon.isStockBgDark()) {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                } else
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }
        });

        // A colour is set in every branch because the row may be recycled from one with a
        // different read state. The read check is keyed by title, so two items with the same title
        // share it.
        if (CalneToCommon.isStockBgDark()) {
            if (CalneToCommon.isReaded(mContext, datas.get(position).getTitle(), "MOMENT")) {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
            } else {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (CalneToCommon.isReaded(mContext, datas.get(position).getTitle(), "MOMENT")) {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            } else {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color._222222));
            }
        }
    }


    static class ViewHolder {

        TextView itemStockArticleName;
        TextView itemStockArticleTime;
        RelativeLayout root;

        ViewHolder(View v) {
            itemStockArticleName = (TextView) v.findViewById(R.id.item_stock_article_name);
            itemStockArticleTime = (TextView) v.findViewById(R.id.item_stock_article_time);
            root = (RelativeLayout) v.findViewById(R.id.root);
        }
    }
}
