/*
 * Backs a list of stock news articles, using the same StockNewsData items and row layouts as the
 * announcement list. Items are set or appended by the caller, and getView inflates or recycles a
 * row, then bindData fills in the title and date and colours the title by read state. A tap opens
 * OtherServicesActivity with a news detail address and a fixed title, and marks the article read
 * under the MOMENT tag through CalneToCommon.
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
import com.calneto.market.activity.web.OtherServicesActivity;
import com.calneto.market.model.stocknew.StockNewsData;

import java.util.List;

public class StockArticleAdapter extends BaseAdapter {
    Context mContext;
    List<StockNewsData> datas;

    boolean isScroll;

    public void isScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public StockArticleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Holds the caller's list itself; null leaves the adapter empty because getCount then returns
     * 0.
     */
    public void setData(List<StockNewsData> list) {
        this.datas = list;
    }

    /**
     * Adopts the given list when none is held, so later appends go into that caller-owned list.
     * Afterwards the argument must be non-null, since addAll rejects null.
     */
    public void addData(List<StockNewsData> list) {
        if (datas == null) {
            datas = list;
        } else {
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
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        // The theme is read only on inflation; a recycled row keeps its original dark or light
        // layout, with its holder fetched from the view tag.
        if (null == itemView) {
            if (CalneToCommon.isStockBgDark())
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_article_dark, null);
            else
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_article_light, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        bindData(holder, position);
        return itemView;
    }


    /**
     * The listener keeps only position and reads datas when tapped, so it opens whatever item is
     * at that index at tap time.
     */
    private void bindData(ViewHolder viewHolder, final int position) {
        if (datas == null)
            return;
        viewHolder.itemStockArticleName.setText(datas.get(position).getTitle());
        viewHolder.itemStockArticleTime.setText(datas.get(position).getDate());
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is passed under other_url and holds the item id, the app-wide code
                // and final_code; the page title goes under other_title.
                mContext.startActivity(new Intent(mContext, OtherServicesActivity.class)
                        .putExtra("other_url", "https://h5.app.example/p_1.2/h5/news_detail.html?id=" + datas.get(position).getId() + "&appcode=" + BaseApplication.getInstance().getHQAppCode() + "&finalCode=" + datas.get(position).getFinal_code() + "&serviceversion=v1&replacecode=false&replaceversion=false")
                        .putExtra("other_title", "详情"));
                // The title is greyed immediately because nothing rebinds the row after the tap.
                CalneToCommon.readed(mContext, datas.get(position).getTitle(), "MOMENT");
                if (CalneToCommon.isStockBgDark()) {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                } else {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                }
            }
        });
        // Read state is keyed by title text, so articles with identical titles share it. Dark rows
        // use index_point_percent50 for read and white for unread; light rows use
        // text_second_title and _222222.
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

    /**
     * Holds a row's title, time and root views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView itemStockArticleName;
        TextView itemStockArticleTime;
        RelativeLayout root;

        ViewHolder(View view) {
            itemStockArticleName = (TextView) view.findViewById(R.id.item_stock_article_name);
            itemStockArticleTime = (TextView) view.findViewById(R.id.item_stock_article_time);
            root = (RelativeLayout) view.findViewById(R.id.root);
        }
    }
}
