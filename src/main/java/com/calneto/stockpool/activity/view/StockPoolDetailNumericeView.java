/*
 * Renders a three-figure header strip for a stock pool's detail. Its labels, values, text colours
 * and background are chosen from the detail's status and is_position fields. The constructor
 * inflates and binds the layout once, and each showValue call rewrites the strip through one of
 * four branches. Branches do not reset what other branches set, so values left over from an
 * earlier call can remain.
 */
package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockPoolDetail;

public class StockPoolDetailNumericeView extends LinearLayout {
	
	private Context mContext;
	
	private ViewHolder viewHolder;
	
	public StockPoolDetailNumericeView(Context context) {
		this(context,null);
	}
	
	public StockPoolDetailNumericeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailNumericeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		this.mContext = context;
        initView(mContext);
		isInEditMode();
    }
    
    /**
     * 初始化view
     */
    private void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(
        		R.layout.stockpooldetailnumericeview, this, false);
		viewHolder = new ViewHolder(layout);
        addView(layout);
    }

    /**
     * The branches are checked in order: status 0; status 1 with is_position 2; status 1 with
     * is_position 1; and everything else, which includes status 2 and status 1 with any other
     * is_position value. The first two branches use coloured backgrounds with explicit text
     * colours, and the last two use a white background.
     */
    public void showValue(StockPoolDetail.StockDetail stockDetail){
		StockPoolDetail.StockDetail value = stockDetail;
		//status:状态，0:待分析;1:分析中;2:已平仓，非持仓中股票
		//is_position  1.买入；2.卖出
    	if(value.getStatus()==0){
			//value1
    		viewHolder.valueTag1.setText("分析周期");
			// Counts are shown with a unit suffix; for example, a plan time of 5 becomes "5交易日".
			viewHolder.value1.setText(value.getPlan_time()+"交易日");
			//value2
			viewHolder.valueTag2.setText("预计开始");
			viewHolder.value2.setText(value.getPre_sell_time()+"交易日内");
			//value3
			viewHolder.valueTag3.setText("止损线");

			value.getPre_sell_time();
			long curtime = BaseApplication.getInstance().getTime() / 1000L;

			// The stop-loss value is formatted by the shared number helper rather than set as
			// plain text.
			CalneToCommon.setCommonNumber(mContext, viewHolder.value3, value.getStop_line(), true);

			viewHolder.value1.setTextColor(getResources().getColor(R.color.white));
			viewHolder.value2.setTextColor(getResources().getColor(R.color.white));
			viewHolder.value3.setTextColor(getResources().getColor(R.color.white));
			viewHolder.valueTag1.setTextColor(getResources().getColor(R.color.feb7b3));
			viewHolder.valueTag2.setTextColor(getResources().getColor(R.color.feb7b3));
			viewHolder.valueTag3.setTextColor(getResources().getColor(R.color.feb7b3));
			viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.D94335));
			viewHolder.mValueContainer.setVisibility(VISIBLE);

		}else if(value.getStatus()==1 && value.getIs_position() == 2){

			//分析中

			viewHolder.valueTag1.setText("已分析");
			viewHolder.value1.setText(value.getRun_days()+"交易日");

			viewHolder.valueTag2.setText("分析周期");
			// The start and expiry times are in seconds, so they are multiplied by 1000L to get
			// milliseconds; the long literal makes the product long, so large values do not
			// overflow int. The two dates are joined as "MM-dd~MM-dd".
			String start = TimeUtil.getTimeStr(value.getRun_start_time()*1000L, "MM-dd");
			String end = TimeUtil.getTimeStr(value.getRun_expire_time()*1000L, "MM-dd");
			viewHolder.value2.setText(start+"~"+end);

			viewHolder.valueTag3.setText("止损线");
			CalneToCommon.setCommonNumber(mContext, viewHolder.value3, value.getStop_line(),true);

			viewHolder.value1.setTextColor(getResources().getColor(R.color.white));
			viewHolder.value2.setTextColor(getResources().getColor(R.color.white));
			viewHolder.value3.setTextColor(getResources().getColor(R.color.white));
			viewHolder.valueTag1.setTextColor(getResources().getColor(R.color.b1d7fe));
			viewHolder.valueTag2.setTextColor(getResources().getColor(R.color.b1d7fe));
			viewHolder.valueTag3.setTextColor(getResources().getColor(R.color.b1d7fe));
			viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color._2576c8));
			viewHolder.mValueContainer.setVisibility(VISIBLE);

		}else if(value.getStatus()==1 && value.getIs_position() == 1){
			//持仓中

			//value1
			viewHolder.valueTag1.setText("最高收益");
			// The three figures in this branch are all rates passed through the shared number
			// helper. No text colour is set in this branch, so earlier colours stay unless the
			// helper sets them.
			CalneToCommon.setCommonNumber(mContext, viewHolder.value1, value.getMax_total_rate(),true);
			//value2
			viewHolder.valueTag2.setText("预期空间");
			CalneToCommon.setCommonNumber(mContext, viewHolder.value2, value.getPlan_income_rate(),true);
			//value3
			viewHolder.valueTag3.setText("今日收益");
			CalneToCommon.setCommonNumber(mContext, viewHolder.value3, value.getDay_rate(),true);

			viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

			// The second figure's container is hidden in both white-background branches, and
			// the pending and analysing branches set it back to VISIBLE on a later call.
			viewHolder.mValueContainer.setVisibility(GONE);
		}else{
			//原样
			//value1
			viewHolder.valueTag1.setText("最高收益");
			CalneToCommon.setCommonNumber(mContext, viewHolder.value1, value.getMax_total_rate(),true);
			//value2
			viewHolder.valueTag2.setText("预期空间");
			CalneToCommon.setCommonNumber(mContext, viewHolder.value2, value.getPlan_income_rate(),true);
			//value3
			viewHolder.valueTag3.setText("交易次数");
			viewHolder.value3.setText(value.getTrade_number());
			// Only value3 gets an explicit dark colour here; value1 and value2 keep what the
			// helper or an earlier call gave them.
			viewHolder.value3.setTextColor(mContext.getResources().getColor(R.color._222222));

			viewHolder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

			viewHolder.mValueContainer.setVisibility(GONE);
		}
    }


	/**
	 * Binds the six text views, the background root and value2_container once, so showValue can
	 * update them without new lookups.
	 */
	class ViewHolder {
    	TextView value1;
    	TextView valueTag1;
    	TextView value2;
    	TextView valueTag2;
		TextView value3;
    	TextView valueTag3;
    	
    	LinearLayout rootView;
		LinearLayout mValueContainer;
    	
    	ViewHolder(View layout) {
    		value1 = (TextView) layout.findViewById(R.id.value1);
    		valueTag1 = (TextView) layout.findViewById(R.id.valueTag1);
    		value2 = (TextView) layout.findViewById(R.id.value2);
    		valueTag2 = (TextView) layout.findViewById(R.id.valueTag2);
			value3 = (TextView) layout.findViewById(R.id.value3);
    		valueTag3 = (TextView) layout.findViewById(R.id.valueTag3);

			rootView = (LinearLayout) layout.findViewById(R.id.rootView);

			mValueContainer = (LinearLayout) layout.findViewById(R.id.value2_container);
    	}
    }

}
