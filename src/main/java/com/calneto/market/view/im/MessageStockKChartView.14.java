package com.calneto.market.view.im;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;

import java.util.ArrayList;

/**
 * Readout strip for a K-line chart. It shows the latest or crosshair values of one indicator
 * (MACD, KDJ, CDTD, SGDQS, DKJX) in quotaValue0..3, and up to five moving averages in maValue0..4.
 * Each indicator has two setters. The list overload shows the last element and does nothing while
 * isLongPressed is true. The int overload shows the element at a given bar index and always runs.
 */
public class MessageStockKChartView extends RelativeLayout
{
    private Context context;
    int type;

    /**
     * Passes the five slot periods in slot order. Hidden slots carry 0, as set by getMaLineNumber.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> temp1, int num0, int num1, int num2, int num3, int num4)
    {
        IndexCalculatingFormula formula = new IndexCalculatingFormula();
        formula.getMaLine(temp1, num0, num1, num2, num3, num4);
    }

    // Reads the configured moving-average periods (0 = hidden) from the cache, resetting them once per type.
    private void getMaLineNumber()
    {
        ACache cache = ACache.get(context);
        try
        {
            // The cached MA list is dropped only when neither flag is set. The klinefragment flag
            // is then written, so this happens once per type. If either flag is already true, the
            // cached list is kept. A preference failure is only logged, and the cache read below
            // still runs.
            if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type, false) == false && SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type, false) == false)
            {
                cache.remove("ma_number_" + type);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Whatever is stored under this key must be an ArrayList of MaLineNumberBean. Any other
        // type throws ClassCastException here, and nothing catches it.
        ArrayList<MaLineNumberBean> maNumberBeen = (ArrayList<MaLineNumberBean>) cache.getAsObject("ma_number_" + type);
        // With no cached list, defaults are built and stored: 5, 10 and 20 shown, 30 and 60
        // hidden. This gives num0..num4 = 5, 10, 20, 0, 0.
        if (maNumberBeen == null)
        {
            maNumberBeen = new ArrayList<>();
            MaLineNumberBean maLineNumberBean5 = new MaLineNumberBean(true, 5);
            MaLineNumberBean maLineNumberBean10 = new MaLineNumberBean(true, 10);
            MaLineNumberBean maLineNumberBean20 = new MaLineNumberBean(true, 20);
            MaLineNumberBean maLineNumberBean30 = new MaLineNumberBean(false, 30);
            MaLineNumberBean maLineNumberBean60 = new MaLineNumberBean(false, 60);
            maNumberBeen.add(maLineNumberBean5);
            maNumberBeen.add(maLineNumberBean10);
            maNumberBeen.add(maLineNumberBean20);
            maNumberBeen.add(maLineNumberBean30);
            maNumberBeen.add(maLineNumberBean60);
            cache.put("ma_number_" + type, maNumberBeen);
        }
        // List position i fills slot num<i>. A hidden bean gives 0, which means "slot off".
        // Entries past the fifth are ignored. With a shorter list, the remaining slots keep their
        // previous values.
        for (int i = 0; i < maNumberBeen.size(); i++)
        {
            MaLineNumberBean bean = maNumberBeen.get(i);
            switch (i)
            {
                case 0:
                    num0 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 1:
                    num1 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 2:
                    num2 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 3:
                    num3 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 4:
                    num4 = bean.isShow() ? bean.getNumber() : 0;
                    break;
            }
        }
    }
    TextView quotaValue0;
    TextView quotaValue1;
    TextView quotaValue2;
    TextView quotaValue3;
    TextView maValue0;
    TextView maValue1;
    TextView maValue2;
    TextView maValue3;
    TextView maValue4;
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    /**
     * Period per MA slot, filled by getMaLineNumber. A value of 0 hides the slot in both setMa
     * overloads.
     */
    int num0;
    int num1;
    int num2;
    int num3;
    int num4;
    /**
     * While true, every list-based setter returns at once, so the crosshair values written by the
     * int overloads are not replaced by the latest values.
     */
    boolean isLongPressed;

