/*
 * Shows three label/value pairs at the top of a pool detail page, chosen by pool type. Type "0"
 * gets cycle, expected start and stop line on a red background with the middle value container
 * shown. Type "1" gets maximum gain, expected space and today's gain. Any other type gets maximum
 * gain, expected space and trade count. Types other than "0" use a white background with the
 * container hidden. The layout is inflated once in the constructor, and showValue can be called
 * again to switch types.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;

/**
 * @Description: 股池详情头部数据View
 */
public class StockPoolDetailNumericeView extends LinearLayout {
    private Context mContext;

    public StockPoolDetailNumericeView(Context context) {
        this(context,null);
    }

    public StockPoolDetailNumericeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailNumericeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        if (isInEditMode()){
            return;
        }
    }


    private void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.stockpooldetailnumericeview, this, false);
        viewHolder = new ViewHolder(itemView);
        this.addView(itemView);
    }

    /**
     * Caches the six text views, plus the root and the value2 container, whose background and
     * visibility change with each type.
     */
    class ViewHolder{
        TextView value1;
        TextView valueTag1;
        TextView value2;
        TextView valueTag2;
        TextView value3;
        TextView valueTag3;

        LinearLayout rootView;
        LinearLayout mValueContainer;
        ViewHolder(View view) {
            value1 = view.findViewById(R.id.value1);
            valueTag1 = view.findViewById(R.id.valueTag1);
            value2 = view.findViewById(R.id.value2);
            valueTag2 = view.findViewById(R.id.valueTag2);
            value3 = view.findViewById(R.id.value3);
            valueTag3 = view.findViewById(R.id.valueTag3);
            rootView = view.findViewById(R.id.rootView);
            mValueContainer = view.findViewById(R.id.value2_container);
        }
    }

    private ViewHolder viewHolder;


    /**
     * 给股池的头部数据赋值
     */
    public void showValue(StockPoolDetailModel.Data stockDetail) {

        //超短股池
        if ("0".equals(stockDetail.getType())) {
            // Type "0" shows counts of trading days as plain text; for example, plan_time 3
            // becomes "3交易日". The stop line goes through setCommonNumber.
            viewHolder.valueTag1.setText("分析周期");
            viewHolder.valueTag2.setText("预计开始");
            viewHolder.valueTag3.setText("止损线");

            viewHolder.value1.setText(stockDetail.getPlan_time() + "交易日");
            viewHolder.value2.setText(stockDetail.getPre_sell_time() + "交易日内");
            CalneToCommon.setCommonNumber(mContext, viewHolder.value3, stockDetail.getStop_line(), true);

            // Value and label colors are set explicitly only in this branch. The other branches do
            // not reset the label colors, so a view shown after a type "0" call keeps these label
            // colors.
            viewHolder.value1.setTextColor(getResources().getColor(R.color.white));
            viewHolder.value2.setTextColor(getResources().getColor(R.color.white));
            viewHolder.value3.setTextColor(getResources().getColor(R.color.white));

            viewHolder.valueTag1.setTextColor(getResources().getColor(R.color.feb7b3));
            viewHolder.valueTag2.setTextColor(getResources().getColor(R.color.feb7b3));
            viewHolder.valueTag3.setTextColor(getResources().getColor(R.color.feb7b3));


            // Red background with the middle container visible. The other two branches set white
            // and hide it, so every call sets both.
            viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.D94335));
            viewHolder.mValueContainer.setVisibility(VISIBLE);
        } else if("1".equals(stockDetail.getType())) {//普通股池
            viewHolder.valueTag1.setText("最高收益");
            viewHolder.valueTag2.setText("预期空间");
            viewHolder.valueTag3.setText("今日收益");


            // All three values in this branch are rates formatted through setCommonNumber.
            CalneToCommon.setCommonNumber(mContext, viewHolder.value1, stockDetail.getPool_max_total_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.value2,  stockDetail.getPlan_income_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.value3,  stockDetail.getPool_day_rate(), true);

            viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.mValueContainer.setVisibility(GONE);

        } else {
            viewHolder.valueTag1.setText("最高收益");
            viewHolder.valueTag2.setText("预期空间");
            viewHolder.valueTag3.setText("交易次数");

            CalneToCommon.setCommonNumber(mContext, viewHolder.value1, stockDetail.getPool_max_total_rate(), true);
            CalneToCommon.setCommonNumber(mContext, viewHolder.value2,  stockDetail.getPlan_income_rate(), true);

            // Only this branch sets value3 as raw text with a fixed dark color, without going
            // through setCommonNumber.
            viewHolder.value3.setText(stockDetail.getPoll_trade_number());
            viewHolder.value3.setTextColor(mContext.getResources().getColor(R.color._222222));

            viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.mValueContainer.setVisibility(GONE);
        }
    }


}
