/*
 * Shows one button per StockCardInfo.TabInfo in a grid or list. Each button's background and text
 * colour depend on whether the tab id is 4 and on the dark stock background. A tap passes the
 * button view and its TabInfo to the IOnClickLisetner supplied in the constructor, which decides
 * what to do.
 */
package com.calneto.market.adapter.stock.stockdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.StockCardInfo;

import java.util.List;

public class StockCardTitleAdapter extends BaseAdapter {

    protected Context                mContext;
    protected List<StockCardInfo.TabInfo> datas;

    /**
     * The data list and the listener must be non-null, since getCount calls size directly and
     * every tap calls the listener.
     */
    public StockCardTitleAdapter(Context context, List<StockCardInfo.TabInfo> data, IOnClickLisetner lisetner) {
        mContext = context;
        this.lisetner = lisetner;
        datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        StockCardInfo.TabInfo tabInfo = (StockCardInfo.TabInfo) getItem(position);

        if (null == itemView) {
            // Inflating against parent without attaching lets the row take the parent's layout
            // params.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.stock_card_title_adapter_layout, parent, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // A null item keeps the recycled button's previous look and listener.
        if(null != tabInfo){
            // tab id 4 is highlighted in red
            if(CalneToCommon.isStockBgDark()){
                holder.companyInfoBtn.setBackgroundResource(tabInfo.getTabId()==4?R.drawable.stock_card_tabbutton_bg_red:R.drawable.stock_card_tabbutton_bg_blue);
            }else{
                holder.companyInfoBtn.setBackgroundResource(tabInfo.getTabId()==4?R.drawable.stock_card_tabbutton_bg_red_theme_white:R.drawable.stock_card_tabbutton_bg_blue_theme_white);
            }
            // Tab id 4 gets _f03a0b text; every other id gets white.
            holder.companyInfoBtn.setTextColor(mContext.getResources().getColor(tabInfo.getTabId()==4?R.color._f03a0b:R.color.white));
            holder.companyInfoBtn.setText(tabInfo.getTabName());
            holder.companyInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures tabInfo for this position, so a rebind replaces it
                    // with the new item.
                    lisetner.onClick0(v,tabInfo);
                }
            });
        }
        return itemView;
    }

    public void setData(List<StockCardInfo.TabInfo> list) {
        this.datas = list;
    }

    /**
     * Adopts the given list when none is held; otherwise appends, which needs a non-null argument.
     */
    public void addData(List<StockCardInfo.TabInfo> list) {
        if (datas == null) {
            datas = list;
        } else {
            datas.addAll(list);
        }
    }

    public interface IOnClickLisetner {
        void onClick0(View view, StockCardInfo.TabInfo tabInfo);
    }
    IOnClickLisetner lisetner;

    /**
     * Caches the row's single button.
     */
    class ViewHolder {
        Button companyInfoBtn;
        ViewHolder(View view) {
            companyInfoBtn = view.findViewById(R.id.companyInfoBtn);
        }
    }
}
