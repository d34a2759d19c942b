/*
 * Fetches one StockHolderRichParam reply for the "finalCode" extra and spreads its sections over
 * several displays: a looping ViewPager of share structure changes, a combined chart of holder
 * counts and average holdings, and three holder lists. bind treats a failed reply, where code is
 * not 1 or data is null, the same as every section being empty, so each display falls back to its
 * own empty view. showHolderCounts reverses the reply's order, scales the average line onto the
 * bar axis and writes both scales into the graph labels.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.stock.RepeatViewPagerAdapter;
import com.calneto.market.adapter.stock.StockHolderView2Adapter;
import com.calneto.market.model.stock.CombinedChartManager;
import com.calneto.market.model.stock.StockHolderBean;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.StockHolderRichParam;
import com.github.mikephil.charting.charts.CombinedChart;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stock's shareholders (intent extra "finalCode"): the share structure changes as pages to
 * swipe through, the holder count (bars, left labels) with the average holding (line, right
 * labels) over the report dates, the institutional holdings, and the top ten float holders and top
 * ten holders.
 */
public class StockholderDataActivity extends HQBaseActivity {
    CalneToTopBar topBar;
    ViewPager viewPager;
    CombinedChart combineChart;
    RecyclerView recyclerView1;
    LinearLayout recycleContainLin2;
    RecyclerView recyclerView2;
    LinearLayout recycleContainLin3;
    RecyclerView recyclerView3;
    TextView graphLeft3;
    TextView graphLeft2;
    TextView graphLeft1;
    TextView graphRight3;
    TextView graphRight2;
    TextView graphRight1;
    /**
     * Each of these empty views is shown in place of its display when that section has no entries.
     */
    TextView chartEmpty;
    TextView viewPagerEmpty;
    LinearLayout ltgdEmptyView;
    LinearLayout gdEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockholder_data);
        topBar = findViewById(R.id.topBar);
        viewPager = findViewById(R.id.viewPager);
        combineChart = findViewById(R.id.combineChart);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recycleContainLin2 = findViewById(R.id.recycleContainLin2);
        recyclerView2 = findViewById(R.id.recyclerView2);
        recycleContainLin3 = findViewById(R.id.recycleContainLin3);
        recyclerView3 = findViewById(R.id.recyclerView3);
        graphLeft3 = findViewById(R.id.graphLeft3);
        graphLeft2 = findViewById(R.id.graphLeft2);
        graphLeft1 = findViewById(R.id.graphLeft1);
        graphRight3 = findViewById(R.id.graphRight3);
        graphRight2 = findViewById(R.id.graphRight2);
        graphRight1 = findViewById(R.id.graphRight1);
        chartEmpty = findViewById(R.id.chartEmpty);
        viewPagerEmpty = findViewById(R.id.viewPagerEmpty);
        ltgdEmptyView = findViewById(R.id.ltgdEmptyView);
        gdEmptyView = findViewById(R.id.gdEmptyView);
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new StockHolderRichParam(getIntent().getStringExtra("finalCode"))
                .setHttpListener(new HttpListener<StockHolderBean>() {
                    @Override
                    public void onSuccess(StockHolderBean bean, Response<StockHolderBean> response) {
                        super.onSuccess(bean, response);
                        if (!isFinishing()) {
                            // A failed reply still calls bind, with null, so every section shows
                            // its empty state instead of staying blank.
                            bind(bean != null && bean.getCode() == 1 && bean.getData() != null ? bean.getData() : null);
                        }
                    }
                }));
    }

    private void bind(StockHolderBean.Data data) {
        // Null and empty both become an empty list, so the checks below need only one test.
        List<StockHolderBean.SData> structure = data == null || data.getGbjg() == null ? Collections.emptyList() : data.getGbjg();
        viewPagerEmpty.setVisibility(structure.isEmpty() ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(structure.isEmpty() ? View.GONE : View.VISIBLE);
        if (!structure.isEmpty()) {
            RepeatViewPagerAdapter pages = new RepeatViewPagerAdapter(structure, this);
            // Integer division rounds the midpoint down to a multiple of structure.size(); e.g.
            // 1000 pages and 3 entries give 1000/2=500, 500/3=166, 166*3=498.
            viewPager.setAdapter(pages);
            // The middle of the looping pages, on the latest change.
            viewPager.setCurrentItem(pages.getCount() / 2 / structure.size() * structure.size());
        }
        showHolderCounts(data == null ? null : data.getGdhs());
        // The institutional list has no container or empty view of its own, so showHoldings only
        // fills the list.
        showHoldings(recyclerView1, null, null, data == null ? null : data.getJgcg());
        showHoldings(recyclerView2, recycleContainLin2, ltgdEmptyView, data == null ? null : data.getLtgd());
        showHoldings(recyclerView3, recycleContainLin3, gdEmptyView, data == null ? null : data.getGd());
    }

    private void showHoldings(RecyclerView list, View container, View empty, List<StockHolderBean.ItData> holdings) {
        boolean none = holdings == null || holdings.isEmpty();
        // container and empty come as a pair: callers pass both or neither.
        if (container != null) {
            container.setVisibility(none ? View.GONE : View.VISIBLE);
            empty.setVisibility(none ? View.VISIBLE : View.GONE);
        }
        // A new layout manager and adapter on every call, so each bind rebuilds the list from
        // scratch.
        list.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling is left to the enclosing layout instead of the list handling it on its own.
        list.setNestedScrollingEnabled(false);
        // A missing list becomes an empty one, so the adapter is never handed null.
        list.setAdapter(new StockHolderView2Adapter(this, none ? new ArrayList<StockHolderBean.ItData>() : holdings));
    }

    /**
     * Bars of the holder count with the average holding drawn over them on its own scale (the
     * right labels), oldest date first.
     */
    private void showHolderCounts(List<StockHolderBean.HolderNum> counts) {
        boolean none = counts == null || counts.isEmpty();
        chartEmpty.setVisibility(none ? View.VISIBLE : View.GONE);
        combineChart.setVisibility(none ? View.GONE : View.VISIBLE);
        // Without counts, the chart and its labels are left untouched.
        if (none) {
            return;
        }
        List<Float> holders = new ArrayList<>();
        List<Float> averages = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        float maxHolders = 0f;
        float maxAverage = 0f;
        // Walks backwards, so the last entry of the reply becomes the first bar.
        for (int i = counts.size() - 1; i >= 0; i--) {
            StockHolderBean.HolderNum count = counts.get(i);
            // Values that cannot be parsed count as 0 through parse.
            float holder = parse(count.getHOLDER_NUM());
            float average = parse(count.getAVG_HOLD());
            holders.add(holder);
            averages.add(average);
            dates.add(count.getENDDATE());
            maxHolders = Math.max(maxHolders, holder);
            maxAverage = Math.max(maxAverage, average);
        }
        List<Float> line = new ArrayList<>();
        for (Float average : averages) {
            // Puts each average on the holder axis so that both series share one height. E.g. with
            // 20000 maximum holders and a 5000 maximum average, an average of 2500 is drawn at
            // 2500/5000*20000 = 10000. A zero maximum draws the line flat at 0 instead of dividing
            // by zero.
            line.add(maxAverage == 0f ? 0f : average / maxAverage * maxHolders);
        }
        // The labels show the real scales, at full, half and zero: on the left from the holder
        // maximum, on the right from the average maximum.
        graphLeft1.setText(CalneToCommon.number2CnUnitWithDecimal(String.valueOf(maxHolders)));
        graphLeft2.setText(CalneToCommon.number2CnUnitWithDecimal(String.valueOf(maxHolders / 2)));
        graphLeft3.setText("0");
        graphRight1.setText(CalneToCommon.number2CnUnitWithDecimal(String.valueOf(maxAverage)));
        graphRight2.setText(CalneToCommon.number2CnUnitWithDecimal(String.valueOf(maxAverage / 2)));
        graphRight3.setText("0");
        // The scaled averages, the raw holder counts and the dates go to the chart together, all
        // three in the same reversed order.
        CombinedChartManager manager = new CombinedChartManager(combineChart);
        manager.setBackGroundColor(CalneToCommon.isStockBgDark() ? "#191919" : "#ffffff");
        manager.setxLableTextColor("#2883e0");
        // The chart's own left labels are hidden; graphLeft1..3 show that scale instead.
        manager.setShowLeftYLable(false);
        manager.setValueAllAboveZero(true);
        manager.showCombinedChart(line, holders, dates, "户均持股", null, null);
    }

    private static float parse(String value) {
        try {
            // Any failure, including a null value, gives 0, so a bad entry draws as a zero bar
            // instead of stopping the chart.
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }
}
