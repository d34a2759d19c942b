package com.calneto.market.fragment.stock.stockdetail;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the K-line main chart (chart0) with its MA lines and the indicator chart (chart1), and
 * updates them in place when the MA settings change or the last bar changes.
 */
public class KlineFragment extends BaseFragment {
    private TextView setMa;
    private CombinedChart chart1;
    private CombinedChart chart0;
    int type;
    /**
     * Bars behind the current chart. Together with timeZ, these must be set before an MA redraw
     * can run.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    ArrayList<ArrayList<String>> CCI;
    /**
     * Each inner list is one indicator series. The size of the first series gives the index of the
     * last bar that the update methods overwrite.
     */
    ArrayList<ArrayList<String>> TRIX;

    /**
     * MA line data sets currently attached to chart0. updateMaLine detaches them and sets them to
     * null before building new ones.
     */
    LineDataSet set1, set2, set3, set4;
    LineDataSet set5;
    /**
     * MA periods for slots 0 to 4. A value of 0 means the slot is hidden and its line is not
     * drawn.
     */
    int num0, num1, num2, num3, num4;

    /**
     * Overwrites only the last point of the TRIX line (data set 0) and its signal line (data set
     * 1) in chart1, then widens the y axis if the new values fall outside it. The index comes from
     * the stored TRIX field, not from lineData, so the chart must already hold the same number of
     * points.
     */
    private void updateLastTRIX(ArrayList<ArrayList<String>> lineData) {
        if (lineData != null && lineData.size() >= 3) {
            ArrayList<String> trixLine = lineData.get(0);
            ArrayList<String> matrixLine = lineData.get(1);
            ArrayList<String> isBuyOrSell = lineData.get(2);

            try {
                String isBuyOrSellText = null;
                // A buy/sell code of 0 or any unknown value keeps the text null and the color red.
                // Code 1 gives an up arrow in red and code 2 a down arrow in green.
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() != 0) {
                    if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                        isBuyOrSellText = "\u2191";
                        color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    }
                    if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                        isBuyOrSellText = "\u2193";
                        color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    }
                }

