/*
 * Binds each held-stock row of a list: name, market value, available and real counts, prices,
 * earnings, profit ratio, and a timestamp labelled by entrust status. Earnings and counts that do
 * not parse fall back to "0.00" or "0". Two caller-set switches choose the coloring.
 * setRedRaiseGreenDown(true) colors the whole row by the sign of the earnings; otherwise
 * setRedRaiseBlueDown picks between two CalneToCommon helpers that color only the earnings and
 * ratio views. Tapping the name, the value or either look-up control opens stock detail for the
 * row's stock code.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.utils.TextViewUtils;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockInPool;

/**
 * 当前持仓界面
 */
public class CurrentPoolAdapter extends CalneToBaseAdapter<StockInPool.StockEntity> {
    /**
     * When true, it takes precedence over flag in bindDate.
     */
    private boolean setting=false;
    private boolean flag=false;
    public CurrentPoolAdapter(Context context) {
        super(context);
    }
    public void setRedRaiseGreenDown(boolean setting){
        this.setting=setting;
    }
    public void  setRedRaiseBlueDown(boolean flag){

        this.flag=flag;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_item, null);
        }
        // A new holder is built on every call, so the child views are looked up again even for
        // recycled rows.
        ViewHolder viewHolder = new ViewHolder(convertView);
        final StockInPool.StockEntity entity = (StockInPool.StockEntity) getItem(position);
        // Listeners are set again on each bind, so a recycled view opens the stock of its current
        // position; entity is final so the listeners can capture it.
        bindDate(viewHolder, entity);

        // 查看行情监听事件
        viewHolder.stockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().toStockDetail(mContext, entity.getStock_code());

            }
        });
        viewHolder.stockCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().toStockDetail(mContext, entity.getStock_code());

            }
        });
        viewHolder.lookHqImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().toStockDetail(mContext, entity.getStock_code());

            }
        });
        viewHolder.lookHqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().toStockDetail(mContext, entity.getStock_code());

            }
        });
        return convertView;
    }

    /**
     * 数据绑定
     *
     * @param holder
     * @param value
     */
    private void bindDate(ViewHolder holder, StockInPool.StockEntity value) {
        holder.stockName.setText(value.getStock_name());
        holder.stockCode.setText(value.getMarket_value());
        holder.kStockNum.setText(value.getStock_available());
        CalneToCommon.setStockValueDecimal3(holder.highLowRateTv, value.getProfit_loss_ratio(), true);

        // Float.valueOf only validates the value, and the original string is what gets shown.
        // Example: "12.50" stays "12.50", while "--" becomes "0.00".
        try {
            // 校验盈亏值是否为数字
            Float.valueOf(value.getEarnings());
            holder.yingkuiTv.setText(value.getEarnings());
        } catch (Exception e) {
            e.printStackTrace();
            holder.yingkuiTv.setText("0.00");
        }
        holder.curPriceTv.setText(value.getNow_price());
        holder.costPriceTv.setText(value.getCost_price());

        try {
            // Parsing to int and back normalises the text. Example: "0100" shows "100", while
            // "100.0" or a blank string fails to parse and shows "0".
            int stockNum = Integer.valueOf(value.getStock_real());
            holder.stockNumTv.setText(String.valueOf(stockNum));
        } catch (Exception e) {
            e.printStackTrace();
            holder.stockNumTv.setText("0");
        }

        // The getTime value is scaled by 1000L, so it is taken as seconds; the long literal makes
        // the product a long.
        holder.stockTime.setText(getPoolText(value.getEntrust_status()) + ": " + TimeUtil.getTimeToStrNoYearWithSecond(value.getTime() * 1000L));

        // 设置股票
        if (setting){
            try {
                // If earnings are not numeric, the row takes the color used for zero.
                float num = Float.parseFloat(value.getEarnings());
                setTextColor(num,holder );
            } catch (Exception e) {
                e.printStackTrace();
                setTextColor(0, holder);
            }

        }else {
            if(flag){
                CalneToCommon.setStockValueColor2(mContext, holder.yingkuiTv, value.getEarnings());//盈亏值颜色
                CalneToCommon.setStockValueColor2(mContext, holder.highLowRateTv, value.getProfit_loss_ratio());//盈亏率颜色
            }else {
                CalneToCommon.setStockValueColor(mContext, holder.yingkuiTv, value.getEarnings());//盈亏值颜色
                CalneToCommon.setStockValueColor(mContext, holder.highLowRateTv, value.getProfit_loss_ratio());//盈亏率颜色
            }

        }

    }
    //给控件设置颜色(只适应于这个界面)

    private void setTextColor(float num,ViewHolder holder) {
        // A positive value picks red_search, a negative one blue_search, and zero
        // text_first_title. Example: -3.2 turns all eight text views blue_search, while stockTime
        // keeps its own color.
        int change_color = 0;
        if (num > 0) {
            change_color = mContext.getResources().getColor(R.color.red_search);

        } else if (num < 0) {
            change_color = mContext.getResources().getColor(R.color.blue_search);

        } else {
            change_color = mContext.getResources().getColor(R.color.text_first_title);

        }
        TextViewUtils.setViewColor(new TextView[]{holder.stockName,holder.stockCode,holder.stockNumTv,holder.kStockNum,holder.costPriceTv,holder.curPriceTv,holder.yingkuiTv,holder.highLowRateTv},change_color);
    }

    /**
     * 根据状态码获取时间标签
     * @param status
     * @return
     */
    private String getPoolText(String status) {
        // A status that is null or not numeric stays 0 and gets the default label. So does any
        // value other than 2, 3 or 4, for example "1" or "7".
        int statusValue =0;
        try {
            statusValue = Integer.parseInt(status);
        }catch (Exception e){
        }
        String poolText = "建仓时间";
        switch (statusValue) {
            case 2:
                poolText = "加仓时间";
                break;
            case 3:
                poolText = "减仓时间";
                break;
            case 4:
                poolText = "清仓时间";
                break;
        }

        return poolText;
    }

    /**
     * Holds one row's child views; it is rebuilt on each getView call rather than kept on the row
     * view.
     */
    class ViewHolder {
        // 股票名称
        TextView stockName;
        // 市值
        TextView stockCode;
        // 建仓/加仓/减仓/清仓时间
        TextView stockTime;
        // 盈亏率
        TextView highLowRateTv;
        // 盈亏
        TextView yingkuiTv;
        // 当前价
        TextView curPriceTv;
        // 成本价
        TextView costPriceTv;
        // 股票余额
        TextView stockNumTv;
        // 查看行情
        ImageView lookHqImg;
        // 查看行情
        TextView lookHqTv;
        // 可卖数量
        TextView kStockNum;

        ViewHolder(View v) {
            stockName = (TextView) v.findViewById(R.id.stockName);
            stockCode = (TextView) v.findViewById(R.id.stockCode);
            stockTime = (TextView) v.findViewById(R.id.stockTime);
            highLowRateTv = (TextView) v.findViewById(R.id.highLowRateTv);
            yingkuiTv = (TextView) v.findViewById(R.id.yingkuiTv);
            curPriceTv = (TextView) v.findViewById(R.id.curPriceTv);
            costPriceTv = (TextView) v.findViewById(R.id.costPriceTv);
            stockNumTv = (TextView) v.findViewById(R.id.stockNumTv);
            lookHqImg = (ImageView) v.findViewById(R.id.lookHqImg);
            lookHqTv = (TextView) v.findViewById(R.id.lookHqTv);
            kStockNum = (TextView) v.findViewById(R.id.kStockNum);
        }
    }


}
