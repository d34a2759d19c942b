/*
 * Fills the rows of a list of stock pools the user created, choosing one of three row layouts from
 * a status tab fixed at construction. getView inflates or reuses a row, caches its child views in
 * a ViewHolder, and calls bindData. bindData runs bindBasisData for every row, then one
 * tab-specific binder (presell, operation or finish); the operation and finish binders share
 * bindSaleDetails. Clicks either start an activity directly with the pool id or go to an
 * OnCombineClickListener registered through setOnCombineClickListener. The only state the adapter
 * changes is each bean's open flag, which keeps a row's sales-detail panel expanded or collapsed
 * across view recycling.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.utils.TextViewUtils;
import com.calneto.lib_core.util.GradientDrawableUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew1;
import com.calneto.stockpool.activity.StockTradeActivity;
import com.calneto.stockpool.activity.view.PoolTagView;
import com.calneto.stockpool.model.MyCreatePool;

import java.util.List;

/**
 * Item type is the pool bean, so getItem results are cast back to MyCreatePool.MyCreatePoolBean in
 * bindData.
 */
public class MyCreatePoolsAdapter extends CalneToBaseAdapter<MyCreatePool.MyCreatePoolBean> {

    /**
     * Tab index that picks both the inflated layout in getView and the bind path in bindData;
     * these two switches must stay in step. 0 and 4 use the presell path, 1 the operation path, 2
     * the finish path, and any other value, such as 3, falls back to presell.
     */
    private int mStatusTab;
    /**
     * Stays null until setOnCombineClickListener is called. Each button handler checks it at click
     * time, so the listener may be registered after rows are bound.
     */
    public OnCombineClickListener mOnCombineClickListener;

    /**
     * Callbacks for the per-row buttons; each one receives the whole bean of the clicked row, not
     * just an id.
     */
    public interface OnCombineClickListener{
        void onStopCombineClick(MyCreatePool.MyCreatePoolBean combine_id);

        void onProlongCombineClick(MyCreatePool.MyCreatePoolBean combine_id);

        void onIsOpenClick(MyCreatePool.MyCreatePoolBean combine_id);
    }

    public MyCreatePoolsAdapter(Context context, int statusTab)
    {
        super(context);
        mStatusTab = statusTab;
    }

    @Override
    public int getCount()
    {
        return super.getCount();
    }

    @Override
    public Object getItem(int i)
    {
        return super.getItem(i);
    }

    /**
     * Every row reports id 0, so callers cannot tell rows apart by id.
     */
    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    /**
     * A row is built once per recycled view. Because mStatusTab never changes after construction,
     * a reused view that already carries a holder has the layout this tab needs.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A view without a tag has no cached holder, so it is treated like a fresh inflate rather
        // than cast.
        if (convertView == null || convertView.getTag() == null)
        {
            // Tabs 0 and 4 share the presell layout, and unknown tabs also get it, which matches
            // the default bind path in bindData.
            switch (mStatusTab) {
                case 0:
                case 4:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_create_pool_presell, parent, false);
                    break;
                case 1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_create_pool_operation, parent, false);
                    break;
                case 2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_create_pool_finish, parent, false);
                    break;
                default:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_create_pool_presell, parent, false);
                    break;
            }
            // The holder looks up child views once per inflated layout. Views missing from that
            // layout stay null, so the binders only touch views their layout has, or null-check
            // them first.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position);
        return convertView;
    }

    /**
     * Every tab first runs bindBasisData for the fields common to all layouts, then a tab-specific
     * binder whose views exist only in that tab's layout.
     */
    private void bindData(final ViewHolder holder, final int position) {
        final MyCreatePool.MyCreatePoolBean bean = (MyCreatePool.MyCreatePoolBean) getItem(position);
        switch (mStatusTab) {
            case 0:
            case 4:
                bindBasisData(holder, bean);
                bindPresellData(holder, bean);
                break;
            case 1:
                bindBasisData(holder, bean);
                bindOperationData(holder, bean);
                break;
            case 2:
                bindBasisData(holder, bean);
                bindFinishData(holder, bean);
                break;
            default:
                bindBasisData(holder, bean);
                bindPresellData(holder, bean );
                break;
        }

    }

