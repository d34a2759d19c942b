package com.calneto.market.fragment.stock.stockdetail;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;
import java.util.Collections;

public class KlineFragment extends BaseFragment {
    int num0, num1, num2, num3, num4;

    ArrayList<KLineData.Kline.KlineBean> temp;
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
    ArrayList<String> timeZhiBiao;

    String close;
    /**
     * These baselines are captured from the stored last bar on the first live tick. A value of 0
     * means not yet captured.
     */
    float tvol0;
    float tval0;
    float hsl0;
    float crat0;
    /**
     * Number of bars back from the newest, used for the left-hand date label.
     */
    int currentCountX = 77;
    int x;
    boolean doMore;
    boolean hasmore;
    boolean isLoadMore;
    /**
     * One-shot guard for the setup at the end of the listener.
     */
    boolean isUpdate;

    /**
     * k线类型
     */
    int type;
    private View changeLand;
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    private TextView setMa, date0, date1;


    /**
     * Registers the listener that merges K-line replies into temp and timeZ, then sends the first
     * request.
     */
    private void init() {



        //设置k线数据监听
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.KLineChartLisenter() {
            @Override
            public void onLineChart(ArrayList<KLineData.Kline.KlineBean> temp, ArrayList<String> timeZ, String close, ArrayList<String> timeZhiBiao, String state) {
                // Null or empty replies are ignored before any state changes, including isUpdate.
                if (temp == null || temp.size() == 0) return;
                try {
                    long time1 = 0;
                    long time2 = 0;
                    long t2 = 0;
                    if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0) {
                        // Types 3 to 10 compare the DATE strings to the minute. Other types read
                        // LASTDATE as epoch seconds. Types 0 to 2 cut that time to the day, so two
                        // ticks on the same day compare equal; the rest cut it to the minute. If
                        // nothing is stored yet, or parsing fails, the times stay 0.
                        if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                            String s1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1).getDATE();
                            time1 = TimeUtil.getTimeStamp(s1, "yyyyMMddHHmm");
                            String s2 = temp.get(0).getDATE();
                            time2 = TimeUtil.getTimeStamp(s2, "yyyyMMddHHmm");
                        } else {
                            try {
                                long t1 = Long.parseLong(KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1).getLASTDATE());
                                t2 = Long.parseLong(temp.get(0).getLASTDATE());
                                String s1;
                                String s2;
                                if (type == 0 || type == 1 || type == 2) {
                                    s1 = TimeUtil.getTimeStr(t1 * 1000, "yyyyMMdd");
                                    time1 = TimeUtil.getTimeStamp(s1, "yyyyMMdd");
                                    s2 = TimeUtil.getTimeStr(t2 * 1000, "yyyyMMdd");
                                    time2 = TimeUtil.getTimeStamp(s2, "yyyyMMdd");
                                } else {
                                    s1 = TimeUtil.getTimeStr(t1 * 1000, "yyyyMMddHHmm");
                                    time1 = TimeUtil.getTimeStamp(s1, "yyyyMMddHHmm");
                                    s2 = TimeUtil.getTimeStr(t2 * 1000, "yyyyMMddHHmm");
                                    time2 = TimeUtil.getTimeStamp(s2, "yyyyMMddHHmm");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    //更新最后一个点
                    if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 >= time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        KLineData.Kline.KlineBean bean_tmp1 = null, bean_tmp2 = null;
                        String zhibiaoTime = null;
                        // Types 1, 2 and any type outside 0 to 10 merge the tick into the last
                        // bar. Type 0 and types 3 to 10 replace the last bar outright.
                        if (type != 0 && type != 3 && type != 4 && type != 5 && type != 6 && type != 7 && type != 8 && type != 9 && type != 10) {
                            bean_tmp1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1);
                            bean_tmp2 = temp.get(0);
                            bean_tmp1.setNPRI(bean_tmp2.getNPRI());
                            // The old last label is copied before it is overwritten on the next
                            // line. It is then handed to updateLastPoint together with the bars.
                            zhibiaoTime = new String(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1));
                            KlineFragment.this.timeZ.set(KlineFragment.this.timeZ.size() - 1, TimeUtil.getTimeStr(t2 * 1000L, "yyyy-MM-dd"));
                            try {
                                if (!TextUtils.isEmpty(bean_tmp1.getHPRI()) && !TextUtils.isEmpty(bean_tmp2.getHPRI())) {
                                    float hpri1 = Float.parseFloat(bean_tmp1.getHPRI());
                                    float hpri2 = Float.parseFloat(bean_tmp2.getHPRI());
                                    if (hpri1 < hpri2) {
                                        bean_tmp1.setHPRI(hpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getLPRI()) && !TextUtils.isEmpty(bean_tmp2.getLPRI())) {
                                    float lpri1 = Float.parseFloat(bean_tmp1.getLPRI());
                                    float lpri2 = Float.parseFloat(bean_tmp2.getLPRI());
                                    if (lpri1 > lpri2) {
                                        bean_tmp1.setLPRI(lpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getTVOL()) && !TextUtils.isEmpty(bean_tmp2.getTVOL())) {
                                    // tvol0 is captured once from the stored bar, and each tick's
                                    // TVOL is added to that fixed base rather than to the value
                                    // the previous tick wrote. Example: a stored 1000 and a tick
                                    // of 50 give 1050; a later tick of 80 gives 1080, not 1130.
                                    if (tvol0 == 0) tvol0 = Float.parseFloat(bean_tmp1.getTVOL());
                                    float v = Float.parseFloat(bean_tmp2.getTVOL());
                                    bean_tmp1.setTVOL(tvol0 + v + "");
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getTVAL()) && !TextUtils.isEmpty(bean_tmp2.getTVAL())) {
                                    if (tval0 == 0) tval0 = Float.parseFloat(bean_tmp1.getTVAL());
                                    float v = Float.parseFloat(bean_tmp2.getTVAL());
                                    bean_tmp1.setTVAL(tval0 + v + "");
                                }

                                if (!TextUtils.isEmpty(bean_tmp1.getHSL()) && !TextUtils.isEmpty(bean_tmp2.getHSL())) {
                                    if (hsl0 == 0) hsl0 = Float.parseFloat(bean_tmp1.getHSL());
                                    float v = Float.parseFloat(bean_tmp2.getHSL());
                                    bean_tmp1.setHSL(hsl0 + v + "");
                                }

                                if (!TextUtils.isEmpty(bean_tmp1.getCRAT()) && !TextUtils.isEmpty(bean_tmp2.getCRAT())) {

                                    float v = 0;
                                    try {
                                        // The change base is the stored bar's PPRI, kept in crat0
                                        // from the first tick. Example: PPRI 10.00 and NPRI 10.50
                                        // give CVAL 0.5 and CRAT from 5.0. If parsing fails, v
                                        // becomes 0. A base of 0 sets CRAT to "0.00" instead of
                                        // dividing by zero.
                                        if (crat0 == 0) crat0 = Float.parseFloat(bean_tmp1.getPPRI());
                                        v = Float.parseFloat(bean_tmp2.getNPRI());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        v = 0;
                                    }
                                    bean_tmp1.setCVAL(v - crat0 + "");
                                    if (crat0 == 0) {
                                        bean_tmp1.setCRAT("0.00");
                                    } else {
                                        bean_tmp1.setCRAT(CalneToCommon.handlerFloatNumber((v - crat0) / crat0 * 100));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            // Replaces the whole last bar. zhibiaoTime stays null, so
                            // updateLastPoint gets no label.
                            KlineFragment.this.temp.remove(KlineFragment.this.temp.size() - 1);
                            KlineFragment.this.temp.add(temp.get(0));
                        }
                        // Moving averages are recomputed on the full list after every change. The
                        // volume series is redrawn only when TVOL is the selected indicator.
                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        if (TextUtils.isEmpty(zhibiaoTime)) {
                            updateLastPoint(KlineFragment.this.temp);
                        } else {
                            updateLastPoint(KlineFragment.this.temp, zhibiaoTime);
                        }
                        updateIndex(KlineFragment.this.temp, KlineFragment.this.timeZ);
                    } else if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 == time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        KLineData.Kline.KlineBean bean_tmp1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1), bean_tmp2 = temp.get(0);
                        String zhibiaoTime = new String(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1));
                        KlineFragment.this.timeZ.set(KlineFragment.this.timeZ.size() - 1, temp.get(0).getDATE());
                        if (KlineFragment.this.temp.size() == 1 && TextUtils.isEmpty(bean_tmp1.getNPRI()) && TextUtils.isEmpty(bean_tmp1.getOPRI())) {
                            KlineFragment.this.temp.set(0, bean_tmp2);
                            modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                            KlineFragment.this.close = close;
                            setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                                setMOL(KlineFragment.this.temp);
                            }
                            setMa(KlineFragment.this.temp);

                            try {
                                temp.clear();
                                timeZ.clear();
                                MACD.get(0).clear();
                                MACD.get(1).clear();
                                MACD.get(2).clear();
                                KlineFragment.this.timeZhiBiao.clear();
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
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                            setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        } else {
                            bean_tmp1.setNPRI(bean_tmp2.getNPRI());
                            try {
                                if (!TextUtils.isEmpty(bean_tmp1.getHPRI()) && !TextUtils.isEmpty(bean_tmp2.getHPRI())) {
                                    float hpri1 = Float.parseFloat(bean_tmp1.getHPRI());
                                    float hpri2 = Float.parseFloat(bean_tmp2.getHPRI());
                                    if (hpri1 < hpri2) {
                                        bean_tmp1.setHPRI(hpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getLPRI()) && !TextUtils.isEmpty(bean_tmp2.getLPRI())) {
                                    float lpri1 = Float.parseFloat(bean_tmp1.getLPRI());
                                    float lpri2 = Float.parseFloat(bean_tmp2.getLPRI());
                                    if (lpri1 > lpri2) {
                                        bean_tmp1.setLPRI(lpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp2.getTVOL()))
                                    bean_tmp1.setTVOL(Float.parseFloat(bean_tmp2.getTVOL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getTVAL()))
                                    bean_tmp1.setTVAL(Float.parseFloat(bean_tmp2.getTVAL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getHSL()))
                                    bean_tmp1.setHSL(Float.parseFloat(bean_tmp2.getHSL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getCRAT())) {
                                    bean_tmp1.setCRAT(Float.parseFloat(bean_tmp2.getCRAT()) + "");
                                    bean_tmp1.setCVAL(bean_tmp2.getCVAL());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                setMOL(KlineFragment.this.temp);
                            }
                            setMa(KlineFragment.this.temp);
                            if (TextUtils.isEmpty(zhibiaoTime)) {
                                updateLastPoint(KlineFragment.this.temp);
                            } else {
                                updateLastPoint(KlineFragment.this.temp, zhibiaoTime);
                            }
                            updateIndex(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        }
                    } else if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 < time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        if (KlineFragment.this.temp == null)
                            KlineFragment.this.temp = new ArrayList<>();
                        if (KlineFragment.this.timeZ == null)
                            KlineFragment.this.timeZ = new ArrayList<>();

                        // Incoming lists are reversed to match the stored order before being
                        // appended at the end.
                        Collections.reverse(temp);
                        Collections.reverse(timeZ);
                        KlineFragment.this.temp.addAll(temp);
                        KlineFragment.this.timeZ.addAll(timeZ);

                        KlineFragment.this.close = close;
                        // x becomes the index of the newest bar after the append.
                        x = (KlineFragment.this.timeZ.size() - 1);
                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        try {
                            date1.setText(transMinKlineDate(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1)));
                            // date0 shows the label currentCountX + 1 bars before the end, clamped
                            // to 0. Example: 100 labels with currentCountX 77 give index 22.
                            int firstName = KlineFragment.this.timeZ.size() - currentCountX - 1;
                            firstName = firstName < 0 ? 0 : firstName;
                            date0.setText(transMinKlineDate(KlineFragment.this.timeZ.get(firstName)));
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(KlineFragment.this.timeZ == null || KlineFragment.this.timeZ.size() == 0 || temp.size() != 1 || !timeZ.get(0).equals(KlineFragment.this.timeZ.get(0))) {

                        if (KlineFragment.this.temp == null) KlineFragment.this.temp = new ArrayList<>();
                        if (KlineFragment.this.timeZ == null)
                            KlineFragment.this.timeZ = new ArrayList<>();
                        // x is taken from the page size before the page is merged.
                        KlineFragment.this.x = (timeZ.size() - 1);
                        Collections.reverse(temp);
                        Collections.reverse(timeZ);
                        KlineFragment.this.temp.addAll(0, temp);
                        KlineFragment.this.timeZ.addAll(0, timeZ);

                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        KlineFragment.this.close = close;
                        setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        try {
                            // The incoming lists are cleared only after their items were added to
                            // the stored lists. Every indicator series is then emptied so
                            // setZhiBiaoData rebuilds it from the whole merged list. The fixed
                            // get(0) to get(2) calls expect each series to already hold that many
                            // sublists. A missing one stops the remaining clears but not the
                            // rebuild.
                            temp.clear();
                            timeZ.clear();
                            MACD.get(0).clear();
                            MACD.get(1).clear();
                            MACD.get(2).clear();
                            KlineFragment.this.timeZhiBiao.clear();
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
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        KlineFragment.this.doMore = false;
                    }else {
                        isLoadMore = false;
                        hasmore = true;
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean isMinKine = kType == GetKLineChartRichParam.Type.m1 || kType == GetKLineChartRichParam.Type.m5 || kType == GetKLineChartRichParam.Type.m15 || kType == GetKLineChartRichParam.Type.m30 || kType == GetKLineChartRichParam.Type.m60 || kType == GetKLineChartRichParam.Type.m120;


                // This runs once, after the first reply that no return above dropped. It asks for
                // the eight-day data. For minute types it re-issues the K-line request with "1" in
                // place of the initial "400", passing 3000 during trade time and 3600000
                // otherwise. The host must be StockDetailActivity or StockDetailLandActivity, or
                // the cast fails.
                if (!isUpdate) {
                    isUpdate = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                    } else {
                        ((StockDetailLandActivity)mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                    }
                    if (isMinKine) {
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity)mActivity).init(kType, CalneToCommon.isTradeTime() ? 3000L : 3600000L, "", "1", fqType);
                        }else {
                            ((StockDetailLandActivity)mActivity).init(kType, CalneToCommon.isTradeTime() ? 3000L : 3600000L, "", "1", fqType);
                        }
                    }
                }
            }
        });

        // The first request passes 3600000 and "400". Only the portrait host gets isPause cleared.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity)mActivity).isPause = false;
            ((StockDetailActivity)mActivity).init(kType, 3600000L, "", "400", fqType);
        }else {
            ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "", "400", fqType);
        }

        // Landscape host only. changeLand must be set by now, and the icon follows the dark or
        // light stock theme.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.exit_land : R.mipmap.exit_land_b);
        }
    }



}
