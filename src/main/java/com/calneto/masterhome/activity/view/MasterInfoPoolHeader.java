/*
 * Shows a master's pool-performance header: a two-segment switch for this week (本周) or this month
 * (本月), above a graph view. When created with a seller id, it requests the investment summary for
 * "week" at once. Each segment tap updates lineDateType and requests again. A successful reply is
 * passed to the MasterInfoPoolHeaderListner, and then the graph view is told to load its own data
 * for the same seller and period.
 */
package com.calneto.masterhome.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.SegmentView;
import com.calneto.masterhome.R;
import com.calneto.stockpool.activity.view.StockPoolDetailGraphView;
import com.calneto.stockpool.model.InvestmentSituation;
import com.calneto.stockpool.net.request.InvestmentSituationParam;

public class MasterInfoPoolHeader extends LinearLayout {

    private ViewHolder viewHolder;

    private int seller_id;

    private MasterInfoPoolHeaderListner masterInfoPoolHeaderListner;

    private String lineDateType = "week";
    private Context mActivity;
    String[] segmentTitles = new String[]{"本周", "本月"};

    public MasterInfoPoolHeader(Context context) {
        this(context, null);
    }

    /**
     * seller_id is set after the delegated constructor has built the views, and the first request
     * uses the default "week". Because the request leaves from the constructor, successData
     * reaches a listener only if one is set before the reply arrives.
     */
    public MasterInfoPoolHeader(Context context, int id) {
        this(context, null);
        seller_id = id;
        masterInvest(lineDateType);
    }


    public MasterInfoPoolHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MasterInfoPoolHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mActivity = context;
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_pool_header, this, false);
        viewHolder = new ViewHolder(view);
        viewHolder.segmentView.setSegmentText(segmentTitles);
        addView(view);
        initClick();
    }

    private void initClick() {
        viewHolder.segmentView.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int position) {
                // Position 0 selects "week" and any other position "month". lineDateType is
                // updated before the request because the success callback reads the field, not its
                // argument, so after quick taps the graph follows the latest choice.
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


    class ViewHolder {
        SegmentView segmentView;
        StockPoolDetailGraphView detailGraphView;
        LinearLayout masterInfoGraph;

        ViewHolder(View view) {
            segmentView = (SegmentView) view.findViewById(R.id.segment);
            masterInfoGraph = (LinearLayout) view.findViewById(R.id.masterInfoGraph);
            detailGraphView = (StockPoolDetailGraphView) view.findViewById(R.id.detailGraphView);
        }
    }

    public void notifiyLineChart() {
        viewHolder.detailGraphView.notifiyLineChart();
    }

    /**
     * Toggles the container holding the graph; GONE removes it from layout rather than just hiding
     * it.
     */
    public void showGraph(boolean isShow) {
        if (isShow) {
            viewHolder.masterInfoGraph.setVisibility(VISIBLE);
        } else {
            viewHolder.masterInfoGraph.setVisibility(GONE);
        }
    }

    private void masterInvest(String dateType) {
        // A seller_id of 0 means no id was given, so constructors without an id never send a
        // request.
        if (seller_id == 0) return;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new InvestmentSituationParam(seller_id + "", dateType).setHttpListener(new HttpListener<InvestmentSituation>() {
            @Override
            public void onSuccess(InvestmentSituation data, Response<InvestmentSituation> response) {
                super.onSuccess(data, response);
                // A null reply or null data changes nothing, so the listener and graph keep their
                // previous state.
                if (data != null && data.getData() != null) {
                    if (masterInfoPoolHeaderListner != null) {
                        masterInfoPoolHeaderListner.successData(data);
                    }
                    viewHolder.detailGraphView.MasterDetailGraph(String.valueOf(seller_id), lineDateType);

                }
            }
        }));
    }

    public void setMasterInfoPoolHeaderListner(MasterInfoPoolHeaderListner masterInfoPoolHeaderListner) {
        this.masterInfoPoolHeaderListner = masterInfoPoolHeaderListner;
    }

    public interface MasterInfoPoolHeaderListner {
        void successData(InvestmentSituation data);
    }
}
