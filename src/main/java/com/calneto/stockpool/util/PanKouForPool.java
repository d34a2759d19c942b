/*
 * Shows five sell levels and five buy levels of quotes inside a caller-supplied LinearLayout. The
 * constructor inflates the layout, resolves every price, volume and row-container view, and then
 * attaches the inflated view to the root. bindPanKouData fills prices and volumes, colors each
 * price against a reference price, and wires each row click to the listener with that level's raw
 * price string. setDefault resets every cell to "--". The listener has to be set before
 * bindPanKouData, because click handlers are attached only when a listener exists at bind time.
 */
package com.calneto.stockpool.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool.R;
import com.calneto.market.model.stock.StockNewData;

import java.util.ArrayList;

/**
 * des: 用于盘口数据显示
 */
public class PanKouForPool {
    /**
     * Price cells for sell levels 1 to 5 and buy levels 1 to 5. Level 1 is filled from list index
     * 0 and level 5 from index 4.
     */
    private TextView sellPrice5;
    private TextView sellPrice4;
    private TextView sellPrice3;
    private TextView sellPrice2;
    private TextView sellPrice1;
    private TextView buyPrice5;
    private TextView buyPrice4;
    private TextView buyPrice3;
    private TextView buyPrice2;
    private TextView buyPrice1;

    /**
     * Volume cells for each level. They show the level's HAND value divided by 100, and their text
     * color is never changed by this class.
     */
    private TextView sellVolume5;
    private TextView sellVolume4;
    private TextView sellVolume3;
    private TextView sellVolume2;
    private TextView sellVolume1;
    private TextView buyVolume5;
    private TextView buyVolume4;
    private TextView buyVolume3;
    private TextView buyVolume2;
    private TextView buyVolume1;

    /**
     * Read by bindOnClick only while binding, so replacing it changes nothing until the next
     * bindPanKouData call.
     */
    private PanKouItemListener mPanKouItemListener;
    /**
     * Whole-row views for each level. These, not the price cells, receive the click handlers.
     */
    private View pan_kou_s_1_container;
    private View pan_kou_s_2_container;
    private View pan_kou_s_3_container;
    private View pan_kou_s_4_container;
    private View pan_kou_s_5_container;
    private View pan_kou_b_1_container;
    private View pan_kou_b_2_container;
    private View pan_kou_b_3_container;
    private View pan_kou_b_4_container;
    private View pan_kou_b_5_container;

    /**
     * Inflated order layout. Every view lookup goes through it, so it must be assigned before
     * findViewById runs.
     */
    private View mChildView;
    /**
     * Context used only to resolve color resources.
     */
    private Context mContent;

    /**
     * Inflates with attachToRoot false so that rootView supplies the layout params, resolves the
     * child views, and only then adds the child to rootView explicitly.
     */
    public PanKouForPool(LinearLayout rootView,Context context) {
        this.mContent=context;
        mChildView = LayoutInflater.from(context).inflate(R.layout.fragment_pan_kou1, rootView,false);
        findViewById();
        rootView.addView(mChildView);
    }


