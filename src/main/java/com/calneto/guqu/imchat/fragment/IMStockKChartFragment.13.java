package com.calneto.guqu.imchat.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;

// Fills the K-line chart's moving-average, volume and indicator labels (SGDQS, DKJX, BOLL).
public class IMStockKChartFragment extends BaseFragment {

    /**
     * kchart布局
     */
    private TextView maValue0, maValue1, maValue2, maValue3, maValue4;
    /**
     * These four labels are shared by every indicator. Each setter therefore resets their colors
     * and visibility before writing, since the previous indicator may have hidden or recolored
     * them.
     */
    private TextView quotaValue0, quotaValue1, quotaValue2, quotaValue3;

    /**
     * 均线条数
     */
    int num0, num1, num2, num3, num4;

    /**
     * 指标数据
     */
    ArrayList<ArrayList<String>> SGDQS, DKJX, BOLL;

    /**
     * 标记pos值是否是选中的值
     */
    boolean isLongPressed;

    /**
     * Its type selects the volume formatter in setMOL. When it is null, setMOL writes no text.
     */
    StockBase base;
    /**
     * Bar list that the position variants index with pos. Its size gates the MA, volume-average
     * and BOLL labels.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * Shows the newest H1, H2 and H3 values from the given SGDQS series. It returns early while
     * isLongPressed is set, so a later data refresh does not overwrite the value shown for the
     * pressed position. The first three inner lists must exist and be non-empty. Otherwise get
     * throws, and the catch shows "H1:0", "H2:0" and "H3:0".
     */
    private void setSGDQS(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
            return;
        }
        try {

            // Colors are reapplied on every call because another indicator may have recolored
            // these shared labels. Red and green follow the dark or light stock background.
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = valueQuotaVO.get(0);
            ArrayList<String> h2 = valueQuotaVO.get(1);
            ArrayList<String> h3 = valueQuotaVO.get(2);
            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));

            // quotaValue3 is made visible above and hidden again here, so SGDQS ends with three
            // labels shown and the fourth keeping its space.
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 设置SGDQS指标在指定位置的值
     *
     * @param pos
     */
    private void setSGDQS(int pos) {

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = SGDQS.get(0);
            ArrayList<String> h2 = SGDQS.get(1);
            ArrayList<String> h3 = SGDQS.get(2);
            quotaValue0.setText("H1:" + h1.get(pos));

            quotaValue1.setText("H2:" + h2.get(pos));

            quotaValue2.setText("H3:" + h3.get(pos));

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The DKJX labels always read fixed top and bottom lines of 90 and 10, not values from the
     * series. valueQuotaVO still needs at least two lists, because get(1) throws on fewer. In that
     * case the catch only logs, so the labels keep whatever an earlier indicator wrote.
     */
    private void setDKJX(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
            return;
        }
        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> topLine = valueQuotaVO.get(0);
            ArrayList<String> lowLine = valueQuotaVO.get(1);
            quotaValue0.setText("顶部线 " + (String) "90");
            quotaValue1.setText("底部线 " + (String) "10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position variant of setDKJX, with no isLongPressed gate. The text is the same fixed 90 and
     * 10 whatever pos is. DKJX must hold at least two lists, or the labels are left unchanged.
     */
    private void setDKJX(int pos) {

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> topLine = DKJX.get(0);
            ArrayList<String> lowLine = DKJX.get(1);

            quotaValue0.setText("顶部线 " + (String) "90");
            quotaValue1.setText("底部线 " + (String) "10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ma值
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> KLineDatas) {
        // Skipped while long-pressed so that the MA values of the pressed bar stay on screen.
        if (isLongPressed) {
            return;
        }
        try {
            // The newest bar drives every MA label. An empty list throws here, the catch only
            // logs, and all five labels keep their previous state.
            KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);

            // An MA label shows only when its period is non-zero and temp holds at least that many
            // bars. For example, num0 = 5 with 3 bars in temp hides maValue0. The bar count comes
            // from temp, while the value comes from the last bar of the list passed in.
            if ((num0 != 0) && (temp.size() >= num0)) {
                maValue0.setVisibility(View.VISIBLE);
                // Dark backgrounds get light value text (#F5F5F5) and light backgrounds get
                // #222222. The period prefix stays outside the font tag and keeps the label's own
                // color.
                if (CalneToCommon.isStockBgDark()) {
                    // maValue0 to maValue4 read getMA5, getMA10, getMA20, getMA30 and getMA60 in
                    // that order, while the prefix is num0 to num4. A change to either side must
                    // keep the pairs in step.
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()) + "</font>"));
                } else {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()) + "</font>"));
                }

            } else {
                // GONE drops the label's space in the layout, unlike the INVISIBLE used for the
                // fourth indicator label.
                maValue0.setVisibility(View.GONE);
            }

            if ((num1 != 0) && (temp.size() >= num1)) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()) + "</font>"));
                } else {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()) + "</font>"));
                }

            } else {
                maValue1.setVisibility(View.GONE);
            }

            if ((num2 != 0) && (temp.size() >= num2)) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()) + "</font>"));
                } else {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()) + "</font>"));
                }

            } else {
                maValue2.setVisibility(View.GONE);
            }

            if ((num3 != 0) && (temp.size() >= num3)) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()) + "</font>"));
                } else {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()) + "</font>"));
                }

            } else {
                maValue3.setVisibility(View.GONE);
            }

            if ((num4 != 0) && (temp.size() >= num4)) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()) + "</font>"));
                } else {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()) + "</font>"));
                }

            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ma值
     *
     * @param position
     */
    private void setMa(int position) {
        // Position variant of setMa. Visibility follows the bar's own isShowMaN flags instead of
        // the bar count. The text is plain with no HTML color, so the value takes the label's
        // color. An out-of-range position leaves every label unchanged.
        try {
            KLineData.Kline.KlineBean KlineBean = temp.get(position);

            if (num0 != 0 && KlineBean.isShowMa5()) {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()));

            } else {
                maValue0.setVisibility(View.GONE);
            }

            if (num1 != 0 && KlineBean.isShowMa10()) {
                maValue1.setVisibility(View.VISIBLE);
                if (num0 == 0) {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()));
                } else {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()));
                }
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && KlineBean.isShowMa20()) {
                maValue2.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0) {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()));
                } else {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()));
                }
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && KlineBean.isShowMa30()) {
                maValue3.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0) {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()));
                } else {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()));
                }
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && KlineBean.isShowMa60()) {
                maValue4.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0) {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()));
                } else {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()));
                }

            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume indicator. quotaValue0 shows the bar's TVOL, and quotaValue1 to quotaValue3 show
     * AVTVOL5, AVTVOL10 and AVTVOL20 under the captions MA5, MA10 and MA20.
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> KLineDatas) {

        if (isLongPressed) {
            return;
        }
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            // Each average label needs at least as many bars in temp as its window of 5, 10 or 20.
            // For example, 12 bars show MA5 and MA10 and hide MA20. These checks run after the
            // three labels were made visible, so only this outcome counts.
            if (temp.size() >= 5 ) {
                quotaValue1.setVisibility(View.VISIBLE);

            } else {
                quotaValue1.setVisibility(View.GONE);
            }

            if (temp.size() >= 10) {

                quotaValue2.setVisibility(View.VISIBLE);
            } else {

                quotaValue2.setVisibility(View.GONE);
            }

            if ( temp.size() >= 20) {

                quotaValue3.setVisibility(View.VISIBLE);
            } else {

                quotaValue3.setVisibility(View.GONE);
            }
            // With base null, colors and visibility are still reset but no text is written, so the
            // labels keep earlier text.
            if (base != null) {
                // Type "STK" formats with number2CnUnitWithDecimal4, and every other type uses
                // number2CnUnitWithDecimal. Both branches must stay parallel.
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position variant of setMOL, driven by the bar's isShowM05, isShowM10 and isShowM20 flags
     * instead of the bar count. It has no isLongPressed gate.
     */
    private void setMOL(int pos) {
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));

            // All three labels are made visible first, and the flag checks below only ever hide.
            // Reversing this order would leave labels hidden by an earlier bar.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // With base null, only colors and visibility change. pos is then never read, so it
            // cannot throw.
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean KlineBean = temp.get(pos);

                    // The flags cascade. A false M05 hides MA5, MA10 and MA20, a false M10 hides
                    // MA10 and MA20, and a false M20 hides MA20 only.
                    if (!KlineBean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }

                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    }

                } else {

                    KLineData.Kline.KlineBean KlineBean = temp.get(pos);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(KlineBean.getTVOL()));

                    if (!KlineBean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置boll值
     *
     * @param valueQuotaVO
     */
    private void setBOLL(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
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
            // BOLL uses three labels. The fourth keeps its space through INVISIBLE so the row
            // layout does not shift.
            quotaValue3.setVisibility(View.INVISIBLE);

            // BOLL needs at least 20 bars in temp. With fewer, "-" placeholders are shown and
            // valueQuotaVO is not read at all, so it may be short or empty then.
            if (temp.size() < 20) {
                quotaValue0.setText("MID:-");
                quotaValue1.setText("UP:-");
                quotaValue2.setText("LOW:-");
            } else {
                // With 20 or more bars, valueQuotaVO must hold mid, up and low in that order, each
                // non-empty. Otherwise the catch only logs and the labels keep earlier text.
                ArrayList<String> mid = valueQuotaVO.get(0);
                ArrayList<String> up = valueQuotaVO.get(1);
                ArrayList<String> low = valueQuotaVO.get(2);
                quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
                quotaValue1.setText("UP:" + up.get(up.size() - 1));
                quotaValue2.setText("LOW:" + low.get(low.size() - 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置boll值
     *
     * @param pos
     */
    private void setBOLL(int pos) {

        // Position variant of setBOLL with no isLongPressed gate. pos must index all three BOLL
        // lists.
        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> mid = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> low = BOLL.get(2);

            quotaValue0.setText("MID:" + mid.get(pos));
            quotaValue1.setText("UP:" + up.get(pos));
            quotaValue2.setText("LOW:" + low.get(pos));

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();

            // On failure BOLL shows "-" placeholders, where SGDQS falls back to 0.
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");

            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

}
