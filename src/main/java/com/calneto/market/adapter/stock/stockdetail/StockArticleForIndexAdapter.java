/*
 * Backs a list of index news articles made of StockIndexNews.Bean items. getView inflates or
 * recycles a themed row, and bindData shows the article title and a formatted publish time, then
 * colours the title by read state. A tap hands the item's details_url to PageJumpUtils with a
 * fixed title and marks the article read under the MOMENT tag, keyed by its title.
 */
package com.calneto.market.adapter.stock.stockdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.model.stocknew.StockIndexNews;

import java.util.ArrayList;

public class StockArticleForIndexAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<StockIndexNews.Bean> datas;

    boolean isScroll;

    public void isScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public StockArticleForIndexAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list by reference; null makes getCount return 0.
     */
    public void setData(ArrayList<StockIndexNews.Bean> list) {
        this.datas = list;
    }

    /**
     * When no list is held, the given one is adopted and later appends mutate it. Once a list is
     * held, the argument must be non-null, as addAll rejects null.
     */
    public void addData(ArrayList<StockIndexNews.Bean> list) {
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
        // The dark or light layout is fixed when the row is inflated; recycled rows reuse theirs,
        // along with the holder stored in the tag.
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
     * Returns early on a null list. Otherwise, every field and the tap handler read
     * datas.get(position) when they run rather than caching the item.
     */
    private void bindData(ViewHolder viewHolder, final int position) {
        if (datas == null)
            return;
        // publish_time must be a numeric string, because Long.parseLong throws on anything else,
        // including null. For example, "90" becomes 90000 ms before formatting as yyyy-MM-dd
        // HH:mm:ss.
        viewHolder.itemStockArticleName.setText(datas.get(position).getArticle_title());
        // publish_time is in seconds
        viewHolder.itemStockArticleTime.setText(
                TimeUtil.getTimeStr(Long.parseLong(datas.get(position).getPublish_time()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpUtils.getInstance().toWebPage(mContext,"详情", datas.get(position).getDetails_url());
                // Marking the title read and recolouring at once keeps the row in step without a
                // rebind.
                CalneToCommon.readed(mContext, datas.get(position).getArticle_title(), "MOMENT");
                if (CalneToCommon.isStockBgDark()) {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                } else {
                    viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                }
            }
        });
        // Read state is per title, so two items with the same article_title show the same colour.
        // Dark rows use index_point_percent50 or white; light rows use text_second_title or
        // _222222.
        if (CalneToCommon.isStockBgDark()) {
            if (CalneToCommon.isReaded(mContext, datas.get(position).getArticle_title(), "MOMENT")) {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
            } else {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (CalneToCommon.isReaded(mContext, datas.get(position).getArticle_title(), "MOMENT")) {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            } else {
                viewHolder.itemStockArticleName.setTextColor(mContext.getResources().getColor(R.color._222222));
            }
        }
    }

    /**
     * Caches the title, time and root views of one row.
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
