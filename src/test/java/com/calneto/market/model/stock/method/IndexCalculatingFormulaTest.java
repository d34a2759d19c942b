/*
 * Checks the K-line maths against hand-worked values. The bars helper turns parallel close, high
 * and low arrays into KlineBean bars with prices as strings and a fixed volume. Each test runs one
 * formula and reads back formatted strings: the MA fields and show flags set on the bars, or the
 * indicator series from getZhibiao.
 */
package com.calneto.market.model.stock.method;

import android.app.Application;

import com.calneto.market.model.stock.KLineData.Kline.KlineBean;
import com.calneto.market.model.stock.ZhiBiaoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The K-line's moving averages and indicators, computed from known bars. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndexCalculatingFormulaTest {

    /**
     * The three arrays must be the same length; close sets the length. Every bar gets volume "100"
     * because these formulas use only prices.
     */
    private static ArrayList<KlineBean> bars(double[] close, double[] high, double[] low) {
        ArrayList<KlineBean> bars = new ArrayList<>();
        for (int i = 0; i < close.length; i++) {
            KlineBean bar = new KlineBean();
            bar.setNPRI(String.valueOf(close[i]));
            bar.setHPRI(String.valueOf(high[i]));
            bar.setLPRI(String.valueOf(low[i]));
            bar.setTVOL("100");
            bars.add(bar);
        }
        return bars;
    }

    @Test
    public void movingAveragesStartOnceTheirPeriodIsFull() {
        // Using closes 1 to 10 as high and low too makes each average easy to work out: MA5 at
        // index 4 is (1+2+3+4+5)/5 = 3.
        double[] close = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        ArrayList<KlineBean> bars = bars(close, close, close);
        // The formula writes its results into the bars it is given.
        new IndexCalculatingFormula().getMaLine(bars, 5, 10, 0, 0, 0);

        assertFalse(bars.get(3).isShowMa5());
        // Index 3 has only four bars, so MA5 is not shown and keeps "0".
        assertEquals("0", bars.get(3).getMA5());
        assertTrue(bars.get(4).isShowMa5());
        assertEquals("3.000", bars.get(4).getMA5());
        // Index 9 averages 6 to 10, giving 8. MA10 there averages 1 to 10, giving 55/10 = 5.5.
        assertEquals("8.000", bars.get(9).getMA5());
        assertEquals("5.500", bars.get(9).getMA10());
        assertFalse(bars.get(8).isShowMa10());
        // With only ten bars, MA20 never fills, and MA10 is first shown at index 9.
        assertFalse(bars.get(9).isShowMa20());
    }

    @Test
    public void macdIsTheGapOfTheTwelveAndTwentySixBarAverages() {
        // Two closes, 10 then 11.
        ArrayList<KlineBean> bars = bars(new double[]{10, 11}, new double[]{10, 11}, new double[]{10, 11});
        ZhiBiaoData.ZhiBiao macd = new IndexCalculatingFormula()
                .getZhibiao(bars, new ArrayList<String>(), IndexCalculatingFormula.Type.MACD).getData().getMACD();

        // Each datas entry is one series (DIF, DEA, bar) indexed by bar. On the first bar both
        // averages equal the close, so every value is 0.
        assertEquals("0.000", macd.getDatas().get(0).get(0));
        // The 12-bar EMA moves 2/13 of the way to 11, giving 10.1538. The 26-bar EMA moves 2/27,
        // giving 10.0741. DIF is their gap, 0.0798.
        assertEquals("0.080", macd.getDatas().get(0).get(1));  // DIF
        // DEA moves 2/10 of the way from 0 to DIF: 0.2 × 0.0798 ≈ 0.016.
        assertEquals("0.016", macd.getDatas().get(1).get(1));  // DEA
        // The bar is 2 × (DIF − DEA) = 2 × (0.0798 − 0.0160) ≈ 0.128.
        assertEquals("0.128", macd.getDatas().get(2).get(1));  // MACD bar
    }

    @Test
    public void kdjFollowsWhereTheCloseSitsInTheRange() {
        ArrayList<KlineBean> bars = bars(new double[]{10, 12}, new double[]{11, 12}, new double[]{9, 10});
        ZhiBiaoData.ZhiBiao kdj = new IndexCalculatingFormula()
                .getZhibiao(bars, new ArrayList<String>(), IndexCalculatingFormula.Type.KDJ).getData().getKDJ();

        // The first close, 10, sits halfway between 9 and 11, so its RSV and K are both 50.
        assertEquals("50.00", kdj.getDatas().get(0).get(0));
        // Over both bars the high is 12 and the low is 9, so RSV = (12−9)/(12−9) = 100. K = 2/3 ×
        // 50 + 1/3 × 100 = 66.67.
        assertEquals("66.67", kdj.getDatas().get(0).get(1));  // K
        // D = 2/3 × 50 + 1/3 × 66.67 = 55.56.
        assertEquals("55.56", kdj.getDatas().get(1).get(1));  // D
        // J = 3K − 2D = 200 − 111.11 = 88.89.
        assertEquals("88.89", kdj.getDatas().get(2).get(1));  // J
    }
}
