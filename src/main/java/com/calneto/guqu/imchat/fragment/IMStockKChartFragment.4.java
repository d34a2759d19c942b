package com.calneto.guqu.imchat.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Fragment that draws a K-line chart with an indicator chart below it. temp holds the bars and
 * timeZ the x-axis labels. The two lists are kept index-aligned, oldest first.
 */
public class IMStockKChartFragment extends BaseFragment {

    private CombinedChart chart0;

    private TextView date0, date1;

    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;

    int type, x, num0, num1, num2, num3, num4;

    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    ArrayList<KLineData.Kline.KlineBean> temp;

    ArrayList<String> timeZ;



    boolean doMore, isLoadMore, hasmore;

    boolean isUpdate;

    /**
     * Baselines for a bar being merged tick by tick, captured from the last held bar. Zero means
     * the baseline has not been taken yet.
     */
    float tvol0, tval0, hsl0, crat0;

    String  close;



    ArrayList<String> timeZhiBiao;

    ArrayList<ArrayList<String>>  DKJX,MACD,SGDQS,KDJ,CDTD,BOLL,OBV,MTM,TRIX,CCI;

    /**
     * Merges one response into the held series. A polled single bar (ip "1") either updates the
     * last bar or is appended as a new one. Anything else is treated as a full or older page and
     * prepended, after which the charts and indicators are rebuilt. An empty or null kline returns
     * without changing any state.
     */
    void onLineChart(final ArrayList<KLineData.Kline.KlineBean> kline, final ArrayList<String> date, final String close, final java.util.ArrayList<String> zbTime, final String ip) {

        if (kline == null || kline.size() == 0) {
            return;
        }

        long tmpLastTime = 0, tmpTime = 0,
                tmp0 = 0, tmp1 = 0;

        try {
            if(this.temp != null && this.temp.size()>0){

                // Types 3–10 compare bars by their DATE string at minute precision. Other types
                // use LASTDATE seconds, multiplied by 1000 for milliseconds.
                if (this.type == 3 ||
                        this.type == 4 ||
                        this.type == 5 ||
                        this.type == 6 ||
                        this.type == 7 ||
                        this.type == 8 ||
                        this.type == 9 ||
                        this.type == 10) {

                    tmpLastTime = TimeUtil.getTimeStamp(this.temp.get(this.temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                    tmpTime = TimeUtil.getTimeStamp(kline.get(0).getDATE(), "yyyyMMddHHmm");

                } else {

                    try {

                        tmp0 = Long.parseLong(this.temp.get(this.temp.size() - 1).getLASTDATE());
                        tmp1 = Long.parseLong(kline.get(0).getLASTDATE());

                        // Types 0–2 are cut down to the calendar day, so two ticks on the same day
                        // compare equal and update the last bar instead of adding a new one.
                        if (this.type == 0 || this.type == 1 || this.type == 2) {

                            tmpLastTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp0 * 1000, "yyyyMMdd"), "yyyyMMdd");
                            tmpTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp1 * 1000, "yyyyMMdd"), "yyyyMMdd");

                        } else {

                            tmpLastTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp0 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                            tmpTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp1 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");

                        }

                    }catch (Exception e){
                        // Both stamps become 0 here, which makes the update-last-bar test (>=)
                        // true.
                        e.printStackTrace();
                        tmpLastTime = 0;
                        tmpTime = 0;
                    }

                }
            }

