/*
 * Lists StockBrandBean rows in a recycling adapter that shows each item's ZLVAL1 and CRAT values
 * and highlights stocks in the member's cached watchlist. The watchlist is read from ACache under
 * "my_stock_list_" plus the member id. The constructor reads it only when the application key is
 * non-empty, and notifyDataSetChanged reads it again, without that check, before the rows rebind.
 * getView reuses or inflates a themed row, binds it through bindViewHolder and forwards taps, with
 * the item, to the listener given at construction.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockBrandList;

import java.util.ArrayList;

public class StockZjAadapter extends CalneToBaseAdapter<StockBrandList.StockBrandBean> {

    /**
     * Null when the key is empty or the cache holds no entry; while it is null, no name is
     * highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks;

    /**
     * Kept for the ACache lookup in notifyDataSetChanged.
     */
    private Context context;
    public StockZjAadapter(Context context, CalneToBaseAdapter.IOnClickLisetner<StockBrandList.StockBrandBean> lisetner) {
        super(context, lisetner);
        this.context = context;

        myStocks= null;
        if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(context).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        }
    }

    /**
     * A recycled view keeps the layout chosen when it was inflated, so a theme change only affects
     * newly inflated rows.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        final StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(i);
        ViewHolder viewHolder;

        if (view == null) {
            if(CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockzjadapter_item, viewGroup,false);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockzjadapter_item_theme_white, viewGroup,false);
            }

            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindViewHolder(viewHolder, stockBrandBean);
        // A new listener is set on every bind, so a tap reports the bean at the current position,
        // not the bean the view was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, stockBrandBean);
                }
            }
        });
        return view;
    }

    /**
     * Because views are recycled, the name color must be reset before the watchlist loop;
     * otherwise a row reused from a watched stock would keep the highlight.
     */
    private void bindViewHolder(ViewHolder viewHolder, final StockBrandList.StockBrandBean stockBrandBean) {
        viewHolder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
        if ("1".equals(stockBrandBean.getSTKTYPE())) {
            viewHolder.newsStockTag.setText("新股");
            viewHolder.newsStockTag.setVisibility(View.VISIBLE);
        } else if ("2".equals(stockBrandBean.getSTKTYPE())) {
            viewHolder.newsStockTag.setText("次新");
            viewHolder.newsStockTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newsStockTag.setText("");
            viewHolder.newsStockTag.setVisibility(View.GONE);
        }
        if(myStocks!=null){
            for(int i = 0;i<myStocks.size();i++){
                // The first entry whose stock_code equals FCOD decides the color; an empty or null
                // FCOD never matches.
                if (!TextUtils.isEmpty(stockBrandBean.getFCOD()) && stockBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())) {
                    viewHolder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_my_stock) : mContext.getResources().getColor(R.color.hq_my_stock_light));
                    break;
                }
            }
        }
        // Name and code are set as they are, with no "--" fallback.
        viewHolder.indexName.setText(stockBrandBean.getSNAM());
        viewHolder.indexCode.setText(stockBrandBean.getSCOD());
        // indexData1 takes its color and sign from CRAT; indexData0 shows ZLVAL1, colored against
        // "0".
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData1, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueSymbol(viewHolder.indexData1, stockBrandBean.getCRAT(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0,
                stockBrandBean.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
        if (stockBrandBean.getZLVAL1() != null && (!"".equals(stockBrandBean.getZLVAL1().trim()))) {
            try {
                // Parse check only: a non-numeric ZLVAL1 such as "abc" throws here and shows "--",
                // while a null or blank value never reaches this line.
                Float.valueOf(stockBrandBean.getZLVAL1());
                viewHolder.indexData0.setText(CalneToCommon.number2CnUnitWithDecimal(stockBrandBean.getZLVAL1()));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.indexData0.setText("--");
            }
        } else {
            viewHolder.indexData0.setText("--");
        }

    }

    /**
     * Reloads the watchlist before the base refresh so rebound rows see the current watched
     * stocks; if the cache lacks the key, myStocks becomes null and no name is highlighted.
     */
    @Override
    public void notifyDataSetChanged() {
        ACache aCache = ACache.get(context);
        if(myStocks!=null){
            myStocks = null;
        }
        myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        super.notifyDataSetChanged();
    }

    /**
     * Holds the five row TextViews and is attached to its row with setTag, so recycled rows skip
     * the lookups.
     */
    class ViewHolder {
        public TextView indexName;
        public TextView indexCode;
        public TextView indexData0;
        public TextView indexData1;
        public TextView newsStockTag;

        ViewHolder(View convertView) {
            this.indexName = convertView.findViewById(R.id.index_name);
            this.indexCode = convertView.findViewById(R.id.index_code);
            this.indexData0 = convertView.findViewById(R.id.index_data0);
            this.indexData1 = convertView.findViewById(R.id.index_data1);
            this.newsStockTag = convertView.findViewById(R.id.newsStockTag);
        }
    }
}
