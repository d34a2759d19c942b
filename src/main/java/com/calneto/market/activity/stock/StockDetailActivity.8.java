package com.calneto.market.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.stockdetail.KlineFragment;
import com.calneto.market.fragment.stock.stockdetail.Min5ChartFragment;
import com.calneto.market.fragment.stock.stockdetail.MinChartFragment;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;

/**
 * 股票行情详情
 */

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener,
        IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {
    MinChartData data1;
    StockBase base;
    BaseFragment current;
    /**
     * Selects the type current is cast to: 0 is MinChartFragment, 1 is Min5ChartFragment, and any
     * other value is KlineFragment.
     */
    int currentFragment;
    private boolean updateTopBar;
    private StockTopBar stockDetailTopbar;
    private TextView valuePpri;
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView detailChartChangeRate;
    private TextView valueApri;
    private TextView valueMax;
    private TextView valueNp;
    private TextView valueHsl;
    private TextView valueZsz;
    private TextView valueSyl;
    private TextView valueOpri;
    private TextView valueOpri2;
    private TextView valueMin;
    private TextView valueWp;
    private TextView valueTval;
    private TextView valueLb;
    private TextView valueTvol;
    private TextView valueZf;
    private TextView valueLtsz;
    private TextView valueSy;
    private TextView valueSjl;
    private TextView valueBk;
    private TextView valueBkRate;

    /**
     * When tp equals "1", setData takes the halted layout.
     */
    String price, rate, buy1, sell1, tp;


    /**
     * Renders one quote snapshot into the header and the detail grid. It returns without drawing
     * anything when base is null.
     */
    private void setData(MinChartData data) {
        if (base == null) {
            return;
        }
        // When updateData is false nothing is redrawn and only the chart highlight is held.
        // current must be the type that currentFragment names, or the cast throws
        // ClassCastException.
        if (!updateData) {
            switch (currentFragment) {
                case 0:
                    ((MinChartFragment) current).holdHighLight();
                    break;
                case 1:
                    ((Min5ChartFragment) current).holdHighLight();
                    break;
                default:
                    ((KlineFragment) current).holdHighLight();
                    break;

            }
            return;
        }

        // 取最后一条非空的分时数据
        MinChartData.MinChartBean d = null;
        if (data.getData() != null && data.getData().size() > 0) {
            // Walks from the end so that d is the last non-null entry. i runs from size down to 1
            // and reads index i-1, so for a list [a, b, null] d becomes b.
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    d = data.getData().get(i - 1);
                    break;
                }
            }
        }

        // With no usable entry, only the current price is set, from PPRI, and it is colored
        // against itself. Every other view keeps its previous text, and the method returns without
        // holding the highlight.
        if (d == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI()
                    , data.getPPRI(), true);
            return;
        }
        price = d.getNPRI();
        rate = d.getCRAT();
        try {
            // A null or empty Buy5 list lands in the catch, so buy1 falls back to "0". sell1 below
            // does the same with Sell5.
            buy1 = data.getBuy5().get(0).getPRI() + "";
        } catch (Exception er) {
            buy1 = "0" + "";
        }
        try {
            sell1 = data.getSell5().get(0).getPRI() + "";
        } catch (Exception er) {
            sell1 = "0" + "";
        }
        CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        // LB is colored against a fixed baseline of "1" rather than against the previous close.
        CalneToCommon.setStockValueColor(this,valueLb,data.getLB(),"1",CalneToCommon.isStockBgDark());

        // The header color follows the sign of ZD and is applied only when the latest entry has a
        // price.
        if (!TextUtils.isEmpty(d.getNPRI())) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(d.getNPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());
        }

        boolean signA = false, signB = false, ljjy = false, rzrq = false;
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            // STKTYPE "1" and "2" are exclusive. Any other value leaves both signA and signB
            // false.
            if ("1".equals(data.getSTKTYPE())) {
                signA = true;
            } else if ("2".equals(data.getSTKTYPE())) {
                signB = true;
            }
        }
        if (!TextUtils.isEmpty(data.getHongkong()) && "1".equals(data.getHongkong())) {
            ljjy = true;
        }
        if (!TextUtils.isEmpty(data.getFinancing()) && "1".equals(data.getFinancing())) {
            rzrq = true;
        }
        // setFlag2 takes rzrq before ljjy, the reverse of the order in which the flags are
        // computed above.
        stockDetailTopbar.setFlag2(signA, signB, rzrq, ljjy);

        // A "--" result from the formatter leaves the view's previous text in place. A zero price
        // shows as "--" and gets the neutral color for the current background. A nonzero price
        // keeps whatever color the view already has.
        String value1 = CalneToCommon.number2StockDecimal2(data.getPPRI());
        if (!"--".equals(value1))
            valuePpri.setText("0.00".equals(value1) ? "--" : value1);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value1)) {
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            if ("0.00".equals(value1)) {
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        // tp is a field that setData never assigns. When it is "1" the quote is drawn as halted
        // and most views show "--". The method then returns before the change-price block and
        // before the closing holdHighLight call.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");

            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            if (!TextUtils.isEmpty(data.getHY())) {
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
                    // The listener reads data at click time and opens another StockDetailActivity
                    // with HYCODE as the "code" extra. An empty HYCODE makes the click do nothing.
                    valueBk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                    valueBkRate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                } catch (Exception er) {
                    valueBk.setText("--");
                    valueBkRate.setText("--");
                    er.printStackTrace();
                }
            } else {
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            try {
                // These five values are still shown while halted. A null or non-numeric value
                // shows "--".
                float bFloat = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSy.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueLtsz.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueZsz.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSyl.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSjl.setText("--");
            }
            return;
        }


        // Only base type "STK" takes the stock layout. Any other type goes to the else branch,
        // which reuses the same views for different values.
        if ("STK".equals(base.getType())) {//股票类型
            if (!TextUtils.isEmpty(data.getHY())) {
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
                    valueBk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                    valueBkRate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                } catch (Exception er) {
                    valueBk.setText("--");
                    valueBkRate.setText("--");
                    er.printStackTrace();
                }
            } else {
                valueBk.setText("--");
                valueBkRate.setText("--");
            }

            // The open price drives both valueOpri and valueOpri2, with the same "--" and zero
            // rules as PPRI above.
            String value2 = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(value2)) {
                valueOpri.setText("0.00".equals(value2) ? "--" : value2);
                valueOpri2.setText("0.00".equals(value2) ? "--" : value2);
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value2)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value2)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String value3 = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(value3))
                valueMax.setText("0.00".equals(value3) ? "--" : value3);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value3)) {
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value3)) {
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String value4 = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(value4))
                valueMin.setText("0.00".equals(value4) ? "--" : value4);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value4)) {
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value4)) {
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float bFloat = Float.valueOf(data.getLB());
                valueLb.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueLb.setText("--");
            }
            try {
                float zFloat = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat) + "%");
            } catch (Exception er) {
                valueZf.setText("--");
            }
            try {
                float hFloat = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(hFloat) + "%");
            } catch (Exception er) {
                // On a parse failure the previous text stays, because the text is only rewritten
                // when it is already "--".
                if ("--".equals(valueHsl.getText().toString()))
                    valueHsl.setText("--");
            }

            try {
                float eFloat = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(eFloat));
            } catch (Exception er) {
                valueSy.setText("--");
            }
            try {
                float sFloat = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(sFloat));
            } catch (Exception er) {
                valueSjl.setText("--");
            }
            try {
                float tvalFloat = Float.valueOf(d.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(tvalFloat));
            } catch (Exception er) {
                valueTval.setText("--");
            }

            try {
                float nFloat = Float.valueOf(data.getNP());
                valueNp.setText(CalneToCommon.number2CnUnitWithDecimal(nFloat));
            } catch (Exception er) {
                valueNp.setText("--");
            }
            try {
                float wFloat = Float.valueOf(data.getWP());
                valueWp.setText(CalneToCommon.number2CnUnitWithDecimal(wFloat));
            } catch (Exception er) {
                valueWp.setText("--");
            }


            CalneToCommon.setStockValueColor(this, valueApri, data.getAVPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            try {
                float aFloat = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(aFloat));
            } catch (Exception er) {
                valueApri.setText("--");
            }
            try {
                // TVOL is divided by 100 before formatting, so "123400" is shown from 1234.
                float tvolFloat = Float.valueOf(d.getTVOL()) / 100f;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(tvolFloat));
            } catch (Exception er) {
                valueTvol.setText("--");
            }

            try {
                float lFloat = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(lFloat));
            } catch (Exception er) {
                valueLtsz.setText("--");
            }
            try {
                float zFloat = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat));
            } catch (Exception er) {
                valueZsz.setText("--");
            }

            try {
                float syFloat = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(syFloat));
            } catch (Exception er) {
                valueSyl.setText("--");
            }
        } else {//非股票类型

            // Non-stock quotes reuse the stock views for other values. valueLb shows the open
            // price, valueOpri the high and valueTvol the low. valueApri shows the ZF percentage
            // and valueTval the HSL percentage. valueSy, valueNp and valueLtsz show the RNUM,
            // FLNUM and FNUM counts.
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value2 = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(value2))
                valueLb.setText("0.00".equals(value2) ? "--" : value2);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value2)) {
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value2)) {
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value3 = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(value3))
                valueOpri.setText("0.00".equals(value3) ? "--" : value3);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value3)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value3)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value4 = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(value4))
                valueTvol.setText("0.00".equals(value4) ? "--" : value4);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value4)) {
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value4)) {
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float zFloat = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat) + "%");
            } catch (Exception er) {
                valueApri.setText("--");
            }
            try {
                float hFloat = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(hFloat) + "%");
            } catch (Exception er) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
            try {
                // RNUM is parsed as a float and then truncated, so "12.7" shows as 12. A failed
                // parse leaves the previous text.
                int fnum = Float.valueOf(data.getRNUM()).intValue();
                valueSy.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueSy.getText().toString()))
                    valueSy.setText("--");
            }
            try {
                int fnum = Float.valueOf(data.getFLNUM()).intValue();
                valueNp.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueNp.getText().toString()))
                    valueNp.setText("--");
            }

            try {
                int fnum = Float.valueOf(data.getFNUM()).intValue();
                valueLtsz.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueLtsz.getText().toString()))
                    valueLtsz.setText("--");
            }
        }

        // ZD is parsed outside any try, so a null or non-numeric ZD throws out of setData here,
        // and the highlight step at the end is skipped. The positive and negative branches render
        // the same way. Only an exact zero gets the fixed "0.00" texts.
        if (Float.valueOf(data.getZD()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if (updateTopBar) {
                // The top bar price comes from the field data1, not from the data argument, so
                // data1 must be set whenever updateTopBar is true.
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else if (Float.valueOf(data.getZD()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if (updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
            if (updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + "0.00" + " " + "0.00" + "%");
            }
        }

        // 保持当前图表的高亮点
        switch (currentFragment) {
            case 0:
                ((MinChartFragment) current).holdHighLight();
                break;
            case 1:
                ((Min5ChartFragment) current).holdHighLight();
                break;
            default:
                ((KlineFragment) current).holdHighLight();
                break;

        }
    }

    /**
     * A two-callback listener declared here. This class itself implements
     * FloatScrollView.OnScrollListener instead.
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }
}
