package com.calneto.guqu.imchat.fragment;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import java.util.ArrayList;

public class IMStockKChartFragment extends BaseFragment{
    ArrayList<ArrayList<String>> MACD ;
    ArrayList<ArrayList<String>> KDJ ;
    ArrayList<ArrayList<String>> BOLL ;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> CDTD;

    private CombinedChart chart1;

    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    int type;

    /**
     * 更新最后一个数据 boll 指标
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> result0 , ArrayList<ArrayList<String>> result1){
        // Nothing is updated unless at least three series arrive. The row index is taken from the
        // BOLL field, not from result1, so the candle entries, the three line sets and the new
        // series must all be at least as long as BOLL.get(0).
        if (result1 != null && result1.size() >= 3) {

            ArrayList<String> secondLines = result1.get(0);
            ArrayList<String> thirdLines = result1.get(1);
            ArrayList<String> fourthLines = result1.get(2);
            // This points at the last bar. result0 is not checked here, so an empty list throws
            // before the chart is touched.
            int index = result0.size() - 1;
            KLineData.Kline.KlineBean bean = result0.get(index);


            // The last candle is edited in place with the newest bar's high, open, close and low.
            // Float.valueOf is not guarded here, so a non-numeric price string throws out of this
            // method.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(bean.getHPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(bean.getOPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(bean.getNPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(bean.getLPRI()));


            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(secondLines.get(BOLL.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(thirdLines.get(BOLL.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(fourthLines.get(BOLL.get(0).size() - 1)));

            // The label values are refreshed first. notifyDataSetChanged then makes the chart
            // recompute its bounds from the edited entries.
            setBOLL(result1);
            chart1.notifyDataSetChanged();
        }


    }

    /**
     * 更新最后一个数据 obv 指标
     */
    private void updateLastObv(ArrayList<ArrayList<String>> result1){
        // At least two series are required, but only the first series is read.
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> zeroline = result1.get(0);

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(zeroline.get(OBV.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(zeroline.get(OBV.get(0).size() - 1)));


            setOBV(result1);
            chart1.notifyDataSetChanged();
        }


    }

