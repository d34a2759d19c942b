/*
 * Backs a list of stock announcements. The caller hands in or appends StockNewsData items; getView
 * inflates or reuses a row, and bindData fills in the title and date. bindData also colours the
 * title by its read state and, on a tap, opens WebViewActivity with a detail address built from
 * the item's fields. Read state goes through CalneToCommon, keyed by title under the tag MOMENT.
 * Both the row layout and the title colours depend on whether the dark stock background is active.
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

public class StockAnnoAdapter extends BaseAdapter {
    Context mContext;
    List<StockNewsData> datas;

    boolean isScroll;

    public void isScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public StockAnnoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps a reference to the caller's list, not a copy; null makes getCount return 0, so no rows
     * are shown.
     */
    public void setData(List<StockNewsData> list) {
        this.datas = list;
    }

    /**
     * With no list held yet, the given list is adopted as is, so later calls append into the
     * caller's own list. Once a list is held, the argument must be non-null, because addAll
     * rejects null.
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
        // The dark or light layout is chosen only when a new row is inflated. A recycled row keeps
        // the layout it was created with, and its holder comes back from the tag set below.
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
     * Each field reads the item at position afresh. The listener captures only position, so a tap
     * uses whatever item sits at that index when it happens.
     */
    private void bindData(ViewHolder viewHolder, final int position) {
        if (datas == null)
            return;
        viewHolder.itemStockArticleName.setText(datas.get(position).getTitle());
        viewHolder.itemStockArticleTime.setText(datas.get(position).getDate());
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address carries the item's id, inter_bulletin_id and final_code, plus the
                // app-wide code and fixed service and replace flags, under the extra key url.
                mContext.startActivity(
                        new Intent(mContext, WebViewActivity.class)
                                .putExtra("url", "https://h5.app.example/p_1.2/h5/announcement_detail.html?" +
                                        "announcement_id="+datas.get(position).getId()+
                                        "&inter_bulletin_id="+datas.get(position).getInter_bulletin_id()+
                                        "&appcode="+ BaseApplication.getInstance().getHQAppCode() +
                                        "&finalCode="+ datas.get(position).getFinal_code() +
                                        "&serviceversion=v1"+
                                        "&replacecode=false"+
                                        "&replaceversion=false")
                );

                // The title is recoloured at once because the row is not rebound after the tap;
                // the colours match the read branch below.
                CalneToCommon.readed(mContext, datas.get(position).getTitle(), "MOMENT");
                if (CalneToCommon.isStockBgDark()) {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                } else {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                }
            }
        });
        // Read state is looked up by title, so two announcements with the same title share it.
        // Dark rows use index_point_percent50 for read and white for unread; light rows use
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