    /**
     * Pairs each field with the view id whose level number and s/b side match it. Calling it again
     * only re-resolves the same views from mChildView.
     */
    public void findViewById() {
        sellPrice5 = (TextView) mChildView.findViewById(R.id.pan_kou_s_5_price);
        sellPrice4 = (TextView) mChildView.findViewById(R.id.pan_kou_s_4_price);
        sellPrice3 = (TextView) mChildView.findViewById(R.id.pan_kou_s_3_price);
        sellPrice2 = (TextView) mChildView.findViewById(R.id.pan_kou_s_2_price);
        sellPrice1 = (TextView) mChildView.findViewById(R.id.pan_kou_s_1_price);
        buyPrice5 = (TextView) mChildView.findViewById(R.id.pan_kou_b_5_price);
        buyPrice4 = (TextView) mChildView.findViewById(R.id.pan_kou_b_4_price);
        buyPrice3 = (TextView) mChildView.findViewById(R.id.pan_kou_b_3_price);
        buyPrice2 = (TextView) mChildView.findViewById(R.id.pan_kou_b_2_price);
        buyPrice1 = (TextView) mChildView.findViewById(R.id.pan_kou_b_1_price);

        sellVolume5 = (TextView) mChildView.findViewById(R.id.pan_kou_s_5_number);
        sellVolume4 = (TextView) mChildView.findViewById(R.id.pan_kou_s_4_number);
        sellVolume3 = (TextView) mChildView.findViewById(R.id.pan_kou_s_3_number);
        sellVolume2 = (TextView) mChildView.findViewById(R.id.pan_kou_s_2_number);
        sellVolume1 = (TextView) mChildView.findViewById(R.id.pan_kou_s_1_number);
        buyVolume5 = (TextView) mChildView.findViewById(R.id.pan_kou_b_5_number);
        buyVolume4 = (TextView) mChildView.findViewById(R.id.pan_kou_b_4_number);
        buyVolume3 = (TextView) mChildView.findViewById(R.id.pan_kou_b_3_number);
        buyVolume2 = (TextView) mChildView.findViewById(R.id.pan_kou_b_2_number);
        buyVolume1 = (TextView) mChildView.findViewById(R.id.pan_kou_b_1_number);

        pan_kou_s_5_container = mChildView.findViewById(R.id.pan_kou_s_5_container);
        pan_kou_s_4_container = mChildView.findViewById(R.id.pan_kou_s_4_container);
        pan_kou_s_3_container = mChildView.findViewById(R.id.pan_kou_s_3_container);
        pan_kou_s_2_container = mChildView.findViewById(R.id.pan_kou_s_2_container);
        pan_kou_s_1_container = mChildView.findViewById(R.id.pan_kou_s_1_container);
        pan_kou_b_5_container = mChildView.findViewById(R.id.pan_kou_b_5_container);
        pan_kou_b_4_container = mChildView.findViewById(R.id.pan_kou_b_4_container);
        pan_kou_b_3_container = mChildView.findViewById(R.id.pan_kou_b_3_container);
        pan_kou_b_2_container = mChildView.findViewById(R.id.pan_kou_b_2_container);
        pan_kou_b_1_container = mChildView.findViewById(R.id.pan_kou_b_1_container);
    }

