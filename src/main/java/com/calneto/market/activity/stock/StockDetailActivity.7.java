package com.calneto.market.activity.stock;

import android.widget.TextView;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;

/**
 * Stock detail screen; fills the price header and the quote fields from minute-chart or K-line
 * beans, with different field layouts for "STK" and other types.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {

    StockBase base;
    // "1" marks a suspended stock
    String tp;
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView detailChartChangeRate;
    private TextView valueApri;
    private TextView valueOpri;
    private TextView valueOpri2;
    private TextView valueMax;
    private TextView valueMin;
    private TextView valueZf;
    private TextView valueHsl;
    private TextView valueLb;
    private TextView valueNp;
    private TextView valueWp;
    private TextView valueTval;
    private TextView valueTvol;
    private TextView valuePpri;

    /**
     * Updates the header from a minute-chart bean. Does nothing until base is set; a null bean
     * falls back to setData(data1).
     */
    public void setMiniData(MinChartData.MinChartBean data, String code, String name) {
        if (base == null)
            return;
        if (data == null) {
            setData(data1);
            return;
        }
        // A suspended stock whose quote is all zeros is ignored, so the fields already shown are
        // kept.
        if ("1".equals(tp) && data.getNPRI().equals(data.getAVPRI()) &&
                "0".equals(data.getCRAT()) && "0".equals(data.getCVAL()) &&
                "0".equals(data.getHSL()) && "0".equals(data.getMTVOL()) &&
                "0".equals(data.getTVAL()) && "0".equals(data.getTVAL()) &&
                "0".equals(data.getTVOL())) {
            return;
        }

        // Color follows the sign of the change value CVAL, so price, change and rate always share
        // one color.
        CalneToCommon.setStockValueColor(this,detailChartCurrentPrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangePrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangeRate, data.getCVAL(),
                CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
        // A suspended stock shows the suspension label, an empty rate and "--" in the quote
        // fields, then stops. valuePpri is left unchanged.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().
                    getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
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
            return;
        }
        // Only "STK" updates turnover, average price and volume here. Other types keep whatever
        // setKData last wrote.
        if ("STK".equals(base.getType())) {


            try {
                // A null or non-numeric value throws inside Float.valueOf and is shown as "--".
                float valueTval = Float.valueOf(data.getMTVAL());
                this.valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueTval));
            } catch (Exception e) {
                this.valueTval.setText("--");
            }

            try {
                float valueApri = Float.valueOf(data.getAVPRI());
                this.valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(valueApri));
            } catch (Exception e) {
                this.valueApri.setText("--");
            }

            try {
                // The raw volume is divided by 100 before formatting, e.g. 123456 becomes 1234.56.
                float valueTvol = Float.valueOf(data.getMTVOL()) / 100;
                this.valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(valueTvol));
            } catch (Exception e) {
                this.valueTvol.setText("--");
            }
        }

        // CVAL must parse as a number. This parse is not caught, so a bad value throws after the
        // fields above were already set. Zero, including -0, gets the fixed "0.00" / "0.00%"
        // texts.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }

    /**
     * Updates the header and quote fields from a K-line bean. It has the same base and null rules
     * as setMiniData, but no suspension check.
     */
    public void setKData(KLineData.Kline.KlineBean data, String code, String name) {
        if (base == null)
            return;
        if (data == null) {
            setData(data1);
            return;
        }

        CalneToCommon.setStockValueColor(this,detailChartCurrentPrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangePrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangeRate, data.getCVAL(),
                CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));


        // A formatted "0.00" counts as no data. It is shown as "--" in the neutral text color for
        // the current background. Any other value keeps its previous color.
        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        valuePpri.setText("0.00".equals(ppri) ? "--" : ppri);
        if(CalneToCommon.isStockBgDark()){
            if ("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        }else{
            if ("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        if ("STK".equals(base.getType())) {
            // Open, high and low are colored against the previous close PPRI, not against CVAL.
            CalneToCommon.setStockValueColor(this,valueOpri, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueOpri2, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueMin, data.getLPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueMax, data.getHPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());

            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            // If the formatter returns "--", the previous text is kept rather than overwritten.
            if (!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri) ? "--" : opri);
                valueOpri2.setText("0.00".equals(opri) ? "--" : opri);
            }
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(hpri))
                valueMax.setText("0.00".equals(hpri) ? "--" : hpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(lpri))
                valueMin.setText("0.00".equals(lpri) ? "--" : lpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            // ZF is shown as a percentage; if it cannot be parsed, "--" is shown.
            try {
                float valueZf = Float.valueOf(data.getZF());
                this.valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(valueZf) + "%");
            } catch (Exception e) {
                this.valueZf.setText("--");
            }

            try {
                float valueTval = Float.valueOf(data.getTVAL());
                this.valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueTval));
            } catch (Exception e) {
                this.valueTval.setText("--");
            }

            try {
                float valueTvol = Float.valueOf(data.getTVOL()) / 100;
                this.valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(valueTvol));
            } catch (Exception e) {
                this.valueTvol.setText("--");
            }


        } else {
            // For non-"STK" types the same views hold other values: valueOpri shows the high,
            // valueTvol the low, valueLb the open, valueApri ZF and valueTval HSL. Each is colored
            // against PPRI.
            CalneToCommon.setStockValueColor(this,valueOpri, data.getHPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueTvol, data.getLPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueLb, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());

            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(opri))
                valueLb.setText("0.00".equals(opri) ? "--" : opri);
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(hpri))
                valueOpri.setText("0.00".equals(hpri) ? "--" : hpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(lpri))
                valueTvol.setText("0.00".equals(lpri) ? "--" : lpri);
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            try {
                float valueZf = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(valueZf) + "%");
            } catch (Exception e) {
                valueApri.setText("--");
            }

            try {
                float valueHsl = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueHsl) + "%");
            } catch (Exception e) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
        }
        // CVAL must be numeric, because this parse is not caught. The zero case shows fixed texts
        // instead of the formatted value.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }

    /**
     * Snapshot passed to setData whenever a null bean arrives in setMiniData or setKData.
     */
    MinChartData data1;

    public interface OnScrollListener {

        void onScroll();

        void onScrollStateChanged();

    }
}
