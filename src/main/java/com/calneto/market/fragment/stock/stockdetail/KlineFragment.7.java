package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;

/**
 * Holds each indicator's data as a list of string series, one inner list per series.
 */
public class KlineFragment extends BaseFragment {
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
    MyChartHighlighter chartHighlighter;
    private CombinedChart chart0;
    private String finalCode;
    private TextView fuquan,chuquan,fQbutton;
    private View divider;
    StockBase base;

    /**
     * Replaces every indicator container with fresh, empty series. Each indicator keeps its series
     * in a fixed order, so position is the key: MACD holds dif, dea and macd at 0, 1 and 2.
     */
    private void initData() {
        MACD = new ArrayList<>();
        ArrayList<String> dif = new ArrayList<>();
        ArrayList<String> dea = new ArrayList<>();
        ArrayList<String> macd = new ArrayList<>();
        MACD.add(dif);
        MACD.add(dea);
        MACD.add(macd);

        SGDQS = new ArrayList<>();
        ArrayList<String> percent = new ArrayList<>();
        ArrayList<String> userCount = new ArrayList<>();
        ArrayList<String> perUserMv = new ArrayList<>();
        SGDQS.add(percent);
        SGDQS.add(userCount);
        SGDQS.add(perUserMv);

        KDJ = new ArrayList<>();
        ArrayList<String> kVal = new ArrayList<>();
        ArrayList<String> dVal = new ArrayList<>();
        ArrayList<String> jVal = new ArrayList<>();
        KDJ.add(kVal);
        KDJ.add(dVal);
        KDJ.add(jVal);

        DKJX = new ArrayList<>();
        ArrayList<String> ma = new ArrayList<>();
        ArrayList<String> ama = new ArrayList<>();
        ArrayList<String> dkjx = new ArrayList<>();
        DKJX.add(ma);
        DKJX.add(ama);
        DKJX.add(dkjx);

        CDTD = new ArrayList<>();
        ArrayList<String> lianna = new ArrayList<>();
        ArrayList<String> dichu = new ArrayList<>();
        CDTD.add(lianna);
        CDTD.add(dichu);

        BOLL = new ArrayList<>();
        ArrayList<String> mid = new ArrayList<>();
        ArrayList<String> upper = new ArrayList<>();
        ArrayList<String> lower = new ArrayList<>();
        BOLL.add(mid);
        BOLL.add(upper);
        BOLL.add(lower);

        OBV = new ArrayList<>();
        ArrayList<String> obv = new ArrayList<>();
        ArrayList<String> obvMA = new ArrayList<>();
        OBV.add(obv);
        OBV.add(obvMA);

        MTM = new ArrayList<>();
        ArrayList<String> mtm = new ArrayList<>();
        ArrayList<String> mtmMA = new ArrayList<>();
        MTM.add(mtm);
        MTM.add(mtmMA);

        TRIX = new ArrayList<>();
        ArrayList<String> trix = new ArrayList<>();
        ArrayList<String> trixHigh = new ArrayList<>();
        ArrayList<String> trixLow = new ArrayList<>();
        TRIX.add(trix);
        TRIX.add(trixHigh);
        TRIX.add(trixLow);
        // CCI carries a single series, unlike the multi-series indicators above.
        CCI = new ArrayList<>();
        ArrayList<String> cciList = new ArrayList<>();
        CCI.add(cciList);
        timeZhiBiao = new ArrayList<>();
        // chart0 must already be assigned, since the highlighter is given the reference held at
        // this moment.
        chartHighlighter = new MyChartHighlighter(chart0);
        // A null result leaves all the rights-adjustment controls visible. Only a found entry
        // whose type is not "STK" hides them. finalCode must be set before this call.
        base = CalneToCommon.searchAllStockByFCode(getActivity(), finalCode);
        // Rights-adjustment controls only apply to plain stocks
        if (base != null && !"STK".equals(base.getType())) {
            // These four views must already be bound whenever a non-"STK" entry is found.
            fQbutton.setVisibility(View.GONE);
            fuquan.setVisibility(View.GONE);
            chuquan.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        getMaLineNumber();
    }

}
