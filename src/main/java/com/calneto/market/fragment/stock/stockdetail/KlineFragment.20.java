package com.calneto.market.fragment.stock.stockdetail;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.MaLineActivity;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

/**
 * Fragment behind the k-line screen. It keeps the loaded bars, their time labels and one list of
 * series per indicator, draws them on chart0 and chart1, and asks the host activity to reload when
 * the FQ type changes.
 */
public class KlineFragment extends BaseFragment {

    /**
     * Default matches the button_mo branch. Every indicator button reassigns it before redrawing.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    private CombinedChart chart0;
    private CombinedChart chart1;
    /**
     * Bars shared by every indicator redraw. Cleared on an FQ change so the reload starts from an
     * empty list.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    /**
     * Time labels passed together with temp to each chart setter.
     */
    ArrayList<String> timeZ;
    /**
     * Starts at 不复权. The fuquan and chuquan branches each act only when leaving the other value.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * Passed unchanged to init on every FQ reload.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    private TextView fuquan;
    private TextView chuquan;
    /**
     * 3..8 are treated as minute-level in transMinKlineDate. The value is also forwarded to
     * MaLineActivity.
     */
    int type;

    ArrayList<String> timeZhiBiao;

    // Minute-level k-line types (3..8) show the date as "MM-dd HH:mm"
    private String transMinKlineDate(String date) {

        // Any parse or format failure falls back to the raw string, so a malformed date still gets
        // a label.
        try {
            // Both ends are inclusive. Other types pass through unchanged; a 12-digit yyyyMMddHHmm
            // value becomes month-day and hours:minutes.
            if (type >= 3 && type <= 8) {
                long stamp = TimeUtil.getTimeStamp(date, "yyyyMMddHHmm");
                String d = TimeUtil.getTimeStr(stamp, "MM-dd HH:mm");
                return d;
            } else {
                return date;
            }
        } catch (Exception e) {
            // Logged only; the caller gets the unchanged input.
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Each clearValues call has its own try block. A chart without candle, line or bar data throws
     * on that call alone, and the remaining data types are still cleared.
     */
    private void clearChart1() {
        try {
            chart1.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the fixed left-axis bounds and limit lines from the previous indicator, so the
        // next dataset scales from its own values.
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();

        // Runs last because the per-type clears above reach their datasets through the chart's
        // data.
        chart1.clear();
    }


    /**
     * Same pattern as clearChart1, but with no bar data and no axis reset.
     */
    private void clearChart0() {
        try {
            chart0.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart0.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart0.clear();
    }

    boolean isUpdate;

    /**
     * Each indicator holds a list of series lists. The reload branches index MACD, SGDQS, KDJ,
     * DKJX, BOLL and TRIX at 0..2, CDTD, OBV and MTM at 0..1, and CCI at 0 only. A shorter outer
     * list throws inside the reload try block, and every clear after it is skipped.
     */
    ArrayList<ArrayList<String>> MACD;

    ArrayList<ArrayList<String>> OBV;

    ArrayList<ArrayList<String>> MTM;

    ArrayList<ArrayList<String>> TRIX;

    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;

    private TextView buttonMo;
    private TextView buttonMacd;
    private TextView buttonKdj;
    private TextView buttonCdtd;
    private TextView buttonSgdqs;
    private TextView buttonDkjx;
    private TextView buttonBoll;
    private TextView buttonObv;
    private TextView buttonMtm;
    private TextView buttonTrix;
    private TextView buttonCci;

    ArrayList<ArrayList<String>> SGDQS;

    ArrayList<ArrayList<String>> BOLL;


    ArrayList<ArrayList<String>> CCI;

    /**
     * Dispatches on view id: MA settings, the two FQ toggles, then one branch per indicator
     * button.
     */
    private void onViewClicked(View view) {
        int id1 = view.getId();
        if (id1 == R.id.set_ma) {
            // Passes the current type with the request. Request code 1000 identifies this result
            // when the activity returns.
            startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
        } else if (id1 == R.id.fuquan) {//前复权

            // Acts only when switching from 不复权. A tap while 前复权 is already active changes nothing
            // and triggers no reload.
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                if (CalneToCommon.isStockBgDark()) {
                    // The selected FQ button gets _f03a0b. The other gets a theme-dependent dim
                    // colour, and the two themes differ only in that dim colour.
                    fuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                    chuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    fuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                    chuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                // Must be assigned before init below, which reads fqType.
                fqType = GetKLineChartRichParam.FQType.前复权;

                // This must be hosted by StockDetailActivity or StockDetailLandActivity. Any other
                // host reaches the else cast and throws ClassCastException.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopTimer();

                // Both timers are stopped before the lists are emptied and init is called, in this
                // order in both FQ branches.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();

                // All clears share one try block, so the first null or short list stops the rest.
                // The exception is only logged and the reload still goes ahead with whatever was
                // not cleared.
                try {
                    temp.clear();
                    timeZ.clear();
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    SGDQS.get(0).clear();
                    SGDQS.get(1).clear();
                    SGDQS.get(2).clear();
                    KDJ.get(0).clear();
                    KDJ.get(1).clear();
                    KDJ.get(2).clear();
                    DKJX.get(0).clear();
                    DKJX.get(1).clear();
                    DKJX.get(2).clear();
                    CDTD.get(0).clear();
                    CDTD.get(1).clear();
                    BOLL.get(0).clear();
                    BOLL.get(1).clear();
                    BOLL.get(2).clear();
                    OBV.get(0).clear();
                    OBV.get(1).clear();
                    MTM.get(0).clear();
                    MTM.get(1).clear();
                    TRIX.get(0).clear();
                    TRIX.get(1).clear();
                    TRIX.get(2).clear();
                    CCI.get(0).clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reset to false whenever the FQ type changes, before the reload is requested.
                isUpdate = false;

                // init gets the new fqType, which was assigned above. 60 * 60 * 1000 is 3,600,000,
                // one hour if read as milliseconds. "400" is passed as a string.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
                else
                    ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);

            }

        } else if (id1 == R.id.chuquan) {
            // Mirror of the fuquan branch. It acts only when the current type is 前复权, so repeated
            // taps do not reload.
            if (fqType == GetKLineChartRichParam.FQType.前复权) {
                // Assigned before init below, so the reload uses 不复权.
                fqType = GetKLineChartRichParam.FQType.不复权;

                if (CalneToCommon.isStockBgDark()) {
                    fuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    chuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                } else {
                    fuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                    chuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                }

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopTimer();

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();

                try {
                    temp.clear();
                    timeZ.clear();
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    timeZhiBiao.clear();
                    SGDQS.get(0).clear();
                    SGDQS.get(1).clear();
                    SGDQS.get(2).clear();
                    KDJ.get(0).clear();
                    KDJ.get(1).clear();
                    KDJ.get(2).clear();
                    DKJX.get(0).clear();
                    DKJX.get(1).clear();
                    DKJX.get(2).clear();
                    CDTD.get(0).clear();
                    CDTD.get(1).clear();
                    BOLL.get(0).clear();
                    BOLL.get(1).clear();
                    BOLL.get(2).clear();
                    OBV.get(0).clear();
                    OBV.get(1).clear();
                    MTM.get(0).clear();
                    MTM.get(1).clear();
                    TRIX.get(0).clear();
                    TRIX.get(1).clear();
                    TRIX.get(2).clear();
                    CCI.get(0).clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                isUpdate = false;

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
                else
                    ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);

            }

        } else if (id1 == R.id.button_mo) {
            // TVOL is the only indicator drawn with setChart1Data and setMOL from the bars
            // themselves rather than from an indicator list.
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

            // Switching indicators redraws from the lists already in memory; nothing in this
            // branch clears or reloads them.
            setChart1Data(temp, timeZ);
            setMOL(temp);

            // Exactly one of the eleven buttons gets _f03a0b and the rest get the theme's dim
            // colour. Adding a button means adding a line to every branch in both themes.
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        } else if (id1 == R.id.button_macd) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;

            // Each indicator branch calls setZhiBiaoData with the bars and labels first, then the
            // indicator's own setter with its series list.
            setZhiBiaoData(temp, timeZ);
            setMacd(MACD);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }


        } else if (id1 == R.id.button_kdj) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;

            setZhiBiaoData(temp, timeZ);
            setKDJ(KDJ);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_cdtd) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;

            setZhiBiaoData(temp, timeZ);
            setCDTD(CDTD);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_sgdqs) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;

            setZhiBiaoData(temp, timeZ);
            setSGDQS(SGDQS);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }


        } else if (id1 == R.id.button_dkjx) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;

            setZhiBiaoData(temp, timeZ);
            setDKJX(DKJX);
            // Sgdqs and Cdtd are set in a different order here than elsewhere. Each button gets
            // its own colour, so the order has no effect.
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_boll) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;

            setZhiBiaoData(temp, timeZ);
            setBOLL(BOLL);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_obv) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;

            setZhiBiaoData(temp, timeZ);
            setOBV(OBV);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_mtm) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;

            setZhiBiaoData(temp, timeZ);
            setMTM(MTM);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_trix) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;

            setZhiBiaoData(temp, timeZ);

            setTRIX(TRIX);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_cci) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;

            setZhiBiaoData(temp, timeZ);

            // CCI has a single series, the only one cleared at index 0 alone.
            setCCI(CCI);

            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
            }

        }
    }
}