    /**
     * Binds what all three layouts share: the rate headline, title, intro, comment count, tag
     * strip, colors and the row and trade clicks.
     */
    private void bindBasisData(ViewHolder holder, final MyCreatePool.MyCreatePoolBean bean) {
        // Status 0 or 3 shows the planned income rate under one label; any other status shows the
        // accumulated total rate under another. For example, status 1 with total rate "5.2" shows
        // "5.2%".
        if (bean.getStatus() == 0 || bean.getStatus() == 3) {
            holder.total_rate_text.setText("预期空间");
            holder.total_rate.setText(bean.getPlan_income_rate() +"%");
        } else {
            holder.total_rate_text.setText("累计收益");
            holder.total_rate.setText(bean.getTotal_rate() +"%");
        }

        holder.title.setText(bean.getTitle());
        // intro and trade_button are null-checked because not every row layout contains them.
        if (holder.intro != null){
            holder.intro.setText(bean.getIntro());
            holder.intro.setVisibility(StringUtil.isEmpty(bean.getIntro()) ? View.GONE : View.VISIBLE);
        }

        // A count of 0 hides the badge, but the text is still set so a recycled row never keeps
        // the previous row's number.
        holder.comments_num.setVisibility(bean.getComments_num() == 0 ? View.GONE : View.VISIBLE);
        holder.comments_num.setText(""+ bean.getComments_num());

        if (holder.trade_button != null){
            holder.trade_button.setOnClickListener(v -> {
                Intent mIntent = new Intent(mContext, StockTradeActivity.class);
                mIntent.putExtra("PARAM_COMBINE_ID", bean.getCombine_id());
                mContext.startActivity(mIntent);
            });
        }

        holder.direct_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Parses the total rate to choose a color. Any parse failure (text such as "--", or null)
        // is caught and treated as 0. The status still decides the result: status 0 then stays
        // red, while status 1 or 2 gets the neutral color.
        try {
            setTextColor(Float.valueOf(bean.getTotal_rate()), holder, bean.getStatus());
        } catch (Exception e) {
            e.printStackTrace();
            setTextColor(0f, holder, bean.getStatus());
        }

        // The tag list is passed even when null or empty. Visibility is set afterwards, so the
        // strip shows only when the list has at least one tag.
        holder.pool_tag_view.setDataView(bean.getCombine_tag());
        holder.pool_tag_view.setVisibility(bean.getCombine_tag() != null && bean.getCombine_tag().size() > 0 ? View.VISIBLE : View.GONE);


        // The whole row opens a detail screen. The bean is captured per bind, so a recycled row
        // always opens the pool it currently shows.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 3 rows only show a toast and start no activity.
                if (bean.getStatus() == 3){
                    ShowToast("无法查看已失效的股池", 0);
                    return;
                }

                Intent intent;
                // Status 1 or 2 opens StockPoolDetailActivityNew1; every other status except 3
                // opens StockPoolDetailActivityNew. Both receive the id converted to a String
                // under the key "combine_id".
                if(bean.getStatus() == 1 || bean.getStatus() == 2){
                    intent = new Intent(mContext,StockPoolDetailActivityNew1.class);
                    intent.putExtra("combine_id", bean.getCombine_id() + "");
                }else {
                    intent = new Intent(mContext,StockPoolDetailActivityNew.class);
                    intent.putExtra("combine_id", bean.getCombine_id() + "");
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Presell-layout fields: prices and sale counts, plus plan and presell periods followed by a
     * trading-day suffix.
     */
    private void bindPresellData(ViewHolder holder, MyCreatePool.MyCreatePoolBean bean) {
        // Only the exact string "0.00" counts as free and shows 免费; any other text, including "0",
        // is shown as "¥" plus the raw value.
        holder.price.setText(bean.getPrice().equals("0.00") ? "免费" : "¥" + bean.getPrice());
        // An empty or null count string shows "0单"; otherwise the raw count gets the 单 suffix, for
        // example "12" becomes "12单".
        holder.today_sale_money.setText(StringUtil.isEmpty(bean.getQj_today_sale_num()) ? "0单" : bean.getQj_today_sale_num() + "单");
        holder.today_sale_num.setText(StringUtil.isEmpty(bean.getQj_total_sale_num()) ? "0单" : bean.getQj_total_sale_num() + "单");

        holder.plan_time.setText(bean.getPlan_time() + "交易日");
        holder.pre_sell_time.setText(bean.getPre_sell_time() + "交易日内");
    }

    /**
     * Operation-layout fields. This layout has both a paid and a free price area; the price test
     * at the end decides which area is visible.
     */
    private void bindOperationData(ViewHolder holder, final MyCreatePool.MyCreatePoolBean bean) {

        bindSaleDetails(holder, bean);

        holder.plan_income_rate.setText(bean.getPlan_income_rate() + "%");
        holder.run_days.setText(bean.getRun_days() + "交易日");

        // Stop shows only when is_stop equals 1, and prolong shows when is_extend is any positive
        // value.
        holder.stop_time_button.setVisibility(bean.getIs_stop() == 1 ? View.VISIBLE : View.GONE);
        holder.prolong_time_button.setVisibility(bean.getIs_extend() > 0 ? View.VISIBLE : View.GONE);


        // Both buttons forward the bound bean to the listener. Nothing happens if no listener has
        // been registered yet.
        holder.stop_time_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCombineClickListener != null){
                    mOnCombineClickListener.onStopCombineClick(bean);
                }
            }
        });

        holder.prolong_time_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCombineClickListener != null){
                    mOnCombineClickListener.onProlongCombineClick(bean);
                }
            }
        });


        // The _mf views mirror the price and counts in the free-price area, so whichever area is
        // visible shows the same data.
        holder.price_mf.setText(bean.getPrice().equals("0.00") ? "免费" : "¥" + bean.getPrice());
        holder.qj_today_sale_money_mf.setText(StringUtil.isEmpty(bean.getQj_today_sale_num()) ? "0单" : bean.getQj_today_sale_num() + "单");
        holder.qj_today_sale_num_mf.setText(StringUtil.isEmpty(bean.getQj_total_sale_num()) ? "0单" : bean.getQj_total_sale_num() + "单");

        // Exactly one of the two price areas is visible: the free area when the price is "0.00",
        // otherwise the paid area.
        if (bean.getPrice().equals("0.00")){
            holder.price_container.setVisibility(View.GONE);
            holder.no_price_container.setVisibility(View.VISIBLE);
        } else {
            holder.price_container.setVisibility(View.VISIBLE);
            holder.no_price_container.setVisibility(View.GONE);
        }

    }

    /**
     * Finish-layout fields. Status 3 reuses the same views with different labels and values, so
     * every branch below resets text, visibility and colors to undo what a recycled row set
     * before.
     */
    private void bindFinishData(ViewHolder holder, final MyCreatePool.MyCreatePoolBean bean) {
        bindSaleDetails(holder, bean);

        holder.max_total_rate.setText(bean.getMax_total_rate());
        holder.run_days.setText(bean.getRun_days() + "交易日");

        // Status 3 hides the option buttons, tag, totals and divider and shows the finish text
        // instead.
        holder.option_container.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
        // is_pub 0 draws the open button in red with the label 公开展示. Any other value draws it in
        // grey with 停止公开. The click sends the bean to onIsOpenClick and leaves the toggling to the
        // listener.
        holder.open_button.setBackgroundResource(bean.getIs_pub()==0?R.drawable.red_round_button2:R.drawable.grey_round_button2);
        holder.open_button.setTextColor(bean.getIs_pub()==0? mContext.getResources().getColor(R.color.red_search):mContext.getResources().getColor(R.color.text_second_title));
        holder.open_button.setText(bean.getIs_pub()==0?"公开展示":"停止公开");
        holder.open_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCombineClickListener != null){
                    mOnCombineClickListener.onIsOpenClick(bean);
                }
            }
        });

        holder.combine_tag.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
        holder.finish_text.setVisibility(bean.getStatus() == 3 ? View.VISIBLE : View.GONE);
        holder.total_container.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
        holder.finish_divider.setVisibility(bean.getStatus() == 3 ? View.GONE : View.VISIBLE);
        // In the status 3 branch the labels change, so max_total_rate holds the plan period,
        // run_days holds the price and profit_loss_ratio1 holds the total sale count, all in the
        // tertiary text color.
        if (bean.getStatus() == 3){
            holder.max_total_rate_text.setText("分析周期");
            holder.run_days_text.setText("订阅价");
            holder.stock_name1.setText("累计订阅");
            holder.stock_name2.setVisibility(View.GONE);
            holder.profit_loss_ratio2.setVisibility(View.GONE);
            holder.stock_name1.setVisibility(View.VISIBLE);
            holder.profit_loss_ratio1.setVisibility(View.VISIBLE);
            holder.run_days.setText(bean.getPrice().equals("0.00") ? "免费" : "¥" + bean.getPrice());
            holder.run_days.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.max_total_rate.setText(bean.getPlan_time() + "交易日");
            holder.max_total_rate.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.profit_loss_ratio1.setText(bean.getTotal_sale_num() + "单");
            holder.profit_loss_ratio1.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        } else {
            holder.max_total_rate_text.setText("最高收益");
            holder.run_days_text.setText("已分析");
            holder.run_days.setText(bean.getRun_days() + "交易日");
            holder.run_days.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            holder.max_total_rate.setText(bean.getMax_total_rate() + "%");
            holder.max_total_rate.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
            holder.profit_loss_ratio1.setText(bean.getTotal_sale_num());
            // Up to two stock rows are shown. A null or empty list hides both rows, one entry
            // shows only the first row, and two or more show the first two and ignore the rest.
            List<MyCreatePool.StockInfo> stockInfos = bean.getStock_info();
            if (stockInfos != null && stockInfos.size() > 0){
                switch (stockInfos.size()) {
                    case 1:
                        MyCreatePool.StockInfo stockInfo = stockInfos.get(0);
                        holder.stock_name1.setVisibility(View.VISIBLE);
                        holder.stock_name2.setVisibility(View.GONE);
                        holder.profit_loss_ratio1.setVisibility(View.VISIBLE);
                        holder.profit_loss_ratio2.setVisibility(View.GONE);

                        holder.stock_name1.setText(stockInfo.getStock_name());
                        holder.profit_loss_ratio1.setText(stockInfo.getProfit_loss_ratio()+ "%");
                        // Ratio colors come from the shared helper, which is given each entry's
                        // ratio value.
                        CalneToCommon.setStockValueColor(mContext, holder.profit_loss_ratio1, stockInfo.getProfit_loss_ratio());
                        break;
                    // Reached for sizes of 2 or more, since size 0 was excluded above and size 1
                    // has its own case.
                    default:
                        stockInfo = stockInfos.get(0);
                        holder.stock_name1.setVisibility(View.VISIBLE);
                        holder.stock_name2.setVisibility(View.VISIBLE);
                        holder.profit_loss_ratio1.setVisibility(View.VISIBLE);
                        holder.profit_loss_ratio2.setVisibility(View.VISIBLE);

                        holder.stock_name1.setText(stockInfo.getStock_name());
                        holder.profit_loss_ratio1.setText(stockInfo.getProfit_loss_ratio()+ "%");
                        CalneToCommon.setStockValueColor(mContext, holder.profit_loss_ratio1, stockInfo.getProfit_loss_ratio());

                        stockInfo = stockInfos.get(1);
                        holder.stock_name2.setText(stockInfo.getStock_name());
                        holder.profit_loss_ratio2.setText(stockInfo.getProfit_loss_ratio()+ "%");
                        CalneToCommon.setStockValueColor(mContext, holder.profit_loss_ratio2, stockInfo.getProfit_loss_ratio());
                        break;
                }
            } else {
                // No stock entries, so all stock name and ratio views are hidden.
                holder.stock_name1.setVisibility(View.GONE);
                holder.stock_name2.setVisibility(View.GONE);
                holder.profit_loss_ratio1.setVisibility(View.GONE);
                holder.profit_loss_ratio2.setVisibility(View.GONE);
            }

        }

        // The direct container shows only when is_communicate equals 1.
        holder.direct_container.setVisibility(bean.getIs_communicate()==1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by the operation and finish layouts: the expandable sales panel plus the price and
     * sale counts for the three price tiers.
     */
    private void bindSaleDetails(final ViewHolder holder, final MyCreatePool.MyCreatePoolBean bean){
        // The details label and arrow are hidden for free pools, where the price is "0.00". The
        // panel itself follows the bean's open flag.
        holder.details_text.setVisibility("0.00".equals(bean.getPrice()) ? View.GONE : View.VISIBLE);
        holder.details_iv.setVisibility("0.00".equals(bean.getPrice()) ? View.GONE : View.VISIBLE);
        holder.details_container.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
        // Toggling writes the flag onto the bean rather than the view, so a recycled view picks up
        // the right state when it is rebound.
        holder.details_click_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.details_container.setVisibility(bean.isOpen() ? View.GONE : View.VISIBLE);
                bean.setOpen(!bean.isOpen());
                notifyDataSetChanged();
            }
        });

        // The total sale money gets the currency sign with no check, so an empty value shows as
        // "¥" alone.
        holder.total_sale_money.setText("¥" + bean.getTotal_sale_money());
        holder.total_sale_num.setText(StringUtil.isEmpty(bean.getTotal_sale_num()) ? "0单" : bean.getTotal_sale_num() + "单");

        holder.price.setText(bean.getPrice().equals("0.00") ? "免费" : "¥" + bean.getPrice());
        holder.today_sale_money.setText(StringUtil.isEmpty(bean.getQj_today_sale_num()) ? "0单" : bean.getQj_today_sale_num() + "单");
        holder.today_sale_num.setText(StringUtil.isEmpty(bean.getQj_total_sale_num()) ? "0单" : bean.getQj_total_sale_num() + "单");

        // The bz tier follows the same rule as the main price: "0.00" shows 免费, any other value
        // gets the currency sign.
        holder.bz_price.setText(bean.getBz_price().equals("0.00") ? "免费" : "¥" + bean.getBz_price());
        holder.bz_sale_money.setText(StringUtil.isEmpty(bean.getBz_today_sale_num()) ? "0单" : bean.getBz_today_sale_num() + "单");
        holder.bz_sale_num.setText(StringUtil.isEmpty(bean.getBz_total_sale_num()) ? "0单" : bean.getBz_total_sale_num() + "单");

        // The peek tier shows "--" instead of 免费 when its price is "0.00" or empty.
        holder.peek_price.setText("0.00".equals(bean.getPeek_price()) || StringUtil.isEmpty(bean.getPeek_price()) ? "--" : "¥" + bean.getPeek_price());
        holder.peek_sale_money.setText(StringUtil.isEmpty(bean.getPeek_today_sale_num()) ? "0单" : bean.getPeek_today_sale_num() + "单");
        holder.peek_sale_num.setText(StringUtil.isEmpty(bean.getPeek_total_sale_num()) ? "0单" : bean.getPeek_total_sale_num() + "单");
    }

    /**
     * Chooses one color for the rate text, its label and the circular badge behind them. Status 3
     * always gets the tertiary color. Otherwise a positive value or status 0 gets red_search, a
     * negative value gets _249A1C, and exactly zero gets the tertiary color; for example, -1.5
     * with status 1 gives _249A1C.
     */
    private void setTextColor(float value, ViewHolder holder, int status) {
        int color;
        if (status == 3) {
            color = mContext.getResources().getColor(R.color.text_third_title);
        } else {
            if (value > 0 || status == 0) {
                color = mContext.getResources().getColor(R.color.red_search);
            } else if (value < 0) {
                color = mContext.getResources().getColor(R.color._249A1C);
            } else {
                color = mContext.getResources().getColor(R.color.text_third_title);
            }
        }
        // The same color tints both text views and builds a new circle background for
        // investments_container on every bind.
        TextViewUtils.setViewColor(new TextView[]{holder.total_rate, holder.total_rate_text}, color);
        GradientDrawable drawable = GradientDrawableUtils.getCircleBgDrawable(color);
        holder.investments_container.setBackgroundDrawable(drawable);
    }

    /**
     * Holds the child views of one row. Fields whose id is missing from the inflated layout are
     * null, so code using them must belong to a tab whose layout has them, or must check for null.
     */
    static class ViewHolder{
        LinearLayout investments_container;
        TextView total_rate;
        TextView total_rate_text;
        TextView title;
        TextView plan_time;
        TextView pre_sell_time;
        TextView intro;
        TextView total_sale_money;
        TextView today_sale_money;
        TextView today_sale_num;
        TextView plan_income_rate;
        TextView run_days;
        TextView run_days_text;
        TextView total_sale_num;
        LinearLayout details_click_container;
        LinearLayout details_container;
        TextView price;
        TextView bz_price;
        TextView bz_sale_money;
        TextView bz_sale_num;
        TextView peek_price;
        TextView peek_sale_money;
        TextView peek_sale_num;
        RelativeLayout direct_container;
        TextView comments_num;
        Button trade_button;
        Button prolong_time_button;
        Button stop_time_button;
        Button open_button;
        TextView max_total_rate_text;
        TextView max_total_rate;
        TextView stock_name1;
        TextView profit_loss_ratio1;
        TextView stock_name2;
        TextView profit_loss_ratio2;
        TextView details_text;
        ImageView details_iv;
        View option_container;
        View combine_tag;
        View total_container;
        TextView finish_text;
        View finish_divider;
        PoolTagView pool_tag_view;
        /**
         * The row root itself, kept so bindBasisData can attach the row-wide click listener.
         */
        View convertView;
        View no_price_container;
        View price_container;
        TextView price_mf;
        TextView qj_today_sale_money_mf;
        TextView qj_today_sale_num_mf;


        /**
         * Looks up every known id on the given row once. The cost of findViewById is paid only
         * when a row is inflated, not on each bind.
         */
        ViewHolder(View contentView) {
            investments_container = (LinearLayout) contentView.findViewById(R.id.investments_container);
            total_rate = (TextView) contentView.findViewById(R.id.total_rate);
            total_rate_text = (TextView) contentView.findViewById(R.id.total_rate_text);
            title = (TextView) contentView.findViewById(R.id.title);
            plan_time = (TextView) contentView.findViewById(R.id.plan_time);
            pre_sell_time = (TextView) contentView.findViewById(R.id.pre_sell_time);
            intro = (TextView) contentView.findViewById(R.id.intro);
            total_sale_money = (TextView) contentView.findViewById(R.id.total_sale_money);
            today_sale_money = (TextView) contentView.findViewById(R.id.today_sale_money);
            today_sale_num = (TextView) contentView.findViewById(R.id.today_sale_num);
            plan_income_rate = (TextView) contentView.findViewById(R.id.plan_income_rate);
            run_days = (TextView) contentView.findViewById(R.id.run_days);
            run_days_text = (TextView) contentView.findViewById(R.id.run_days_text);
            total_sale_num = (TextView) contentView.findViewById(R.id.total_sale_num);
            details_click_container = (LinearLayout) contentView.findViewById(R.id.details_click_container);
            details_container = (LinearLayout) contentView.findViewById(R.id.details_container);
            price = (TextView) contentView.findViewById(R.id.price);
            bz_price = (TextView) contentView.findViewById(R.id.bz_price);
            bz_sale_money = (TextView) contentView.findViewById(R.id.bz_sale_money);
            bz_sale_num = (TextView) contentView.findViewById(R.id.bz_sale_num);
            peek_price = (TextView) contentView.findViewById(R.id.peek_price);
            peek_sale_money = (TextView) contentView.findViewById(R.id.peek_sale_money);
            peek_sale_num = (TextView) contentView.findViewById(R.id.peek_sale_num);
            direct_container = (RelativeLayout) contentView.findViewById(R.id.direct_container);
            comments_num = (TextView) contentView.findViewById(R.id.comments_num);
            trade_button = (Button) contentView.findViewById(R.id.trade_button);
            prolong_time_button = (Button) contentView.findViewById(R.id.prolong_time_button);
            stop_time_button = (Button) contentView.findViewById(R.id.stop_time_button);
            open_button = (Button) contentView.findViewById(R.id.open_button);
            max_total_rate_text = (TextView) contentView.findViewById(R.id.max_total_rate_text);
            max_total_rate = (TextView) contentView.findViewById(R.id.max_total_rate);
            stock_name1 = (TextView) contentView.findViewById(R.id.stock_name1);
            profit_loss_ratio1 = (TextView) contentView.findViewById(R.id.profit_loss_ratio1);
            stock_name2 = (TextView) contentView.findViewById(R.id.stock_name2);
            profit_loss_ratio2 = (TextView) contentView.findViewById(R.id.profit_loss_ratio2);
            details_text = (TextView) contentView.findViewById(R.id.details_text);
            details_iv = (ImageView) contentView.findViewById(R.id.details_iv);
            option_container = contentView.findViewById(R.id.option_container);
            combine_tag = contentView.findViewById(R.id.combine_tag);
            total_container = contentView.findViewById(R.id.total_container);
            finish_text = (TextView) contentView.findViewById(R.id.finish_text);
            finish_divider = contentView.findViewById(R.id.finish_divider);
            pool_tag_view = (PoolTagView) contentView.findViewById(R.id.pool_tag_view);
            convertView = contentView;
            no_price_container = contentView.findViewById(R.id.no_price_container);
            price_container = contentView.findViewById(R.id.price_container);
            price_mf = (TextView) contentView.findViewById(R.id.price_mf);
            qj_today_sale_money_mf = (TextView) contentView.findViewById(R.id.qj_today_sale_money_mf);
            qj_today_sale_num_mf = (TextView) contentView.findViewById(R.id.qj_today_sale_num_mf);
        }
    }

    /**
     * May be called before or after rows are bound, because button handlers read the field only
     * when clicked.
     */
    public void setOnCombineClickListener(OnCombineClickListener onCombineClickListener) {
        mOnCombineClickListener = onCombineClickListener;
    }
}
