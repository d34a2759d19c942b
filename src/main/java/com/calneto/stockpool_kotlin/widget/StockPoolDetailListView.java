/*
 * Builds a stock pool detail section from two sub-layouts: a current-holdings block and a
 * position-change history block. Both are inflated once and stay detached until requestData places
 * them into the two slots of the main layout, in an order chosen by isRateDay. requestData stores
 * the pool id and data first, and stockHistory and stockInPool then fill lists and messages from
 * that stored data, so they must run after it. The two "more" links open full lists for the stored
 * id. A login check runs again when the login page returns.
 */
package com.calneto.stockpool_kotlin.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;
import com.calneto.stockpool_kotlin.view.activity.OpeninterestListActivity;
import com.calneto.stockpool_kotlin.view.activity.WarehourseListActivity;

public class StockPoolDetailListView extends LinearLayout {

    /**
     * Empty until requestData runs. Both "more" click handlers read it at click time and do
     * nothing while it is empty.
     */
    private String combineId = "";
    LinearLayout curPoolLin;
    TextView poolSpace;
    TextView tradeNum;
    TextView raiseLose;
    TextView curPosEmpty;
    ListViewForScrollView curPositionsLv;
    TextView curPoolMore;
    ListViewForScrollView diaocangListView;
    TextView diaocangEmpty;
    TextView poolHistoryMore;
    ImageView topImageView;
    TextView atttionTv;
    RelativeLayout topImageViewLin;

    /**
     * Holds the two slot containers of the main layout, which requestData fills with the holdings
     * and history blocks.
     */
    class ViewHolder{

        LinearLayout linLayout1;
        LinearLayout linLayout2;

        ViewHolder(View view) {
            linLayout1 = view.findViewById(R.id.linLayout1);
            linLayout2 = view.findViewById(R.id.linLayout2);
        }
    }

    private ViewHolder viewHolder;

    private View curPoolLayout;
    private View poolHistoryLayout;
    private CurrentPoolAdapter currentPoolAdapter;
    private StockHistoryAdapter stockHistoryAdapter;


    /**
     * Set by requestData. stockHistory and stockInPool read it without a null check, so they need
     * requestData to have run first.
     */
    private StockPoolDetailModel.Data stockDetail;

    public StockPoolDetailListView(Context context) {
        this(context,null);
    }

    public StockPoolDetailListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;

    private boolean isFav = false;

