/*
 * Lists trade history records, either as plain rows or, when sorting by time is on, with a date
 * header on the first row of each day. getItemViewType decides which rows carry a header by
 * comparing each record's finish day with the previous record's. getView inflates the layout and
 * holder for that type, bindDate fills the shared fields, and textColor styles the trade state
 * from the handle code. The sortByTime flag therefore drives both the row type and the time format
 * shown in each row.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockHistory;

public class StockHistoryAdapter extends CalneToBaseAdapter<StockHistory.History> {

    /**
     * Read on every type lookup and every bind, so a change shows up the next time rows are drawn.
     */
    private boolean sortByTime = false;

    public StockHistoryAdapter(Context context) {
        super(context);
    }

    public void sortByTime(boolean flag) {
        sortByTime = flag;
    }

    /**
     * Type 1 means the row starts a new day and shows a date header; type 0 is a plain row. With
     * sorting off or an empty list every row is type 0, and with sorting on row 0 always gets a
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        if (!sortByTime) return 0;
        if (datas.size() < 1) return 0;
        if (position == 0) return 1;
        StockHistory.History thisData = (StockHistory.History) getItem(position);
        int index = position - 1;
        index = index >= 0 ? index : position;
        StockHistory.History preData = (StockHistory.History) getItem(index);
        // Both finish times are reduced to a yyyy-MM-dd day. If two neighbouring records fall on
        // the same day, the second one is type 0. If both times fail to parse, they compare as
        // equal empty strings and no header is shown.
        if (!finishTiime(thisData.getFinish_time()).equals(finishTiime(preData.getFinish_time()))) {
            return 1;
        }
        return 0;
    }

    /**
     * Treats finish_time as seconds, converts it to milliseconds and formats it as a yyyy-MM-dd
     * string. Any parse failure, including null or non-numeric text, yields an empty string.
     */
    private String finishTiime(String finish_time){
        try {
            long time = Long.parseLong(finish_time);
            return TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        // The type decides the layout. Because getViewTypeCount reports two types, ListView only
        // hands back a recycled view of the same type, so the tag cast below matches the layout.
        int type = getItemViewType(position);
        final StockHistory.History history = (StockHistory.History) getItem(position);
        if (type == 0) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_item, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindDate(holder, history);
        } else {
            ViewHolderWithTime holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_group_item, viewGroup, false);
                holder = new ViewHolderWithTime(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolderWithTime) view.getTag();
            }
            bindDate(holder, history);
            // The header shows the same day string used for grouping. It is cleared when the time
            // cannot be parsed, so a recycled header does not keep an old date.
            try {
                long time = Long.parseLong(history.getFinish_time());
                holder.historyTime.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                holder.historyTime.setText("");
            }
        }
        return view;
    }

    class ViewHolder {
        TextView stockNameTv;
        TextView tradePriceTv;
        TextView tradeNumTv;
        TextView tradeTimeTv;
        TextView stateTv, stateTag;
        TextView finishMoney;

        ViewHolder(View view) {
            stockNameTv = view.findViewById(R.id.stockNameTv);
            tradePriceTv = view.findViewById(R.id.tradePriceTv);
            tradeNumTv = view.findViewById(R.id.tradeNumTv);
            tradeTimeTv = view.findViewById(R.id.tradeTimeTv);
            stateTv = view.findViewById(R.id.stateTv);
            stateTag = view.findViewById(R.id.stateTag);
            finishMoney = view.findViewById(R.id.finishMoney);
        }
    }

    /**
     * Adds the header date field to the plain holder, so bindDate can fill both kinds of row.
     */
    class ViewHolderWithTime extends ViewHolder {
        TextView historyTime;

        ViewHolderWithTime(View view) {
            super(view);
            historyTime = view.findViewById(R.id.historyTime);
        }
    }

    private void bindDate(ViewHolder holder, final StockHistory.History history) {
        holder.stockNameTv.setText(history.getStock_name());
        holder.tradePriceTv.setText(history.getFinish_price());
        holder.tradeNumTv.setText(history.getFinish_amount());
        holder.stockNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes containing an asterisk do not open the detail page, so the tap is ignored.
                if (history.getStock_code().contains("*")) {
                    return;
                }
                PageJumpUtils.getInstance().toStockDetail(mContext, history.getStock_code());
            }
        });
        if (!StringUtil.isEmpty(history.getFinish_time())) {
            try {
                long time = Long.parseLong(history.getFinish_time());
                // When rows are grouped by day the header already shows the date, so the row shows
                // only HH:mm:ss; otherwise it uses TimeUtil's no-year format with seconds.
                if (sortByTime) {
                    holder.tradeTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "HH:mm:ss"));
                } else {
                    holder.tradeTimeTv.setText(TimeUtil.getTimeToStrNoYearWithSecond(time * 1000));
                }
            } catch (Exception e) {
                holder.tradeTimeTv.setText("");
            }
        } else {
            holder.tradeTimeTv.setText("");
        }

        textColor(holder.stateTv, holder.stateTag, history.getHandle());
        holder.finishMoney.setText(history.getFinish_money());

    }

    /**
     * Handle 1 is a sale, shown in blue. Handles 0, 2 and 3 are a purchase, a dividend and a bonus
     * share issue, all shown in red. Any other value clears the labels, resets the colors and
     * removes the tag background through resource 0.
     */
    private void textColor(TextView tv, TextView tag, int handle) {
        if (handle == 1) {
            tv.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            tv.setText("卖出");
            tag.setText("卖");
            tag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            tag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);
        } else if (handle == 0) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            tv.setText("买入");
            tag.setText("买");
            tag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            tag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else if (handle == 2) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            tv.setText("派息");
            tag.setText("派");
            tag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            tag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else if (handle == 3) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            tv.setText("送股");
            tag.setText("送");
            tag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            tag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            tv.setText("");
            tag.setText("");
            tag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            tag.setBackgroundResource(0);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
