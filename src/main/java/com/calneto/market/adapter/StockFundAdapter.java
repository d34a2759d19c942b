/*
 * Renders StockBrandBean rows, each with a name, an optional tag, a code, a price, a change value
 * and two sets of six ZLVAL/ZJVAL values, with number text coloured through CalneToCommon. setData
 * stores the rows and reloads the signed-in member's my_stock_list_ entry from ACache. The
 * overridden notifyDataSetChanged reloads that entry again before redrawing, and names whose FCOD
 * appears in it are highlighted. A FundAdapterListner receives each row's CHScrollView during
 * getView and the bean of any tapped row; with no listener set, both callbacks are skipped.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

public class StockFundAdapter extends BaseAdapter {

    private Context mContext;
    public StockFundAdapter(Context context) {
        mContext = context;
    }

    public void setFundAdapterListner(FundAdapterListner fundAdapterListner) {
        this.fundAdapterListner = fundAdapterListner;
    }

    /**
     * Stores the list by reference and reloads myStocks but does not refresh the view, so callers
     * still call notifyDataSetChanged. When getKey() is empty, myStocks stays null and no names
     * are highlighted.
     */
    public void setData(List<StockBrandList.StockBrandBean> stockBrandBeanList, int requestFlag) {
        this.stockBrandBeanList = stockBrandBeanList;
        myStocks = null;
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mContext).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
    }

    /**
     * Starts as an empty list so getCount returns 0 before setData is called.
     */
    private List<StockBrandList.StockBrandBean> stockBrandBeanList = new ArrayList<>();
    /**
     * Cached MyStock entries for the current member; null means no name is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;

    @Override
    public int getCount() {
        return stockBrandBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return stockBrandBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.stockfundadapter_item : R.layout.stockfundadapter_item_theme_white, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is handed this row's scroll view on every bind, recycled rows included.
        if (fundAdapterListner != null) {
            fundAdapterListner.myGetView(holder.indexScroll);
        }
        // Listeners are replaced on each bind because position is captured, so a recycled view
        // reports the row it currently shows; scrollViewLin and the whole row report the same
        // bean.
        holder.scrollViewLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundAdapterListner != null) {
                    StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);
                    fundAdapterListner.singleOnclickListner(stockBrandBean);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundAdapterListner != null) {
                    StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);
                    fundAdapterListner.singleOnclickListner(stockBrandBean);
                }
            }
        });

        StockBrandList.StockBrandBean stockBrandBean = (StockBrandList.StockBrandBean) getItem(position);

        stockBrandBind(holder, stockBrandBean);
        return convertView;
    }

    private void stockBrandBind(ViewHolder holder, StockBrandList.StockBrandBean stockBrandBean) {
        // STKTYPE "1" and "2" each show their own tag text; any other value, including null,
        // clears and hides the tag so a recycled row does not keep an old one.
        if ("1".equals(stockBrandBean.getSTKTYPE())) {
            holder.newsStockTag.setText("新股");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else if ("2".equals(stockBrandBean.getSTKTYPE())) {
            holder.newsStockTag.setText("次新");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        } else {
            holder.newsStockTag.setText("");
            holder.newsStockTag.setVisibility(View.GONE);
        }
        holder.indexName.setText(stockBrandBean.getSNAM());
        holder.indexCode.setText(stockBrandBean.getSCOD());
        // indexData0, which shows NPRI, and indexData3 take their colour from CRAT, and indexData2
        // from ZLJL; the setValue calls below only write text.
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, stockBrandBean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, holder.indexData2, stockBrandBean.getZLJL(), CalneToCommon.isStockBgDark());

        // ZLVAL values fill the B views and ZJVAL values fill the plain ones, both in the order 1,
        // 2, 3, 5, 8, 13.
        setValue1(holder.indexData1B, stockBrandBean.getZLVAL1());
        setValue1(holder.indexData4B, stockBrandBean.getZLVAL2());
        setValue1(holder.indexData5B, stockBrandBean.getZLVAL3());
        setValue1(holder.indexData6B, stockBrandBean.getZLVAL5());
        setValue1(holder.indexData7B, stockBrandBean.getZLVAL8());
        setValue1(holder.indexData8B, stockBrandBean.getZLVAL13());

        setValue1(holder.indexData1, stockBrandBean.getZJVAL1());
        setValue1(holder.indexData4, stockBrandBean.getZJVAL2());
        setValue1(holder.indexData5, stockBrandBean.getZJVAL3());
        setValue1(holder.indexData6, stockBrandBean.getZJVAL5());
        setValue1(holder.indexData7, stockBrandBean.getZJVAL8());
        setValue1(holder.indexData8, stockBrandBean.getZJVAL13());

        setValue(holder.indexData0, stockBrandBean.getNPRI());
        // indexData3 gets its text from CRAT through setStockValueSymbol rather than through
        // setValue.
        CalneToCommon.setStockValueSymbol(holder.indexData3, stockBrandBean.getCRAT(), true);
        setValue(holder.indexData2, stockBrandBean.getZLJL());

        // Resets the name to the theme's default colour first, because a recycled row may still
        // carry the highlight from a previous stock.
        if (CalneToCommon.isStockBgDark()) {
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_first_text_dark));
        } else {
            holder.indexName.setTextColor(mContext.getResources().getColor(R.color._222222));
        }
        // Highlight stocks that are in the user's own list
        if (null != myStocks) {
            // Linear scan over the cached list: the first stock_code equal to FCOD sets the
            // highlight and break ends the search. An empty or null FCOD never matches.
            for (int i = 0; i < myStocks.size(); i++) {
                if (!TextUtils.isEmpty(stockBrandBean.getFCOD()) && stockBrandBean.getFCOD().equals(myStocks.get(i).getStock_code())) {
                    if (CalneToCommon.isStockBgDark())
                        holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock));
                    else
                        holder.indexName.setTextColor(mContext.getResources().getColor(R.color.hq_my_stock_light));
                    break;
                }
            }
        }
    }

    /**
     * Colours the view from the raw value, then writes the text from number2CnUnitWithDecimalB;
     * unlike setValue, there is no blank check and no catch here.
     */
    private void setValue1(TextView tv, String value) {
        CalneToCommon.setStockValueColor(mContext, tv, value, CalneToCommon.isStockBgDark());
        tv.setText(CalneToCommon.number2CnUnitWithDecimalB((value)));
    }

    /**
     * Caches the eighteen text views, the scroll view and its inner layout, looked up once per
     * inflated row.
     */
    class ViewHolder {
        TextView newsStockTag;
        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        TextView indexData6;
        TextView indexData7;
        TextView indexData8;

        TextView indexData1B;
        TextView indexData4B;
        TextView indexData5B;
        TextView indexData6B;
        TextView indexData7B;
        TextView indexData8B;

        CHScrollView indexScroll;
        LinearLayout scrollViewLin;

        ViewHolder(View view) {
            newsStockTag = (TextView) view.findViewById(R.id.newsStockTag);
            indexName = (TextView) view.findViewById(R.id.index_name);
            indexCode = (TextView) view.findViewById(R.id.index_code);
            indexData0 = (TextView) view.findViewById(R.id.index_data0);
            indexData1 = (TextView) view.findViewById(R.id.index_data1);
            indexData2 = (TextView) view.findViewById(R.id.index_data2);
            indexData3 = (TextView) view.findViewById(R.id.index_data3);
            indexData4 = (TextView) view.findViewById(R.id.index_data4);
            indexData5 = (TextView) view.findViewById(R.id.index_data5);
            indexData6 = (TextView) view.findViewById(R.id.index_data6);
            indexData7 = (TextView) view.findViewById(R.id.index_data7);
            indexData8 = (TextView) view.findViewById(R.id.index_data8);

            indexData1B = (TextView) view.findViewById(R.id.index_data1B);
            indexData4B = (TextView) view.findViewById(R.id.index_data4B);
            indexData5B = (TextView) view.findViewById(R.id.index_data5B);
            indexData6B = (TextView) view.findViewById(R.id.index_data6B);
            indexData7B = (TextView) view.findViewById(R.id.index_data7B);
            indexData8B = (TextView) view.findViewById(R.id.index_data8B);


            indexScroll = (CHScrollView) view.findViewById(R.id.index_scroll);
            scrollViewLin = (LinearLayout) view.findViewById(R.id.scrollViewLin);

        }
    }

    /**
     * Public, and also settable through setFundAdapterListner; null disables both callbacks.
     */
    public FundAdapterListner fundAdapterListner;

    /**
     * myGetView is called with each row's CHScrollView whenever getView runs; singleOnclickListner
     * receives the bean at the tapped row's position.
     */
    public interface FundAdapterListner {
        void myGetView(CHScrollView indexScroll);

        void singleOnclickListner(StockBrandList.StockBrandBean stockBrandBean);
    }


    /**
     * Formats with number2StockDecimal2. Example: null, "" and "  " (which trims to empty) all
     * show "--"; a value that makes formatting throw also shows "--" after its stack trace is
     * printed.
     */
    private void setValue(TextView textView, String value) {
        try {
            if (value != null && !"".equals(value.trim()))
                textView.setText(CalneToCommon.number2StockDecimal2(value));
            else
                textView.setText("--");
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("--");
        }
    }

    /**
     * Reloads the member's cached list before every redraw so the highlights follow changes to
     * that cache. The reload must come before super.notifyDataSetChanged(), which leads the host
     * to call getView again, and getView reads myStocks.
     */
    @Override
    public void notifyDataSetChanged() {
        myStocks = null;
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(mContext).getAsObject("my_stock_list_" + BaseApplication.getInstance().getMember_id());
        super.notifyDataSetChanged();
    }
}
