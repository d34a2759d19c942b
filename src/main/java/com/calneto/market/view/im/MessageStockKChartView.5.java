package com.calneto.market.view.im;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the K-line bars in temp and their labels in timeZ; every path below that adds or drops
 * bars changes both lists together, so an index into one matches the other.
 */
public class MessageStockKChartView extends RelativeLayout {


    TextView date0, date1;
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
    ArrayList<String> timeZhiBiao;
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    CombinedChart chart0;
    String close;
    /**
     * Baselines for merging a tick into the last bar in place. Each is read from the bar only
     * while it is still 0.
     */
    float crat0;
    float hsl0;
    float tval0;
    float tvol0;
    int num0, num1, num2, num3, num4, type;
    boolean isLoadMore, isUpdate, hasmore, doMore;
    int x;
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;


    /**
     * Merges incoming bars into the chart. A null or empty list is ignored. With update "1" and
     * exactly one bar, that bar is treated as a real-time tick; anything else is treated as older
     * history to prepend.
     */
    void onLineChart(ArrayList<KLineData.Kline.KlineBean> list, ArrayList<String> time, String close, ArrayList<String> time_, String update) {
        if (list == null || list.size() == 0) {
            return;
        }
        long send = 0, receive = 0, s = 0;
        try {
            // send is the time of the last stored bar and receive that of the first incoming bar.
            // Types 3 to 10 compare DATE to the minute. Other types use LASTDATE in seconds (times
            // 1000 for milliseconds), cut to the day for types 0 to 2, so any two times on the
            // same day compare equal. A parse failure leaves both at 0, which the checks below
            // treat as the same period.
            if (temp != null && temp.size() > 0) {
                if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                    send = TimeUtil.getTimeStamp(temp.get(temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                    receive = TimeUtil.getTimeStamp(list.get(0).getDATE(), "yyyyMMddHHmm");
                } else {
                    try {
                        long r = Long.parseLong(temp.get(temp.size() - 1).getLASTDATE());
                        s = Long.parseLong(list.get(0).getLASTDATE());
                        if (type == 0 || type == 1 || type == 2) {
                            send = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(r * 1000, "yyyyMMdd"), "yyyyMMdd");
                            receive = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(s * 1000, "yyyyMMdd"), "yyyyMMdd");
                        } else {
                            send = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(r * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                            receive = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(s * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        send = 0;
                        receive = 0;
                    }
                }
            }
            // Same period: types 0 and 3 to 10 swap the last bar for the incoming one. Other types
            // merge the tick into the stored bar field by field.
            if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send >= receive) {//实时更新-同一天
                // A suspended stock (ISTP "1") is ignored. This also skips the first-call setup at
                // the end of the method.
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                String date;
                if (type == 0 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                    temp.remove(temp.size() - 1);
                    temp.add(list.get(0));
                    date = null;
                } else {
                    temp.get(temp.size() - 1).setNPRI(list.get(0).getNPRI());
                    // The old label is kept for updateLastPoint before the stored label is
                    // replaced with the day of the incoming LASTDATE.
                    date = new String(timeZ.get(timeZ.size() - 1));
                    timeZ.set(timeZ.size() - 1, TimeUtil.getTimeStr(s * 1000, "yyyy-MM-dd"));
                    try {
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getHPRI()) && !TextUtils.isEmpty(list.get(0).getHPRI())) {
                            float h = Float.parseFloat(temp.get(temp.size() - 1).getHPRI()), h0 = Float.parseFloat(list.get(0).getHPRI());
                            // High only rises and low only falls, so the bar keeps its extremes
                            // across ticks.
                            if (h < h0) {
                                temp.get(temp.size() - 1).setHPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getLPRI()) && !TextUtils.isEmpty(list.get(0).getLPRI())) {
                            float h = Float.parseFloat(temp.get(temp.size() - 1).getLPRI()), h0 = Float.parseFloat(list.get(0).getLPRI());
                            if (h > h0) {
                                temp.get(temp.size() - 1).setLPRI(h0 + "");
                            }
                        }
                        // Volume adds the tick to a baseline taken once, not to the bar's current
                        // value. With baseline 1000, ticks of 250 then 300 give 1250 then 1300, so
                        // each tick must carry the total since the baseline. TVAL and HSL below
                        // follow the same rule.
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getTVOL()) && !TextUtils.isEmpty(list.get(0).getTVOL())) {
                            if (tvol0 == 0) tvol0 = Float.parseFloat(temp.get(temp.size() - 1).getTVOL());
                            float h0 = Float.parseFloat(list.get(0).getTVOL());
                            temp.get(temp.size() - 1).setTVOL(tvol0 + h0 + "");
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getTVAL()) && !TextUtils.isEmpty(list.get(0).getTVAL())) {
                            if (tval0 == 0) tval0 = Float.parseFloat(temp.get(temp.size() - 1).getTVAL());
                            float h0 = Float.parseFloat(list.get(0).getTVAL());
                            temp.get(temp.size() - 1).setTVAL(tval0 + h0 + "");
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getHSL()) && !TextUtils.isEmpty(list.get(0).getHSL())) {
                            if (hsl0 == 0) hsl0 = Float.parseFloat(temp.get(temp.size() - 1).getHSL());
                            float h0 = Float.parseFloat(list.get(0).getHSL());
                            temp.get(temp.size() - 1).setHSL(hsl0 + h0 + "");
                        }
                        // The change is measured against the last bar's PPRI. PPRI 10.00 and
                        // incoming NPRI 10.50 give CVAL 0.5 and CRAT 5 percent, formatted by
                        // handlerFloatNumber. If a parse fails, cval stays 0. A zero base writes
                        // "0.00" rather than dividing by zero.
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getCRAT()) && !TextUtils.isEmpty(list.get(0).getCRAT())) {
                            float cval = 0;
                            try {
                                if (crat0 == 0)
                                    crat0 = Float.parseFloat(temp.get(temp.size() - 1).getPPRI());
                                cval = Float.parseFloat(list.get(0).getNPRI());
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            temp.get(temp.size() - 1).setCVAL(cval - crat0 + "");
                            if (crat0 == 0) {
                                temp.get(temp.size() - 1).setCRAT("0.00");
                            } else {
                                temp.get(temp.size() - 1).setCRAT(CalneToCommon.handlerFloatNumber((cval - crat0) / crat0 * 100));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) setMOL(temp);
                setMa(temp);
                if (TextUtils.isEmpty(date)) {
                    updateLastPoint(temp);
                } else {
                    updateLastPoint(temp, date);
                }
                updateIndex(temp, timeZ);
            } else if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send == receive) {//实时更新-定时
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                KLineData.Kline.KlineBean old = temp.get(temp.size() - 1);
                KLineData.Kline.KlineBean kLineBean = list.get(0);
                String date = new String(timeZ.get(timeZ.size() - 1));
                timeZ.set(timeZ.size() - 1, list.get(0).getDATE());

                // A single bar with neither NPRI nor OPRI is taken as a new listing's placeholder.
                // It is replaced by the incoming bar, and every series is rebuilt rather than
                // patched.
                if (temp.size() == 1 && TextUtils.isEmpty(old.getNPRI()) && TextUtils.isEmpty(old.getOPRI())) {//新股上市
                    temp.set(0, kLineBean);
                    modifyMaLine(temp, num0, num1, num2, num3, num4);
                    this.close = close;
                    setChart0Data(temp, timeZ);
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setChart1Data(temp, timeZ);
                        setMOL(temp);
                    }
                    setMa(temp);

                    // Each indicator keeps a fixed number of sub-series: MACD three, CDTD two, CCI
                    // one, and so on. An index or null failure stops the clearing at that point
                    // and leaves the later series uncleared, but setZhiBiaoData still runs.
                    try {
                        list.clear();
                        time.clear();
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

                    setZhiBiaoData(temp, timeZ);
                } else {
                    old.setNPRI(kLineBean.getNPRI());

                    try {

                        if (!TextUtils.isEmpty(old.getHPRI()) && !TextUtils.isEmpty(kLineBean.getHPRI())) {
                            float h = Float.parseFloat(old.getHPRI()), h0 = Float.parseFloat(kLineBean.getHPRI());
                            if (h < h0) {
                                old.setHPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(old.getLPRI()) && !TextUtils.isEmpty(kLineBean.getLPRI())) {
                            float h = Float.parseFloat(old.getLPRI()), h0 = Float.parseFloat(kLineBean.getLPRI());
                            if (h > h0) {
                                old.setLPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(kLineBean.getTVOL())) {
                            old.setTVOL(Float.parseFloat(kLineBean.getTVOL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getTVAL())) {
                            old.setTVAL(Float.parseFloat(kLineBean.getTVAL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getHSL())) {
                            old.setHSL(Float.parseFloat(kLineBean.getHSL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getCRAT())) {
                            old.setCRAT(Float.parseFloat(kLineBean.getCRAT()) + "");
                            old.setCVAL(kLineBean.getCVAL());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    modifyMaLine(temp, num0, num1, num2, num3, num4);
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    }
                    setMa(temp);
                    if (TextUtils.isEmpty(date)) {
                        updateLastPoint(temp);
                    } else {
                        updateLastPoint(temp, date);
                    }
                    updateIndex(temp, timeZ);
                }
            } else if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send < receive) {//实时更新-第二天
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                if (temp == null) temp = new ArrayList<>();
                if (timeZ == null) timeZ = new ArrayList<>();
                Collections.reverse(list);
                Collections.reverse(time);
                temp.addAll(list);
                timeZ.addAll(time);
                this.close = close;
                x = timeZ.size() - 1;
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                setChart0Data(temp, timeZ);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }
                setMa(temp);
                setZhiBiaoData(temp, timeZ);
                try {
                    date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
                    int lowest = chart0.getLowestVisibleXIndex();
                    // A negative lowest visible index is clamped to 0 before indexing the labels.
                    int index = lowest < 0 ? 0 : lowest;
                    date0.setText(transMinKlineDate(timeZ.get(index)));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {//查看历史数据
                // A single incoming point whose time equals the oldest stored label means nothing
                // older came back, so loading stops without touching the chart. An empty time list
                // throws here, and the outer catch leaves everything unchanged.
                if (timeZ != null && timeZ.size() != 0 && list.size() == 1 && time.get(0).equals(timeZ.get(0))) {
                    isLoadMore = false;
                    hasmore = true;
                    return;
                }
                if (temp == null) temp = new ArrayList<>();
                if (timeZ == null) timeZ = new ArrayList<>();
                // Taken before the prepend, this is the index of the newest prepended bar once the
                // block sits at the front. For example, prepending 50 bars gives x = 49.
                x = time.size() - 1;
                Collections.reverse(list);
                Collections.reverse(time);
                temp.addAll(0, list);
                timeZ.addAll(0, time);
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                this.close = close;
                setChart0Data(temp, timeZ);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }
                setMa(temp);
                try {
                    // temp already holds references to the prepended elements, so clearing the
                    // caller's lists does not shrink it.
                    list.clear();
                    time.clear();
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
                setZhiBiaoData(temp, timeZ);
                doMore = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isMinKLine = kType == GetKLineChartRichParam.Type.m1 || kType == GetKLineChartRichParam.Type.m5
                || kType == GetKLineChartRichParam.Type.m15 || kType == GetKLineChartRichParam.Type.m30
                || kType == GetKLineChartRichParam.Type.m60 || kType == GetKLineChartRichParam.Type.m120;
        // Only the first call runs this setup. It runs even if the merge above threw, but not
        // after an empty list or a suspended stock returned early.
        if (!isUpdate) {
            isUpdate = true;
            init8Day(GetMinChartRichParam.Type.one, type);

            if (isMinKLine) {
                // The second argument is 3000 while isTradeTime() is true and 3,600,000
                // (60*60*1000) otherwise.
                init(kType, CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000, "", "1", fqType);
            }
        }
    }
}