    public StockPoolDetailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        if (isInEditMode()){
            return;
        }
    }


    private void initView(Context context) {
        // Inflated with this as parent only to get its layout params. It is attached at the end of
        // initView, after the listeners are set.
        View view = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_list_layout,this,false);

        viewHolder = new ViewHolder(view);

        // The two blocks stay detached here. Their child views are looked up now so that the
        // fields are ready before any data arrives.
        curPoolLayout = LayoutInflater.from(context).inflate(R.layout.cur_pool_layout,this,false);
        poolHistoryLayout = LayoutInflater.from(context).inflate(R.layout.pool_history_layout,this,false);
        initCurPoolView(curPoolLayout);
        initPoolHistoryView(poolHistoryLayout);


        currentPoolAdapter = new CurrentPoolAdapter(context);
        currentPoolAdapter.setRedRaiseGreenDown(true);
        stockHistoryAdapter = new StockHistoryAdapter(context);

        //查看当前持仓
        curPoolMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(combineId)) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, OpeninterestListActivity.class).putExtra("pool_id", combineId));
            }
        });

        //股池调仓历史
        poolHistoryMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(combineId)) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, WarehourseListActivity.class).putExtra("pool_id",combineId));
            }
        });
        this.addView(view);
    }

    private void initPoolHistoryView(View poolHistoryLayout) {

        diaocangListView = poolHistoryLayout.findViewById(R.id.diaocangListView);
        diaocangEmpty = poolHistoryLayout.findViewById(R.id.diaocangEmpty);
        poolHistoryMore = poolHistoryLayout.findViewById(R.id.poolHistoryMore);
    }

    private void initCurPoolView(View curPoolLayout) {

        curPositionsLv = curPoolLayout.findViewById(R.id.curPositionsLv);
        curPosEmpty = curPoolLayout.findViewById(R.id.curPosEmpty);
        curPoolMore = curPoolLayout.findViewById(R.id.curPoolMore);

        curPoolLin = curPoolLayout.findViewById(R.id.curPoolLin);
        poolSpace = curPoolLayout.findViewById(R.id.poolSpace);
        tradeNum = curPoolLayout.findViewById(R.id.tradeNum);
        raiseLose = curPoolLayout.findViewById(R.id.raiseLose);

        topImageView = curPoolLayout.findViewById(R.id.topImageView);
        atttionTv = curPoolLayout.findViewById(R.id.atttionTv);
        topImageViewLin = curPoolLayout.findViewById(R.id.topImageViewLin);

    }

    /**
     * Can be called again with new data: each call replaces the stored id and data and rebuilds
     * both blocks. An exception is printed, and the remaining steps of that call are skipped,
     * leaving the views partly updated.
     */
    public void requestData(boolean isStockPool, boolean isRateDay, StockPoolDetailModel.Data stockPoolDetailData) {
        try {
            combineId = stockPoolDetailData.getId();
            stockDetail = stockPoolDetailData;


            // A view can have only one parent, so both slots are emptied before the blocks are
            // added again. Adding a block that is still attached would throw
            // IllegalStateException.
            viewHolder.linLayout1.removeAllViews();
            viewHolder.linLayout2.removeAllViews();



            // true puts holdings on top and history below; false swaps them.
            if (isRateDay) {
                viewHolder.linLayout1.addView(curPoolLayout);
                viewHolder.linLayout2.addView(poolHistoryLayout);
            } else {
                viewHolder.linLayout1.addView(poolHistoryLayout);
                viewHolder.linLayout2.addView(curPoolLayout);
            }


            // Outside stock-pool mode both links are hidden. In stock-pool mode the history link
            // is shown, and the holdings link is made visible only for types other than "2"; for
            // type "2" its visibility is left as it was.
            if (isStockPool) {
                if (!"2".equals(stockPoolDetailData.getType())) {
                    curPoolMore.setVisibility(VISIBLE);
                }
                poolHistoryMore.setVisibility(VISIBLE);
            } else {
                curPoolMore.setVisibility(GONE);
                poolHistoryMore.setVisibility(GONE);
            }

            //调仓历史
            if ("0".equals(stockPoolDetailData.is_subscribe()) && !"2".equals(stockPoolDetailData.getType())) {
                //未围观时只显示一条调仓
                stockHistory(true);

            } else {
                stockHistory(false);
            }



            // Type "2" shows the top image block and hides the holdings block. stockInPool is not
            // called for it, so the holdings list and the pool space, trade count and gain figures
            // are not refreshed.
            if ("2".equals(stockPoolDetailData.getType())) {
                topImageViewLin.setVisibility(VISIBLE);
                curPoolLin.setVisibility(GONE);
            } else {//普通股池，普通+超短
                topImageViewLin.setVisibility(GONE);
                curPoolLin.setVisibility(VISIBLE);
                // is_subscribe "0" limits the holdings block to a prompt in place of the list.
                if ("0".equals(stockPoolDetailData.is_subscribe())) {
                    stockInPool(true);
                } else {
                    stockInPool(false);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }


    }





    /**
     * 未登录时跳转登录页
     */
    private void addtionMaster(){
        // Opens the login page with request code 1010 only when no key is stored. The cast
        // requires mContext to be an Activity.
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
            PageJumpUtils.getInstance(). toLoginPage(((Activity)mContext), 1010);
        }
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // When the login page returns OK under code 1010, the check runs again and reopens login
        // if the key is still empty.
        if(resultCode == Activity.RESULT_OK && requestCode
                == 1010){
            addtionMaster();
        }
    }



    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            addtionMaster();

        }
    };


    /**
     * Shows at most num trade log entries: 5 normally, 1 when limited. For example, 3 entries in
     * limited mode give subList(0,1), and 3 entries in normal mode are under 5, so the whole list
     * is used. With no entries the adapter is not set, and the list keeps what it showed before.
     */
    private void stockHistory(boolean isLimin){
        int num = 5;
        if (isLimin){
            num = 1;
        }
        if (stockDetail.getTradelog().size() > 0) {
            if(stockDetail.getTradelog().size() >= num){
                stockHistoryAdapter.setData(stockDetail.getTradelog().subList(0, num));
                diaocangListView.setAdapter(stockHistoryAdapter);
            }else {
                stockHistoryAdapter.setData(stockDetail.getTradelog());
                diaocangListView.setAdapter(stockHistoryAdapter);
            }
        }
        // In limited mode the empty-state text becomes a prompt to subscribe for more records,
        // shown under the single entry.
        if (isLimin){
            diaocangEmpty.setText("更多调仓记录，请围观后查看");
            diaocangEmpty.setVisibility(VISIBLE);
        }else{
            diaocangEmpty.setVisibility(View.GONE);
        }
    }
    /**
     * Limited mode shows only the prompt and leaves the list untouched. Otherwise the list gets at
     * most the first two holdings, so four holdings give subList(0,2), and an empty list shows a
     * placeholder message.
     */
    private void stockInPool(boolean isLimit) {

        if (isLimit) {
            curPosEmpty.setText("全部持仓金股，请围观后查看");
            curPosEmpty.setVisibility(View.VISIBLE);
        } else {
            if (stockDetail.getHoldon_list().size() > 2) {
                currentPoolAdapter.setData(stockDetail.getHoldon_list().subList(0, 2));
            } else {
                currentPoolAdapter.setData(stockDetail.getHoldon_list());
            }
            curPositionsLv.setAdapter(currentPoolAdapter);
            if (stockDetail.getHoldon_list().size() < 1) {
                curPosEmpty.setVisibility(View.VISIBLE);
                curPosEmpty.setText("股客正在密切关注行情，金股稍候就来");
            }else{
                curPosEmpty.setVisibility(View.GONE);
            }
        }


        // These three figures are filled in both modes, so pool space, trade count and total gain
        // show even when a prompt replaces the list.
        CalneToCommon.setStockValueSymbol(poolSpace,stockDetail.getTotal_positions(),true);
        tradeNum.setText(String.valueOf(stockDetail.getPoll_trade_number()));
        CalneToCommon.setCommonNumber(mContext, raiseLose,stockDetail.getPool_total_gains_losses(),false);
    }
}
