/*
 * List adapter for trade history rows, each showing name, price, amount, time, state, money and an
 * optional reason. With sortByTime off, every row uses the plain layout. With it on, the first row
 * of each calendar day uses a layout with an extra date header; getItemViewType chooses this by
 * comparing a row's day with the previous row's. getView picks the holder for that type, and
 * bindDate fills the shared fields for both, since the header holder extends the plain one. Clicks
 * open the stock detail page or a dialog with the trade reason.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.Warehousebean;

public class StockHistoryAdapter extends CalneToBaseAdapter<Warehousebean> {
    /**
     * False by default, which gives a single row type. A change takes effect as rows are next
     * bound, since nothing here notifies the list.
     */
    private boolean sortByTime = false;

    public StockHistoryAdapter(Context context) {
        super(context);
    }

    public void sortByTime(boolean sortByTime) {
        this.sortByTime = sortByTime;
    }

    @Override
    public int getItemViewType(int position) {
        if (!sortByTime) {
            return 0;
        }

        if (datas.size() < 1) {
            return 0;
        }
        // The first row always starts a group, so it always carries a date header.
        if (position == 0) {
            return 1;
        }

        Warehousebean bean1 = (Warehousebean) getItem(position);
        Warehousebean bean0 = (Warehousebean) getItem(position - 1 >= 0 ? position - 1 : position);
        String time1 = finishTiime(bean1.getTime());
        String time0 = finishTiime(bean0.getTime());
        // Days are compared as yyyy-MM-dd strings. Two times that fail to parse both give "" and
        // so count as the same day.
        if (!time1.equals(time0)) {
            return 1;
        }
        return 0;
    }

    /**
     * Treats timeStr as seconds since the epoch and scales it to milliseconds before formatting.
     * On any parse failure it logs and returns "".
     */
    private String finishTiime(String timeStr) {
        try {
            return TimeUtil.getTimeStr(Long.parseLong(timeStr) * 1000, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        int type = getItemViewType(position);
        final Warehousebean history = (Warehousebean) getItem(position);

        // getViewTypeCount returns 2, so the list only hands back a convertView inflated for this
        // same type, and the getTag cast matches.
        if (type == 0) {
            ViewHolder holder;
            //存在缓冲，
            if (convertView == null) {
                //把一个xml文件实例化为一个view对象
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_item, parent, false);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                //从缓冲中获取控件
                holder = (ViewHolder) convertView.getTag();
            }
            bindDate(holder, history);
        } else {
            ViewHolderWithTime holder;
            //存在缓冲，
            if (convertView == null) {
                //把一个xml文件实例化为一个view对象
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stockhistorylist_group_item, parent, false);
                holder = new ViewHolderWithTime(convertView);

                convertView.setTag(holder);
            } else {
                //从缓冲中获取控件
                holder = (ViewHolderWithTime) convertView.getTag();
            }
            // The header shows the row's date, while bindDate's time field then shows only the
            // clock time.
            bindDate(holder, history);
            try {
                long time = Long.parseLong(history.getTime());
                holder.historyTime.setText(TimeUtil.getTimeStr(time * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                holder.historyTime.setText("");
            }
        }
        return convertView;
    }

    /**
     * Sets every field on each call, because holders are recycled and would otherwise show the
     * previous row's values. Listeners are replaced the same way, so a click always acts on the
     * row now bound.
     */
    private void bindDate(ViewHolder holder, Warehousebean history) {

        holder.stockNameTv.setText(history.getStock_name());
        holder.tradePriceTv.setText(history.getFinish_price());
        holder.tradeNumTv.setText(history.getFinish_amount());
        holder.stockNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes containing "*" do not open the detail page.
                if (history.getStock_code().contains("*")) return;
                PageJumpUtils.getInstance().toStockDetail(mContext, history.getStock_code());
            }
        });
        if (!StringUtil.isEmpty(history.getTime())) {
            try {
                long time = Long.parseLong(history.getTime());
                // In grouped mode the date sits in the header, so the row shows only HH:mm:ss.
                // Otherwise the other TimeUtil formatter is used on the same milliseconds.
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
        try {
            holder.finishMoney.setText(history.getMoney());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no reason the button is hidden, so a listener left from a recycled row cannot be
        // reached.
        if (TextUtils.isEmpty(history.getReason())) {
            holder.reason.setVisibility(View.GONE);
        } else {
            holder.reason.setVisibility(View.VISIBLE);

            holder.reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The left button is hidden, leaving a single right-hand button.
                    BaseDialog baseDialog = new BaseDialog(mContext);
                    baseDialog.settitle("操作理由");
                    baseDialog.setmessage(history.getReason());
                    baseDialog.setLeftGone();
                    baseDialog.setrightbtntext("我知道了");
                    baseDialog.show();
                }
            });

        }
    }

    /**
     * The third argument receives getHandle(). "1" is a sell in blue, "0" a buy, "2" a dividend
     * and "3" bonus shares. Any other value blanks stateTv and stateTag and clears stateTag's
     * background.
     */
    private void textColor(TextView stateTv, TextView stateTag, String money) {

        // Every branch sets the text, both colours and the tag background, so a recycled row keeps
        // none of the previous state.
        if ("1".equals(money)) {
            stateTv.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            stateTv.setText("卖出");
            stateTag.setText("卖");
            stateTag.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_blue_bg);
        } else if ("0".equals(money)) {
            stateTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            stateTv.setText("买入");
            stateTag.setText("买");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);

        } else if ("2".equals(money)) {
            stateTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            stateTv.setText("派息");
            stateTag.setText("派");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else if ("3".equals(money)) {
            stateTv.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            stateTv.setText("送股");
            stateTag.setText("送");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stateTag.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
        } else {
            stateTv.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            stateTv.setText("");
            stateTag.setText("");
            stateTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            // Resource 0 removes the background set by an earlier branch on this recycled view.
            stateTag.setBackgroundResource(0);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values that getItemViewType returns, 0 and 1.
        return 2;
    }

    class ViewHolder {
        TextView stockNameTv;
        TextView tradePriceTv;
        TextView tradeNumTv;
        TextView tradeTimeTv;
        TextView stateTv;
        TextView stateTag;
        TextView finishMoney;
        TextView reason;

        ViewHolder(View convertView) {
            stockNameTv = (TextView) convertView.findViewById(R.id.stockNameTv);
            tradePriceTv = (TextView) convertView.findViewById(R.id.tradePriceTv);
            tradeNumTv = (TextView) convertView.findViewById(R.id.tradeNumTv);
            tradeTimeTv = (TextView) convertView.findViewById(R.id.tradeTimeTv);
            stateTv = (TextView) convertView.findViewById(R.id.stateTv);
            stateTag = (TextView) convertView.findViewById(R.id.stateTag);
            finishMoney = (TextView) convertView.findViewById(R.id.finishMoney);
            reason = (TextView) convertView.findViewById(R.id.reason);
        }
    }

    /**
     * Extends ViewHolder so that bindDate also fills the shared fields of header rows.
     */
    class ViewHolderWithTime extends ViewHolder {

        TextView historyTime;

        ViewHolderWithTime(View convertView) {
            super(convertView);
            historyTime = (TextView) convertView.findViewById(R.id.historyTime);
        }
    }
}
