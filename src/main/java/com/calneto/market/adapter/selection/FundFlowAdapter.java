/*
 * Binds stock rows, one per StockBrandBean, into an Android list. getView inflates a dark or light
 * row layout, keeps its views in a ViewHolder stored as the row's tag, and calls bindData.
 * bindData fills the name and code, recolors the name when the code is in the watch list set by
 * setMyStock, and picks one of four column layouts from the tab number given to the constructor. A
 * tap anywhere on a row opens the stock detail page with the codes of the rows between the indices
 * set by setRange; until setRange runs both indices are 0, so only the first row's code is sent.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.market.view.CHScrollView1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FundFlowAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference as passed in; a null list gives a count of 0 and makes bindData bind
     * nothing.
     */
    List<BoardBrandList.StockBrandBean> mDataList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Watch-list entries whose stock_code is compared with each row's FCOD to recolor the name;
     * null skips the comparison.
     */
    private ArrayList<MyStocks.MyStock> mMyStockList = null;

    /**
     * Column layout selector read in bindData: 1, 2 and 3 pick bindData1 to bindData3, and 0 or
     * any other value picks bindData0.
     */
    private int mFromTab; 

    public FundFlowAdapter(Context context, List<BoardBrandList.StockBrandBean> list, OnItemClickListener onItemClickListener, int fromtab) {
        mContext = context;
        mDataList = list;
        mOnItemClickListener = onItemClickListener;
        mFromTab = fromtab;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList == null ? null : mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are inflated only when there is none to recycle, and the dark or light layout is
        // chosen at that moment, so a recycled row keeps the layout it was first inflated with
        // even if the theme flag has changed since.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(CalneToCommon.isStockBgDark() ? R.layout.item_optional_fund_dark_fragment : R.layout.item_optional_fund_dark_fragment_theme_white, viewGroup, false);
            holder = new ViewHolder(convertView);
            // Only newly inflated rows are handed to the listener, once each; a recycled row
            // reuses the scroll view that was already passed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.setAddHViews(holder.indexScroll);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for both new and recycled rows, so every view state it sets must be set
        // again on each bind rather than only at inflation.
        bindData(holder, i);
        return convertView;
    }


    /**
     * Replaces the watch list read by later bindData calls; rows already on screen change only
     * when they are bound again.
     */
    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        mMyStockList = myStocks;

    }
    //起始及结束下标
    private int start;
    private int end;
    /**
     * Sets the inclusive index range, within mDataList, of rows whose FCOD codes go to the detail
     * page on a tap; the fields are read at tap time, so rows bound earlier still use the newest
     * range.
     */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
    /**
     * Fills one row in order: name and code, watch-list color, tab-specific columns, then tap
     * handlers. The position must be a valid index into mDataList.
     */
    void bindData(ViewHolder holder, int position) {
        if (mDataList == null) {
            return;
        }
        final BoardBrandList.StockBrandBean bean = mDataList.get(position);
        holder.indexName.setText(bean.getSNAM());
        holder.indexCode.setText(bean.getSCOD());
        //自选股换色
        setThemeTextColor(holder.indexName);
        // indexName was reset to the theme color just above, so a recycled row highlighted for an
        // earlier stock does not keep that color; the first FCOD match with a watch-list
        // stock_code is enough, hence the break.
        if (mMyStockList != null) {
            for(int j = 0;j < mMyStockList.size();j++){
                if(!TextUtils.isEmpty(bean.getFCOD())&&
                        bean.getFCOD()!=null&&
                        bean.getFCOD().equals(mMyStockList.get(j).getStock_code())){
                    holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                    break;
                }
            }
        }
        // indexData4 and indexData5 are hidden for every tab before the tab binders run, and none
        // of those binders shows them again, so any values written into them are not displayed.
        holder.indexData4.setVisibility(View.GONE);
        holder.indexData5.setVisibility(View.GONE);
        switch (mFromTab) {
            case 0:
                bindData0(holder, bean);
                break;
            case 1:
                bindData1(holder, bean);
                break;
            case 2:
                bindData2(holder, bean);
                break;
            case 3:
                bindData3(holder, bean);
                break;
            default:
                bindData0(holder, bean);
                break;

        }
        // One listener per bind captures this row's bean, so a tap opens the stock that was bound,
        // even after the view is recycled and bound again with a new listener.
        View.OnClickListener listener  =   new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> stringList = new ArrayList<>();
                // The upper bound is capped at the list size and both ends are inclusive. Example:
                // start 2, end 5, size 4 gives finalIndex 4; indices 2 and 3 add their codes, and
                // index 4 throws inside the try, is printed and skipped.
                final int finalIndex = end < mDataList.size() ? end : mDataList.size() ;
                for(int i = start; i <= finalIndex; ++i) {
                    try {
                        stringList.add(mDataList.get(i).getFCOD());
                    } catch (Exception e) {
                       e.printStackTrace();
                    }

                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getFCOD(),stringList);
            }
        };

        // The same listener goes on the row container and on all six data views, so a tap on any
        // column opens the same detail page.
        holder.layout.setOnClickListener(listener);

        holder.indexData0.setOnClickListener(listener);
        holder.indexData1.setOnClickListener(listener);
        holder.indexData2.setOnClickListener(listener);
        holder.indexData3.setOnClickListener(listener);
        holder.indexData4.setOnClickListener(listener);
        holder.indexData5.setOnClickListener(listener);


    }

    /**
     * Tab 0: indexData0 shows NPRI through number2StockDecimal2, or "--" when empty, and both
     * indexData0 and indexData1 take their color from CRAT; indexData3 is hidden here even though
     * JLSU is written into it.
     */
    private void bindData0(ViewHolder holder, BoardBrandList.StockBrandBean bean) {
        holder.indexData3.setVisibility(View.GONE);

        CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
        holder.indexData0.setText(StringUtil.isEmpty(bean.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        CalneToCommon.setStockValueSymbol(holder.indexData1, bean.getCRAT(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getZLVAL1(), CalneToCommon.isStockBgDark());
        holder.indexData2.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLVAL1()));

        CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getJLSU(), CalneToCommon.isStockBgDark());
        holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getJLSU()));

        CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getZLJL(), CalneToCommon.isStockBgDark());
        // A null or blank ZLJL shows "--". Otherwise the text goes through BigDecimal so
        // scientific notation is written out in full before formatting, e.g. "1.5E+8" becomes
        // "150000000"; text BigDecimal cannot parse also shows "--".
        if (bean.getZLJL() == null || "".equals(bean.getZLJL().trim())){
            holder.indexData4.setText("--");
        }else{
            try {
                BigDecimal bd = new BigDecimal(bean.getZLJL());
                String txt = bd.toPlainString();
                holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(txt));
            } catch (Exception e) {
                 e.printStackTrace();
                holder.indexData4.setText("--");
            }
        }

        // indexData5 gets the theme text color, not a color derived from the ZLJZB value.
        CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getZLJZB(), true);
        setThemeTextColor(holder.indexData5);


    }

    /**
     * Tab 1: ZCZB colored by its own value, ZCZBRANK as plain text or "--", NPRI colored by CRAT,
     * then CRAT itself; indexData4 and indexData5 stay hidden from bindData.
     */
    private void bindData1(ViewHolder holder, BoardBrandList.StockBrandBean bean) {
        CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getZCZB(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getZCZB(), CalneToCommon.isStockBgDark());

        holder.indexData1.setText(StringUtil.isEmpty(bean.getZCZBRANK()) ? "--" : bean.getZCZBRANK());
        setThemeTextColor(holder.indexData1);

        CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
        holder.indexData2.setText(StringUtil.isEmpty(bean.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        CalneToCommon.setStockValueSymbol(holder.indexData3, bean.getCRAT(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getCRAT(), CalneToCommon.isStockBgDark());
    }

    /**
     * 3日
     */
    private void bindData2(ViewHolder holder, BoardBrandList.StockBrandBean bean) {
        // Tab 2 reads the 3DAY fields; indexData2 still shows the current NPRI colored by CRAT,
        // while indexData3 takes both its value and its color from ZDF3DAY.
        CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getZCZB3DAY(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getZCZB3DAY(), CalneToCommon.isStockBgDark());

        holder.indexData1.setText(StringUtil.isEmpty(bean.getZCZBRANK3DAY()) ? "--" : bean.getZCZBRANK3DAY());
        setThemeTextColor(holder.indexData1);

        CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
        holder.indexData2.setText(StringUtil.isEmpty(bean.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        CalneToCommon.setStockValueSymbol(holder.indexData3, bean.getZDF3DAY(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZDF3DAY(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getZLJL3DAY(), CalneToCommon.isStockBgDark());
        holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLJL3DAY()));

        CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getZLJZB3DAY(), true);
        setThemeTextColor(holder.indexData5);
    }

    /**
     * 10日
     */
    private void bindData3(ViewHolder holder, BoardBrandList.StockBrandBean bean) {
        // Tab 3 matches tab 2 column for column, reading the 10DAY fields instead.
        CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getZCZB10DAY(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getZCZB10DAY(), CalneToCommon.isStockBgDark());

        holder.indexData1.setText(StringUtil.isEmpty(bean.getZCZBRANK10DAY()) ? "--" : bean.getZCZBRANK10DAY());
        setThemeTextColor(holder.indexData1);

        CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
        holder.indexData2.setText(StringUtil.isEmpty(bean.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        CalneToCommon.setStockValueSymbol(holder.indexData3, bean.getZDF10DAY(), true);
        CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZDF10DAY(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getZLJL10DAY(), CalneToCommon.isStockBgDark());
        holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZLJL10DAY()));

        CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getZLJZB10DAY(), true);
        setThemeTextColor(holder.indexData5);
    }

    /**
     * Implemented by the owner to receive each newly inflated row's index_scroll view.
     */
    public interface OnItemClickListener {
        void setAddHViews(CHScrollView1 item);
    }


    /**
     * Applies the theme's default text color; bindData relies on it to clear a highlight left on a
     * recycled name view.
     */
    private void setThemeTextColor(TextView textView) {
        textView.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
    }

    /**
     * Holds the row's views, looked up once at inflation and stored as the row's tag so recycled
     * rows skip findViewById.
     */
    class ViewHolder {

        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        CHScrollView1 indexScroll;
        LinearLayout layout;
        TextView new_stock;

        /**
         * 股票对象初始化
         */
        ViewHolder(View convertView) {
            indexName = convertView.findViewById(R.id.index_name);
            indexCode = convertView.findViewById(R.id.index_code);
            indexData0 = convertView.findViewById(R.id.index_data0);
            indexData1 = convertView.findViewById(R.id.index_data1);
            indexData2 = convertView.findViewById(R.id.index_data2);
            indexData3 = convertView.findViewById(R.id.index_data3);
            indexData4 = convertView.findViewById(R.id.index_data4);
            indexData5 = convertView.findViewById(R.id.index_data5);
            indexScroll = convertView.findViewById(R.id.index_scroll);
            layout=convertView.findViewById(R.id.layout0);
            new_stock=convertView.findViewById(R.id.newsStockTag);
        }
    }

}
