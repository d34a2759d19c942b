/*
 * Binds StockList.Bean items into list rows that show a name, a code and three value cells inside
 * a CHScrollView. getView inflates a dark or light layout for each new row, keeps a ViewHolder in
 * the tag and reports the new scroll view to the ICHHeaderListener, then bindData fills the cells.
 * The String set by setType decides what the third cell shows: a count, a second change rate,
 * nothing, or a date. Each bind also attaches a click listener that opens the detail page with the
 * row's code and the codes within the setRange bounds.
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
import com.calneto.market.model.selection.StockList;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;

public class StockListAdapter extends CalneToBaseAdapter<StockList.Bean> {
    private ArrayList<MyStocks.MyStock> myStocks = null;
    /**
     * "3", "5" and "6" choose special third-cell content; null or any other value shows TgTime as
     * a date.
     */
    private String type;
    ICHHeaderListener chListener;
    /**
     * Inclusive indexes into datas for the code list sent on a click; end is clamped to the last
     * index at click time, start is used as given.
     */
    private int start;
    private int end;

    public StockListAdapter(Context context) {
        super(context);
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The theme decides the layout only at inflation, and the listener sees each scroll view
        // once, not on every reuse.
        if (convertView == null) {

            if (CalneToCommon.isStockBgDark()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index4_dark, parent, false);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index4_white, parent, false);
            }

            holder = new ViewHolder(convertView);
            if (chListener != null) {
                chListener.onGetView(holder.indexScroll);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);

        return convertView;
    }


    void bindData(ViewHolder holder, int position) {

        if (datas == null) {
            return;
        }

        StockList.Bean data = datas.get(position);

        if (data == null) {
            return;
        }
        try {
            // The name color is reset before the match loop so a recycled row drops an earlier
            // highlight; the first matching code sets the highlight and stops the search.
            holder.indexName.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    if (!TextUtils.isEmpty(data.getFCOD()) && data.getFCOD() != null && data.getFCOD().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            holder.indexName.setText(TextUtils.isEmpty(data.getSNAM()) ? "--" : data.getSNAM());
            holder.indexCode.setText(TextUtils.isEmpty(data.getSCOD()) ? "" : data.getSCOD());
            // Both the price and the rate cells take the change-rate color, while the price text
            // comes from NPRI.
            CalneToCommon.setStockValueColor(mContext, holder.indexData0, data.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, data.getCRAT(), CalneToCommon.isStockBgDark());
            holder.indexData2.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
            CalneToCommon.setStockValueSymbol(holder.indexData0, data.getNPRI(), false);
            CalneToCommon.setStockValueSymbol(holder.indexData1, data.getCRAT(), true);

            // Shows PredictionTimes followed by the count suffix; an empty value shows a count of
            // zero.
            if ("3".equals(type)) {
                if (!TextUtils.isEmpty(data.getPredictionTimes())) {
                    holder.indexData2.setText(data.getPredictionTimes() + "次");
                } else {
                    holder.indexData2.setText("0次");
                }
            } else if ("6".equals(type)) {
                // Type "6" colors and signs the third cell by TWOCRAT instead of plain text.
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, data.getTWOCRAT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.indexData2, data.getTWOCRAT(), true);
            } else if ("5".equals(type)) {
                // Hides the third cell and indents the price by the x310 dimension; no other
                // branch restores its visibility or the margin, so the type should stay fixed once
                // rows are bound.
                holder.indexData2.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.indexData0.getLayoutParams();
                lp.leftMargin = (int) mContext.getResources().getDimension(R.dimen.x310);
                holder.indexData0.setLayoutParams(lp);
            } else {
                try {
                    // TgTime holds seconds and is scaled to milliseconds. A missing or unparsable
                    // value is logged, and the cell shows "--".
                    holder.indexData2.setText(TimeUtil.getTimeStr(Long.parseLong(data.getTgTime()) * 1000, "yy-MM-dd"));
                } catch (Exception e) {
                    holder.indexData2.setText("--");
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            // A failure ends the cell filling early, but the click wiring below still runs.
            e.printStackTrace();
        }
        // Built after the try, so the row stays clickable even when a cell fails; it captures this
        // position's data and replaces the listeners from any earlier bind of a recycled row.
        View.OnClickListener listener = view -> {
            ArrayList<String> fcods = new ArrayList<>();
            int end;
            // Clamp end to the last valid index: with start 5, end 24 and 20 items, end becomes 19
            // and the codes at indexes 5 to 19 are sent.
            if (StockListAdapter.this.end <= datas.size() - 1) {
                end = StockListAdapter.this.end;
            } else {
                end = datas.size() - 1;
            }
            for (int i = start; i <= end; i++) {
                fcods.add(datas.get(i).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(data.getFCOD(), fcods);
        };
        //设置点击跳转
        holder.layout.setOnClickListener(listener);
        // The value cells get the same listener, so a tap on them opens the same page as a tap on
        // the row.
        holder.indexData0.setOnClickListener(listener);
        holder.indexData1.setOnClickListener(listener);
        holder.indexData2.setOnClickListener(listener);
    }

    public void setICHHeaderListener(ICHHeaderListener l) {
        chListener = l;
    }

    /**
     * Finds the row views once per inflation; newsStockTag is looked up but bindData never writes
     * to it.
     */
    class ViewHolder {
        TextView indexName;
        TextView newsStockTag;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        CHScrollView indexScroll;
        LinearLayout layout;

        public ViewHolder(View view) {
            this.indexName = view.findViewById(R.id.index_name);
            this.indexCode = view.findViewById(R.id.index_code);
            this.indexData0 = view.findViewById(R.id.index_data0);
            this.indexData1 = view.findViewById(R.id.index_data1);
            this.indexData2 = view.findViewById(R.id.index_data2);
            this.indexScroll = view.findViewById(R.id.index_scroll);
            this.layout = view.findViewById(R.id.layout0);
            this.newsStockTag = view.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * Lets the owner receive the CHScrollView of each row as it is created.
     */
    public interface ICHHeaderListener {
        public void onGetView(CHScrollView view);
    }
}
