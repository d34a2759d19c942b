package com.calneto.guqu.imchat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;

/**
 * Fragment that shows the K-line for one stock on two CombinedCharts, with up to four text fields
 * for the current indicator values.
 */
public class IMStockKChartFragment extends BaseFragment {

    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView stockName;
    private TextView fQbutton;

    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    StockBase base;

    int type;
    String fcode;
    /**
     * Index into the indicator series. The list-taking set* methods read this field; the
     * int-taking overloads use their own parameter instead.
     */
    int x;

    ArrayList<KLineData.Kline.KlineBean> temp;// 临时存储KLine数据,时间点数据
    ArrayList<String> timeZ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;

    ArrayList<String> timeZhiBiao;// 附图指标的时间


    MyChartHighlighter chartHighlighter;

    boolean isLongPressed;
    boolean isUpdate;
    private boolean isPause;
    int animLength = 50;


    /**
     * Shows the OBV value at index x from data's first series. It returns at once while a long
     * press is active, so it does not overwrite the values shown for the pressed point. On a bad
     * index the exception is only logged and the old text stays.
     */
    private void setOBV(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> info = data.get(0);

            quotaValue0.setText("OBV:" + info.get(x));

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the OBV value for index x, with no long-press check. Any failure, such as x being past
     * the end of the series, shows "OBV:-" instead of the stale value.
     */
    private void setOBV(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> info = OBV.get(0);

            quotaValue0.setText("OBV:" + info.get(x));

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:-");


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows MTM and MAMTM from the first two series at the field index x. It is skipped during a
     * long press, and old text stays on error.
     */
    private void setMTM(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = data.get(0);
            ArrayList<String> info2 = data.get(1);
            quotaValue0.setText("MTM:" + info.get(x));
            quotaValue1.setText("MAMTM:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows MTM and MAMTM at index x from the stored MTM lists. On error both fields show "-".
     */
    private void setMTM(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = MTM.get(0);
            ArrayList<String> info2 = MTM.get(1);
            quotaValue0.setText("MTM:" + info.get(x));
            quotaValue1.setText("MAMTM:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:-");
            quotaValue1.setText("MAMTM:-");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows TRIX and TRMA from the first two series at the field index x. It is skipped during a
     * long press, and old text stays on error.
     */
    private void setTRIX(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> info = data.get(0);
            ArrayList<String> info2 = data.get(1);
            quotaValue0.setText("TRIX:" + info.get(x));
            quotaValue1.setText("TRMA:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows TRIX and TRMA at index x from the stored TRIX lists. On error both fields show "-".
     */
    private void setTRIX(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = TRIX.get(0);
            ArrayList<String> info2 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + info.get(x));
            quotaValue1.setText("TRMA:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("TRIX:-");
            quotaValue1.setText("TRMA:-");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows CCI from the only series at the field index x. It is skipped during a long press, and
     * old text stays on error.
     */
    private void setCCI(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);


            ArrayList<String> info = data.get(0);

            quotaValue0.setText("CCI:" + info.get(x));


            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows CCI at index x from the stored CCI list. On error it shows "CCI:-".
     */
    private void setCCI(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);


            ArrayList<String> info = CCI.get(0);
            quotaValue0.setText("CCI:" + info.get(x));


            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("CCI:-");

            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);

            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置图表默认缩放
     */
    public void setDefualtZoom() {
        // The scale is reset first, then any running chart animations are stopped.
        setDefualtScale();
        chart0.clearAnimation();
        chart1.clearAnimation();
    }

    /**
     * 更换股票，清除前一只股票信息，显示当前股票数据
     *
     * @param fCode
     */
    public void setNewStock(String fCode, int type) {
        // Resets the per-stock state so nothing from the previous stock carries over. That
        // includes the pause flag, the update flag, the animation length of 50 and the cached
        // base.
        isPause = false;
        getMaLineNumber();
        animLength = 50;
        isUpdate = false;
        base = null;

        // Charts, data and the timer are cleared before the new code is stored, so nothing tied to
        // the old stock keeps drawing.
        clearChart0();
        clearChart1();
        clearData();
        stopTimer();
        setDefualtScale();

        // The inner lists are emptied in place rather than replaced, so existing references to
        // them stay valid. The indices match the list counts built in initData. One exception,
        // such as a null list before initData has run, skips every later clear.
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
        // fcode and type must be set before the lookup below, which reads fcode.
        this.fcode = fCode;
        this.type = type;
        // When the views are not bound yet (stockName is null), no lookup or load happens here.
        // base was set to null above, so the inner branch always runs once the views exist.
        if (stockName != null) {
            if (base == null) {
                // setKlineType runs before init because init is passed kType.
                setKlineType(type);
                base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
                if (base != null)
                    stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                init(kType, 36000000, "", "400", fqType);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads "stock_code" and "type" from the arguments. The lookup and load run only when the
        // views are bound and no stock is cached yet.
        Bundle extras = getArguments();
        if (extras != null) {
            fcode = extras.getString("stock_code");
            type = extras.getInt("type");
            if (stockName != null) {
                if (base == null) {
                    setKlineType(type);
                    base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
                    if (base != null)
                        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                    init(kType, 36000000, "", "400", fqType);
                }
            }
        }
        // Series counts per indicator: MACD, SGDQS, KDJ, DKJX, BOLL and TRIX have 3; CDTD, OBV and
        // MTM have 2; CCI has 1. The clears in setNewStock and the get(0)/get(1) reads in the set*
        // methods rely on these counts.
        MACD = new ArrayList<ArrayList<String>>();
        ArrayList<String> mTempMACD0 = new ArrayList<>();
        ArrayList<String> mTempMACD1 = new ArrayList<>();
        ArrayList<String> mTempMACD2 = new ArrayList<>();
        MACD.add(mTempMACD0);
        MACD.add(mTempMACD1);
        MACD.add(mTempMACD2);

        SGDQS = new ArrayList<ArrayList<String>>();
        ArrayList<String> SGDQS0 = new ArrayList<>();
        ArrayList<String> SGDQS1 = new ArrayList<>();
        ArrayList<String> SGDQS2 = new ArrayList<>();
        SGDQS.add(SGDQS0);
        SGDQS.add(SGDQS1);
        SGDQS.add(SGDQS2);

        KDJ = new ArrayList<ArrayList<String>>();
        ArrayList<String> KDJ0 = new ArrayList<>();
        ArrayList<String> KDJ1 = new ArrayList<>();
        ArrayList<String> KDJ2 = new ArrayList<>();
        KDJ.add(KDJ0);
        KDJ.add(KDJ1);
        KDJ.add(KDJ2);

        DKJX = new ArrayList<ArrayList<String>>();
        ArrayList<String> DKJX0 = new ArrayList<>();
        ArrayList<String> DKJX1 = new ArrayList<>();
        ArrayList<String> DKJX2 = new ArrayList<>();
        DKJX.add(DKJX0);
        DKJX.add(DKJX1);
        DKJX.add(DKJX2);

        CDTD = new ArrayList<ArrayList<String>>();
        ArrayList<String> CDTD0 = new ArrayList<>();
        ArrayList<String> CDTD1 = new ArrayList<>();
        CDTD.add(CDTD0);
        CDTD.add(CDTD1);

        BOLL = new ArrayList<ArrayList<String>>();
        ArrayList<String> BOLL0 = new ArrayList<>();
        ArrayList<String> BOLL1 = new ArrayList<>();
        ArrayList<String> BOLL2 = new ArrayList<>();
        BOLL.add(BOLL0);
        BOLL.add(BOLL1);
        BOLL.add(BOLL2);

        OBV = new ArrayList<ArrayList<String>>();
        ArrayList<String> OBV0 = new ArrayList<>();
        ArrayList<String> OBV1 = new ArrayList<>();
        OBV.add(OBV0);
        OBV.add(OBV1);
        MTM = new ArrayList<ArrayList<String>>();
        ArrayList<String> MTM0 = new ArrayList<>();
        ArrayList<String> MTM1 = new ArrayList<>();
        MTM.add(MTM0);
        MTM.add(MTM1);
        TRIX = new ArrayList<ArrayList<String>>();
        ArrayList<String> TRIX0 = new ArrayList<>();
        ArrayList<String> TRIX1 = new ArrayList<>();
        ArrayList<String> TRIX2 = new ArrayList<>();
        TRIX.add(TRIX0);
        TRIX.add(TRIX1);
        TRIX.add(TRIX2);
        CCI = new ArrayList<ArrayList<String>>();
        ArrayList<String> CCI0 = new ArrayList<>();
        CCI.add(CCI0);
        timeZhiBiao = new ArrayList<>();

        // The highlighter is bound to chart0, so chart0 must already exist here.
        chartHighlighter = new MyChartHighlighter(chart0);

        // The adjust-price button is hidden only for a known stock whose type is not "STK". It
        // stays visible when base is null.
        if (base != null && !"STK".equals(base.getType()))
            fQbutton.setVisibility(View.GONE);
        getMaLineNumber();
    }


    /**
     * 格式化分钟K线时间，其他周期原样返回
     */
    private String transMinKlineDate(String time) {
        // Only when type >= 3 is the time reformatted, from a "yyyyMMddHHmm" string to "MM-dd
        // HH:mm". For other types, or if parsing fails, the input is returned unchanged.
        try {
            if (type >= 3) {
                time = TimeUtil.getTimeStr(TimeUtil.getTimeStamp(time, "yyyyMMddHHmm"), "MM-dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return time;
    }


}
