/*
 * Builds the top section of a stock-pool detail screen as a LinearLayout that inflates one layout
 * and keeps its child views in a ViewHolder. setHeaderDate drives everything: BindDate fills the
 * summary figures and date labels, stores combineId and sellerId, and shows either the authorized
 * panel, which loads current holdings, or the unauthorized panel with seller info, a follow button
 * and a history list. initChart then styles the LineChart, and initChartData fetches revenue data
 * that fills the trade stats and plots two lines. The network calls run asynchronously through
 * LiteHttp and write to the holder views only when they succeed.
 */
package com.calneto.stockpool.activity.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew1;
import com.calneto.stockpool.activity.adapter.CurrentPoolAdapter;
import com.calneto.stockpool.activity.adapter.historyAdapter;
import com.calneto.stockpool.model.NewPoolRates;
import com.calneto.stockpool.model.StockInPool;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.net.request.pool.PostFavoriteRichParam;
import com.calneto.stockpool.net.request.pool.StockInPoolParam;
import com.calneto.stockpool.net.request.pool.StockRevenueParam;

import java.util.ArrayList;
import java.util.List;

public class StockPoolDetailHeader extends LinearLayout {

    /**
     * Set once in initView from the constructor, so every other method can assume it is non-null.
     */
    private ViewHolder holder;

    private Context mContext;
    private Activity activity;

    /**
     * sellerId and combineId keep their defaults of 0 and "" until BindDate sets them; the click
     * listeners and initChartData read these fields.
     */
    private int sellerId = 0;
    private String combineId = "";

    public StockPoolDetailHeader(Context context) {
        this(context, null);
    }

