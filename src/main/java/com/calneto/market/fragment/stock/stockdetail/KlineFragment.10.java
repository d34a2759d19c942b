package com.calneto.market.fragment.stock.stockdetail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;

/**
 * Shows moving-average values and one indicator panel (volume, BOLL, OBV or MTM) for the K-line
 * bars in temp. Each indicator has two forms. The list form shows a latest value and can be
 * suppressed. The int form shows the value at a given index and always runs.
 */
public class KlineFragment extends BaseFragment {
    /**
     * Bars read by setMa and setMOL(int) by index; setMOL and setBOLL also gate display on its
     * size.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    private TextView setMa;
    private TextView maValue0,maValue1,maValue2,maValue3,maValue4;
    private TextView quotaValue0,quotaValue1,quotaValue2,quotaValue3;
    /**
     * Index used by the list forms of setOBV and setMTM; they read position x rather than the last
     * element.
     */
    int x;
    StockBase base;

    /**
     * Rows 0, 1 and 2 are shown as MID, UP and LOW.
     */
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;

    /**
     * Periods printed as the labels of the five MA slots; a zero period hides its slot whatever
     * the bar's flags say.
     */
    int num0,num1,num2,num3,num4;
 
    /**
     * While true, the list forms return at once, so the panel keeps what the int forms last wrote.
     */
    boolean isLongPressed;

