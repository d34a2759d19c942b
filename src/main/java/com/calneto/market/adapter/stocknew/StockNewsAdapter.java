/*
 * Shows a list of stock news items, each with stock name, date and title, and opens a detail web
 * page when a row is tapped. Rows are inflated in a dark or light layout depending on
 * CalneToCommon.isStockBgDark() and reused through a holder in the view's tag. bindHolderData
 * fills each row and colours the title by read state. A tap records the item as read under the
 * "MOMENT" key, refreshes the list so the colour changes, then picks the page from the item's
 * type; exceptions while binding or handling a tap are caught and printed rather than propagated.
 */
package com.calneto.market.adapter.stocknew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.stocknew.StockNewsData;

import java.util.List;

public class StockNewsAdapter extends BaseAdapter {

    private Context mContext;
    List<StockNewsData> mDatas;

    public StockNewsAdapter(Context mContext, List<StockNewsData> datas) {
        this.mContext = mContext;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            // The theme is read only when a view is inflated; recycled views keep the layout they
            // were created with.
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.view_moment_cell_dark : R.layout.view_moment_cell_white, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        bindHolderData(holder, position);

        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        try {
            StockNewsData momentData = mDatas.get(position);

            holder.stock_name_code.setText(momentData.getStock_name());
            holder.time.setText(momentData.getDate());
            holder.content.setText(momentData.getTitle());
            // Four colour cases: the dark theme uses index_point_percent50 for read items and
            // white otherwise, and the light theme uses text_second_title for read items and
            // _222222 otherwise.
            if (CalneToCommon.isStockBgDark()) {
                if (CalneToCommon.isReaded(mContext, momentData.getId(), "MOMENT")) {
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.index_point_percent50));
                } else {
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                if (CalneToCommon.isReaded(mContext, momentData.getId(), "MOMENT")) {
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
                } else {
                    holder.content.setTextColor(mContext.getResources().getColor(R.color._222222));
                }
            }


            holder.root_view.setOnClickListener(v -> {
                try {
                    CalneToCommon.readed(mContext, momentData.getId(), "MOMENT");
                    // Marking before the refresh matters: the rebind of this row then sees it as
                    // read and switches its title colour.
                    notifyDataSetChanged();

                    String url = "https://h5.newsportal.example/p_1.2/h5/announcement_detail.html?announcement_id=" + momentData.getId() + "&inter_bulletin_id=" + momentData.getInter_bulletin_id();
                    // Type "2" keeps the default announcement page, "1" selects the news page and
                    // "3" the report page; any other value also falls back to the announcement
                    // page. A null type throws here, so the item is still marked read but no page
                    // opens.
                    if (momentData.getType().equals("2")) {
                        url = "https://h5.newsportal.example/p_1.2/h5/announcement_detail.html?announcement_id=" + momentData.getId() + "&inter_bulletin_id=" + momentData.getInter_bulletin_id();
                    } else if (momentData.getType().equals("1")) {
                        url = "https://h5.newsportal.example/p_1.2/h5/news_detail.html?id=" + momentData.getId();
                    } else if (momentData.getType().equals("3")) {
                        url = "https://h5.newsportal.example/p_1.2/h5/report_detail.html?id=" + momentData.getId();
                    }
                    // Every base URL already has a query string, so the extra parameters are
                    // joined with &; finalCode comes from the item and appcode from the
                    // application instance.
                    PageJumpUtils.getInstance().toWebPage(mContext, "详情", url
                            + "&appcode=" + BaseApplication.getInstance().getHQAppCode() +
                            "&finalCode=" + momentData.getCode()
                            + "&serviceversion=v1&replacecode=false&replaceversion=false");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the caller's list itself as the backing data, so later changes to that list show up on
     * the next refresh.
     */
    public void updateView(List<StockNewsData> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();

    }

    public class ViewHolder {

        TextView title_tag;
        TextView content;
        TextView stock_name_code;
        TextView time;
        View root_view;


        public ViewHolder(View convertView) {
            title_tag = (TextView) convertView.findViewById(R.id.title_tag);
            content = (TextView) convertView.findViewById(R.id.content);
            stock_name_code = (TextView) convertView.findViewById(R.id.stock_name_code);
            time = (TextView) convertView.findViewById(R.id.time);
            root_view = convertView.findViewById(R.id.root_view);

        }
    }
}
