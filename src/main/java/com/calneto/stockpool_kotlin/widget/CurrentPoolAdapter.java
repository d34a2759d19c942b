/*
 * Fills each row of a list of OpenInterestBean positions with names, values, prices, share counts,
 * a time labelled by status, and profit and loss figures. It then colors the row by one of three
 * schemes chosen by two flags. getView reuses the row view it is given or inflates
 * currentpoollist_item, binds it through a new ViewHolder and bindDate, and makes the name, code
 * and both quote views open the stock detail page for that row's stock code. Parse failures in
 * bindDate are caught field by field and replaced with placeholder text.
 */
package com.calneto.stockpool_kotlin.widget;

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
import com.calneto.stockpool_kotlin.model.data.OpenInterestBean;

public class CurrentPoolAdapter extends CalneToBaseAdapter<OpenInterestBean> {

    /**
     * When true, bindDate colors eight row texts by the sign of profit_loss. It is checked before
     * flag, so it wins when both are set.
     */
    private boolean setting = false;
    /**
     * Read only while setting is false. When true, the two profit fields are colored with
     * setStockValueColor2 instead of setStockValueColor.
     */
    private boolean flag = false;

    public CurrentPoolAdapter(Context context) {
        super(context);
    }

   /**
    * Flags are read only in bindDate, so a change affects rows bound after the call. Rows already
    * shown keep their colors until they are bound again.
    */
   public void setRedRaiseGreenDown(boolean setting) {
        this.setting = setting;
    }
    public void setRedRaiseBlueDown(boolean flag){
        this.flag = flag;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // A reused row skips inflation but still gets a new ViewHolder, so the eleven findViewById
        // lookups run on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.currentpoollist_item, null);
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        // The four listeners below capture entity, so each one opens the stock of the row it was
        // bound with. They replace the listeners left from the row's previous binding.
        OpenInterestBean entity = (OpenInterestBean) getItem(position);
        bindDate(viewHolder, entity);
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
     * 将数据显示在界面上
     */
    private void bindDate(ViewHolder viewHolder, OpenInterestBean bean) {
        viewHolder.stockName.setText(bean.getStock_name());
        viewHolder.stockCode.setText(bean.getMarket_value());
        viewHolder.kStockNum.setText(bean.getUse_balance());
        CalneToCommon.setStockValueDecimal3(viewHolder.highLowRateTv, bean.getProfit_loss_ratio(), true);
        // The profit_loss string is shown unchanged only if it parses as a float. Otherwise, for
        // example with "abc" or null, the text becomes "0.00".
        try {
            float f = Float.valueOf(bean.getProfit_loss());
            viewHolder.yingkuiTv.setText(bean.getProfit_loss());
        } catch (Exception ex) {
            ex.printStackTrace();
            viewHolder.yingkuiTv.setText("0.00");
        }
        viewHolder.curPriceTv.setText(bean.getNoe_price());
        viewHolder.costPriceTv.setText(bean.getCost_price());
        // Parsing normalizes the share count: "0100" is shown as "100". A decimal such as "12.5",
        // or an empty string, fails and shows "0".
        try {
            int f = Integer.valueOf(bean.getStock_balance());
            viewHolder.stockNumTv.setText(String.valueOf(f));
        } catch (Exception ex) {
            ex.printStackTrace();
            viewHolder.stockNumTv.setText("0");
        }
        try {
            // The time is in seconds and is multiplied by 1000 to get milliseconds, so "90"
            // becomes 90000. Any exception in this step, such as an unparsable time, shows "--".
            viewHolder.stockTime.setText(getPoolText(bean.getEntrust_status()) + ": " + TimeUtil.getTimeToStrNoYearWithSecond(Long.parseLong(bean.getTime()) * 1000));
        } catch (Exception ex) {
            ex.printStackTrace();
            viewHolder.stockTime.setText("--");
        }

        // If profit_loss does not parse in this branch, the colors are left as they were before.
        if (setting) {
            try {
                float rose_fall = Float.parseFloat(bean.getProfit_loss());
                setTextColor(rose_fall, viewHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(flag){
            CalneToCommon.setStockValueColor2(mContext, viewHolder.yingkuiTv, bean.getProfit_loss());
            CalneToCommon.setStockValueColor2(mContext, viewHolder.highLowRateTv, bean.getProfit_loss_ratio());
        }else {
            CalneToCommon.setStockValueColor(mContext, viewHolder.yingkuiTv, bean.getProfit_loss());
            CalneToCommon.setStockValueColor(mContext, viewHolder.highLowRateTv, bean.getProfit_loss_ratio());
        }
    }

    /**
     * 设置控件颜色
     */
    private void setTextColor(float rose_fall, ViewHolder viewHolder) {
        // Picks the color from the sign: 1.2 gives red_search and -0.5 gives green. Both 0 and
        // -0.0 fail both comparisons and give text_first_title.
        int color;
        if (rose_fall > 0) {
            color = mContext.getResources().getColor(R.color.red_search);
        } else if (rose_fall < 0) {
            color = mContext.getResources().getColor(R.color.green);
        } else {
            color = mContext.getResources().getColor(R.color.text_first_title);
        }
        // The same color is applied to all eight listed views. stockTime and the two quote views
        // are not changed.
        TextViewUtils.setViewColor(new TextView[]{viewHolder.stockName, viewHolder.stockCode, viewHolder.stockNumTv,
                viewHolder.kStockNum, viewHolder.costPriceTv, viewHolder.curPriceTv, viewHolder.yingkuiTv, viewHolder.highLowRateTv}, color);
    }

    /**
     * 根据状态返回时间的类型
     */
    private String getPoolText(String state) {
        // A state that fails to parse, null included, stays 0 and falls to the default label. The
        // same happens for "1" or any value other than 2, 3 or 4.
        int stateNum = 0;
        try {
            stateNum = Integer.parseInt(state);
        } catch (Exception e) {
        }
        switch (stateNum) {
            case 2:
                return "加仓时间";
            case 3:
                return "减仓时间";
            case 4:
                return "清仓时间";
            default:
                return "建仓时间";
        }
    }

    /**
     * Views of one row, found again each time getView binds that row.
     */
    class ViewHolder {
        TextView stockName;//股票名字
        TextView stockCode;//股票代码
        TextView stockTime;//股票时间
        TextView highLowRateTv;//盈亏比例
        TextView yingkuiTv;//盈亏
        TextView curPriceTv;//现价
        TextView costPriceTv;//成本价
        TextView stockNumTv;//股票账户
        ImageView lookHqImg;
        TextView lookHqTv;//看行情
        TextView kStockNum;//可用股票数量

        ViewHolder(View view) {
            stockName = view.findViewById(R.id.stockName);
            stockCode = view.findViewById(R.id.stockCode);
            stockTime = view.findViewById(R.id.stockTime);
            highLowRateTv = view.findViewById(R.id.highLowRateTv);
            yingkuiTv = view.findViewById(R.id.yingkuiTv);
            curPriceTv = view.findViewById(R.id.curPriceTv);
            costPriceTv = view.findViewById(R.id.costPriceTv);
            stockNumTv = view.findViewById(R.id.stockNumTv);
            lookHqImg = view.findViewById(R.id.lookHqImg);
            lookHqTv = view.findViewById(R.id.lookHqTv);
            kStockNum = view.findViewById(R.id.kStockNum);
        }

    }

}