    /**
     * 更新最后一个数据 mtm 指标
     */
    private void updateLastMTM(ArrayList<ArrayList<String>> result1){
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> firstLines = result1.get(0);
            ArrayList<String> secondLines = result1.get(1);

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(MTM.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(secondLines.get(MTM.get(0).size() - 1)));

            // The left axis can only widen here, never shrink. Example: the axis spans -2..5 and
            // the new first-line value is 6, so the max becomes 6 and the min stays -2.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            // Parse failures in the axis checks are logged and skipped. The setVal calls above sit
            // outside this try, so a bad value there is not caught.
            try{
                // min is reassigned before the second check, so after both checks it is the
                // smallest of the old min and the two new values. Equal values also reset the
                // axis, because the comparison is >=.
                if (min>= Float.valueOf(firstLines.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(firstLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min>=Float.valueOf(secondLines.get(MTM.get(0).size() - 1))){
                    min = Float.valueOf(secondLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max<= Float.valueOf(firstLines.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(firstLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }

                if (max<= Float.valueOf(secondLines.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(secondLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            setMTM(result1);
            chart1.notifyDataSetChanged();
        }


    }


    /**
     * 更新最后一个数据 trix 指标
     */
    private void updateLastTRIX(ArrayList<ArrayList<String>> result1){
        if (result1 != null && result1.size() >= 3) {
            ArrayList<String> firstLines = result1.get(0);
            ArrayList<String> secondLines = result1.get(1);
            ArrayList<String> thirdLines = result1.get(2);
            try{
                // The marker defaults to no text in red. A third-line code of 0 gives no mark, 1
                // gives "↑" in red, 2 gives "↓" in green, and any other code keeps no mark with
                // red.
                int key = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
                String mark = null;
                if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 0){
                    mark = null;
                }else if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 1){
                    mark = "↑";
                    key = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
                }else if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 2){
                    mark = "↓";
                    key = CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark());
                }
                // When TRIX has a single point (index 0), the entry is given whether its value is
                // non-zero, which feeds setShowWhenZero. Otherwise only the value changes.
                if(TRIX.get(0).size() - 1 == 0) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)) != 0);

                }else
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)));
                // The second line's index comes from TRIX.get(1). Below index 20 it also passes
                // the non-zero flag. At any index the entry carries a Tag with the third-line
                // code, the mark and its colour.
                if(TRIX.get(1).size() - 1 < 20){
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)) != 0);
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(thirdLines.get(TRIX.get(1).size() - 1)).intValue(), null,mark, getResources().getColor(key)));

                }
                else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(thirdLines.get(TRIX.get(1).size() - 1)).intValue(), null,mark, getResources().getColor(key)));

                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Same widen-only rule as the MTM update. The index from TRIX.get(0) is used for both
            // lines.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            try{
                if (min>= Float.valueOf(firstLines.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(firstLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min>=Float.valueOf(secondLines.get(TRIX.get(0).size() - 1))){
                    min = Float.valueOf(secondLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max<= Float.valueOf(firstLines.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(firstLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }

                if (max<= Float.valueOf(secondLines.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(secondLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            setTRIX(result1);
            chart1.notifyDataSetChanged();
        }


    }


    /**
     * 更新最后一个数据 cci 指标
     */
    private void updateLastCci(ArrayList<ArrayList<String>> result1){
        // At least two series are required, and both line sets are fed from the first series.
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> firstLines = result1.get(0);

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(CCI.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(CCI.get(0).size() - 1)));


            setCCI(result1);
            chart1.notifyDataSetChanged();
        }


    }



    boolean isLongPressed;
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> result,int num0,int num1 , int num2 , int num3,int num4){

        new IndexCalculatingFormula().getMaLine(result,num0,num1,num2,num3,num4);


    }


    int num0;
    int num1;
    int num2;
    int num3;
    int num4;
    private void getMaLineNumber(){
        ACache aCache = ACache.get(mActivity);
        try{
            // This runs once per type. The saved MA periods for this type are dropped so the
            // defaults below apply, unless the other flag is already set. If that other flag is
            // set, this flag is never written and the check repeats on each call with no effect.
            if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type , false)){
                if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type , false)) {
                    aCache.remove("ma_number_" + type);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The cache holds a list of five beans, one per MA slot, in slot order. A missing or
        // evicted entry is rebuilt from the defaults and stored again.
        ArrayList<MaLineNumberBean> maLineNumberBeans= (ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type); //记录五种ma 线的周期
        if (maLineNumberBeans == null){
            maLineNumberBeans = new ArrayList<>();
            // Defaults are periods 5, 10 and 20 shown, and 30 and 60 hidden.
            MaLineNumberBean mLineNumberBean5 = new MaLineNumberBean(true,5);
            MaLineNumberBean mLineNumberBean10 = new MaLineNumberBean(true,10);
            MaLineNumberBean mLineNumberBean20 = new MaLineNumberBean(true,20);
            MaLineNumberBean mLineNumberBean30 = new MaLineNumberBean(false,30);
            MaLineNumberBean mLineNumberBean60 = new MaLineNumberBean(false,60);
            maLineNumberBeans.add(mLineNumberBean5);
            maLineNumberBeans.add(mLineNumberBean10);
            maLineNumberBeans.add(mLineNumberBean20);
            maLineNumberBeans.add(mLineNumberBean30);
            maLineNumberBeans.add(mLineNumberBean60);
            aCache.put("ma_number_" + type, maLineNumberBeans);
        }
        // A bean's list position picks its slot, and a hidden line yields period 0. A shorter list
        // leaves the later num fields at their previous values (0 on first use). Beans past the
        // fifth are ignored.
        for (int i=0;i<maLineNumberBeans.size();i++){
            MaLineNumberBean maLineNumberBean = maLineNumberBeans.get(i);
            switch (i){
                case 0:
                    num0 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 1:
                    num1 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 2:
                    num2 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 3:
                    num3 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 4:
                    num4 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
            }
        }
    }



    private void setMacd(ArrayList<ArrayList<String>> result1){
        // While isLongPressed is set, this overload returns without touching the labels. Only the
        // index overloads change them then.
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            // Red is a starting colour only. It is replaced below according to the sign of the
            // MACD value.
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            // All four labels are made visible first. quotaValue3 is hidden again at the end, so
            // MACD shows three labels.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = result1.get(0);
            ArrayList<String> dea = result1.get(1);
            ArrayList<String> maceData = result1.get(2);

            quotaValue0.setText("DIF:" + dif.get(dif.size() - 1));
            quotaValue1.setText("DEA:" + dea.get(dea.size() - 1));
            quotaValue2.setText("MACD:" + maceData.get(maceData.size() - 1));
            try{
                // A value of 0 or more shows red, a negative value shows green. If the text does
                // not parse, the red set above stays.
                if(Float.parseFloat(maceData.get(maceData.size() - 1)) >= 0){
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                }else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                }
            }catch (Exception e){

            }

            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("DIF:" + "0");
            quotaValue1.setText("DEA:" + "0");
            quotaValue2.setText("MACD:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * index is a bar position in the MACD field's series. An index out of range, or MACD still
     * null, falls to the catch and shows zeros.
     */
    private void setMacd(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = MACD.get(0);
            ArrayList<String> dea = MACD.get(1);
            ArrayList<String> maceData = MACD.get(2);

            quotaValue0.setText("DIF:" + dif.get(index));
            quotaValue1.setText("DEA:" + dea.get(index));
            quotaValue2.setText("MACD:" + maceData.get(index));
            try{
                if(Float.parseFloat(maceData.get(index)) >= 0){
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                }else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                }
            }catch (Exception e){

            }
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("DIF:" + "0");
            quotaValue1.setText("DEA:" + "0");
            quotaValue2.setText("MACD:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Same early return as the MACD overload. K, D and J are shown from the last element of each
     * of the three series.
     */
    private void setKDJ(ArrayList<ArrayList<String>> result1){
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> k = result1.get(0);
            ArrayList<String> d = result1.get(1);
            ArrayList<String> j = result1.get(2);

            quotaValue0.setText("K:" + k.get(k.size() - 1));
            quotaValue1.setText("D:" + d.get(d.size() - 1));
            quotaValue2.setText("J:" + j.get(j.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("K:" + "0");
            quotaValue1.setText("D:" + "0");
            quotaValue2.setText("J:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Shows K, D and J at a given bar from the KDJ field. A bad index or a null field shows zeros.
     */
    private void setKDJ(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> k = KDJ.get(0);
            ArrayList<String> d = KDJ.get(1);
            ArrayList<String> j = KDJ.get(2);

            quotaValue0.setText("K:" + k.get(index));
            quotaValue1.setText("D:" + d.get(index));
            quotaValue2.setText("J:" + j.get(index));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("K:" + "0");
            quotaValue1.setText("D:" + "0");
            quotaValue2.setText("J:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 显示最后一个动力线数值
     */

    private void setCDTD(ArrayList<ArrayList<String>> result1){
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> c = result1.get(0);

            quotaValue0.setText("动力线:" + c.get(c.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 显示指定位置的动力线数值
     */

    private void setCDTD(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> c = CDTD.get(0);

            quotaValue0.setText("动力线:" + c.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


}
