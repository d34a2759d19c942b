/*
 * Renders each StockBrandBean in datas as a freshly inflated row, choosing the dark or white
 * layout from CalneToCommon.isStockBgDark(). getView inflates a row, wraps it in a ViewHolder,
 * fills it through bindData and attaches a click handler. bindData reads two fields set from
 * outside: type, set by setType, which chooses what the second value column shows, and myStocks,
 * set by setMyStock, which marks watched names with a different color. Both are read when a row is
 * built, so changing them later does not affect rows already built.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockBrandList;

import java.util.ArrayList;

public class StockIndexDetailAdapter2 extends NoScrollAdapter<StockBrandList.StockBrandBean> {
    /**
     * Chooses the indexData1 content in bindData; values 0 to 8 have cases, and any other value
     * leaves that column empty.
     */
    private int type;
    /**
     * Watchlist used only to color names; when it is null the check is skipped.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;
    /**
     * Passed to inflate with attachToRoot false, so layout params resolve against it without the
     * row being added to it.
     */
    private ViewGroup root;

    public StockIndexDetailAdapter2(Context context, ViewGroup root) {
        super(context);
        this.root = root;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }

    /**
     * Inflates a new row on every call with no convertView reuse, so each call pays the full
     * inflation and binding cost.
     */
    @Override
    public View getView(int i) {
        View convertView;
        if(CalneToCommon.isStockBgDark()) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index3_dark, root,false);
        }else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index3_white, root,false);
        }
        ViewHolder holder = new ViewHolder(convertView);
        bindData(holder, i);
        // The handler reads datas when tapped, not when built. It collects every item's FCOD in
        // list order and opens the detail page for item i with that list; with three items,
        // tapping the second passes its FCOD plus all three codes.
        convertView.setOnClickListener(v -> {
            ArrayList<String> codeList = new ArrayList<>();
            for(int p=0;p<datas.size();p++){
                codeList.add(datas.get(p).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(datas.get(i).getFCOD(),codeList);
        });

        return convertView;
    }

    /**
     * Caches the five TextViews found by id; bindData calls methods on each without null checks,
     * so both themed layouts need all these ids.
     */
    class ViewHolder {
        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView newsStockTag;

        ViewHolder(View convertView) {
            this.indexName = convertView.findViewById(R.id.index_name);
            this.indexCode = convertView.findViewById(R.id.index_code);
            this.indexData0 = convertView.findViewById(R.id.index_data0);
            this.indexData1 = convertView.findViewById(R.id.index_data1);
            this.newsStockTag = convertView.findViewById(R.id.newsStockTag);
        }
    }



    /**
     * Returns without binding when datas or the item at index is null; an index outside datas
     * still throws from get.
     */
    void bindData(ViewHolder holder, int index) {
        if (datas == null) {
            return;
        }

        StockBrandList.StockBrandBean data = datas.get(index);
        if (data == null) {
            return;
        }

        // Handled outside the try block: STKTYPE "1" shows 新股, "2" shows 次新, and anything else,
        // including null, clears and hides the tag.
        if ("1".equals(data.getSTKTYPE())) {
            holder.newsStockTag.setText("新股");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.getSTKTYPE())) {
            holder.newsStockTag.setText("次新");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else {
            holder.newsStockTag.setText("");
            holder.newsStockTag.setVisibility(View.GONE);
        }
        // Any exception below is printed and stops binding, so the remaining fields keep their
        // inflated state.
        try {
            // The default name color is set first and then replaced on the first myStocks entry
            // whose stock_code equals FCOD; an empty or null FCOD never matches.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            //判断是否是关注列表中的股票
            if(myStocks!=null){
                for(int i = 0;i<myStocks.size();i++){
                    if (!TextUtils.isEmpty(data.getFCOD()) && data.getFCOD() != null && data.getFCOD().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(CalneToCommon.isStockBgDark()? mContext.getResources().getColor(R.color.hq_my_stock): mContext.getResources().getColor(R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            // An empty or null name shows "--"; an empty code shows blank.
            holder.indexName.setText(TextUtils.isEmpty(data.getSNAM()) ? "--" : data.getSNAM());
            holder.indexCode.setText(TextUtils.isEmpty(data.getSCOD()) ? "" : data.getSCOD());

            CalneToCommon.setStockValueColor(mContext, holder.indexData0,
                    data.getCRAT(), CalneToCommon.isStockBgDark());
            // The price text comes from NPRI while its color comes from CRAT; a null or
            // whitespace-only NPRI, or a formatting exception, shows "--".
            if (data.getNPRI() != null && (!"".equals(data.getNPRI().trim()))) {
                try {
                    holder.indexData0.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.indexData0.setText("--");
                }
            } else {
                holder.indexData0.setText("--");
            }

            // Reset before the switch so that types without a case show an empty cell in the color
            // set for "0"; cases 3 and 5 set no color of their own and keep that color.
            holder.indexData1.setText("");
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, "0", CalneToCommon.isStockBgDark());
            // Types 0 and 1 share a branch, as do 6 and 7; cases 2 and 4 color against an explicit
            // baseline, "0" for ZLVAL1 and "1" for LB.
            switch (type) {
                case 0://涨跌幅
                case 1://涨跌幅
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1,
                            data.getCRAT(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueSymbol(holder.indexData1, data.getCRAT(), true);
                    break;
                case 2://主流资金净流入
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1,
                            data.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
                    holder.indexData1.setText(CalneToCommon.number2CnUnitWithDecimalB(data.getZLVAL1()));
                    break;
                case 3://换手率
                    CalneToCommon.setStockValueSymbol(holder.indexData1, data.getHSL(), true);
                    break;
                case 4://量比
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1,
                            data.getLB(), "1", CalneToCommon.isStockBgDark());
                    // LB uses the same fallback to "--" as the price column: null, blank or a
                    // formatting exception.
                    if (data.getLB() != null && (!"".equals(data.getLB().trim()))) {
                        try {
                        	holder.indexData1.setText(CalneToCommon.number2StockDecimal2(data.getLB()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.indexData1.setText("--");
                        }
                    } else {
                    	holder.indexData1.setText("--");
                    }
                    break;
                case 5:// 成交额
                    holder.indexData1.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(data.getTVAL()));
                    break;
                case 6://区间涨跌幅
                case 7://区间涨跌幅
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1,
                            data.getZSU(), CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueSymbol(holder.indexData1, data.getZSU(), true);
                    break;

                case 8:
                    // Uses a fixed theme text color instead of a value-based one, and passes false
                    // as the last setStockValueSymbol argument, unlike the other symbol cases.
                    holder.indexData1.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
                    CalneToCommon.setStockValueSymbol(holder.indexData1, data.getDSYL(), false);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No item object or id is exposed here; bindData and the click handler index datas directly.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