                // With a single point, the zero-visibility flag is set as well, so a 0 value is
                // not drawn as a real point.
                if (TRIX.get(0).size() - 1 == 0) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)) != 0);
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)));
                }

                // Only the first 20 points also refresh the zero-visibility flag. Later points
                // keep the flag they already had.
                if (TRIX.get(1).size() - 1 < 20) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)) != 0);
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(isBuyOrSell.get(TRIX.get(1).size() - 1)).intValue(), null, isBuyOrSellText, this.getResources().getColor(color)));
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(isBuyOrSell.get(TRIX.get(1).size() - 1)).intValue(), null, isBuyOrSellText, this.getResources().getColor(color)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The axis range is only ever widened here. For example, with a range of -1..1 and a
            // new TRIX value of 1.4, the maximum becomes 1.4.
            float indicatorYMin = chart1.getYChartMin();
            float indicatorYMax = chart1.getYChartMax();
            try {
                if (indicatorYMin >= Float.valueOf(trixLine.get(TRIX.get(0).size() - 1))) {
                    indicatorYMin = Float.valueOf(trixLine.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(indicatorYMin);
                }
                if (indicatorYMin >= Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1))) {
                    chart1.getAxisLeft().setAxisMinValue(Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1)));
                }
                if (indicatorYMax <= Float.valueOf(trixLine.get(TRIX.get(0).size() - 1))) {
                    indicatorYMax = Float.valueOf(trixLine.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(indicatorYMax);
                }
                if (indicatorYMax <= Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1))) {
                    chart1.getAxisLeft().setAxisMaxValue(Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTRIX(lineData);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * The parameter shadows the CCI field. The target index is taken from the field, so the chart
     * and the stored series must have the same length.
     */
    private void updateLastCci(ArrayList<ArrayList<String>> CCI) {
        if (CCI != null && CCI.size() >= 2) {
            ArrayList<String> line = CCI.get(0);

            ILineDataSet ll1 = (ILineDataSet) chart1.getLineData().getDataSetByIndex(0);
            Entry entry1 = ll1.getEntryForIndex(this.CCI.get(0).size() - 1);
            entry1.setVal(Float.valueOf(line.get(this.CCI.get(0).size() - 1)));

            ILineDataSet ll2 = (ILineDataSet) chart1.getLineData().getDataSetByIndex(1);
            Entry entry2 = ll2.getEntryForIndex(this.CCI.get(0).size() - 1);
            entry2.setVal(Float.valueOf(line.get(this.CCI.get(0).size() - 1)));

            setCCI(CCI);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is returned. updateMaLine reads the MA values from the beans in l afterwards, so
     * this has to run first.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> l, int MA1, int MA2, int MA3, int MA4, int MA5) {
        IndexCalculatingFormula calculatingFormula = new IndexCalculatingFormula();
        calculatingFormula.getMaLine(l, MA1, MA2, MA3, MA4, MA5);
    }

    /**
     * Loads the MA settings cached for this chart type into num0..num4. If none are stored, it
     * writes the defaults: 5, 10 and 20 shown, 30 and 60 hidden.
     */
    private void getMaLineNumber() {
        ACache mCache = ACache.get(mActivity);
        //判断是否需要初始化
        try {
            // Runs once per type: if neither flag is set, the cached settings are dropped so the
            // defaults are rebuilt below. If either flag is already true, the cache is kept.
            if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type, false)) {
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type, false)) {
                    mCache.remove("ma_number_" + type);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ArrayList<MaLineNumberBean> list = (ArrayList<MaLineNumberBean>) mCache.getAsObject("ma_number_" + type);
        if (list == null) {
            list = new ArrayList<>();

            MaLineNumberBean maLineNumberBean = new MaLineNumberBean(true, 5);
            MaLineNumberBean maLineNumberBean1 = new MaLineNumberBean(true, 10);
            MaLineNumberBean maLineNumberBean2 = new MaLineNumberBean(true, 20);
            MaLineNumberBean maLineNumberBean3 = new MaLineNumberBean(false, 30);
            MaLineNumberBean maLineNumberBean4 = new MaLineNumberBean(false, 60);

            list.add(maLineNumberBean);
            list.add(maLineNumberBean1);
            list.add(maLineNumberBean2);
            list.add(maLineNumberBean3);
            list.add(maLineNumberBean4);

            mCache.put("ma_number_" + type, list);
        }

        // Only the first five entries are used. If the list is shorter, the remaining num fields
        // keep their previous values, because they are not reset here.
        for (int i = 0; i < list.size(); i++) {
            MaLineNumberBean maLineNumberBean = list.get(i);

            switch (i) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the MA settings screen with RESULT_OK re-reads the periods, recomputes
        // the MA values, rebuilds the lines, then calls setMa. Each step depends on the one before
        // it.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {

                // Nothing has been loaded yet, so there is nothing to redraw.
                if (temp == null || timeZ == null) {
                    return;
                }
                getMaLineNumber();
                modifyMaLine(temp, num0, num1, num2, num3, num4);

                updateMaLine(temp, timeZ);

                setMa(temp);
            }
        }
    }

    /**
     * Replaces all five MA lines of chart0. The old data sets are removed first, so the new ones
     * are not added next to stale ones.
     */
    private void updateMaLine(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> timeZ) {
        if (set1 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set1);
            }
            set1 = null;
        }
        if (set2 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set2);
            }
            set2 = null;
        }
        if (set3 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set3);
            }
            set3 = null;
        }
        if (set4 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set4);
            }
            set4 = null;
        }

        if (set5 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set5);
            }
            set5 = null;
        }


        List<String> list = new ArrayList<>();

        for (int i = 0; i < timeZ.size(); i++) {
            list.add(timeZ.get(i));
        }

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (bean != null) {
                // A missing MA value is written back into the bean as "0", so Float.valueOf does
                // not fail on null. This changes the shared list.
                if (bean.getMA5() == null) {
                    bean.setMA5("0");
                }

                if (bean.getMA10() == null) {
                    bean.setMA10("0");
                }

                if (bean.getMA20() == null) {
                    bean.setMA20("0");
                }

                if (bean.getMA30() == null) {
                    bean.setMA30("0");
                }

                if (bean.getMA60() == null) {
                    bean.setMA60("0");
                }

                // A line is built only when it is enabled and there are at least as many bars as
                // its period. For example, with 15 bars and a period of 20, that slot gets no
                // line.
                if (klineList.size() >= num0&&num0!=0)
                    values1.add(new Entry(Float.valueOf(bean.getMA5()), i, bean.isShowMa5()));
                if (klineList.size() >= num1&&num1!=0)
                    values2.add(new Entry(Float.valueOf(bean.getMA10()), i, bean.isShowMa10()));

                if (klineList.size() >= num2&&num2!=0)
                    values3.add(new Entry(Float.valueOf(bean.getMA20()), i, bean.isShowMa20()));

                if (klineList.size() >= num3&&num3!=0)
                    values4.add(new Entry(Float.valueOf(bean.getMA30()), i, bean.isShowMa30()));

                if (klineList.size() >= num4&&num4!=0)
                    values5.add(new Entry(Float.valueOf(bean.getMA60()), i, bean.isShowMa60()));
            }
        }

        if (klineList.size() >= num0&&num0!=0) {
            set1 = new LineDataSet(values1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set1.setColor(this.getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // Marks the data set as an MA line for the chart renderer.
            set1.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set1);
        }

        if (klineList.size() >= num1&&num1!=0) {
            set2 = new LineDataSet(values2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set2.setColor(this.getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set2);
        }

        if (klineList.size() >= num2&&num2!=0) {
            set3 = new LineDataSet(values3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set3.setColor(this.getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set3);
        }

        if (klineList.size() >= num3&&num3!=0) {
            set4 = new LineDataSet(values4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set4.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set4.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set4.setColor(this.getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set4);
        }

        if (klineList.size() >= num4&&num4!=0) {
            set5 = new LineDataSet(values5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set5.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set5.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set5.setColor(this.getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set5);
        }
        // Recalculates the data bounds after the data sets have been swapped.
        chart0.getLineData().notifyDataChanged();
    }
}
