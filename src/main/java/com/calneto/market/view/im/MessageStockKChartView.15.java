package com.calneto.market.view.im;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;

import java.util.ArrayList;

/**
 * Shows a K-line chart (chart0) and a volume chart (chart1), with four shared text labels above
 * them. Each indicator setter recolors these labels and fills them either from the latest data or
 * from a touched index.
 */
public class MessageStockKChartView extends RelativeLayout {
    /**
     * K线数据
     */
    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * K线图
     */
    CombinedChart chart0;
    /**
     * 交易量图
     */
    CombinedChart chart1;
    /**
     * K线类型
     */
    int type;

    /**
     * Only its type is read here: "STK" picks the 4-decimal volume format. When it is null, the
     * MOL texts are not written.
     */
    StockBase base;

    /**
     * While true, the list-based setters return at once, so the readout of the touched bar is not
     * overwritten by the latest values.
     */
    boolean isLongPressed;

    TextView quotaValue0;
    TextView quotaValue1;
    TextView quotaValue2;
    TextView quotaValue3;
    /**
     * Index used by the list-based OBV, MTM, TRIX and CCI setters in place of the last entry.
     */
    int x;
    /**
     * Each indicator is a list of series. Each series holds one string value per bar, read at the
     * same index as the bar.
     */
    ArrayList<ArrayList<String>> BOLL;//布林带
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;

