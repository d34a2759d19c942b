/*
 * Base for chart screens: it holds the callbacks that receive minute-chart, K-line and indicator
 * data, set through overloads of setLienster. It also converts the BK data models into the common
 * MinChartData and KLineData shapes. Both handleData overloads fill null points of a series in
 * place and return the same object they were given, or null when it has no data list.
 */
package com.calneto.market.base;

import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.model.stock.BKKLineData;
import com.calneto.market.model.stock.BKKLineData.BKKline.BKKlineBean;
import com.calneto.market.model.stock.BKMinChartData;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.KLineData.Kline;
import com.calneto.market.model.stock.KLineData.Kline.KlineBean;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.MinChartData.MinChartBean;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market.model.stock.ZhiBiaoData;

import java.util.ArrayList;

/**
 * 分时，压仓线等页面的基础activity
 **/
public class BaseStockActivity extends HQBaseActivity {


    /**
     * 是否刷新数据
     **/
    protected boolean update = true;

    protected boolean updateData = true;


    /**
     * Null until the matching setLienster overload is called.
     */
    protected KLineChartLisenter kLisenter;

    protected ZhiBiaoLisenter zhiBiaoLisenter;

    public interface KLineChartLisenter {
        void onLineChart(ArrayList<KLineData.Kline.KlineBean> data,
                         ArrayList<String> dataZhouQi, String id,
                         ArrayList<String> dateZhouQi, String code);

    }

    public interface ZhiBiaoLisenter {
        void onZhiBiaoChart(ZhiBiaoData data, String code);
    }

    /**
     * 封装信息
     **/
    protected MinChartLisenter lisenter;

    /**
     * 设置监听事件
     **/
    public void setLienster(MinChartLisenter lisenter) {
        this.lisenter = lisenter;
    }

    /**
     * Overload resolution picks the field by the argument's static type; a bare null argument
     * matches several overloads and does not compile without a cast.
     */
    public void setLienster(KLineChartLisenter lisenter) {
        this.kLisenter = lisenter;
    }

    public void setLienster(ZhiBiaoLisenter lisenter) {
        this.zhiBiaoLisenter = lisenter;
    }


    protected MinChartLisenter2 lisenter2;

    public interface MinChartLisenter2 {
        public void onLineChart(MinChartData data);
    }

    public void setLienster(MinChartLisenter2 lisenter) {
        this.lisenter2 = lisenter;
    }


    /**
     * 排口信息
     **/
    public interface MinChartLisenter {
        /**
         * 折线图
         **/
        void onLineChart(String id, ArrayList<MinChartData.MinChartBean> data,
                         ArrayList<String> dataZhouQi, String jj, String zz,
                         String code, ArrayList<String> dateZQ);

        /**
         * 压值线
         **/
        void onBarChart(String id, ArrayList<MinChartData.MinChartBean> data,
                        ArrayList<String> dataZhouQi);

        /**
         * 成交信息
         **/
        void onTranDetail(
                ArrayList<TrasnDetails.TrasnDetailBean> trasnDetails);

        /**
         * 排行里面得箭头
         **/
        void onAttAndDef(String att, String def);

        /**
         * 排口
         **/
        void onPankou(ArrayList<StockNewData.PanKouBean> buy,
                      ArrayList<StockNewData.PanKouBean> sell, String atts);
    }


