/*
 * Header view that shows a pool's cumulative-rate chart for either the current week or the current
 * month, chosen with a two-segment control. The caller passes a RateLine through
 * setMasterInfoPoolHeader, which keeps it and draws the series for the remembered period. Tapping
 * a segment updates that period and redraws from the same stored data. Drawing hands an hs300
 * series and the pool's own series to the StockPoolDetailGraphView. showGraph toggles the chart
 * container separately from the data.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.market.view.SegmentView;
import com.calneto.stockpool.model.InvestmentSituation;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel;

public class MasterInfoPoolHeader extends LinearLayout {
    private Context mActivity;
    private ViewHolder viewHolder;
    private int seller_id;
    private StockPoolInMasterHomeModel.RateLine data;
    private MasterInfoPoolHeaderListner masterInfoPoolHeaderListner;
    /**
     * Holds the selected period, "week" or "month". It starts at "week" to match the first
     * segment, and setMasterInfoPoolHeader reuses it so that fresh data keeps the user's choice.
     */
    private String lineDateType = "week";//周或月
    String[] segmentTitles = new String[]{"本周", "本月"};

    public MasterInfoPoolHeader(Context context) {
        this(context, null);
        this.mActivity = context;
    }

    public MasterInfoPoolHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mActivity = context;
    }

    public MasterInfoPoolHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mActivity = context;
        initView(context);
    }

    /**
     * Inflates the layout straight into this view (attach is true, so no addView is needed) and
     * caches the child views. It then wires the segment clicks, which needs the holder to exist
     * first.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.master_info_pool_header, this, true);
        viewHolder = new ViewHolder(rootView);
        viewHolder.segmentView.setSegmentText(segmentTitles);
        initClick();
    }

    private void initClick() {
        viewHolder.segmentView.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int position) {
                // Position 0 is the first title, so it selects week, and every other position
                // selects month. Exceptions from drawing are caught and printed so they do not
                // leave the click callback.
                if (position == 0) {
                    lineDateType = "week";
                    try {
                        masterInvest("week");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    lineDateType = "month";
                    try {
                        masterInvest("month");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 判断是否要显示收益走势图
     */
    public void showGraph(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden chart takes no space in the layout.
        if (visible) {
            viewHolder.masterInfoGraph.setVisibility(VISIBLE);
        } else {
            viewHolder.masterInfoGraph.setVisibility(GONE);

        }
    }


    /**
     * Stores the rate data and draws the series for the currently selected period. The segment
     * control's selection is not changed here.
     */
    public void setMasterInfoPoolHeader(StockPoolInMasterHomeModel.RateLine data) {
        this.data = data;
        masterInvest(lineDateType);
    }

    /**
     * Any type other than "month" falls back to the weekly series, so "week" and an unknown string
     * both draw the _w fields. The first argument is the hs300 series and the second is the pool
     * series, both read from the stored data.
     */
    private void masterInvest(String type) {

        if (type.equals("month")) {
            viewHolder.spdgv.MasterDetailGraph(data.getTotal_rate_hs300_m(), data.getTotal_rate_pool_m());

        } else {
            viewHolder.spdgv.MasterDetailGraph(data.getTotal_rate_hs300_w(), data.getTotal_rate_pool_w());

        }
    }


    public void setMasterInfoPoolHeaderListner(MasterInfoPoolHeaderListner masterInfoPoolHeaderListner) {
        this.masterInfoPoolHeaderListner = masterInfoPoolHeaderListner;
    }

    /**
     * Caches the views found once in the inflated layout, so later calls do not search the tree
     * again.
     */
    class ViewHolder {
        StockPoolDetailGraphView spdgv;
        LinearLayout layout, masterInfoGraph;
        SegmentView segmentView;


        ViewHolder(View rootView) {
            spdgv = (StockPoolDetailGraphView) rootView.findViewById(R.id.spdgv);
            layout = (LinearLayout) rootView.findViewById(R.id.layout);
            segmentView = (SegmentView) rootView.findViewById(R.id.segment);
            masterInfoGraph = (LinearLayout) rootView.findViewById(R.id.masterInfoGraph);
        }
    }

    public interface MasterInfoPoolHeaderListner {
        void successData(InvestmentSituation list);
    }
}