    /**
     * 设置MOL指标
     *
     * @param data
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> data) {
        // While the chart is long pressed, the readout belongs to the touched bar and setMOL(int)
        // fills it instead.
        if (isLongPressed) {
            return;
        }
        try {
            if(CalneToCommon.isStockBgDark()){
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            }else{
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // Each moving average label needs enough bars for its period: with 7 bars MA5 shows
            // while MA10 and MA20 are hidden. Visibility is judged on temp, while the texts below
            // come from the last entry of data.
            if(temp.size()>=5){
                quotaValue1.setVisibility(View.VISIBLE);
            }else{
                quotaValue1.setVisibility(View.GONE);
            }
            if(temp.size()>=10){
                quotaValue2.setVisibility(View.VISIBLE);
            }else{
                quotaValue2.setVisibility(View.GONE);
            }
            if(temp.size()>=20){
                quotaValue3.setVisibility(View.VISIBLE);
            }else{
                quotaValue3.setVisibility(View.GONE);
            }

            // With no base set, only colors and visibility change and the MOL texts keep their old
            // values.
            if (base != null) {
                // Type "STK" is formatted with number2CnUnitWithDecimal4. Every other type uses
                // number2CnUnitWithDecimal, in this branch and in the index-based one.
                if ("STK".equals(base.getType())) {

                    // An empty data list makes data.size() - 1 equal -1, so get throws; the catch
                    // below then leaves the new colors and visibility in place with the previous
                    // texts.
                    KLineData.Kline.KlineBean bean = data.get(data.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        // The inline font color only recolors the number. The "MA5:" prefix keeps
                        // the text color set above.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean bean = data.get(data.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed. The labels keep whatever the steps before the failure had
            // set.
            e.printStackTrace();
        }
    }

    /**
     * 设置MOL指标
     *
     *
     */
    private void setMOL(int index) {
        try {
            if(CalneToCommon.isStockBgDark()){
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            }else{
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean bean = temp.get(index);
                    // The flags cascade: a bar without MA5 hides all three labels, and one without
                    // MA10 hides MA10 and MA20. This only works because all three labels were made
                    // visible just above.
                    if(!bean.isShowM05()){
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM10()){
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM20()){
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean bean = temp.get(index);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(!bean.isShowM05()){
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM10()){
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM20()){
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setBOLL(ArrayList<ArrayList<String>> BOLL) {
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
            // The fourth label is not used by BOLL but stays INVISIBLE so the other labels do not
            // shift.
            quotaValue3.setVisibility(View.INVISIBLE);
            // With fewer than 20 bars the band values are shown as "-": with 19 bars the label
            // reads "MID:-", and BOLL is not read at all.
            if(temp.size()<20){
                quotaValue0.setText("MID:" + "-");
                quotaValue1.setText("UP:" + "-");
                quotaValue2.setText("LOW:" + "-");
            }else{
                // BOLL holds three series in a fixed order: middle at 0, upper at 1, lower at 2.
                ArrayList<String> mid = BOLL.get(0);
                ArrayList<String> up = BOLL.get(1);
                ArrayList<String> low = BOLL.get(2);
                quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
                quotaValue1.setText("UP:" + up.get(up.size() - 1));
                quotaValue2.setText("LOW:" + low.get(low.size() - 1));
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * An index out of range, or a missing series, lands in the catch, which shows "-" for all
     * three bands.
     */
    private void setBOLL(int index) {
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
            quotaValue0.setText("MID:" + mid.get(index));
            quotaValue1.setText("UP:" + up.get(index));
            quotaValue2.setText("LOW:" + low.get(index));
            // INVISIBLE, not GONE, so the fourth label keeps its space in the layout.
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");
            quotaValue3.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 设置OBV指标
     *
     * @param OBV
     */
    private void setOBV(ArrayList<ArrayList<String>> OBV) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> obv = OBV.get(0);
            // The list-based OBV, MTM, TRIX and CCI setters read position x, not the last entry.
            // An x out of range throws into the catch, which leaves the old text unchanged and
            // writes no "-" placeholder.
            quotaValue0.setText("OBV:" + obv.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置OBV指标
     *
     */
    private void setOBV(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> boll = OBV.get(0);
            quotaValue0.setText("OBV:" + boll.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the label shows "OBV:-" and the other three stay hidden, so no stale
            // value from another indicator remains.
            quotaValue0.setText("OBV:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        }
    }

    private void setMTM(ArrayList<ArrayList<String>> MTM) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // MTM and its average use the first two labels. The last two are hidden, but their
            // space is kept.
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> boll = MTM.get(0);
            ArrayList<String> boll1 = MTM.get(1);
            quotaValue0.setText("MTM:" + boll.get(x));
            quotaValue1.setText("MAMTM:" + boll1.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMTM(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> boll = MTM.get(0);
            ArrayList<String> boll1 = MTM.get(1);
            quotaValue0.setText("MTM:" + boll.get(index));
            quotaValue1.setText("MAMTM:" + boll1.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure both labels show "-" so no value from the previous bar remains.
            quotaValue0.setText("MTM:" + "-");
            quotaValue1.setText("MAMTM:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    private void setTRIX(ArrayList<ArrayList<String>> TRIX) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> boll = TRIX.get(0);
            ArrayList<String> boll1 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + boll.get(x));
            quotaValue1.setText("TRMA:" + boll1.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> boll = TRIX.get(0);
            ArrayList<String> boll1 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + boll.get(index));
            quotaValue1.setText("TRMA:" + boll1.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // The same "-" placeholders as for MTM are used when the index is out of range.
            quotaValue0.setText("TRIX:" + "-");
            quotaValue1.setText("TRMA:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    private void setCCI(ArrayList<ArrayList<String>> CCI) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> boll = CCI.get(0);
            quotaValue0.setText("CCI:" + boll.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> boll = CCI.get(0);
            quotaValue0.setText("CCI:" + boll.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // Only the first label is used by CCI. The other three stay INVISIBLE even when
            // reading fails.
            quotaValue0.setText("CCI:" + "-");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置默认的放大倍数
     */
    public void setDefualtZoom() {

        // The default scale is set first, and the charts' animations are cleared after it.
        setDefualtScale();
        //去除动画效果
        chart0.clearAnimation();
        chart1.clearAnimation();
    }

    /**
     * 转换分钟类型Kxian日期
     *
     * @param originDate
     * @return
     */
    private String transMinKlineDate(String originDate) {
        try {
            // Types 3 and up are parsed as "yyyyMMddHHmm" and shown as "MM-dd HH:mm", dropping the
            // year. Lower types are returned unchanged.
            if (type >= 3) {
                long timeStamp = TimeUtil.getTimeStamp(originDate, "yyyyMMddHHmm");
                String time = TimeUtil.getTimeStr(timeStamp, "MM-dd HH:mm");
                return time;
            } else {
                return originDate;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return originDate;
        }
    }
}