    /**
     * 封装一下下的返回信息
     **/
    protected MinChartData transMinData(BKMinChartData data) {
        // Returns null for null input, a null or empty point list, or a list whose points are all
        // null.
        MinChartData result = new MinChartData();
        if (data == null) return null;
        if (null == data.getData() || data.getData().size() == 0)
            return null;

        int len = data.getData().size();
        BKMinChartData.BKMinChartBean last = null;
        // Scans backwards and stops at the first non-null point; e.g. points [p0, p1, null, null]
        // give last = p1.
        for (int i = len - 1; i >= 0 && last == null; i--) {
            last = data.getData().get(i);
        }
        if (last == null)
            return null;
        result.setZSZ(data.getZsz());
        // AVPRI, HSL, ZD, ZDF and ZF come from the last non-null point; the other fields come
        // from the top-level data.
        result.setAVPRI(last.getAvpri());
        result.setDSYL(data.getDsyl());
        result.setFLNUM(data.getFlnum());
        result.setFNUM(data.getFnum());
        result.setRNUM(data.getRnum());
        result.setHPRI(data.getHpri());
        result.setHSL(last.getHsl());
        result.setLPRI(data.getLpri());
        result.setLTSZ(data.getLtsz());
        result.setNPRI(data.getNpri());
        result.setOPRI(data.getOpri());
        result.setPPRI(data.getPpri());
        result.setSCOD(data.getScod());
        result.setSNAM(data.getSnam());
        result.setSYL(data.getSyl());
        result.setZD(last.getCval());
        result.setZDF(last.getCrat());
        result.setZF(last.getZf());
        if (data.getTimeZ() != null) {
            // Copied into a new list, so the result does not share the source list.
            ArrayList<String> timeZ = new ArrayList<String>();
            for (String str : data.getTimeZ()) {
                timeZ.add(str);
            }
            result.setTimeZ(timeZ);
        }

        if (data.getDateZ() != null) {
            ArrayList<String> dateZ = new ArrayList<String>();
            for (String str : data.getDateZ()) {
                dateZ.add(str);
            }
            result.setDateZ(dateZ);
        }

        ArrayList<MinChartBean> mChartBeans = new ArrayList<MinChartBean>();
        // Null points are skipped, so the result can be shorter than the source and later points
        // move to lower indices.
        for (int i = 0; i < data.getData().size(); i++) {
            BKMinChartData.BKMinChartBean b = data.getData().get(i);
            if (b == null) {
                continue;
            }
            MinChartBean c = new MinChartBean();
            c.setHSL(b.getHsl());
            c.setCVAL(b.getCval());
            c.setCRAT(b.getCrat());
            c.setAVPRI(b.getAvpri());
            c.setMTVOL(b.getMtvol());
            c.setNPRI(b.getNpri());
            c.setTVAL(b.getTval());
            c.setTVOL(b.getTvol());
            mChartBeans.add(c);
        }
        result.setData(mChartBeans);

        return result;
    }


