/*
 * Binds SpecialUpStopList.Bean items into list rows that show a name, a code and up to seven value
 * cells inside a CHScrollView. getView inflates a dark or light row layout, keeps a ViewHolder in
 * the view's tag and hands each newly inflated scroll view to the ICHHeaderListener, then bindData
 * fills the cells. setType decides which value cells stay visible, setMyStock supplies the codes
 * whose names are highlighted, and setRange bounds the codes passed to the detail page on a click.
 * These setters only store state that is read at bind or click time, so they affect rows bound
 * afterwards.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;

public class SpecialUpStopListAdapter extends CalneToBaseAdapter<SpecialUpStopList.Bean> {
    /**
     * Receives each row's CHScrollView once, when that row is inflated; while it is null, no one
     * is told.
     */
    ICHHeaderListener listener;
    /**
     * Codes whose rows get the highlight name color; null skips the match loop in bindData.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;
    /**
     * Column selector read by bindData's switch: 1, 2, 3 and 4/5 each hide a different set of
     * value cells, while any other value, including the default 0, hides none and leaves the
     * margin as inflated.
     */
    private int type;
    /**
     * Inclusive indexes into datas for the code list sent on a click; end is clamped to the last
     * index at click time, start is used as given.
     */
    private int start;
    private int end;

    public void setType(int type) {
        this.type = type;

    }

    public SpecialUpStopListAdapter(Context context) {
        super(context);
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The theme is checked only when a row is inflated, so a recycled row keeps its original
        // layout while its colors are reread on every bind.
        if (convertView == null) {

            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_special_up_stop_dark1, parent, false);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_special_up_stop_white1, parent, false);
            }

            holder = new ViewHolder(convertView);
            if (listener != null) {
                // Runs only for freshly inflated rows, so the listener sees each scroll view once
                // and not on every reuse.
                listener.onGetView(holder.indexScroll);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);

        // A new listener replaces the old one on each bind, so a recycled row opens the stock at
        // its current position.
        convertView.setOnClickListener(view -> {
            ArrayList<String> fcods = new ArrayList<>();
            int end;
            // Clamp end to the last valid index: with start 0, end 19 and 12 items, end becomes 11
            // and the codes at indexes 0 to 11 are sent.
            if (SpecialUpStopListAdapter.this.end <= datas.size() - 1) {
                end = SpecialUpStopListAdapter.this.end;
            } else {
                end = datas.size() - 1;
            }
            for (int i = start; i <= end; i++) {
                fcods.add(datas.get(i).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(datas.get(position).getFCOD(), fcods);
        });
        return convertView;
    }

    void bindData(ViewHolder holder, int position) {

        if (datas == null) {
            return;
        }

        SpecialUpStopList.Bean data = datas.get(position);

        if (data == null) {
            return;
        }
        try {
            // The name color is reset before the match loop so a recycled row drops a highlight
            // left over from its previous stock.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark()?mContext.getResources().getColor(R.color.hq_first_text_dark): mContext.getResources().getColor(R.color._222222));

            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    // The first code that matches sets the highlight color and ends the search; an
                    // empty FCOD never matches.
                    if (!TextUtils.isEmpty(data.getFCOD()) && data.getFCOD() != null && data.getFCOD().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }

            holder.indexName.setText(TextUtils.isEmpty(data.getSNAM()) ? "--" : data.getSNAM()   );
            holder.indexCode.setText(TextUtils.isEmpty(data.getSCOD()) ? "" : data.getSCOD());
            // The price cell takes its color from the change rate CRAT, while its text comes from
            // NPRI.
            CalneToCommon.setStockValueColor(mContext, holder.indexData0, data.getCRAT(), CalneToCommon.isStockBgDark());

            // A null or blank price and a formatting failure both show "--".
            if (data.getNPRI() == null || "".equals(data.getNPRI().trim())) {
                holder.indexData0.setText("--");
            } else {
                try {
                    holder.indexData0.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.indexData0.setText("--");
                }
            }
            // Emptied before the rate is applied, so a recycled row does not keep old text in this
            // cell.
            holder.indexData1.setText("");
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, "0", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, data.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData1, data.getCRAT(), true);
            CalneToCommon.setStockValueColor(mContext, holder.indexData2, data.getZSU(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData2, data.getZSU(), true);
            // Circulating value goes through the unit formatter, while OKTimes5 on the next lines
            // is shown as given.
            holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(data.getLTSZ()));
            holder.indexData3.setTextColor(CalneToCommon.isStockBgDark()?mContext.getResources().getColor(R.color.hq_first_text_dark): mContext.getResources().getColor(R.color.text_first_title));
            holder.indexData4.setText(data.getOKTimes5());
            holder.indexData4.setTextColor( CalneToCommon.isStockBgDark()?mContext.getResources().getColor(R.color.hq_first_text_dark): mContext.getResources().getColor(R.color.text_first_title));
            CalneToCommon.setStockValueColor(mContext, holder.indexData5, data.getZDF3DAY(),CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData5, data.getZDF3DAY(),true);

            // Cleared on every bind so an empty or unparsable SealingTime leaves the cell blank
            // instead of showing a recycled row's time.
            holder.indexData6.setText("");
            try {
                if (!TextUtils.isEmpty(data.getSealingTime())) {
                    // SealingTime holds seconds and is scaled to milliseconds. If it is empty or
                    // unparsable, the cell is left blank.
                    holder.indexData6.setText(TimeUtil.getTimeStr(Long.parseLong(data.getSealingTime()) * 1000, "HH:mm:ss"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.indexData6.setTextColor( CalneToCommon.isStockBgDark()?mContext.getResources().getColor(R.color.hq_first_text_dark): mContext.getResources().getColor(R.color.text_first_title));

            // The params object is changed in place and set back after the switch so the new left
            // margin is applied.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.indexData0.getLayoutParams();
            // No branch sets a cell back to VISIBLE, so changing type after rows are bound leaves
            // earlier hidden cells hidden on recycled rows.
            switch (type) {
                case 3:
                    lp.leftMargin = 0;
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    break;
                case 2:
                    lp.leftMargin = 0;
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);


                    break;
                case 1:
                    lp.leftMargin = 0;
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);
                    break;
                case 4:
                case 5:
                    // Types 4 and 5 keep only indexData0 and indexData1 among the value cells and
                    // indent the price by the x310 dimension.
                    lp.leftMargin = (int) mContext.getResources().getDimension(R.dimen.x310);
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);
                    break;
            }

            holder.indexData0.setLayoutParams(lp);


        } catch (Exception e) {
            // A failure ends binding at that step; cells after it keep whatever they showed
            // before.
            e.printStackTrace();
        }
    }

    /**
     * Must be set before rows are inflated for the listener to receive their scroll views.
     */
    public void setICHHeaderListener(ICHHeaderListener listener) {
        this.listener = listener;
    }


    /**
     * Finds every row view once per inflation; newsStockTag is looked up but bindData never writes
     * to it.
     */
    static class ViewHolder {
        TextView indexName;
        TextView newsStockTag;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        TextView indexData6;
        CHScrollView indexScroll;

        public ViewHolder(View view) {
            this.indexName = view.findViewById(R.id.index_name);
            this.newsStockTag = view.findViewById(R.id.newsStockTag);
            this.indexCode = view.findViewById(R.id.index_code);
            this.indexData0 = view.findViewById(R.id.index_data0);
            this.indexData1 = view.findViewById(R.id.index_data1);
            this.indexData2 = view.findViewById(R.id.index_data2);
            this.indexData3 = view.findViewById(R.id.index_data3);
            this.indexData4 = view.findViewById(R.id.index_data4);
            this.indexData5 = view.findViewById(R.id.index_data5);
            this.indexData6 = view.findViewById(R.id.index_data6);
            this.indexScroll = view.findViewById(R.id.index_scroll);
        }
    }

    /**
     * Lets the owner receive the CHScrollView of each row as it is created.
     */
    public interface ICHHeaderListener {
        public void onGetView(CHScrollView indexScroll);
    }
}
