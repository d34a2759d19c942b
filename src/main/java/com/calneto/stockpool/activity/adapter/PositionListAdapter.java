/*
 * Binds position records to rows of a stock-position list, showing each holding's prices, amounts
 * and profit and loss, and passes row, buy and sell taps to one listener set by the caller.
 * getView inflates a row or reuses a recycled one, caching its views in a ViewHolder.
 * bindHolderData then fills those views, picks a text color from the sign of the profit-loss
 * ratio, and shows the option container unless the adapter was built for the buy-in-or-sold-out
 * page. Buy and sell taps first store the stock's code in the BaseApplication instance and then
 * call the listener, so the listener can read the code from there.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.utils.TextViewUtils;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.PositionListModel;

import java.util.List;

public class PositionListAdapter extends BaseAdapter {
    /**
     * Values for fromPage. Only FROM_BUY_IN_OR_SOLD_OUT changes behavior, by hiding the option
     * container; any other value shows it.
     */
    public static final int FROM_POOL_STOCK = 1;
    public static final int FROM_BUY_IN_OR_SOLD_OUT = 2;
    private Context mContext;
    private int mFromPage;
    /**
     * Held by reference, not copied, so the caller's list is what getCount and every bind read; it
     * must not be null.
     */
    private List<PositionListModel.PositionModel> mDataList;
    /**
     * Null until setOnItemClickListener is called. Every tap handler checks it, so until then taps
     * do nothing beyond storing the stock code.
     */
    private OnItemClickListener mOnItemClickListener;

    public PositionListAdapter(Context context, int fromPage, List<PositionListModel.PositionModel> dataList) {
        this.mContext = context;
        this.mFromPage = fromPage;
        this.mDataList = dataList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no row to recycle; otherwise the holder stored in the view's
        // tag when it was created is reused, which avoids repeating the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_pool_stock_cell, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindHolderData(holder, position);


        // The listener is replaced on every bind so that a recycled row reports the item at its
        // current position, not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mDataList.get(position));
                }
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        final PositionListModel.PositionModel model = mDataList.get(position);
        holder.stock_name.setText(model.getStock_name());
        holder.market_value.setText(model.getMarket_value() + "");
        holder.cost_price.setText(model.getCost_price() + "");
        holder.now_price.setText(model.getNow_price() + "");
        holder.stock_real.setText(model.getStock_real() + "");
        holder.use_balance.setText(model.getUse_balance() + "");
        holder.profit_loss_rate.setText(model.getProfit_loss_ratio() + "%");
        holder.profit_loss.setText(model.getProfit_loss() + "");
        // The stock code goes into the application-wide instance before the callback runs, so
        // whatever the listener opens can read the selected stock from there.
        holder.buy_in_btn.setOnClickListener(new View.OnClickListener() { //购买
            @Override
            public void onClick(View v) {
                BaseApplication.getInstance().setStockCode(model.getStock_fcode());

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onBuyInClick(model);
                }
            }
        });
        holder.sold_out.setOnClickListener(new View.OnClickListener() {   //出售
            @Override
            public void onClick(View v) {
                BaseApplication.getInstance().setStockCode(model.getStock_fcode());

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSoldOutClick(model);
                }
            }
        });
        holder.look_stock.setOnClickListener(new View.OnClickListener() {  //查看股票详情
            @Override
            public void onClick(View v) {
                // Opens the detail page directly through PageJumpUtils; unlike buy and sell, this
                // tap does not go through the listener.
                PageJumpUtils.getInstance().toStockDetail(mContext, model.getStock_fcode());
            }
        });
        // The ratio is parsed again to choose a color. For example, "3.5" gives red and "-1.2"
        // gives blue, while a value that fails to parse falls back to 0 and the neutral title
        // color.
        try {
            float profit_loss_ratio = Float.valueOf(model.getProfit_loss_ratio());
            setTextColor(profit_loss_ratio, holder);
        } catch (Exception e) {
            e.printStackTrace();
            setTextColor(0f, holder);
        }

        // Pages opened from buy-in or sold-out hide the whole option container and every other
        // fromPage value shows it. Setting it on each bind keeps recycled rows correct.
        int visibility =
                mFromPage == FROM_BUY_IN_OR_SOLD_OUT
                        ? View.GONE
                        : View.VISIBLE;
        holder.option_container.setVisibility(visibility);
    }

    private void setTextColor(float rate, ViewHolder holder) {
        // Positive rates map to red_search, negative rates to blue_search and exactly zero to
        // text_first_title. The chosen color is applied to all eight name and number fields at
        // once.
        int color = mContext.getResources().getColor(
                rate > 0 ? R.color.red_search : (rate < 0 ? R.color.blue_search : R.color.text_first_title));
        TextViewUtils.setViewColor(new TextView[]{holder.stock_name,
                        holder.use_balance,
                        holder.profit_loss,
                        holder.profit_loss_rate,
                        holder.cost_price,
                        holder.now_price,
                        holder.stock_real,
                        holder.market_value},
                color
        );
    }

    public class ViewHolder {
        TextView stock_name;
        TextView use_balance;
        TextView profit_loss;
        TextView profit_loss_rate;
        TextView cost_price;
        TextView now_price;
        TextView stock_real;
        TextView market_value;
        View buy_in_btn;
        View sold_out;
        View look_stock;
        View option_container;

        public ViewHolder(View view) {
            stock_name = view.findViewById(R.id.stock_name);
            use_balance = view.findViewById(R.id.use_balance);
            profit_loss = view.findViewById(R.id.profit_loss);
            profit_loss_rate = view.findViewById(R.id.profit_loss_rate);
            cost_price = view.findViewById(R.id.cost_price);
            now_price = view.findViewById(R.id.now_price);
            stock_real = view.findViewById(R.id.stock_real);
            market_value = view.findViewById(R.id.market_value);
            buy_in_btn = view.findViewById(R.id.buy_in_btn);
            sold_out = view.findViewById(R.id.sold_out);
            look_stock = view.findViewById(R.id.look_stock);
            option_container = view.findViewById(R.id.option_container);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(PositionListModel.PositionModel item);

        void onBuyInClick(PositionListModel.PositionModel item);  //购买

        void onSoldOutClick(PositionListModel.PositionModel item);  //出售
    }

    public void ShowToast(String message, int time) {
        Toast.makeText(this.mContext, message, time).show();
    }
}
