/*
 * Shows an intraday pair of charts: a combined line chart on top and a bar chart of MTVOL values
 * below. Beside them is a tabbed child area that switches between a PanKouFragment and a
 * TradeDetailFragment. Data arrives from the host activity through the MinChartLisenter registered
 * in init(); each callback stores its lists in fields and rebuilds a chart, and the hide flag
 * drops most callbacks while the fragment is hidden. Touch listeners on both charts keep one
 * crosshair in step across the two charts, push the touched point to the host through setMiniData,
 * and pause or resume the host through setUpdate. The host is cast to StockDetailActivity or
 * StockDetailLandActivity in most branches, and setFinalCode and setLand are read while the view
 * is created, so they must be called before that.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.util.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MinChartFragment extends BaseFragment {


    /**
     * Set by onHiddenChanged. While it is true, the line, bar, pankou and trade-detail callbacks
     * registered in init() return at once, so a hidden fragment does not redraw; onAttAndDef does
     * not check it.
     */
    boolean hide;
    private BarChart barChart;
    private CombinedChart lineChart;
    /**
     * Looked up from finalCode in onCreateView and null when the lookup finds nothing;
     * getStockName and getStockCode dereference it without a check.
     */
    StockBase base;
    private TextView fragmentMiniChartTab0;
    private TextView fragmentMiniChartTab1;
    private TextView hight;
    private TextView lowPrice;
    private TextView hightRate;
    private TextView lowRate;
    private TextView hight1;
    private TextView low1;
    private TextView hightRate1;
    private TextView low1Rate1;
    private FrameLayout fragmentMiniChartFragmentlayout;
    private TextView closePrice;
    /**
     * Only one child fragment is visible at a time in fragment_mini_chart_fragmentlayout.
     * panKouFragment is rebuilt by setDefaultFragment on every view creation, while
     * tradeDetailFragment is created lazily on the first click of the second tab.
     */
    PanKouFragment panKouFragment;
    TradeDetailFragment tradeDetailFragment;

    /**
     * Overwritten by onLineChart and onPankou. setBarData parses it with Float.valueOf outside any
     * try block, so a null or non-numeric value there throws out of the bar callback.
     */
    public String close;
    /**
     * Receives every pankou update; listener2 below receives every trade-detail update. Either one
     * may be left null, and the callbacks check for that.
     */
    IMinChangedListener listener;
    String tp;
    /**
     * The points from the latest onLineChart call. timeZ holds the matching time strings at the
     * same index, and each one must have at least four characters, because the first two and the
     * next two are joined with a colon, so "1305" is shown as "13:05".
     */
    ArrayList<MinChartData.MinChartBean> temp;
    ArrayList<String> timeZ;
    public ArrayList<StockNewData.PanKouBean> buy;
    public ArrayList<StockNewData.PanKouBean> sell;
    ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeens;
    /**
     * Pixel y of the last highlight, in line-chart coordinates, together with the left-axis value
     * at that pixel. Both are passed to highlightValue so the highlight carries the touched height
     * as well as the x index.
     */
    float mY;
    float mValueY;
    float max;
    float min;
    /**
     * Set by the bar chart's long press and cleared on its action up. setLineData reads it, but
     * both of its branches make the same call.
     */
    boolean isBarTouch;
    boolean isGoToLand;
    /**
     * Rebuilt from lineChart on every onResume and used to turn a touch x into a point index.
     * Bar-chart touches are also indexed against the line chart's geometry, which lines up because
     * both charts use zero viewport offsets.
     */
    MyChartHighlighter chartHighlighter;

    private RelativeLayout layout0;
    private View switchPankou;
    private ProgressBar attackProgress;
    private TextView attackValue;
    private ProgressBar defenceProgress;
    private TextView defenceValue;

    /**
     * The child fragment currently shown. Every tab switch hides it first, so it must already have
     * been set by setDefaultFragment before any click.
     */
    BaseFragment current;
    private LinearLayout pankouTabLayout;
    private LinearLayout progressLayout;
    private FrameLayout fragmentMiniChartFragmentlayout2;
    /**
     * Makes onResume call init() only once per fragment instance. Later shows go through
     * onHiddenChanged instead.
     */
    boolean isInit ;
    /**
     * Tracks whether layout0 is visible, so the switch_pankou button can toggle it and pick the
     * matching open or close icon.
     */
    private boolean isPankouShow = true;
    private View changeLand;
    boolean isLand;

    /**
     * Read in onCreateView to keep progressLayout hidden in landscape, and in onResume and
     * onHiddenChanged to skip restoring the trade tab, so it must be set before the view is
     * created.
     */
    public void setLand(boolean land) {
        isLand = land;
    }
    private boolean initPankou;

    /**
     * Must be called before onCreateView, which uses this code to look up base; with no code set,
     * the lookup runs with null.
     */
    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    private String finalCode;

    @Override
    public void onResume() {
        super.onResume();
        chartHighlighter = new MyChartHighlighter(lineChart);
        if(!isInit){
            isInit= true;
            init();
        }

        // onCreateView always resets current to panKouFragment, so this branch only takes effect
        // when the fragment resumes without building a new view, for example after returning from
        // another screen.
        if(!isLand && current == tradeDetailFragment){
            FragmentManager fm = getChildFragmentManager();
            if (fm != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                // A fragment that is not yet added must be added to the container; one that is
                // already added is only shown again, because adding the same instance twice
                // throws.
                if (!tradeDetailFragment.isAdded()) {
                    transaction
                            .hide(panKouFragment)
                            .add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment)
                            .commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(panKouFragment)
                            .show(tradeDetailFragment)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hide = hidden;
        if(!hidden){
            isGoToLand = false;
            // The request is sent explicitly here because the init() call below will not send it
            // again: isUpdate is already true after the first call.
            if(mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity)mActivity).isPause = false;
                ((StockDetailActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
            }else{
                ((StockDetailLandActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
            }
            // Both charts are emptied before the listener is registered again, so stale lines do
            // not stay on screen until the host's next callback arrives.
            lineChart.clear();
            barChart.clear();
            init();
            if(!isLand && current == tradeDetailFragment) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (!tradeDetailFragment.isAdded()) {
                    transaction
                            .hide(panKouFragment)
                            .add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment)
                            .commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(panKouFragment)
                            .show(tradeDetailFragment)
                            .commitAllowingStateLoss();
                }
            }
        }else{
            // Each branch assumes the host is one of the two detail activities; any other host
            // fails the cast in the else branch.
            if(mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity)mActivity).stopTimer();
            }else{
                ((StockDetailLandActivity)mActivity).stopTimer();
            }
            // temp and timeZ are still null if no onLineChart call has arrived yet, and the catch
            // absorbs that NullPointerException. After the lists are cleared, getNpri and getCrat
            // have nothing to read until new data arrives.
            try{
                temp.clear();
                timeZ.clear();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the landscape button, the two tab headers and the pankou toggle, all wired up in
     * bindView. The transaction is started for every click but is committed only by the two tab
     * branches.
     */
    private void onClick(View v) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int id = v.getId();
        // In portrait the host rotates itself; in the landscape activity the button instead ends
        // that activity with RESULT_OK.
        if (id == R.id.go_land) {
            if(mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity)mActivity).changeOrentaion();
            }else if(mActivity instanceof StockDetailLandActivity) {
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        } else if (id == R.id.fragment_mini_chart_tab0) {
            // The pankou fragment normally exists already from setDefaultFragment, so this
            // creation only runs if that never happened.
            if (panKouFragment == null) {
                panKouFragment = new PanKouFragment();
                panKouFragment.setParent(this);
            }
            if (!panKouFragment.isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the host has saved
                // its state, accepting that the change may be lost if the state is restored.
                transaction
                        .hide(current)
                        .add(R.id.fragment_mini_chart_fragmentlayout, panKouFragment)
                        .commitAllowingStateLoss();
            } else {
                transaction
                        .hide(current)
                        .show(panKouFragment)
                        .commitAllowingStateLoss();
            }
            // current must be updated after the commit so the next tab click hides the fragment
            // that is now visible.
            current = panKouFragment;
            // The selected tab gets the accent colour of the active theme and the other tab gets
            // the plain text colour. The second tab's branch swaps the two.
            if(CalneToCommon.isStockBgDark()){
                fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color._f03a0b));
                fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.white));
            }else{
                fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.home_ask_blue));
                fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        } else if (id == R.id.fragment_mini_chart_tab1) {
            if (tradeDetailFragment == null) {
                tradeDetailFragment = new TradeDetailFragment();
                tradeDetailFragment.setParent(this);
                // The trade-detail fragment starts with the beans and close captured at this
                // moment; later changes reach it only through listener2 and onTransDetailChanged.
                tradeDetailFragment.setData(trasnDetailBeens,close);
            }
            if (!tradeDetailFragment.isAdded()) {
                transaction
                        .hide(current)
                        .add(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment)
                        .commitAllowingStateLoss();
            } else {
                transaction
                        .hide(current)
                        .show(tradeDetailFragment)
                        .commitAllowingStateLoss();
            }
            current = tradeDetailFragment;
            if(CalneToCommon.isStockBgDark()){
                fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color._f03a0b));
                fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.white));
            }else{
                fragmentMiniChartTab1.setTextColor(getResources().getColor(R.color.home_ask_blue));
                fragmentMiniChartTab0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        } else if (id == R.id.switch_pankou) {
            // Toggles layout0 and swaps the icon: the open icon is shown while the panel is hidden
            // and the close icon while it is visible, in the dark or light variant.
            if(isPankouShow){
                layout0.setVisibility(View.GONE);
                if(CalneToCommon.isStockBgDark()){
                    switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_dark);
                }else{
                    switchPankou.setBackgroundResource(R.mipmap.icon_pankou_open_light);
                }
                isPankouShow = false;
            }else{
                layout0.setVisibility(View.VISIBLE);
                if(CalneToCommon.isStockBgDark()){
                    switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_dark);
                }else{
                    switchPankou.setBackgroundResource(R.mipmap.icon_pankou_close_light);
                }
                isPankouShow = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 按皮肤选择布局
        if (mRootView == null || mRootView.get() == null) {
            if(CalneToCommon.isStockBgDark()){
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_chart_dark, null);
                mRootView = new WeakReference<View>(view);
            }else{
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_chart_light, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            // The root view is kept in a WeakReference and reused while it is still alive. It is
            // removed from its old parent first, because a View can have only one parent and
            // returning it still attached would fail when it is added again.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // The views must be bound before the lookups and chart setup below, since every step after
        // this uses the fields that bindView fills.
        bindView(mRootView.get());
        // finalCode must already be set; if nothing is found, base stays null and the visibility
        // of the panels is left as the layout defines it.
        base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        if (base != null) {
            // Only the "STK" type shows the pankou panel and its toggle. The progress row is also
            // shown for it, but only in portrait.
            if("STK".equals(base.getType())){
                layout0.setVisibility(View.VISIBLE);
                switchPankou.setVisibility(View.VISIBLE);
                if(!isLand) {
                    progressLayout.setVisibility(View.VISIBLE);
                }
            }else{
                layout0.setVisibility(View.GONE);
                switchPankou.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
            }
        }
        // The landscape host uses this button to leave landscape, so it gets the exit icon in the
        // dark or light variant.
        if(mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(CalneToCommon.isStockBgDark()?R.mipmap.exit_land:R.mipmap.exit_land_b);
        }
        // Every view creation installs a new PanKouFragment and makes it current, so the trade tab
        // is never the starting tab.
        setDefaultFragment();
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());
        // The chart listeners are attached last because they hang on the touch listeners of charts
        // that initLineChart and initBarChart have just configured.
        initChartAction();
        return mRootView.get();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void bindView(View view) {
        lineChart = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_0);
        barChart = (BarChart) view.findViewById(R.id.fragment_mini_chart_1);
        fragmentMiniChartTab0 = (TextView) view.findViewById(R.id.fragment_mini_chart_tab0);
        fragmentMiniChartTab1 = (TextView) view.findViewById(R.id.fragment_mini_chart_tab1);
        hight = (TextView) view.findViewById(R.id.hight);
        lowPrice = (TextView) view.findViewById(R.id.low);
        hightRate = (TextView) view.findViewById(R.id.hight_rate);
        lowRate = (TextView) view.findViewById(R.id.low_rate);
        fragmentMiniChartFragmentlayout = (FrameLayout) view.findViewById(R.id.fragment_mini_chart_fragmentlayout);
        closePrice = (TextView) view.findViewById(R.id.close);
        layout0 = (RelativeLayout) view.findViewById(R.id.layout0);
        hight1 = (TextView) view.findViewById(R.id.hight1);
        low1 = (TextView) view.findViewById(R.id.low1);
        hightRate1 = (TextView) view.findViewById(R.id.hight_rate1);
        low1Rate1 = (TextView) view.findViewById(R.id.low1_rate1);
        switchPankou = view.findViewById(R.id.switch_pankou);
        attackProgress = (ProgressBar) view.findViewById(R.id.attack_progress);
        attackValue = (TextView) view.findViewById(R.id.attack_value);
        defenceProgress = (ProgressBar) view.findViewById(R.id.defence_progress);
        defenceValue = (TextView) view.findViewById(R.id.defence_value);
        pankouTabLayout = (LinearLayout) view.findViewById(R.id.pankou_tab_layout);
        progressLayout = (LinearLayout) view.findViewById(R.id.progress_layout);
        fragmentMiniChartFragmentlayout2 = (FrameLayout) view.findViewById(R.id.fragment_mini_chart_fragmentlayout_2);
        changeLand = (View) view.findViewById(R.id.go_land);

        // All four clickable views share the single onClick handler, which tells them apart by
        // view id.
        fragmentMiniChartTab0.setOnClickListener(this::onClick);
        fragmentMiniChartTab1.setOnClickListener(this::onClick);
        switchPankou.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
    }

    /**
     * isUpdate makes init() send its first data request only once. isUpdate2 is true while a
     * highlight is shown, and its inverse is passed as setUpdate's second argument on action up.
     * isLongPressed is true from a long press until the next action up.
     */
    private boolean isUpdate;
    private boolean isUpdate2;
    private boolean isLongPressed;

    /**
     * Builds one bar per non-null point, at x equal to its list index, with the MTVOL value as
     * height and a red or green colour. The bar axis top is set to maxOL.
     */
    private void setBarData(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if(temp==null || timeZ == null) return;
        clearBarChart();
        List<String> labels = new ArrayList<>();
        // Each label is cut from the time string, so "0931" becomes "09:31"; a string shorter than
        // four characters throws here, outside any try block.
        for (int i = 0; i < timeZ.size(); i++) {
            labels.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) != null) {
                // The first bar is compared with close instead of a previous point. With close
                // "10.00" and a first NPRI of "10.05", close is smaller and the bar is red; an
                // equal value also gives red.
                if(i== 0){
                    if(Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())){
                        entries2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))));
                    }
                    else if(Float.valueOf(close) < Float.valueOf(temp.get(0).getNPRI())){
                        entries2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))));
                    }else{
                        entries2.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))));
                    }
                }
                else
                {
                    // Later bars compare with the point before them: 10.05 then 10.02 gives green,
                    // and 10.02 then 10.05 gives red. An unchanged value, or a null previous
                    // point, falls through to red.
                    if(temp.get(i-1) != null && Float.valueOf(temp.get(i-1).getNPRI()) > Float.valueOf(temp.get(i).getNPRI())){
                        entries2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))));

                    }else if(temp.get(i-1) != null && Float.valueOf(temp.get(i-1).getNPRI()) < Float.valueOf(temp.get(i).getNPRI())){
                        entries2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))));
                    }else{
                        entries2.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i)
                                .setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))));
                    }
                }

                // maxOL is a field and is only ever raised here, so the bar axis top is the
                // largest MTVOL seen in any update since the fragment was created.
                if(maxOL < Float.valueOf(temp.get(i).getMTVOL())){
                maxOL = Float.valueOf(temp.get(i).getMTVOL());
                }
                entries.add(new Entry(0, i));
            }
        }

        // setKline, setMinLine and setMO are set the same way as on the hidden bar set of the line
        // chart, apart from setMO, which only this set receives.
        BarDataSet set1 = new BarDataSet(entries2, "");
        set1.setKline(true);
        set1.setMinLine(true);
        set1.setMO(false);
        if(CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        }else{
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        List<IBarDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(set1);
        BarData data = new BarData(labels, dataSets1);
        barChart.setData(data);
        // Only the axis top is pinned; with the left axis disabled, the bottom is left to the
        // chart's own range calculation.
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.invalidate();
    }

    /**
     * Touch stays enabled so that long presses and raw touch events reach the listeners in
     * initChartAction, while tap highlighting, dragging and scaling are turned off.
     */
    private void initBarChart(View view) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setNoDataText("");
        barChart.setDescription("");
        barChart.setNoDataText("");
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        barChart.getLegend().setEnabled(false);

        // With zero offsets the plot fills the whole view, matching the line chart's own zero
        // offsets, so index i sits at the same horizontal position in both charts when both views
        // have the same width.
        barChart.setViewPortOffsets(0f, 0f, 0f, 0f);
    }


    /**
     * Builds a CombinedData made of two line sets and one bar set. Set 0 is the AVPRI line, set 1
     * is the NPRI line, and the bar set holds NPRI values drawn in a transparent colour. All three
     * share the labels cut from timeZ.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if(temp==null || timeZ == null) return;
        // The old data is emptied first so the new CombinedData replaces it completely instead of
        // being drawn over it.
        clearLineChart();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            labels.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        CombinedData combinedData = new CombinedData(labels);
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        List<ILineDataSet> dataSets = new ArrayList<>();
        // A bad number or a short time string throws out of the loop. Points added before the
        // failure stay in the lists, and the chart below is still drawn with them.
        try {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i) != null) {
                    String time = "";
                    time = timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4);
                    String npri = temp.get(i).getNPRI();
                    String avpri = temp.get(i).getAVPRI();
                    // The average-price point carries the current price as its extra data. x uses
                    // the list position, as setBarData does, so the two charts line up even when
                    // temp holds nulls.
                    Entry entry = new Entry(Float.valueOf(avpri), i,npri);
                    entry.setDate(time);
                    entries.add(entry);
                    Entry entry1 = new Entry(Float.valueOf(npri), i);
                    entry1.setDate(time);
                    entries1.add(entry1);
                    // A transparent bar at the NPRI height cannot be seen, but it can be
                    // highlighted. Since both line sets have highlighting turned off, the
                    // highlights on this chart rest on these bars.
                    BarEntry barEntry = new BarEntry(Float.valueOf(npri), i).setColor(mActivity.getResources().getColor(R.color.transparent));
                    barEntry.setDate(time);
                    entries2.add(barEntry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        LineDataSet set1 = new LineDataSet(entries, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setDark(true);
        set1.setLineWidth(0.8F);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F5CE5B"));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        // Highlighting is turned off for the line sets so that highlightValue calls resolve to the
        // transparent bar set instead.
        set1.setHighlightEnabled(false);
        if(isBarTouch) {
            set1.setDrawCustomHorizontalHighlightIndicator(true);
        }else{
            set1.setDrawCustomHorizontalHighlightIndicator(true);

        }
        if(CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
            set1.setValueTextColor(getResources().getColor(R.color.white));
        }else{
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set1.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set1.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Keeps two decimals by cutting the string, not by rounding. For example, 3.5 prints
            // as "3.5" and becomes "3.50", while 2.567 becomes "2.56".
            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] result = temp.split("\\.");

                    if (result.length == 0) {
                        return value + ".00";
                    }
                    if (result[1].length() == 1) {
                        return value + "0";
                    }
                    if (result[1].length() >= 2) {
                        return result[0] + "." + result[1].substring(0, 2);
                    }
                } catch (Exception e) {

                }

                // Reached only when the code above throws. For example, Float.NaN prints as "NaN"
                // with no dot, so result[1] is out of range and "--" is returned.
                return "--";
            }
        });

        // Second line set: the NPRI values, drawn in white on the dark theme and in the title text
        // colour on the light theme.
        LineDataSet set11 = new LineDataSet(entries1, "DataSet 2");
        set11.setDrawCubic(false);
        set11.setDrawCircles(false);
        set11.setDrawFilled(false);
        set11.setDark(true);
        set11.setLineWidth(0.8F);
        set11.setHighLightColor(Color.rgb(244, 117, 117));
        set11.setColor(CalneToCommon.isStockBgDark()?getResources().getColor(R.color.white):getResources().getColor(R.color.text_first_title));
        set11.setFillColor(getResources().getColor(R.color.white));
        set11.setFillAlpha(51);
        set11.setHighlightEnabled(false);
        set11.setDrawHorizontalHighlightIndicator(false);
        if(isBarTouch) {
            set11.setDrawCustomHorizontalHighlightIndicator(false);

        }else{
            set11.setDrawCustomHorizontalHighlightIndicator(false);

        }
        if(CalneToCommon.isStockBgDark()) {
            set11.setHighLightColor(getResources().getColor(R.color.white));
            set11.setValueTextColor(getResources().getColor(R.color.white));
        }else{
            set11.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set11.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set11.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set11.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] result = temp.split("\\.");

                    if (result.length == 0) {
                        return value + ".00";
                    }
                    if (result[1].length() == 1) {
                        return value + "0";
                    }
                    if (result[1].length() >= 2) {
                        return result[0] + "." + result[1].substring(0, 2);
                    }
                } catch (Exception e) {

                }

                return "--";
            }
        });

        // The order matters: the long-press handlers fetch data sets 0 and 1 from the line data
        // and cast them to LineDataSet.
        dataSets.add(set1);
        dataSets.add(set11);

        LineData data = new LineData(labels, dataSets);
        data.setValueTextSize(9f);
        // Value labels are turned off for the lines, so only the lines themselves are drawn.
        data.setDrawValues(false);
        combinedData.setData(data);


        BarDataSet set2 = new BarDataSet(entries2, "Bar DataSet");
        set2.setKline(true);
        set2.setMinLine(true);
        set2.setDark(true);
        if(CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        }else{
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // This is the only set on the line chart with highlighting enabled, so it carries the
        // crosshair for the whole combined chart.
        set2.setHighlightEnabled(true);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] result = temp.split("\\.");

                    if (result.length == 0) {
                        return value + ".00";
                    }
                    if (result[1].length() == 1) {
                        return value + "0";
                    }
                    if (result[1].length() >= 2) {
                        return result[0] + "." + result[1].substring(0, 2);
                    }
                } catch (Exception e) {

                }

                return "--";
            }
        });
        List<IBarDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(set2);
        // The line data and the bar data are both attached to the same CombinedData built with the
        // same labels, so they share one x axis.
        combinedData.setData(new BarData(labels, dataSets1));

        lineChart.setData(combinedData);
        lineChart.invalidate();
    }

    /**
     * Replaces whatever is in the container with a new PanKouFragment and makes it current; it
     * runs on every onCreateView.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        panKouFragment = new PanKouFragment();
        panKouFragment.setParent(this);
        transaction.replace(R.id.fragment_mini_chart_fragmentlayout, panKouFragment);
        transaction.commitAllowingStateLoss();
        current = panKouFragment;
    }

    /**
     * Builds a TradeDetailFragment with the current beans and close and puts it in the container
     * in the same way as the pankou fragment.
     */
    private void setDefaultFragment2() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        tradeDetailFragment = new TradeDetailFragment();
        tradeDetailFragment.setParent(this);
        tradeDetailFragment.setData(trasnDetailBeens,close);
        transaction.replace(R.id.fragment_mini_chart_fragmentlayout, tradeDetailFragment);
        transaction.commitAllowingStateLoss();
        current = tradeDetailFragment;
    }

    /**
     * Registers the host callbacks that feed this fragment; each call registers a new listener
     * object. The host must extend BaseStockActivity, because of the cast below.
     */
    private void init() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter() {
            @Override
            public void onLineChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ, String maxPrice, String minPrice, String preClose, ArrayList<String> timeShow) {
                // The bail-out on hide comes before any field is written, so data sent while
                // hidden is dropped, not stored.
                if (hide) return;
                close = preClose;
                MinChartFragment.this.tp = tp;
                MinChartFragment.this.temp = temp;
                MinChartFragment.this.timeZ = timeZ;
                close = preClose;
                try {
                    // When tp is "1", the price axis is a fixed band of ±10% around close with
                    // marks at ±5%. Any other value uses a band that is symmetric around the
                    // previous close and sized by the day's max and min.
                    if ("1".equals(tp)) {
                        YAxis lefty = lineChart.getAxisLeft();
                        // With close "10.00" the levels are 11.00, 9.00, 10.50 and 9.50, each
                        // rounded half-up to two decimals through BigDecimal before being used as
                        // an axis limit or label.
                        float high1 = Float.valueOf(close)*1.1F;
                        float lowLimit = Float.valueOf(close)*0.9F;
                        float close1 = Float.valueOf(close);
                        float high2 = Float.valueOf(close)*1.05F;
                        float low2 = Float.valueOf(close)*0.95F;
                        BigDecimal b1   =   new BigDecimal(high1);
                        float   f11   =   b1.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        BigDecimal b2   =   new BigDecimal(lowLimit);
                        float f21   =   b2.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        BigDecimal b3   =   new BigDecimal(close1);
                        float f31   =   b3.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        BigDecimal b4   =   new BigDecimal(high2);
                        float f41   =   b4.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        BigDecimal b5   =   new BigDecimal(low2);
                        float f51   =   b5.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        lefty.setAxisMaxValue(f11);
                        lefty.setAxisMinValue(f21);
                        // Each level label is coloured by comparing it with the rounded close, and
                        // the close label itself only gets text.
                        CalneToCommon.setStockValueColor(mActivity,hight,f11+"",f31+"", CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,hight1,f41+"",f31+"",CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,low1,f51+"",f31+"",CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,lowPrice,f21+"",f31+"",CalneToCommon.isStockBgDark());
                        hight.setText(CalneToCommon.handlerFloatNumber(f11));
                        lowPrice.setText(CalneToCommon.handlerFloatNumber(f21));
                        hight1.setText(CalneToCommon.handlerFloatNumber(f41));
                        low1.setText(CalneToCommon.handlerFloatNumber(f51));
                        closePrice.setText(CalneToCommon.handlerFloatNumber(f31));
                        // In this branch the rate labels are fixed text. Only their colours follow
                        // the theme, with red above close and green below.
                        hightRate.setText("10%");
                        hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                        lowRate.setText("-10%");
                        lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                        hightRate1.setText("5%");
                        hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                        low1Rate1.setText("-5%");
                        low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                    }else {
                        YAxis lefty = lineChart.getAxisLeft();
                        float close1 = Float.valueOf(preClose);
                        float highest = Float.valueOf(maxPrice);
                        float lowF = Float.valueOf(minPrice);
                        // 以偏离昨收较大的一侧作为上下对称的幅度
                        float range = highest - close1;
                        float lowRange = lowF - close1;
                        // The case where the max is further from close. With close 10, max 10.8
                        // and min 9.5, range is 0.8 and the axis runs from 9.2 to 10.8. If the max
                        // is below close, for example max 9.0, the range is mirrored to 1.0 and
                        // the top becomes 11.0.
                        if (Math.abs(range) > Math.abs(lowRange)) {
                            if (!(highest > close1)) {
                                range = close1 - highest;
                                highest = Math.abs(range) + close1;
                            }
                        } else if (lowF > close1) {
                            highest = lowF;
                            range = lowRange;
                        } else {
                            range = close1 - lowF;
                            highest = Math.abs(range) + close1;
                        }

                        lefty.setAxisMaxValue(highest);
                        float minus = close1 - range;
                        lefty.setAxisMinValue(minus);
                        // The inner marks sit halfway between close and each limit: with close 10
                        // and range 0.6 they are 10.3 and 9.7.
                        float fourH1 = (highest - close1) / 2 + close1;
                        float halfO = close1 - range / 2;
                        CalneToCommon.setStockValueColor(mActivity,hight,highest+"",preClose, CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,hight1,fourH1+"",preClose,CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,low1,halfO+"",preClose,CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity,lowPrice,minus+"",preClose,CalneToCommon.isStockBgDark());
                        hight.setText(CalneToCommon.handlerFloatNumber(highest));
                        lowPrice.setText(CalneToCommon.handlerFloatNumber(minus));
                        hight1.setText(CalneToCommon.handlerFloatNumber(fourH1));
                        low1.setText(CalneToCommon.handlerFloatNumber(halfO));
                        closePrice.setText(CalneToCommon.handlerFloatNumber(close1));
                        // The limit as a percentage of close, rounded half-up. A range of 0.6 on
                        // close 10 gives 6.0, shown as "6.0%" and "-6.0%", and the half marks get
                        // 3.0.
                        BigDecimal b1   =   new BigDecimal(range / close1*100);
                        float   f11   =   b1.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        BigDecimal b2   =   new BigDecimal(f11 / 2);
                        float f21   =   b2.setScale(2,   BigDecimal.ROUND_HALF_UP).floatValue();
                        hightRate.setText(f11+"%");
                        hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                        lowRate.setText("-"+f11+"%");
                        lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                        hightRate1.setText(f21+"%");
                        hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                        low1Rate1.setText("-"+f21+"%");
                        low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                    }
                    // The data is drawn only after the axis limits are set. Any exception above,
                    // such as an unparseable preClose, skips the redraw entirely.
                    setLineData(temp, timeZ);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBarChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
                // The bar chart is built straight from the arguments, and the stored temp and
                // timeZ are left as the last onLineChart call set them.
                if (hide) return;
                close = close;
                setBarData(tp, temp, timeZ);
            }

            @Override
            public void onPankou(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {
                if (hide) return;
                MinChartFragment.this.close = close;
                // The listener is notified before buy and sell are stored, so a listener that
                // reads them back from this fragment during the call still sees the previous
                // lists.
                if(listener!=null) listener.onPanKouChanged(buy,sell,close);
                MinChartFragment.this.buy = buy;
                MinChartFragment.this.sell = sell;
            }

            @Override
            public void onTranDetail(ArrayList<TrasnDetails.TrasnDetailBean> beans) {
                if (hide) return;
                MinChartFragment.this.close = close;
                // Forwards the beans with the close value held at this moment; trasnDetailBeens is
                // stored afterwards so a trade tab created later starts from it.
                if(listener2!=null) listener2.onTransDetailChanged(beans,MinChartFragment.this.close);
                trasnDetailBeens = beans;
            }

            @Override
            public void onAttAndDef(String attack, String defend) {
                // Empty or unparseable values leave both bars unchanged.
                if(TextUtils.isEmpty(attack) || TextUtils.isEmpty(defend)) return;
                float v1 = 0, v2 = 0;
                try {
                    v1 = Float.parseFloat(attack);
                    v2 = Float.parseFloat(defend);
                }catch (Exception e){
                    return;
                }
                // The larger side gets the gradient drawable and the other gets the plain one; a
                // tie goes to the attack side.
                if (v1 >= v2) {
                    attackProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark()? R.drawable.gradient_attack_progress_dark:R.drawable.gradient_attack_progress_light));
                    defenceProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark()? R.drawable.defence_progress_dark:R.drawable.defence_progress_light));
                } else {
                    attackProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark()? R.drawable.attack_progress_dark:R.drawable.attack_progress_light));
                    defenceProgress.setProgressDrawable(getResources().getDrawable(CalneToCommon.isStockBgDark()? R.drawable.gradient_defence_progress_dark:R.drawable.gradient_defence_progress_light));
                }
                // Values are cut to whole numbers, so "62.7" sets progress 62 and shows "62%".
                attackProgress.setProgress((int) v1);
                defenceProgress.setProgress((int) v2);
                attackValue.setText(((int)v1) + "%");
                defenceValue.setText(((int)v2) + "%");
            }
        });
        // The first data request is sent only once per fragment instance; later shows send it from
        // onHiddenChanged instead.
        if(!isUpdate) {
            isUpdate = true;
            if(mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
            }else{
                ((StockDetailLandActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
            }
        }
    }

    private void initLineChart(View view) {
        lineChart.setNoDataText("别着急，云数据稍后就来");

        // 没有描述
        lineChart.setDescription("");
        // 支持触摸手势
        lineChart.setTouchEnabled(true);
        // Tapping does not highlight; highlights come only from the long-press, move and
        // value-selected handlers in initChartAction.
        lineChart.setHighlightPerTapEnabled(false);

        // 设置拖动
        lineChart.setDragEnabled(false);

        // 设置缩放
        lineChart.setScaleEnabled(false);

        lineChart.setPinchZoom(false);

        // 设置背景颜色
        lineChart.setBackgroundResource(android.R.color.transparent);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));


        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawLabels(false);
        // The axis is not forced to include zero, because onLineChart sets both limits explicitly
        // around the close.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        lineChart.getLegend().setEnabled(false);
        // Zero offsets let this chart fill its view so its x positions match the bar chart below.
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        lineChart.invalidate();
    }


    public void setMinListener(IMinChangedListener listener) {
        this.listener = listener;
    }
    IMinChangedListener listener2;
    public void setMinListener2(IMinChangedListener listener) {
        this.listener2 = listener;
    }

    /**
     * Strips brackets and quotes and splits on commas, so ["0930","0931"] becomes {"0930",
     * "0931"}; null input returns null.
     */
    private String[] handleTimez(String s) {
        if(s==null) return  null;
        return s.replace("[", "").replace("]", "").replace("\"", "").split(",");

    }

    /**
     * Implemented by whoever registers through setMinListener or setMinListener2, so it can
     * receive pankou or trade-detail updates with the close value that came with them.
     */
    public interface IMinChangedListener {
        void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close);

        void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> beans, String close);
    }

    public String getClose() {
        return close;
    }

    /**
     * Reads the last stored point, so temp must be non-null and non-empty and its last entry
     * non-null. This does not hold before the first onLineChart call or after the fragment is
     * hidden; getCrat has the same need.
     */
    public String getNpri() {
        return temp.get(temp.size() - 1).getNPRI();
    }

    public String getFinalCode() {
        return finalCode;
    }

    public String getCrat() {
        return temp.get(temp.size() - 1).getCRAT();
    }

    /**
     * Needs base from the onCreateView lookup; if the lookup found nothing, this call throws.
     */
    public String getStockName() {
        return base.getSname();
    }

    public String getStockCode() {
        return base.getScode();
    }

    @Override
    public void onDestroyView() {
        // Stops the host timer whenever the view goes away, assuming the host is one of the two
        // detail activities.
        super.onDestroyView();
        if(mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity)mActivity).stopTimer();
        }else{
            ((StockDetailLandActivity)mActivity).stopTimer();
        }
    }

    /**
     * Wires both charts together. The long press starts a crosshair, and raw moves drag it along
     * with the finger. Raw down and move events without a long press clear it, and the
     * value-selected listeners copy each highlight to the other chart. isLongPressed, isUpdate2,
     * mY and mValueY are shared by all of these handlers.
     */
    private void initChartAction() {
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // Re-enables the portrait host's scrolling at the end of every gesture; the
                // landscape host is left alone.
                if(mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity)mActivity).setScrollable(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // The index and the touched value are computed before the data check, because the
                // highlights below use them.
                int xIndex = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                } else {
                    // A press past the last point is ignored here, while the move handler clamps
                    // it to the last point instead.
                    if (temp.size() - 1 < xIndex)
                        return;

                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {
                                // The same time string for this index goes to the host together
                                // with the point and close; a short or missing time string ends
                                // the handler before anything is highlighted.
                                String time = timeZ.get(xIndex);
                                time = time.substring(0,2)+":"+time.substring(2,4);
                                ((StockDetailActivity)mActivity).setMiniData(temp.get(xIndex),close,time);
                            }catch (Exception e){
                                return;
                            }
                    }else{
                        if (null != temp)
                            try {
                                String time = timeZ.get(xIndex);
                                time = time.substring(0,2)+":"+time.substring(2,4);
                                ((StockDetailLandActivity)mActivity).setMiniData(temp.get(xIndex),close,time);
                            }catch (Exception e){
                                return;
                            }
                    }

                    // Turns on the custom horizontal indicator for data sets 0 and 1, the order
                    // setLineData adds them in; the catch covers the case where they are not
                    // LineDataSet instances.
                    try {
                        ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                        ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, mY, mValueY, 0);
                    isUpdate2 = true;
                    isLongPressed = true;
                    // Drag is enabled while the long press lasts and is turned off again by the
                    // next down or move event outside a long press.
                    lineChart.setDragEnabled(true);
                    barChart.setDragEnabled(true);
                    // Tells the host setUpdate(false, false) while the crosshair is held;
                    // onActionUp later sends setUpdate(true, !isUpdate2).
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(false,false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false,false);
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A plain tap clears isUpdate2, but not during a long press, when the crosshair
                // must stay in place.
                if(!isLongPressed) {
                    isUpdate2 = false;
                }
            }



            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                if(mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity)mActivity).setScrollable(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                    // Marks the touch as coming from the bar chart until the bar's action up
                    // clears it.
                    isBarTouch = true;
                int xIndex = chartHighlighter.getXIndex(me.getX());
                // 柱状图位于分时图下方，纵坐标换算到分时图坐标系
                mY = lineChart.getViewPortHandler().getContentRect().height() +getResources().getDimension(R.dimen.y30)+ me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                // Checks the bar chart's own data, then follows the same path as the line chart's
                // long press except for the highlight call.
                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                } else {
                    if (temp.size() - 1 < xIndex)
                        return;

                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {
                                String time = timeZ.get(xIndex);
                                time = time.substring(0,2)+":"+time.substring(2,4);
                                ((StockDetailActivity)mActivity).setMiniData(temp.get(xIndex),close,time);
                            }catch (Exception e){
                                return;
                            }
                    }else{
                        if (null != temp)
                            try {
                                String time = timeZ.get(xIndex);
                                time = time.substring(0,2)+":"+time.substring(2,4);
                                ((StockDetailLandActivity)mActivity).setMiniData(temp.get(xIndex),close,time);
                            }catch (Exception e){
                                return;
                            }
                    }
                    try {
                        ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                        ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    // The bar chart is highlighted by index only, while the line chart also gets
                    // the converted y so its crosshair sits at the touched height.
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                    isLongPressed = true;
                    lineChart.setDragEnabled(true);
                    barChart.setDragEnabled(true);
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(false,false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false,false);
                    }
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if(!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        // These raw touch callbacks run on every down, move and up, next to the gesture listener
        // above.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                    // Ends the long press. The host then gets setUpdate(true, !isUpdate2), so the
                    // second argument is false while a highlight is still shown and true once it
                    // has been cleared.
                    if(isLongPressed) {
                        isLongPressed = false;
                    }

                if(mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity)mActivity).setUpdate(true,!isUpdate2);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(true,!isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // A new touch during a long press keeps the host paused with setUpdate(false,
                // false) instead of clearing the crosshair.
                if(isLongPressed){
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(false,false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false,false);
                    }
                }else{

                    // Both charts must hold data before their highlights are cleared; otherwise
                    // the touch is ignored.
                    if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }else if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }
                    // An index of -1 clears the highlight in each chart.
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else{
                        ((StockDetailLandActivity)mActivity).setUpdate(true,true);
                    }
                    // Passing a null point and an empty time clears the host's touched-point
                    // display, while the close value is still sent.
                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {

                                ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }else{
                        if (null != temp)
                            try {
                                ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }
                    // Drag is turned off again once the crosshair is dismissed, restoring the
                    // setting from initLineChart.
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // During a long press a move drags the crosshair to the new index and height on
                // both charts.
                if(isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    // A finger past the last point is clamped instead of ignored: with 120 points,
                    // any larger index becomes 119.
                    if (temp.size() - 1 < xIndex)
                        xIndex =  temp.size() - 1;

                    mY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                }else{

                    // Without a long press, a move is treated like a fresh down: any highlight is
                    // cleared and the host is resumed.
                    if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }else if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else{
                        ((StockDetailLandActivity)mActivity).setUpdate(true,true);
                    }
                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {

                                ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }else{
                        if (null != temp)
                            try {
                                ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionCancel(float x, float y) {

            }
        });
        // Mirrors the line chart's touch callbacks but also clears isBarTouch on up, and converts
        // the bar's y into line-chart coordinates on move.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                isBarTouch = false;
                    if(isLongPressed) {
                        isLongPressed = false;
                    }
                if(mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity)mActivity).setUpdate(true,!isUpdate2);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(true,!isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if(isLongPressed){
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(false,false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false,false);
                    }
                }else{

                    if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }else if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else{
                        ((StockDetailLandActivity)mActivity).setUpdate(true,true);
                    }
                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {

                                ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }else{
                        if (null != temp)
                            try {
                                ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                if(isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < xIndex)
                        xIndex = temp.size() - 1;
                    // Uses the same conversion as the bar's long press: the line chart's content
                    // height plus the y30 dimension is added to the bar touch y.
                    mY = lineChart.getViewPortHandler().getContentRect().height() +getResources().getDimension(R.dimen.y30)+ y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);

                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                }else{
                    if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }else if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if(mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).setUpdate(true,true);
                    }else{
                        ((StockDetailLandActivity)mActivity).setUpdate(true,true);
                    }
                    if(mActivity instanceof StockDetailActivity) {
                        if (null != temp)
                            try {

                                ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }else{
                        if (null != temp)
                            try {
                                ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                            }catch (Exception e){

                            }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionCancel(float x, float y) {

            }
        });

        // Copies each line-chart selection to the bar chart and reports the selected point to the
        // host.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                    return;
                }
                // The copied highlight carries the line-chart y stored in mY, so both charts draw
                // the crosshair at the same touched height.
                h.setY(mY);
                // Passing false keeps the bar chart from calling its own value-selected listener,
                // which would otherwise copy the highlight straight back to this chart.
                barChart.highlightValue(h,false);
                isUpdate2 = true;
                if(mActivity instanceof StockDetailActivity) {
                    if (null != temp)
                        try {
                            // The highlight's x index reads both timeZ and temp; any failure here
                            // is swallowed and the host is simply not updated.
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0,2)+":"+time.substring(2,4);
                            ((StockDetailActivity)mActivity).setMiniData(temp.get(h.getXIndex()),close,time);
                        }catch (Exception exe){

                        }
                }else{
                    if (null != temp)
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0,2)+":"+time.substring(2,4);
                            ((StockDetailLandActivity)mActivity).setMiniData(temp.get(h.getXIndex()),close,time);
                        }catch (Exception exe){

                        }
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the line selection also clears the bar highlight and the host's
                // touched-point display.
                if (barChart ==null || barChart.getData() == null|| temp == null || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if(mActivity instanceof StockDetailActivity) {
                    if (null != temp)
                        try {

                            ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                        }catch (Exception exe){

                        }
                }else{
                    if (null != temp)
                        try {
                            ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                        }catch (Exception exe){

                        }
                }
            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                    return;
                }
                // Same copy in the other direction, again with false so the line chart's listener
                // is not called back.
                lineChart.highlightValue(h,false);
                isUpdate2 = true;
                if(mActivity instanceof StockDetailActivity) {
                    if (null != temp)
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0,2)+":"+time.substring(2,4);
                            ((StockDetailActivity)mActivity).setMiniData(temp.get(h.getXIndex()),close,time);
                        }catch (Exception exe){

                        }
                }else{
                    if (null != temp)
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0,2)+":"+time.substring(2,4);
                            ((StockDetailLandActivity)mActivity).setMiniData(temp.get(h.getXIndex()),close,time);
                        }catch (Exception exe){

                        }
                }
            }

            @Override
            public void onNothingSelected() {
                if (lineChart ==null || lineChart.getData() == null|| temp == null || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if(mActivity instanceof StockDetailActivity) {
                    if (null != temp)
                        try {

                            ((StockDetailActivity)mActivity).setMiniData(null,close,"");
                        }catch (Exception exe){

                        }
                }else{
                    if (null != temp)
                        try {
                            ((StockDetailLandActivity)mActivity).setMiniData(null,close,"");
                        }catch (Exception exe){

                        }
                }
            }
        });
    }

    /**
     * Before any data has been set, getLineData returns null; the resulting exception is caught
     * and clear() still runs.
     */
    private void clearLineChart() {
        try{
            lineChart.getLineData().clearValues();
        }catch (Exception e){
            e.printStackTrace();
        }
        lineChart.clear();

    }
    private void clearBarChart() {
        try{
            barChart.getBarData().clearValues();
        }catch (Exception e){
            e.printStackTrace();
        }
        barChart.clear();
    }
    /**
     * Running maximum of the MTVOL values used as the bar axis top; it starts at 0 and is never
     * lowered.
     */
    float maxOL;

    /**
     * Re-applies the last highlight each chart's touch listener recorded, so a caller can restore
     * the crosshair after a chart has been redrawn with new data; a chart with nothing recorded is
     * left as it is.
     */
    public void holdHighLight() {
        if(lineChart != null) {
            if(lineChart.getOnTouchListener() != null && lineChart.getOnTouchListener().getLastHighlighted()!=null) {
                lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
            }
        }
        if(barChart != null) {
            if(barChart.getOnTouchListener() != null && barChart.getOnTouchListener().getLastHighlighted()!=null) {
                barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
            }
        }
    }
}
