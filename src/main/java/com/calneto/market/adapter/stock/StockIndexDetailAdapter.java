/*
 * Feeds stock quote rows into an Android list, each row showing a name and code plus a
 * horizontally scrolled set of figure cells. getView inflates a dark or light row layout based on
 * CalneToCommon.isStockBgDark(), keeps the looked-up views in a ViewHolder stored as the view tag,
 * and passes each new row's scroll view to the listener's onClick0 so the caller can coordinate
 * it. BindViewData formats each figure with CalneToCommon helpers, showing "--" for blank or
 * unparseable input, colours names that appear in the held watchlist, and hides six cells after
 * setZs(true). Tapping a row opens a detail page together with the codes from start to end, so
 * setData or addData and setRange must be called before rows are bound or tapped.
 */
package com.calneto.market.adapter.stock;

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
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.view.CHScrollView1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockIndexDetailAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Inclusive bounds of the rows whose codes go to the detail page on a tap, set by setRange.
     * The click handler clamps end to the last index of datas but uses start as given, so start
     * must be a valid index.
     */
    private int end;
    private int start;
    /**
     * Must be non-null, because getView calls onClick0 on it for every inflated row.
     */
    protected IOnClickLisetner lisetner2;
    /**
     * Held by reference, not copied. addData appends into the list given earlier, so that list
     * must be mutable.
     */
    private List<StockBrandList.StockBrandBean> datas;
    private int firstPosition;
    private int lastPosition;
    private int postion;
    private boolean isScroll = false;
    private boolean isZs = false;
    /**
     * Watchlist used only for name colouring. When it is null, no name is highlighted.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;

    /**
     * The listener argument must be non-null, because getView calls it for every row it inflates.
     */
    public StockIndexDetailAdapter(Context context, IOnClickLisetner<StockBrandList.StockBrandBean> lisetner2) {
        ACache.get(context);
        this.lisetner2 = lisetner2;
        mContext = context;
    }

    /**
     * Takes effect only when rows are next bound, so the caller must refresh the list afterwards.
     */
    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }

    public void isScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
    public void isLoadMore(boolean load,int firstPosition,int lastPosition){
        this.isLoadMore = load;
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
    }
    public void setPostion(int postion){
        this.postion=postion;
    }
    /**
     * Example: setRange(0, 30) with 20 rows sends the codes of rows 0 to 19, because the click
     * handler clamps end to 19.
     */
    public void setRange(int start,int end){
        this.start=start;
        this.end=end;
    }
    public void setZs(boolean isZs){
        this.isZs=isZs;
    }
    /**
     * Returns 0 until data has been set, so the list shows no rows.
     */
    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Checks only for missing data. An index outside the list still throws.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Records the range first, then triggers a redraw, which calls getView for each visible row.
     */
    public void notifyDataSetChanged(int first,int last){
        this.firstPosition = first;
        this.lastPosition = last;
        notifyDataSetChanged();
    }


    /**
     * Reuses the recycled view when there is one and rebinds it with BindViewData.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // The theme is read only when a view is inflated. A recycled view keeps the layout of
            // the theme that was active when it was created.
            if (CalneToCommon.isStockBgDark()){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index2_dark, viewGroup, false);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index2_white, viewGroup, false);
            }
            holder = new ViewHolder(view);
            // Runs only for newly inflated rows, so the caller sees each scroll view exactly once.
            // The item argument is always null.
            lisetner2.onClick0(holder.indexScroll, null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BindViewData(holder, i);
        return view;
    }

    private boolean isLoadMore = false;

    /**
     * Fills every cell of one row from the bean at position. It does nothing when the data or the
     * bean is null.
     */
    void BindViewData(ViewHolder holder, final int position) {
        if (datas == null) {
            return;
        }
        final StockBrandList.StockBrandBean bean = datas.get(position);
        if (bean == null) {
            return;
        }
        // STKTYPE "1" and "2" each show their own tag label. Any other value clears the tag and
        // hides it, so a recycled row does not keep an old tag.
        if("1".equals(bean.getSTKTYPE())){
            holder.newsStockTag.setText("新股");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        }else if("2".equals(bean.getSTKTYPE())){
            holder.newsStockTag.setText("次新");
            holder.newsStockTag.setVisibility(View.VISIBLE);
        }else{
            holder.newsStockTag.setText("");
            holder.newsStockTag.setVisibility(View.GONE);
        }
        // One try block covers all the formatting. An exception in any step skips the remaining
        // cells for this row, which then keep their text from an earlier binding. The hiding and
        // click wiring below still run.
        try {
            // Resets the name colour before the watchlist check, so a recycled row does not keep a
            // highlight from another stock.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            if(myStocks != null){
                for (int i = 0; i< myStocks.size(); i++){
                    // A row with an empty FCOD can never match, so every iteration is skipped.
                    if(TextUtils.isEmpty(bean.getFCOD()) || bean.getFCOD() == null ){
                        continue;
                    }
                    // The first watchlist entry whose stock code equals FCOD switches the name to
                    // the watchlist colour and ends the search.
                    if(bean.getFCOD().equals(myStocks.get(i).getStock_code())){
                        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            holder.indexName.setText(TextUtils.isEmpty(bean.getSNAM()) ? "--" : bean.getSNAM());
            holder.indexCode.setText(TextUtils.isEmpty(bean.getSCOD()) ? "" : bean.getSCOD());
            // Cells 0 to 2 are coloured by CRAT and cell 3 by ZLJL. Cells 4 and 15 are compared
            // against "1", and cells 8 and 9 against PPRI.
            CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData4, bean.getLB(), "1", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData15, bean.getZSU(), "1", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData8, bean.getHPRI(),bean.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData9, bean.getLPRI(),bean.getPPRI(), CalneToCommon.isStockBgDark());
            // Values that are blank after trimming show "--". Otherwise BigDecimal.toPlainString
            // turns exponent notation into plain digits before unit formatting, for example
            // "1.5E+8" becomes "150000000". A value that BigDecimal cannot parse falls to "--".
            if (null == bean.getZLJL() || "".equals(bean.getZLJL().trim())) {
                holder.indexData3.setText("--");
            } else {
                try {
                    String temp = new BigDecimal(bean.getZLJL()).toPlainString();
                    holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(temp));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.indexData3.setText("--");
                }
            }

            // LB, NPRI, HPRI and LPRI follow the same pattern, each in its own try block, so one
            // bad value only turns its own cell into "--".
            if (null == bean.getLB() || "".equals(bean.getLB().trim())) {
                holder.indexData4.setText("--");
            } else {
                try {
                    holder.indexData4.setText(CalneToCommon.number2StockDecimal2(bean.getLB()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.indexData4.setText("--");
                }
            }
            if (null == bean.getNPRI() || "".equals(bean.getNPRI().trim())) {
                holder.indexData1.setText("--");
            } else {
                try{
                    holder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                }catch (Exception e){
                    e.printStackTrace();
                    holder.indexData1.setText("--");
                }
            }
            if (null == bean.getHPRI() || "".equals(bean.getHPRI().trim())) {
                holder.indexData8.setText("--");
            } else {
                try{
                    holder.indexData8.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
                }catch (Exception e){
                    e.printStackTrace();
                    holder.indexData8.setText("--");
                }

            }
            if (null == bean.getLPRI() || "".equals(bean.getLPRI().trim())) {
                holder.indexData9.setText("--");
            } else {
                try{
                    holder.indexData9.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
                }catch (Exception e){
                    e.printStackTrace();
                    holder.indexData9.setText("--");
                }
            }
            // The values from here on go to the helpers without a blank check. Any exception they
            // throw is caught by the outer try block.
            holder.indexData2.setText(CalneToCommon.number2StockDecimal(bean.getCVAL()));
            CalneToCommon.setStockValueSymbol(holder.indexData0,bean.getCRAT(),true);
            CalneToCommon.setStockValueSymbol(holder.indexData15,bean.getZSU(),true);
            holder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getTVAL()));
            holder.indexData7.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getTVOL()));
            holder.indexData6.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            CalneToCommon.setStockValueSymbol(holder.indexData5,bean.getHSL(),true);
            holder.indexData5.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            CalneToCommon.setStockValueSymbol(holder.indexData10,bean.getDSYL(),false);
            holder.indexData10.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getZSZ()));
            holder.indexData11.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getLTSZ()));
            holder.indexData12.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getZGB()));
            holder.indexData13.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getLTGB()));
            holder.indexData14.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When setZs(true) has been called, six cells are hidden. This branch never sets any cell
        // back to visible.
        if(isZs){
            holder.indexData5.setVisibility(View.GONE);
            holder.indexData4.setVisibility(View.GONE);
            holder.indexData15.setVisibility(View.GONE);
            holder.indexData10.setVisibility(View.GONE);
            holder.indexData13.setVisibility(View.GONE);
            holder.indexData14.setVisibility(View.GONE);
        }
        // Built on every bind, so it captures the bean of the row being bound. It reads start, end
        // and datas when tapped, not when bound.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collect the codes of the visible range, clamped to the list end
                ArrayList<String> codes = new ArrayList<>();
                // Example: start 5, end 30 and 20 rows give last = 19, so the codes of rows 5 to
                // 19 are sent.
                int last = end <= datas.size() - 1 ? end : datas.size() - 1;
                for (int j = start; j <= last; j++) {
                    codes.add(datas.get(j).getFCOD());
                }
                // Opens the detail page for the tapped row's FCOD, along with the list of codes in
                // the range.
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(bean.getFCOD(),codes);
            }
        };

        // The row container and cells indexData0 to indexData14 all share the same listener.
        holder.layout.setOnClickListener(listener);

        holder.indexData0.setOnClickListener(listener);
        holder.indexData1.setOnClickListener(listener);
        holder.indexData2.setOnClickListener(listener);
        holder.indexData3.setOnClickListener(listener);
        holder.indexData4.setOnClickListener(listener);
        holder.indexData5.setOnClickListener(listener);
        holder.indexData6.setOnClickListener(listener);
        holder.indexData7.setOnClickListener(listener);
        holder.indexData8.setOnClickListener(listener);
        holder.indexData9.setOnClickListener(listener);
        holder.indexData10.setOnClickListener(listener);
        holder.indexData11.setOnClickListener(listener);
        holder.indexData12.setOnClickListener(listener);
        holder.indexData13.setOnClickListener(listener);
        holder.indexData14.setOnClickListener(listener);
    }

    /**
     * Caches the view lookups, done once per inflated row, so that rebinding skips findViewById.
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
        TextView indexData6;
        TextView indexData7;
        TextView indexData8;
        TextView indexData9;
        TextView indexData10;
        TextView indexData11;
        TextView indexData12;
        TextView indexData13;
        TextView indexData14;
        TextView indexData15;
        CHScrollView1 indexScroll;
        LinearLayout layout;
        TextView newsStockTag;

        ViewHolder(View view) {
            indexName = view.findViewById(R.id.index_name);
            indexCode = view.findViewById(R.id.index_code);
            indexData0 = view.findViewById(R.id.index_data0);
            indexData1 = view.findViewById(R.id.index_data1);
            indexData2 = view.findViewById(R.id.index_data2);
            indexData3 =  view.findViewById(R.id.index_data3);
            indexData4 =  view.findViewById(R.id.index_data4);
            indexData5 =  view.findViewById(R.id.index_data5);
            indexData6 =  view.findViewById(R.id.index_data6);
            indexData7 =  view.findViewById(R.id.index_data7);
            indexData8 =  view.findViewById(R.id.index_data8);
            indexData9 =  view.findViewById(R.id.index_data9);
            indexData10 =  view.findViewById(R.id.index_data10);
            indexData11 =  view.findViewById(R.id.index_data11);
            indexData12 =  view.findViewById(R.id.index_data12);
            indexData13 =  view.findViewById(R.id.index_data13);
            indexData14 =  view.findViewById(R.id.index_data14);
            indexData15 = view.findViewById(R.id.index_data15);
            indexScroll = view.findViewById(R.id.index_scroll);
            layout = view.findViewById(R.id.layout0);
            newsStockTag = view.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * Replaces the list reference. The caller must then refresh the list to redraw it.
     */
    public void setData(List<StockBrandList.StockBrandBean> data) {
        this.datas = data;
    }

    /**
     * The first call adopts the given list itself. Later calls append to the held list, and a null
     * argument on that path throws from addAll.
     */
    public void addData(List<StockBrandList.StockBrandBean> data) {
        if (this.datas == null) {
            this.datas = data;
        } else {
            this.datas.addAll(data);
        }
    }

    public List<StockBrandList.StockBrandBean> getData() {
        return this.datas;
    }

    /**
     * This adapter only ever calls onClick0.
     */
    public interface IOnClickLisetner<T> {
        void onClick0(View view, T item);

        void onClick1(View view, T item);

        void onClick2(View view, T item);
    }
}
