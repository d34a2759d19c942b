/*
 * Fills three stacked slots with a chart view, a position list view and an exchange view, in an
 * order chosen from the detail's status, is_position, price and permissions. Each setDataSort call
 * empties the slots and builds fresh child views that start their own data loads. The newest list
 * and exchange views are kept in fields, so activity results, pause and destroy reach only those.
 * Message counts reported by the exchange view are relayed to msgNumListner.
 */
package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.lib_base.BaseApplication;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockPoolDetail;

/**
 * 股池详情信息
 */
public class StockPoolDetailDataView extends LinearLayout {

    private ViewHolder viewHolder;
    private Context mContext;


    private int requestCode;
    private int resultCode;
    private Intent data;

    /**
     * Hold the views from the most recent ListViewData and Exchange calls; lifecycle and result
     * calls reach only these.
     */
    private StockPoolDetailListView spdlv;
    private GuideExchangeView guideExchangeView;



    /**
     * Dropped while no list view has been built; after a setDataSort that builds none, it still
     * goes to the list view from an earlier call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       if(spdlv!=null){
           spdlv.onActivityResult(requestCode, resultCode, data);
       }
    }

    public StockPoolDetailDataView(Context context) {
        this(context,null);
    }

    public StockPoolDetailDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflation happens before the edit-mode check, so the editor preview gets the layout.
     */
    public StockPoolDetailDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        if (isInEditMode()){
            return;
        }
    }

    private void initView(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.stockpooldetail_data_layout, this, false);
        viewHolder = new ViewHolder(view);
        this.mContext = mContext;
        this.addView(view);
    }

    /**
     * All three slots are cleared first so repeated calls replace children instead of stacking
     * them. Status 2 gives chart, then list, then an exchange view only when permissions is
     * nonzero and is_communicate is 1.
     */
    public void setDataSort(final StockPoolDetail.StockDetail detail, String stockCode){
        viewHolder.layout1.removeAllViews();
        viewHolder.layout2.removeAllViews();
        viewHolder.layout3.removeAllViews();
        if(detail.getStatus() == 2){ // 已移除
            GraphView(stockCode, viewHolder.layout1, detail);
            ListViewData(stockCode, viewHolder.layout2, detail, false);
            if(detail.getPermissions() != 0 && detail.getIs_communicate() == 1){
                Exchange(detail, stockCode, viewHolder.layout3);
            }

        }else {
            // is_position 2 builds no chart or list; the exchange view goes in layout1 when the
            // price is 0 or permissions is nonzero, otherwise every slot stays empty.
            if(detail.getIs_position() == 2){
                // 建仓买入, 不显示图表
                if(detail.getPrice() == 0) {
                    Exchange(detail, stockCode, viewHolder.layout1);
                }else{
                    if(!(detail.getPermissions() == 0)) {
                        Exchange(detail, stockCode, viewHolder.layout1);
                    }
                }
            }else {
                // 非建仓买入
                if (detail.getPrice() == 0) {// 免费
                    ListViewData(stockCode, viewHolder.layout1, detail, false);
                    Exchange(detail, stockCode, viewHolder.layout2);
                    GraphView(stockCode, viewHolder.layout3, detail);

                } else {
                    // Example: status 1, is_position 1, price 5, permissions 0 puts chart, list,
                    // exchange in layouts 1 to 3; permissions 1 gives list, exchange, chart, the
                    // same order as a free pool.
                    if (detail.getPermissions() == 0) {//没有购买权限
                        GraphView(stockCode, viewHolder.layout1, detail);
                        ListViewData(stockCode, viewHolder.layout2, detail, false);
                        Exchange(detail, stockCode, viewHolder.layout3);
                    } else {
                        ListViewData(stockCode, viewHolder.layout1, detail, false);
                        Exchange(detail, stockCode, viewHolder.layout2);
                        GraphView(stockCode, viewHolder.layout3, detail);

                    }
                }
            }

        }
    }

    private void GraphView(String stockCode, LinearLayout layout, StockPoolDetail.StockDetail detail) {
        StockPoolDetailGraphView spdgv = new StockPoolDetailGraphView(mContext);
        spdgv.getChartData(stockCode, detail);
        layout.addView(spdgv);
    }

    /**
     * isBuy is true when permissions is nonzero, the seller id equals the app's member id, or
     * status is 2; every call in this class passes false for isShowBottomBtn.
     */
    private void ListViewData(final String stockCode, LinearLayout layout, StockPoolDetail.StockDetail detail, boolean isShowBottomBtn) {
        spdlv = new StockPoolDetailListView(mContext);
        boolean isBuy= false;
        //判断是否购买股池或者股池不存在直接显示所有列表
        if (!(detail.getPermissions() == 0)||detail.getSeller_id()==BaseApplication.getInstance().getMember_id()|| detail.getStatus()== 2) {
            isBuy = true;//查看历史仓位
        }

        spdlv.requestData(stockCode,isBuy,isShowBottomBtn, detail);
        layout.addView(spdlv);
    }

    /**
     * Replaces guideExchangeView; counts go to msgNumListner, read as each count arrives, so it
     * may be set after setDataSort.
     */
    private void Exchange(final StockPoolDetail.StockDetail detail, String stockCode, LinearLayout layout) {
        guideExchangeView = new GuideExchangeView(mContext);
        guideExchangeView.getExchangeData(stockCode, detail);

        guideExchangeView.setMessageNumListner(new GuideExchangeView.MessageNumListner() {
            @Override
            public void messageNum(int msgNum) {
                if(msgNumListner!=null){
                    msgNumListner.messageNum(msgNum);
                }
            }
        });
        layout.addView(guideExchangeView);
    }


    /**
     * Reaches only the newest exchange view and does nothing before one exists.
     */
    public void onPause(){
        if(guideExchangeView!=null){
            guideExchangeView.onPause();
        }
    }

    /**
     * Like onPause, only the newest exchange view is told; earlier ones removed from the slots get
     * no call.
     */
    public void onDestroy(){
        if(guideExchangeView!=null){
            guideExchangeView.onDestroy();
        }
    }

    private MsgNumListner msgNumListner;

    public void setMsgNumListner(MsgNumListner msgNumListner){
        this.msgNumListner=msgNumListner;
    }

    public interface MsgNumListner{
        void messageNum(int msgNum);
    }


    class ViewHolder {
        LinearLayout layout1, layout2, layout3;

        ViewHolder(View view) {
            layout1 = view.findViewById(R.id.layout1);
            layout2 = view.findViewById(R.id.layout2);
            layout3 = view.findViewById(R.id.layout3);
        }
    }
}