    /**
     * 先对数据进行处理
     **/
    protected MinChartData handleData(MinChartData beans) {

        if (beans.getData() == null) {
            return null;
        }

        if (beans.getData().size() == 0) {
            return beans;
        }

        MinChartBean b = null;// 为了作为缓存数据

        ArrayList<MinChartBean> lists = beans.getData();
        // Forward pass: each non-null point is copied into b with MTVOL set to "0", and every null
        // slot after it receives that same copy, so a gap repeats the last prices with zero
        // volume; e.g. [A, null, null, B] becomes [A, A0, A0, B], where A0 is one shared copy of
        // A. Nulls before the first point stay null.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) != null) {
                b = new MinChartBean();
                b.setMTVOL("0");
                b.setTVOL(lists.get(i).getTVOL());
                b.setTVAL(lists.get(i).getTVAL());
                b.setNPRI(lists.get(i).getNPRI());
                b.setAVPRI(lists.get(i).getAVPRI());
                b.setCRAT(lists.get(i).getCRAT());
                b.setCVAL(lists.get(i).getCVAL());
                b.setHSL(lists.get(i).getHSL());
            } else {

                // 如果下标为收市时间段的话,需要将最近一次的宫格数量置为0
                if (i == 239
                        || i == 240
                        || i == 480
                        || i == 481
                        || i == 721
                        || i == 722
                        || i == 962
                        || i == 963
                        || i == 1203
                        || i == 1204)
                    b.setMTVOL("0");
                // Removing then adding at the same index replaces the slot in place, keeping the
                // list size and the indices checked above.
                lists.remove(i);
                lists.add(i, b);
            }
        }

        boolean isMatch = false; // 为了是否需要寻找下一个

        // After the forward pass a null can remain only at the start; such a null, or any point
        // whose NPRI is "0", triggers the backward pass.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) == null
                    || "0".equals(lists.get(i).getNPRI())) {
                isMatch = true;
                break;
            }
        }

        if (isMatch) {
            // Backward pass: each remaining null takes the nearest non-null point to its right,
            // the object itself rather than a copy; e.g. [null, null, C, D] becomes [C, C, C, D].
            for (int i = lists.size(); i > 0; i--) {
                if (lists.get(i - 1) != null) {
                    b = lists.get(i - 1);
                } else {
                    lists.remove(i - 1);
                    lists.add(i - 1, b);
                }

            }
        }

        return beans;
    }

    protected KLineData handleData(KLineData beans) {
        if (beans.getData() == null) {
            return null;
        }

        if (beans.getData().getDatas().size() == 0) {
            return beans;
        }

        KlineBean b = null;// 为了作为缓存数据

        ArrayList<KlineBean> lists = beans.getData().getDatas();
        // Unlike the minute version, gaps are filled with the previous point object itself, not a
        // zero-volume copy.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i) != null) {
                b = lists.get(i);
            } else {
                lists.remove(i);
                lists.add(i, b);
            }
        }

        // Always runs, filling leading nulls from the first non-null point; e.g. [null, A, null,
        // B] becomes [null, A, A, B] after the first pass and [A, A, A, B] after this one. An
        // all-null list stays all null.
        for (int i = lists.size(); i > 0; i--) {
            if (lists.get(i - 1) != null) {
                b = lists.get(i - 1);
            } else {
                lists.remove(i - 1);
                lists.add(i - 1, b);
            }
        }
        return beans;
    }

    /**
     * 封装一下压力线的bean
     **/
    protected KLineData transKlineData(BKKLineData data) {
        // Returns null for null input, a missing inner object or an empty point list; otherwise
        // builds a new Kline named with the section name and code.
        KLineData result = null;

        if (data == null) return null;
        if (data.getData() == null)
            return null;
        if (data.getData().getDatas().size() == 0) {
            return null;
        }

        result = new KLineData();
        Kline data1 = new Kline();
        result.setData(data1);

        data1.setSNAM(data.getData().getSectionname());
        data1.setSCOD(data.getData().getSectioncode());

        ArrayList<KlineBean> list = new ArrayList<KlineBean>();
        for (BKKlineBean b : data.getData().getDatas()) {
            KlineBean a = new KlineBean();
            // Null points are dropped, so the result list can be shorter than the source.
            if (null == b)
                continue;
            a.setAVPRI(b.getAvpri());
            a.setAVTVAL5(b.getAvtval5());
            a.setAVTVAL10(b.getAvtval10());
            a.setAVTVAL20(b.getAvtval20());
            a.setAVTVOL5(b.getAvtvol5());
            a.setAVTVOL10(b.getAvtvol10());
            a.setAVTVOL20(b.getAvtvol20());
            a.setCRAT(b.getCrat());
            a.setCVAL(b.getCval());
            a.setDATE(b.getDate());
            a.setDSYL(b.getDsyl());
            a.setHPRI(b.getHpri());
            a.setHSL(b.getHsl());
            a.setLPRI(b.getLpri());
            a.setSYL(b.getSyl());
            a.setLTSZ(b.getLtsz());
            a.setZSZ(b.getZsz());
            a.setNPRI(b.getNpri());
            a.setOPRI(b.getOpri());
            a.setPPRI(b.getPpri());
            a.setTVAL(b.getTval());
            a.setTVOL(b.getTvol());
            a.setZF(b.getZf());
            list.add(a);
        }

        data1.setDatas(list);

        // Time labels are copied only when present; otherwise timeZ is left as the new Kline had
        // it.
        if (data.getData().getTimeZ() != null) {
            ArrayList<String> listTime = new ArrayList<String>();
            for (String str : data.getData().getTimeZ()) {
                listTime.add(str);
            }
            data1.setTimeZ(listTime);
        }

        return result;
    }


}