    public StockPoolDetailHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here with null attrs and style 0, so inflation happens
     * exactly once on every construction path.
     */
    public StockPoolDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context mContext) {
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.stockpooldetailheader, this, false);
        holder = new ViewHolder(view);
        addView(view);
    }

    //添加大V到关注
    public void addFavorite(int wangId) {
        // Only a response code of 1 switches the button to the followed state and sets the
        // activity's static follow flag; any other code or a failure leaves the button unchanged,
        // so the user can tap again.
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new PostFavoriteRichParam(FavoriteType.Master, wangId).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        if (baseData.getCode() == 1) {
                            holder.isFollow.setText("已关注");
                            holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                            holder.isFollow.setSelected(true);
                            StockPoolDetailActivityNew1.follow = true;
                        }
                    }
                })
        );
    }


    public void setHeaderDate(final Activity activity, final StockPoolDetail.StockDetail stockDetail, String combineId) {
        // activity must be stored before BindDate runs, because BindDate may start the holdings
        // request and register the history listener, and both build adapters from this field.
        this.activity = activity;

        // Must run before initChartData, which reads the combineId this call stores.
        BindDate(stockDetail, combineId);

        initChart();

        initChartData();

        holder.isFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favorite request is sent only while the button shows the not-followed label
                // set in unAuthorized; once addFavorite succeeds the label changes, so further
                // taps send nothing.
                if ("关注".equals(holder.isFollow.getText().toString())) {
                    addFavorite(sellerId);
                }
            }
        });


        holder.masterIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // sellerId is passed as a decimal string, so 1234 becomes "1234".
                PageJumpUtils.getInstance().toMasterHomeActivity(activity, sellerId + "", MasterType.MASTER_TYPE.POOL);

            }
        });
    }

    /**
     * 初始化图表数据
     */
    private void initChartData() {
        // The request uses the stored combineId; a non-null response fills the trade count, the
        // two percentage figures and the chart.
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockRevenueParam(combineId).setHttpListener(new HttpListener<NewPoolRates>() {
                    @Override
                    public void onSuccess(NewPoolRates data, Response<NewPoolRates> response) {
                        super.onSuccess(data, response);
                        if (data != null && data.getData() != null) {

                            // Appending "" turns the trading count into text, so a count of 12
                            // shows "12".
                            holder.totalTrade.setText(data.getData().getTrading_num() + "");

                            CalneToCommon.setCommonNumber(mContext, holder.maxRatTv, data.getData().getMax_profit(), true);

                            CalneToCommon.setCommonNumber(mContext, holder.beforeTapeTv, data.getData().getBeat_dp(), true);

                            // The chart only gets data when the list has at least one point;
                            // otherwise it keeps the no-data text set in initChart.
                            if (data.getData().getList() != null) {
                                if (data.getData().getList().size() > 0) {
                                    setLineData(data);
                                }
                            }
                        }
                    }

                    // A failure changes no view, so the stats keep their layout defaults and the
                    // chart keeps its no-data text.
                    @Override
                    public void onFailure(HttpException e, Response<NewPoolRates> response) {
                        super.onFailure(e, response);
                    }
                })
        );
    }

    /**
     * 设置折线图数据
     *
     * @param data
     */
    private void setLineData(NewPoolRates data) {

        // Three parallel lists: x labels from each point's date, and two y series indexed by the
        // point's position i, so both lines share the same x slots.
        List<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        // If reading the list throws, the exception is printed and the chart is still built from
        // whatever entries were added before it.
        try {
            for (int i = 0; i < data.getData().getList().size(); i++) {
                if (data.getData().getList().get(i) != null)
                    xVals.add(data.getData().getList().get(i).getDate());
            }

            for (int i = 0; i < data.getData().getList().size(); i++) {
                // The first series plots each point's rate; a rate of 3.2 at index 4 becomes
                // Entry(3.2, 4).
                yVals1.add(new Entry(data.getData().getList().get(i).getRate(), i));
            }

            for (int i = 0; i < data.getData().getList().size(); i++) {
                // The second series plots dp_rate and is drawn in blue against the red first
                // series.
                yVals2.add(new Entry(data.getData().getList().get(i).getDp_rate(), i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // create a dataset and give it a type

        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);              //圆滑曲线
        // Filling is off for set1, so the green fill colour and alpha set below are not drawn.
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);          //小圆圈
        set1.setCircleColor(Color.parseColor("#CC1704"));
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#CC1704"));   //线颜色
        set1.setFillColor(Color.GREEN);        //填充颜色
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 1");
        set2.setDrawCubic(false);              //圆滑曲线
        set2.setDrawCircles(true);          //小圆圈
        set2.setCircleColor(Color.parseColor("#347BE3"));
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(Color.parseColor("#347BE3"));   //线颜色
        set2.setFillColor(Color.WHITE);        //填充颜色
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);


        List<ILineDataSet> sets = new ArrayList<>();

        sets.add(set1);
        sets.add(set2);

        LineData lineData = new LineData(xVals, sets);
        lineData.setValueTextSize(9f);

        // Value labels on the points are turned off, so the 9f text size only matters if they are
        // turned back on.
        lineData.setDrawValues(false);

        holder.chart.setData(lineData);
        // invalidate forces a redraw with the new data.
        holder.chart.invalidate();
    }

    /**
     * Chooses colour and sign from the value: a minus sign in its string form gives green, so -1.5
     * shows "-1.5%"; a positive value gives red with a plus, so 2.0 shows "+2.0%"; zero keeps the
     * current colour and shows "0.0%". Because -0.0 prints with a minus, it takes the green
     * branch.
     */
    private void rateToString(TextView numberTv, float num) {
        if (String.valueOf(num).contains("-")) {
            numberTv.setTextColor(getResources().getColor(R.color.green));
            numberTv.setText(num + "%");
        } else if (num > 0) {
            numberTv.setTextColor(getResources().getColor(R.color.red_light_text));
            numberTv.setText("+" + num + "%");
        } else {
            numberTv.setText(num + "%");
        }
    }


    /**
     * 初始化图表
     */
    private void initChart() {
        holder.chart.setBackgroundColor(0xFFFFFFFF);
        holder.chart.setNoDataText("别着急，云数据稍后就来");
        holder.chart.setDescription("");
        // The chart is display-only: touch, drag, scale and pinch are all off, so it needs no
        // gesture handling.
        holder.chart.setTouchEnabled(false);        //触摸拖动
        holder.chart.setDragEnabled(false);         //拖动
        holder.chart.setScaleEnabled(false);        //缩放
        holder.chart.setPinchZoom(false);
        holder.chart.setDrawGridBackground(false);

        //设置xy坐标轴的文字 bottom
        XAxis xAxis = holder.chart.getXAxis();

        // The x axis line is drawn, but its date labels and grid lines are hidden.
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line));


        YAxis leftAxis = holder.chart.getAxisLeft();
        // Seven evenly spaced labels are forced, and with startAtZero false the range follows the
        // data, so negative returns still fit.
        leftAxis.setLabelCount(7, true);
        leftAxis.setDrawLabels(true);
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.line));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Formats to two decimals plus a percent sign, so 3.456 shows "3.46%";
                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                return String.format("%.2f", value) + "%";
            }
        });

        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        holder.chart.getLegend().setEnabled(false);   //不显示底部文字

        // Fixed offsets in pixels (left 120, top 50, right 50, bottom 10); the wide left margin
        // leaves room for the y labels drawn outside the chart.
        holder.chart.setViewPortOffsets(120f, 50f, 50f, 10f);

        holder.chart.invalidate();
    }

    private void BindDate(StockPoolDetail.StockDetail stockDetail, String combineId) {
        this.combineId = combineId;
        // stockDetail must be non-null; its getters are called here without checks.
        this.sellerId = stockDetail.getSeller_id();

        // The total rate is shown as a bare number, while the other three figures get a "%"
        // suffix.
        holder.totalRateTv.setText(stockDetail.getTotal_rate() + "");
        holder.preRateTv.setText(stockDetail.getPlan_income_rate() + "%");
        holder.yestodayRateTv.setText(stockDetail.getDay_rate() + "%");
        holder.curPoolTv.setText(stockDetail.getStock_real() + "%");

        // Times arrive in seconds and are multiplied by 1000L in long arithmetic before formatting
        // as month.day, for example "03.15".
        String date1 = TimeUtil.getTimeStr(stockDetail.getPre_sell_time() * 1000L, "MM.dd");
        String date3 = TimeUtil.getTimeStr(stockDetail.getRun_expire_time() * 1000L, "MM.dd");

        // Joins run days, plan length and the start-to-expiry date range into one info line.
        holder.calnetoInfo.setText("已分析" + stockDetail.getRun_days() + "个交易日 最长期限" + stockDetail.getPlan_time()
                + "个交易日" + date1 + "-" + date3);

        /**
         * 判断是否购买此股票
         */
        boolean isBuy = stockDetail.getPrice() == 0 || stockDetail.is_buy();
        // A price of 0 counts as bought, so free pools always get the authorized panel and its
        // holdings request.
        if (isBuy) {
            holder.authorizedLin.setVisibility(View.VISIBLE);
            holder.unauthorizedLin.setVisibility(View.GONE);
            authorized();
        } else {
            holder.authorizedLin.setVisibility(View.GONE);
            holder.unauthorizedLin.setVisibility(View.VISIBLE);
            unAuthorized(stockDetail);
        }

        // date1 and date3 are the start and expiry labels at the two ends of the chart.
        holder.date1.setText(date1);
        holder.date3.setText(date3);


        // The middle date label is set only when run_days is non-empty and the plan lasts more
        // than two days; otherwise date2 keeps whatever text it already had.
        if (!StringUtil.isEmpty(stockDetail.getRun_days()) && stockDetail.getPlan_time() > 2) {

            // Midpoint between pre-sell and expiry in seconds, with integer division: pre-sell
            // 1000 and expiry 3001 give 2001 / 2 + 1000 = 2000.
            long endTimestamp = (stockDetail.getRun_expire_time() - stockDetail.getPre_sell_time()) / 2L + stockDetail.getPre_sell_time();

            String date2 = TimeUtil.getTimeStr(endTimestamp * 1000L, "MM.dd");
            holder.date2.setText(date2);

        }


    }

    /**
     * 已授权
     */
    private void authorized() {
        // Authorized users see the current holdings, loaded for the stored combineId.
        stockInPool(combineId);

    }

    /**
     * 持仓股票
     *
     * @param combineId
     */
    private void stockInPool(String combineId) {
        // Requests holdings with the arguments 1 and 10; any response code of 1 or more counts as
        // success.
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockInPoolParam(combineId, 1, 10).setHttpListener(new HttpListener<StockInPool>() {
                    @Override
                    public void onSuccess(StockInPool Data, Response<StockInPool> response) {
                        super.onSuccess(Data, response);
                        if (Data != null && Data.getCode() >= 1) {
                            // A fresh adapter is set on each success, replacing any earlier one.
                            CurrentPoolAdapter adapter = new CurrentPoolAdapter(activity);
                            adapter.setData(Data.getData().getList());
                            holder.curPositionsLv.setAdapter(adapter);
                        }
                    }
                })
        );

    }

    /**
     * 未授权
     */
    private void unAuthorized(final StockPoolDetail.StockDetail stockDetail) {
        //大v 头像
        holder.masterIcon.setImageURI(stockDetail.getAvatar());
        //大v 名称
        holder.masterName.setText(stockDetail.getSeller_name());
        //大v 盈利
        holder.maxRateTv.setText(stockDetail.getTop_combine_rate() + "%");
        //是否已收藏
        if (stockDetail.is_fav()) {
            // The follow state comes from is_fav, and the text set here is what the follow click
            // listener compares against.
            holder.isFollow.setText("已关注");
            holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.isFollow.setSelected(true);
        } else {
            holder.isFollow.setText("关注");
            holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            holder.isFollow.setSelected(false);

        }

        //历史记录
        if (stockDetail.getHistoryList() != null && stockDetail.getHistoryList().size() >= 1) {
            // The history toggle appears only when there is at least one history record; a null or
            // empty list hides it.
            holder.history.setVisibility(VISIBLE);
            holder.history.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        holder.historyLv.setVisibility(VISIBLE);
                        // The adapter is rebuilt each time the box is checked, from the history
                        // list captured in stockDetail.
                        historyAdapter adapter = new historyAdapter(activity);
                        adapter.setData(stockDetail.getHistoryList());
                        holder.historyLv.setAdapter(adapter);
                    } else {
                        // Unchecking only hides the list; the adapter stays attached.
                        holder.historyLv.setVisibility(GONE);
                    }
                }
            });
        } else {
            holder.history.setVisibility(GONE);
        }


    }

    /**
     * Caches each child looked up from the inflated layout once, so later code reads fields
     * instead of repeating findViewById.
     */
    class ViewHolder {
        TextView totalRateTv;
        TextView preRateTv;
        TextView yestodayRateTv;
        TextView calnetoSay;
        TextView calnetoInfo;
        TextView maxRatTv;
        TextView beforeTapeTv;
        TextView totalTrade;
        ListViewForScrollView curPositionsLv;
        LinearLayout authorizedLin;
        SimpleDraweeView masterIcon;
        TextView masterName;
        TextView masterType;
        TextView maxRateTv;
        TextView isFollow;
        CheckBox history;
        ListViewForScrollView historyLv;
        LinearLayout unauthorizedLin;
        TextView curPoolTv;
        LineChart chart;
        TextView date1;
        TextView date2;
        TextView date3;

        ViewHolder(View view) {
            // Each cast assumes the layout gives that id to that widget type; a different widget
            // type throws ClassCastException during construction.
            totalRateTv = (TextView) view.findViewById(R.id.totalRateTv);
            preRateTv = (TextView) view.findViewById(R.id.preRateTv);
            yestodayRateTv = (TextView) view.findViewById(R.id.yestodayRateTv);
            calnetoSay = (TextView) view.findViewById(R.id.calnetoSay);
            calnetoInfo = (TextView) view.findViewById(R.id.calnetoInfo);
            maxRatTv = (TextView) view.findViewById(R.id.maxRatTv);
            beforeTapeTv = (TextView) view.findViewById(R.id.beforeTapeTv);
            totalTrade = (TextView) view.findViewById(R.id.totalTrade);
            curPositionsLv = (ListViewForScrollView) view.findViewById(R.id.curPositionsLv);
            authorizedLin = (LinearLayout) view.findViewById(R.id.authorizedLin);
            masterIcon = (SimpleDraweeView) view.findViewById(R.id.masterIcon);
            masterName = (TextView) view.findViewById(R.id.masterName);
            masterType = (TextView) view.findViewById(R.id.masterType);
            maxRateTv = (TextView) view.findViewById(R.id.maxRateTv);
            isFollow = (TextView) view.findViewById(R.id.isFollow);
            history = (CheckBox) view.findViewById(R.id.history);
            historyLv = (ListViewForScrollView) view.findViewById(R.id.historyLv);
            unauthorizedLin = (LinearLayout) view.findViewById(R.id.unauthorizedLin);
            curPoolTv = (TextView) view.findViewById(R.id.curPoolTv);
            chart = (LineChart) view.findViewById(R.id.chart);
            date1 = (TextView) view.findViewById(R.id.date1);
            date3 = (TextView) view.findViewById(R.id.date3);
            date2 = (TextView) view.findViewById(R.id.date2);
        }
    }
}