    /**
     * Each slot is shown only when its period is nonzero and the bar at index flags that MA.
     * Values use two-decimal stock formatting. Any failure, such as an index out of range, is
     * printed and leaves earlier slots already updated.
     */
    private void setMa(int index) {
    	try {
    		KLineData.Kline.KlineBean kline = temp.get(index);
    		if (num0 != 0 && kline.isShowMa5()) {
				maValue0.setVisibility(View.VISIBLE);
				maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA5()));
			} else {
				maValue0.setVisibility(View.GONE);
			}
			if (num1 != 0 && kline.isShowMa10()) {
				maValue1.setVisibility(View.VISIBLE);
				if (num0 == 0)
					maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA10()));
				else 
					maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA10()));
			} else {
				maValue1.setVisibility(View.GONE);
			}
			if (num2 != 0 && kline.isShowMa20()) {
				maValue2.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0) 
					maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA20()));
				else 
					maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA20()));
			} else {
				maValue2.setVisibility(View.GONE);
			}
			if (num3 != 0 && kline.isShowMa30()) {
				maValue3.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0 && num2 == 0)
					maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA30()));
				else 
					maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA30()));
			} else {
				maValue3.setVisibility(View.GONE);
			}
			if (num4 != 0 && kline.isShowMa60()) {
				maValue4.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
					maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA60()));
				else 
					maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA60()));
			} else {
				maValue4.setVisibility(View.GONE);
			}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * 成交量数据参数
     * @param list
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> list) {
    	// The latest-volume refresh runs only when there is no long press and the host activity's
    	// getUpdate() returns true.
    	if (isLongPressed) return;

        // Any host that is not StockDetailActivity is cast to StockDetailLandActivity. Since this
        // check sits outside the try, another host type throws here.
        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

		try {
    		// Only the main value follows the dark or light background; the three MA lines keep
    		// fixed colors.
    		if(CalneToCommon.isStockBgDark())
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            else
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));

            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));


            // All three are shown first, then gated by bar count: MA5 needs at least 5 bars, MA10
            // 10 and MA20 20. With 12 bars, MA5 and MA10 show and MA20 is hidden.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            if (temp.size() >= 5) {
                quotaValue1.setVisibility(View.VISIBLE);
            } else {
                quotaValue1.setVisibility(View.GONE);
            }
            if (temp.size() >= 10) {
                quotaValue2.setVisibility(View.VISIBLE);
            } else {
                quotaValue2.setVisibility(View.GONE);
            }
            if (temp.size() >= 20) {
                quotaValue3.setVisibility(View.VISIBLE);
            } else {
                quotaValue3.setVisibility(View.GONE);
            }
            // With no base, only colors and visibility change and the previous text stays.
            if(base != null)
            {
                // "STK" values use number2CnUnitWithDecimal4; every other type uses
                // number2CnUnitWithDecimal.
                if("STK".equals(base.getType()))
                {

                    // An empty list throws here. The catch below prints it, leaving colors and
                    // visibility already applied.
                    KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        // The font tag colors only the number, so the label keeps the TextView's
                        // color. '#f5f5f5' is used on a dark background and '#222222' on a light
                        // one.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }
                }
                else
                {
                    KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }

                }

            }
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Volume values for the bar at pos, with visibility taken from that bar's flags instead of the
     * bar count.
     */
    private void setMOL(int pos) {
        try {
            if(CalneToCommon.isStockBgDark())
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            else
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            if(base != null)
            {
                if("STK".equals(base.getType()))
                {

                    KLineData.Kline.KlineBean bean = temp.get(pos);
                    // The flags cascade. MA5 off hides all three lines, MA10 off hides MA10 and
                    // MA20, and MA20 off hides only MA20.
                    if (!bean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }
                }
                else
                {
                    KLineData.Kline.KlineBean bean = temp.get(pos);

                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if (!bean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BOLL 数据参数
     * @param list
     */
    private void setBOLL(ArrayList<ArrayList<String>> list) {
    	// Shows the last MID/UP/LOW values, under the same long-press and getUpdate() gate as
    	// setMOL.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

    	try {
    		quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
			quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
			quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
			quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
			quotaValue0.setVisibility(View.VISIBLE);
			quotaValue1.setVisibility(View.VISIBLE);
			quotaValue2.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the fourth slot's space in the layout, unlike GONE.
			quotaValue3.setVisibility(View.INVISIBLE);
			// Below 20 bars, dashes are shown and list is not read.
			if (temp.size() < 20) {
				quotaValue0.setText("MID:"+"-");
				quotaValue1.setText("UP:"+ "-");
				quotaValue2.setText("LOW:" + "-");
			} else {
				// The last element of each of the three rows is shown.
				ArrayList<String> mb = list.get(0);
				ArrayList<String> up = list.get(1);
				ArrayList<String> dm = list.get(2);
				quotaValue0.setText("MID:" + mb.get(mb.size() - 1));
				quotaValue1.setText("UP:" + up.get(up.size() - 1));
				quotaValue2.setText("LOW:" + dm.get(dm.size() - 1));
			}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads BOLL at pos. A null BOLL, fewer than three rows or pos out of range falls into the
     * catch, which shows dashes.
     */
    private void setBOLL(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> mb = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> dm = BOLL.get(2);
            quotaValue0.setText("MID:" + mb.get(pos));
            quotaValue1.setText("UP:" + up.get(pos));
            quotaValue2.setText("LOW:" + dm.get(pos));
            // Whichever path runs, the fourth slot ends up invisible.
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * OBV 数据参数
     * @param temp
     */
    private void setOBV(ArrayList<ArrayList<String>> temp) {
    	// The parameter shadows the field temp. Row 0 is read at x, and on failure the previous
    	// text stays, with no dash fallback.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

    	try {
    		quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
			quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
			quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
			quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
			quotaValue0.setVisibility(View.VISIBLE);
			ArrayList<String> obv = temp.get(0);
			quotaValue0.setText("OBV:" + obv.get(x));

			quotaValue2.setVisibility(View.INVISIBLE);
			quotaValue1.setVisibility(View.INVISIBLE);
			quotaValue3.setVisibility(View.INVISIBLE);

    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads OBV row 0 at pos. Only the main slot ends visible, and any failure shows a dash.
     */
    private void setOBV(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> obv = OBV.get(0);
            quotaValue0.setText("OBV:" + obv.get(pos));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * MTM 数据参数
     * @param temp
     */
    private void setMTM(ArrayList<ArrayList<String>> temp) {
    	// Row 0 is MTM and row 1 is shown as MAMTM, both read at x. The gate is the same as
    	// setMOL, and a failure leaves the previous text.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

    	try {
    		quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
			quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
			quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
			quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
			quotaValue0.setVisibility(View.VISIBLE);
			quotaValue1.setVisibility(View.VISIBLE);
			ArrayList<String> mtm = temp.get(0);
			ArrayList<String> mtmma = temp.get(1);
			quotaValue0.setText("MTM:" + mtm.get(x));
			quotaValue1.setText("MAMTM:" + mtmma.get(x));
			quotaValue2.setVisibility(View.INVISIBLE);
			quotaValue3.setVisibility(View.INVISIBLE);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads MTM rows 0 and 1 at pos. Any failure, including a null MTM, shows dashes in both
     * slots.
     */
    private void setMTM(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mtmma = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(pos));
            quotaValue1.setText("MAMTM:" + mtmma.get(pos));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:" + "-");
            quotaValue1.setText("MAMTM:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

}