            // This branch is taken only for a single polled bar (ip "1") that is not newer than
            // the held last bar. If both timestamps fell back to 0 after a parse failure, they
            // compare equal and still land here.
            if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime >= tmpTime) {
                //update last line

                if ("1".equals(kline.get(0).getISTP())) {
                    // A bar with ISTP "1" leaves the chart untouched. Returning here also skips
                    // the one-time polling start at the end.
                    return;
                }

                String lastDate = null;

                // Types 0 and 3–10 swap the last bar for the incoming one. Other types merge the
                // tick into the existing bar, so its high, low and totals accumulate.
                if (this.type == 0 ||
                        this.type == 3 ||
                        this.type == 4 ||
                        this.type == 5 ||
                        this.type == 6 ||
                        this.type == 7 ||
                        this.type == 8 ||
                        this.type == 9 ||
                        this.type == 10) {

                    this.temp.remove(this.temp.size() - 1);

                    this.temp.add(kline.get(0));

                } else {

                    KLineData.Kline.KlineBean last = temp.get(temp.size() - 1);

                    KLineData.Kline.KlineBean tmp = kline.get(0);

                    last.setNPRI(tmp.getNPRI());

                    //x轴只更新时间
                    lastDate = new String(this.timeZ.get(this.timeZ.size()-1));
                    // tmp1 holds LASTDATE seconds, which are set only on the non-3–10 path that
                    // leads here.
                    this.timeZ.set(timeZ.size()-1, TimeUtil.getTimeStr(tmp1*1000,"yyyy-MM-dd"));

                    try {
                        //k线 上下影线 选取最低价，最大价
                        if (!TextUtils.isEmpty(last.getHPRI()) && !TextUtils.isEmpty(tmp.getHPRI())) {

                            float a = Float.parseFloat(last.getHPRI());
                            float b = Float.parseFloat(tmp.getHPRI());

                            if (a < b) {
                                last.setHPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getLPRI()) && !TextUtils.isEmpty(tmp.getLPRI())) {

                            float a = Float.parseFloat(last.getLPRI());
                            float b = Float.parseFloat(tmp.getLPRI());

                            if (a > b) {
                                last.setLPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getTVOL()) && !TextUtils.isEmpty(tmp.getTVOL())) {

                            // The baseline is read from the held bar only once, while it is still
                            // 0, and each later tick adds to that baseline rather than to the
                            // running total. So the incoming TVOL counts volume beyond the
                            // baseline: with a baseline of 1000, ticks of 250 and then 300 give
                            // 1250 and then 1300, not 1550. This method never resets the baseline.
                            if(this.tvol0 == 0 ){
                                this.tvol0 = Float.parseFloat(last.getTVOL());
                            }

                            float b = Float.parseFloat(tmp.getTVOL());

                            last.setTVOL("" + (this.tvol0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getTVAL()) && !TextUtils.isEmpty(tmp.getTVAL())) {

                            if(this.tval0 == 0 ){
                                this.tval0 = Float.parseFloat(last.getTVAL());
                            }

                            float b = Float.parseFloat(tmp.getTVAL());

                            last.setTVAL("" + (this.tval0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getHSL()) && !TextUtils.isEmpty(tmp.getHSL())) {

                            if(this.hsl0 == 0 ){
                                this.hsl0 = Float.parseFloat(last.getHSL());
                            }

                            float b = Float.parseFloat(tmp.getHSL());

                            last.setHSL("" + (this.hsl0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getCRAT()) && !TextUtils.isEmpty(tmp.getCRAT())) {

                            float nw = 0;

                            try {

                                // crat0 is the held bar's PPRI, captured once. With crat0 10.00
                                // and NPRI 10.50, CVAL is 0.5 and CRAT is about 5.
                                if(this.crat0 == 0 ){
                                    this.crat0 = Float.parseFloat(last.getPPRI());
                                }
                                nw = Float.parseFloat(tmp.getNPRI());

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            last.setCVAL(""+(nw-this.crat0));

                            // A zero base would divide by zero, so the rate is pinned to "0.00".
                            if(this.crat0==0){
                                last.setCRAT("0.00");
                            }else{
                                last.setCRAT(CalneToCommon.handlerFloatNumber(((nw-this.crat0)/this.crat0)*100f));
                            }

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // The moving averages are recomputed over the whole series after the last bar
                // changes. The MOL series is refreshed only while the TVOL indicator is shown.
                modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(this.temp);
                }

                this.setMa(this.temp);

                // lastDate stays null on the replace path, so the single-argument overload is used
                // there.
                if (TextUtils.isEmpty(lastDate)) {

                    updateLastPoint(this.temp);

                } else {

                    updateLastPoint(this.temp, lastDate);

                }
                updateIndex(this.temp, timeZ);

            } else if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime == tmpTime) {

                //update last line

                if ("1".equals(kline.get(0).getISTP())) {
                    return;
                }

                KLineData.Kline.KlineBean last = temp.get(temp.size() - 1);

                KLineData.Kline.KlineBean tmp = kline.get(0);
                //x轴只更新时间
                String lastDate = new String(this.timeZ.get(this.timeZ.size()-1));
                this.timeZ.set(timeZ.size()-1, kline.get(0).getDATE());
                if(this.temp.size() == 1 &&
                        TextUtils.isEmpty(last.getNPRI()) &&
                        TextUtils.isEmpty(last.getOPRI())){

                    this.temp.set(0,tmp);

                    modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                    this.close = close;

                    setChart0Data(temp, timeZ);

                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setChart1Data(temp, timeZ);
                        setMOL(temp);
                    }
                    this.setMa(this.temp);
                    try {

                        kline.clear();
                        date.clear();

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

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    setZhiBiaoData(this.temp, this.timeZ);

                } else {

                    last.setNPRI(tmp.getNPRI());

                    try {
                        //k线 上下影线 选取最低价，最大价
                        if (!TextUtils.isEmpty(last.getHPRI()) && !TextUtils.isEmpty(tmp.getHPRI())) {

                            float a = Float.parseFloat(last.getHPRI());
                            float b = Float.parseFloat(tmp.getHPRI());

                            if (a < b) {
                                last.setHPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getLPRI()) && !TextUtils.isEmpty(tmp.getLPRI())) {

                            float a = Float.parseFloat(last.getLPRI());
                            float b = Float.parseFloat(tmp.getLPRI());

                            if (a > b) {
                                last.setLPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(tmp.getTVOL())) {

                            float b = Float.parseFloat(tmp.getTVOL());

                            last.setTVOL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getTVAL())) {

                            float b = Float.parseFloat(tmp.getTVAL());

                            last.setTVAL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getHSL())) {

                            float b = Float.parseFloat(tmp.getHSL());

                            last.setHSL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getCRAT())) {

                            float b = Float.parseFloat(tmp.getCRAT());

                            last.setCRAT("" + b);
                            last.setCVAL(tmp.getCVAL());

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(this.temp);
                    }

                    this.setMa(this.temp);

                    if (TextUtils.isEmpty(lastDate)) {

                        updateLastPoint(this.temp);

                    } else {

                        updateLastPoint(this.temp, lastDate);

                    }
                    updateIndex(this.temp, timeZ);

                }

            } else if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime < tmpTime) {
                //add new line

                if ("1".equals(kline.get(0).getISTP())) {
                    return;
                }

                if (this.temp == null) {
                    this.temp = new ArrayList<>();
                }

                if (this.timeZ == null) {
                    this.timeZ = new ArrayList<>();
                }

                // Incoming lists are reversed in place before they are appended, which changes the
                // caller's lists. temp and timeZ must stay index-aligned, oldest first.
                Collections.reverse(kline);
                Collections.reverse(date);
                this.temp.addAll(kline);
                this.timeZ.addAll(date);
                this.close = close;
                // x points at the newly appended newest bar.
                this.x = this.timeZ.size() - 1;

                //add line
                modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);
                setChart0Data(this.temp, this.timeZ);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(this.temp, this.timeZ);
                    setMOL(this.temp);
                }
                this.setMa(this.temp);
                setZhiBiaoData(this.temp, timeZ);

                try {
                    date1.setText(transMinKlineDate(this.timeZ.get(this.timeZ.size() - 1)));
                    int tmpIndex = chart0.getLowestVisibleXIndex();
                    // A negative lowest visible index is clamped to 0 so the lookup into timeZ
                    // stays in range.
                    tmpIndex = tmpIndex < 0 ? 0 : tmpIndex;
                    date0.setText(transMinKlineDate(this.timeZ.get(tmpIndex)));
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else if (this.timeZ != null && this.timeZ.size() != 0 && (kline.size() == 1 && date.get(0).equals(this.timeZ.get(0)))) {

                isLoadMore = false;

                hasmore = true;

                return;

            } else {

                if (this.temp == null) {
                    this.temp = new ArrayList<>();
                }

                if (this.timeZ == null) {
                    this.timeZ = new ArrayList<>();
                }

                // x is taken before reversal and prepending. With 100 incoming bars, x = 99, the
                // newest of the block now at indices 0–99.
                this.x = date.size() - 1;

                Collections.reverse(kline);
                Collections.reverse(date);

                // Older pages are inserted at index 0 so the series stays oldest first. The first
                // load also arrives here, with empty lists.
                this.temp.addAll(0, kline);
                this.timeZ.addAll(0, date);

                this.modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                this.close = close;

                setChart0Data(temp, timeZ);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }

                this.setMa(this.temp);

                try {

                    // The caller's lists and every indicator series are emptied before
                    // setZhiBiaoData rebuilds them from the whole series. Without this, indicator
                    // values from earlier loads would stay alongside the rebuilt ones.
                    kline.clear();
                    date.clear();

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

                }catch (Exception e){
                    e.printStackTrace();
                }

                setZhiBiaoData(this.temp, this.timeZ);

                doMore = false;

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // minute K-line types keep polling for updates
        boolean isZhiBiao = kType == GetKLineChartRichParam.Type.m1 ||
                kType == GetKLineChartRichParam.Type.m5 ||
                kType == GetKLineChartRichParam.Type.m15 ||
                kType == GetKLineChartRichParam.Type.m30 ||
                kType == GetKLineChartRichParam.Type.m60 ||
                kType == GetKLineChartRichParam.Type.m120;



        // isUpdate makes init8Day and init run once, on the first call that gets this far. The
        // early returns above do not set it.
        if (!isUpdate) {
            this.isUpdate = true;
            this.init8Day(GetMinChartRichParam.Type.one, this.type);

            if (isZhiBiao) {
                // The value passed is 3000 during trade time and 3,600,000 otherwise.
                init(this.kType, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000, "", "1", this.fqType);
            }
        }

    }


}