    /**
     * Expects at least three series (DIF, DEA, MACD). A missing series or an empty one throws, and
     * the catch resets all three labels to 0.
     */
    private void setMacd(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = datas.get(0);
            ArrayList<String> values1 = datas.get(1);
            ArrayList<String> values2 = datas.get(2);
            quotaValue0.setText("DIF:" + values0.get(values0.size() - 1));
            quotaValue1.setText("DEA:" + values1.get(values1.size() - 1));
            quotaValue2.setText("MACD:" + values2.get(values2.size() - 1));
            // The inner catch keeps a non-numeric MACD value from reaching the zero fallback. The
            // text stays, and the colour stays the red set above.
            try
            {
                // Zero counts as positive and shows red. Only strictly negative values turn green.
                if (Float.parseFloat(values2.get(values2.size() - 1)) >= 0)
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                }
                else
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                }
            }
            catch (Exception e1)
            {
            }
            // MACD needs only three labels. quotaValue3 is made visible above for the shared
            // reset, but always ends up hidden.
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The same position indexes all three series. If the position is out of range in any one of
     * them, all three labels show 0.
     */
    private void setMacd(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = MACD.get(0);
            ArrayList<String> values1 = MACD.get(1);
            ArrayList<String> values2 = MACD.get(2);
            quotaValue0.setText("DIF:" + values0.get(position));
            quotaValue1.setText("DEA:" + values1.get(position));
            quotaValue2.setText("MACD:" + values2.get(position));
            try
            {
                if (Float.parseFloat(values2.get(position)) >= 0)
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                }
                else
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                }
            }
            catch (Exception e1)
            {
            }
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last K, D and J values. Any missing or empty series resets all three to 0. The J
     * label uses a fixed colour and is not coloured by sign.
     */
    private void setKDJ(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> ks = datas.get(0);
            ArrayList<String> ds = datas.get(1);
            ArrayList<String> js = datas.get(2);
            quotaValue0.setText("K:" + ks.get(ks.size() - 1));
            quotaValue1.setText("D:" + ds.get(ds.size() - 1));
            quotaValue2.setText("J:" + js.get(js.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J at one bar index, with the same zero fallback as the list overload.
     */
    private void setKDJ(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> ks = KDJ.get(0);
            ArrayList<String> ds = KDJ.get(1);
            ArrayList<String> js = KDJ.get(2);
            quotaValue0.setText("K:" + ks.get(position));
            quotaValue1.setText("D:" + ds.get(position));
            quotaValue2.setText("J:" + js.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Only the first series is shown. quotaValue1..3 are hidden both on success and on failure, so
     * their colours have no visible effect.
     */
    private void setCDTD(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = datas.get(0);
            quotaValue0.setText("动力线:" + values0.get(values0.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + 0);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the first series at one bar index. The fallback shows 0 and still hides the other
     * three labels.
     */
    private void setCDTD(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = CDTD.get(0);
            quotaValue0.setText("动力线:" + values0.get(position));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + 0);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last values of the H1, H2 and H3 series. It needs three series, and any failure
     * resets all three labels to 0.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> h1 = datas.get(0);
            ArrayList<String> h2 = datas.get(1);
            ArrayList<String> h3 = datas.get(2);
            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows H1..H3 at one bar index, with the same zero fallback.
     */
    private void setSGDQS(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> h1 = SGDQS.get(0);
            ArrayList<String> h2 = SGDQS.get(1);
            ArrayList<String> h3 = SGDQS.get(2);
            quotaValue0.setText("H1:" + h1.get(position));
            quotaValue1.setText("H2:" + h2.get(position));
            quotaValue2.setText("H3:" + h3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The two labels always show the fixed levels 90 and 10, not series values. Fewer than two
     * series makes get() throw. Unlike the other indicators, there is no zero fallback, so the
     * colours already set stay and the texts stay as they were.
     */
    private void setDKJX(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> top = datas.get(0);
            ArrayList<String> bot = datas.get(1);
            quotaValue0.setText("顶部线 " + 90);
            quotaValue1.setText("底部线 " + 10);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same fixed 90 and 10 labels as the list overload. The position argument does not affect what
     * is shown.
     */
    private void setDKJX(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> top = DKJX.get(0);
            ArrayList<String> bot = DKJX.get(1);
            quotaValue0.setText("顶部线 " + 90);
            quotaValue1.setText("底部线 " + 10);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Slot i always reads the i-th stored average (MA5, MA10, MA20, MA30, MA60), whatever period
     * the slot holds. The label prints the slot's period in front of it.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            KLineData.Kline.KlineBean last = datas.get(datas.size() - 1);
            // A slot is shown only when its period is nonzero and temp holds at least that many
            // bars. For example, num3 = 30 with 25 bars hides maValue3. The bar count comes from
            // temp while the value comes from the last element of datas, so a null temp or an
            // empty datas throws. The catch only logs, and all labels keep their previous state.
            if (num0 != 0 && temp.size() >= num0)
            {
                maValue0.setVisibility(View.VISIBLE);
                // On a dark stock background the value is wrapped in a light font colour,
                // otherwise a dark one. The period prefix keeps the view's own text colour.
                if (CalneToCommon.isStockBgDark())
                {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA5()) + "</font>"));
                }
                else
                {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA5()) + "</font>"));
                }
            }
            else
            {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && temp.size() >= num1)
            {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA10()) + "</font>"));
                }
                else
                {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA10()) + "</font>"));
                }
            }
            else
            {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && temp.size() >= num2)
            {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA20()) + "</font>"));
                }
                else
                {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA20()) + "</font>"));
                }
            }
            else
            {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && temp.size() >= num3)
            {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA30()) + "</font>"));
                }
                else
                {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA30()) + "</font>"));
                }
            }
            else
            {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && temp.size() >= num4)
            {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA60()) + "</font>"));
                }
                else
                {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA60()) + "</font>"));
                }
            }
            else
            {
                maValue4.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Visibility here depends on the bar's own isShowMaN flags, not on the bar count, and no
     * colour markup is applied. A position outside temp throws, which is logged, and the labels
     * are left unchanged.
     */
    private void setMa(int position)
    {
        try
        {
            KLineData.Kline.KlineBean last = temp.get(position);
            if (num0 != 0 && last.isShowMa5())
            {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(last.getMA5()));
            }
            else
            {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && last.isShowMa10())
            {
                maValue1.setVisibility(View.VISIBLE);
                if (num0 == 0)
                {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(last.getMA10()));
                }
                else
                {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(last.getMA10()));
                }
            }
            else
            {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && last.isShowMa20())
            {
                maValue2.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0)
                {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(last.getMA20()));
                }
                else
                {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(last.getMA20()));
                }
            }
            else
            {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && last.isShowMa30())
            {
                maValue3.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0)
                {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(last.getMA30()));
                }
                else
                {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(last.getMA30()));
                }
            }
            else
            {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && last.isShowMa60())
            {
                maValue4.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
                {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(last.getMA60()));
                }
                else
                {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(last.getMA60()));
                }
            }
            else
            {
                maValue4.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