    /**
     * Both lists must hold at least five entries, and index 0 is level 1. If either list is null,
     * nothing is touched and the views keep their previous text, colors and handlers. preCur is
     * the reference price that decides each price's color.
     */
    public void bindPanKouData(ArrayList<StockNewData.PanKouBean> buyDigging, ArrayList<StockNewData.PanKouBean> sellDigging, String preCur) {
        if(buyDigging!=null&&sellDigging!=null){
            // Handlers capture the unparsed PRI string, so the listener receives the text as
            // delivered, including an empty string, rather than the formatted two-decimal value.
            bindOnClick(pan_kou_s_5_container,sellDigging.get(4).getPRI());
            bindOnClick(pan_kou_s_4_container,sellDigging.get(3).getPRI());
            bindOnClick(pan_kou_s_3_container,sellDigging.get(2).getPRI());
            bindOnClick(pan_kou_s_2_container,sellDigging.get(1).getPRI());
            bindOnClick(pan_kou_s_1_container,sellDigging.get(0).getPRI());
            bindOnClick(pan_kou_b_5_container,buyDigging.get(4).getPRI());
            bindOnClick(pan_kou_b_4_container,buyDigging.get(3).getPRI());
            bindOnClick(pan_kou_b_3_container,buyDigging.get(2).getPRI());
            bindOnClick(pan_kou_b_2_container,buyDigging.get(1).getPRI());
            bindOnClick(pan_kou_b_1_container,buyDigging.get(0).getPRI());


            // An empty preCur leaves the reference at 0, and then every nonzero price compares as
            // above it and shows red.
            float preCurTemp =0;
            if (!StringUtil.isEmpty(preCur)) {
                preCurTemp = Float.valueOf(preCur);
            }

            // An empty PRI becomes 0, which later means no quote: it is shown as "--" in the
            // neutral color. Text that is not a number makes Float.valueOf throw
            // NumberFormatException, which is not caught here, so the views bound before that
            // point keep their new values.
            float sellDigging1= StringUtil.isEmpty(sellDigging.get(0).getPRI()) ? 0 : Float.valueOf(sellDigging.get(0).getPRI());
            float sellDigging2= StringUtil.isEmpty(sellDigging.get(1).getPRI()) ? 0 : Float.valueOf(sellDigging.get(1).getPRI());
            float sellDigging3= StringUtil.isEmpty(sellDigging.get(2).getPRI()) ? 0 : Float.valueOf(sellDigging.get(2).getPRI());
            float sellDigging4= StringUtil.isEmpty(sellDigging.get(3).getPRI()) ? 0 : Float.valueOf(sellDigging.get(3).getPRI());
            float sellDigging5= StringUtil.isEmpty(sellDigging.get(4).getPRI()) ? 0 : Float.valueOf(sellDigging.get(4).getPRI());

            // Color rule: above the reference is red, equal to it or zero is neutral, and below it
            // is green. With preCur "10.00", a price of 10.05 is red, 9.98 is green, and 0 is
            // neutral because 0 > 10 fails before the zero test.
            if (sellDigging1 > preCurTemp) {
                sellPrice1.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (sellDigging1 == preCurTemp || sellDigging1 == 0) {
                sellPrice1.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                sellPrice1.setTextColor(mContent.getResources().getColor(R.color.green));
            }

            // Same rule for sell level 2, compared against the same reference.
            if (sellDigging2 > preCurTemp) {
                sellPrice2.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (sellDigging2 == preCurTemp || sellDigging2 == 0) {
                sellPrice2.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                sellPrice2.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            // The comparisons are exact float equality, so a price counts as equal only when both
            // strings parse to the same float.
            if (sellDigging3 > preCurTemp) {
                sellPrice3.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (sellDigging3 == preCurTemp || sellDigging3 == 0) {
                sellPrice3.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                sellPrice3.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            if (sellDigging4 > preCurTemp) {
                sellPrice4.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (sellDigging4 == preCurTemp || sellDigging4 == 0) {
                sellPrice4.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                sellPrice4.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            // Sell level 5 is the last sell row colored. The buy side below repeats the same
            // steps.
            if (sellDigging5 > preCurTemp) {
                sellPrice5.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (sellDigging5 == preCurTemp || sellDigging5 == 0) {
                sellPrice5.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                sellPrice5.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            // Volumes use the same empty-to-zero parsing as prices, so an empty HAND shows
            // whatever the formatter makes of 0 rather than "--".
            float sellHAND1= StringUtil.isEmpty(sellDigging.get(0).getHAND()) ? 0 : Float.valueOf(sellDigging.get(0).getHAND());
            float sellHAND2= StringUtil.isEmpty(sellDigging.get(1).getHAND()) ? 0 : Float.valueOf(sellDigging.get(1).getHAND());
            float sellHAND3= StringUtil.isEmpty(sellDigging.get(2).getHAND()) ? 0 : Float.valueOf(sellDigging.get(2).getHAND());
            float sellHAND4= StringUtil.isEmpty(sellDigging.get(3).getHAND()) ? 0 : Float.valueOf(sellDigging.get(3).getHAND());
            float sellHAND5= StringUtil.isEmpty(sellDigging.get(4).getHAND()) ? 0 : Float.valueOf(sellDigging.get(4).getHAND());

            // Prices are formatted to two decimals with the default locale, so 10.056 shows as
            // "10.06" and the decimal separator follows the device locale. Volume is HAND/100
            // handed to CalneToCommon.number2CnUnitWithDecimal2; for example, a HAND of 250000
            // passes 2500.0.
            sellPrice1.setText(sellDigging1 == 0 ? "--" : String.format("%.2f", sellDigging1));
            sellVolume1.setText(CalneToCommon.number2CnUnitWithDecimal2((sellHAND1/100)));
            sellPrice2.setText(sellDigging2 == 0 ? "--" : String.format("%.2f", sellDigging2));
            sellVolume2.setText(CalneToCommon.number2CnUnitWithDecimal2((sellHAND2/100)));
            sellPrice3.setText(sellDigging3 == 0 ? "--" : String.format("%.2f", sellDigging3));
            sellVolume3.setText(CalneToCommon.number2CnUnitWithDecimal2((sellHAND3/100)));
            sellPrice4.setText(sellDigging4 == 0 ? "--" : String.format("%.2f", sellDigging4));
            sellVolume4.setText(CalneToCommon.number2CnUnitWithDecimal2((sellHAND4/100)));
            sellPrice5.setText(sellDigging5 == 0 ? "--" : String.format("%.2f", sellDigging5));
            sellVolume5.setText(CalneToCommon.number2CnUnitWithDecimal2((sellHAND5/100)));


            // Buy prices are parsed exactly like sell prices, with empty meaning 0 and no quote.
            float buyDigging1= StringUtil.isEmpty(buyDigging.get(0).getPRI()) ? 0 : Float.valueOf(buyDigging.get(0).getPRI());
            float buyDigging2= StringUtil.isEmpty(buyDigging.get(1).getPRI()) ? 0 : Float.valueOf(buyDigging.get(1).getPRI());
            float buyDigging3= StringUtil.isEmpty(buyDigging.get(2).getPRI()) ? 0 : Float.valueOf(buyDigging.get(2).getPRI());
            float buyDigging4= StringUtil.isEmpty(buyDigging.get(3).getPRI()) ? 0 : Float.valueOf(buyDigging.get(3).getPRI());
            float buyDigging5= StringUtil.isEmpty(buyDigging.get(4).getPRI()) ? 0 : Float.valueOf(buyDigging.get(4).getPRI());

            // Buy prices follow the same red, neutral and green rule against the same preCur
            // reference.
            if (buyDigging1 > preCurTemp) {
                buyPrice1.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (buyDigging1 == preCurTemp || buyDigging1 == 0) {
                buyPrice1.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                buyPrice1.setTextColor(mContent.getResources().getColor(R.color.green));
            }

            if (buyDigging2 > preCurTemp) {
                buyPrice2.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (buyDigging2 == preCurTemp || buyDigging2 == 0) {
                buyPrice2.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                buyPrice2.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            if (buyDigging3 > preCurTemp) {
                buyPrice3.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (buyDigging3 == preCurTemp || buyDigging3 == 0) {
                buyPrice3.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                buyPrice3.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            // Buy level 4 uses the same comparison order: the greater-than test first, then
            // equal-or-zero, then green.
            if (buyDigging4 > preCurTemp) {
                buyPrice4.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (buyDigging4 == preCurTemp || buyDigging4 == 0) {
                buyPrice4.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                buyPrice4.setTextColor(mContent.getResources().getColor(R.color.green));
            }


            if (buyDigging5 > preCurTemp) {
                buyPrice5.setTextColor(mContent.getResources().getColor(R.color.red));
            } else if (buyDigging5 == preCurTemp || buyDigging5 == 0) {
                buyPrice5.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
            } else {
                buyPrice5.setTextColor(mContent.getResources().getColor(R.color.green));
            }



            // Buy volumes are parsed like sell volumes, with empty meaning 0.
            float buyHAND1= StringUtil.isEmpty(buyDigging.get(0).getHAND()) ? 0 : Float.valueOf(buyDigging.get(0).getHAND());
            float buyHAND2= StringUtil.isEmpty(buyDigging.get(1).getHAND()) ? 0 : Float.valueOf(buyDigging.get(1).getHAND());
            float buyHAND3= StringUtil.isEmpty(buyDigging.get(2).getHAND()) ? 0 : Float.valueOf(buyDigging.get(2).getHAND());
            float buyHAND4= StringUtil.isEmpty(buyDigging.get(3).getHAND()) ? 0 : Float.valueOf(buyDigging.get(3).getHAND());
            float buyHAND5= StringUtil.isEmpty(buyDigging.get(4).getHAND()) ? 0 : Float.valueOf(buyDigging.get(4).getHAND());

            // The same text rules as the sell side apply: a zero price shows "--", and a volume is
            // always passed through the formatter after dividing by 100.
            buyPrice1.setText(buyDigging1 == 0 ? "--" : String.format("%.2f", buyDigging1));
            buyVolume1.setText(CalneToCommon.number2CnUnitWithDecimal2((buyHAND1/100)));
            buyPrice2.setText(buyDigging2 == 0 ? "--" : String.format("%.2f", buyDigging2));
            buyVolume2.setText(CalneToCommon.number2CnUnitWithDecimal2((buyHAND2/100)));
            buyPrice3.setText(buyDigging3 == 0 ? "--" : String.format("%.2f", buyDigging3));
            buyVolume3.setText(CalneToCommon.number2CnUnitWithDecimal2((buyHAND3/100)));
            buyPrice4.setText(buyDigging4 == 0 ? "--" : String.format("%.2f", buyDigging4));
            buyVolume4.setText(CalneToCommon.number2CnUnitWithDecimal2((buyHAND4/100)));
            buyPrice5.setText(buyDigging5 == 0 ? "--" : String.format("%.2f", buyDigging5));
            buyVolume5.setText(CalneToCommon.number2CnUnitWithDecimal2((buyHAND5/100)));
        }
    }

    /**
     * Puts every price and volume cell into the empty state and gives every price cell the neutral
     * color. Click handlers attached by an earlier bind are not removed, so tapping a row still
     * reports the price captured at that bind.
     */
    public void setDefault() {
        sellPrice1.setText("--");
        sellPrice1.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        sellVolume1.setText("--");
        sellPrice2.setText("--");
        sellPrice2.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        sellVolume2.setText("--");
        sellPrice3.setText("--");
        sellPrice3.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        sellVolume3.setText("--");
        sellPrice4.setText("--");
        sellPrice4.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        sellVolume4.setText("--");
        sellPrice5.setText("--");
        sellPrice5.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        sellVolume5.setText("--");
        buyPrice1.setText("--");
        buyPrice1.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        buyVolume1.setText("--");
        buyPrice2.setText("--");
        buyPrice2.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        buyVolume2.setText("--");
        buyPrice3.setText("--");
        buyPrice3.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        buyVolume3.setText("--");
        buyPrice4.setText("--");
        buyPrice4.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        buyVolume4.setText("--");
        buyPrice5.setText("--");
        buyPrice5.setTextColor(mContent.getResources().getColor(R.color.text_first_title));
        buyVolume5.setText("--");
    }

    /**
     * With no listener, nothing is attached and any handler already on the view stays. Otherwise
     * each call replaces the view's handler with one that reports the price captured now.
     */
    private void bindOnClick(View view, final String price) {
        if(mPanKouItemListener!=null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPanKouItemListener.onItemClick(price);
                }
            });
        }
    }

    /**
     * Takes effect only from the next bindPanKouData call. Passing null stops later binds from
     * attaching handlers but leaves existing ones working.
     */
    public void setPanKouItemListener(PanKouItemListener listener) {
        this.mPanKouItemListener = listener;
    }

    /**
     * Callback for a tapped level. It receives that level's PRI text exactly as passed to the last
     * bind.
     */
    public interface PanKouItemListener {
        void onItemClick(String price);
    }
}
