/*
 * Shows the data section of a pool detail screen. It inflates a layout with three container slots;
 * each setDataSort call clears them and, depending on the data's type and contents, puts a return
 * chart in the first slot and a holdings list in the second. The list view and exchange view it
 * creates are kept in fields, so the host's onActivityResult, onPause and onDestroy calls can be
 * passed on to them. Each of those calls does nothing until the matching view exists. Message
 * counts reported by an exchange view are passed to whichever MsgNumListner is set at that moment.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.view.GuideExchangeView;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;

/**
 * 股票池详情页（数据）
 */
public class StockPoolDetailDataView extends LinearLayout {
    private Context mContext;
    /**
     * Holds the list view made by the latest ListViewData call, replacing any earlier one, so only
     * the newest list receives onActivityResult.
     */
    private StockPoolDetailListView spdlv;//股票池详情列表
    private GuideExchangeView guideExchangeView;
    private int requestCode;
    private int resultCode;
    private Intent data;
    private ViewHolder viewHolder;
    private MsgNumListner msgNumListner;

    public StockPoolDetailDataView(Context context) {
        this(context, null);
    }

    public StockPoolDetailDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated before the edit-mode check, so layout previews also show the three
     * empty slots.
     */
    public StockPoolDetailDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        if (isInEditMode()) {
            return;
        }
    }

    class ViewHolder {
        LinearLayout layout1;
        LinearLayout layout2;
        LinearLayout layout3;

        ViewHolder(View view) {
            this.layout1 = view.findViewById(R.id.layout1);
            this.layout2 = view.findViewById(R.id.layout2);
            this.layout3 = view.findViewById(R.id.layout3);
        }
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by hand, so rootView is the layout's own
        // root and the holder finds its ids inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_data_layout, this, false);
        viewHolder = new ViewHolder(rootView);
        mContext = context;
        addView(rootView);
    }

    /**
     * base must be non-null, since its type is read at once.
     */
    public void setDataSort(StockPoolDetailModel.Data base) {
        // Clearing first stops repeated calls from stacking charts and lists, and it means type
        // "0" ends with every slot empty.
        viewHolder.layout1.removeAllViews();
        viewHolder.layout2.removeAllViews();
        viewHolder.layout3.removeAllViews();
        if ("0".equals(base.getType())) {
            return;
        } else if ("2".equals(base.getType())) {
            GraphView(viewHolder.layout1, base);
            ListViewData(viewHolder.layout2, base, false);
        } else {
            if ("1".equals(base.is_subscribe())) {
                // && binds tighter than ||, so this holds when either the holdings list or the
                // trade log is non-null and non-empty. With both empty, types other than "2" leave
                // the slots empty.
                if (base.getHoldon_list() != null && base.getHoldon_list().size() != 0 || base.getTradelog() != null && base.getTradelog().size() != 0) {
                    GraphView(viewHolder.layout1, base);
                    ListViewData(viewHolder.layout2, base, false);
                }
            }
            else {
                if (base.getHoldon_list() != null && base.getHoldon_list().size() != 0 || base.getTradelog() != null && base.getTradelog().size() != 0) {
                    GraphView(viewHolder.layout1, base);
                    ListViewData(viewHolder.layout2, base, false);
                }
            }
        }
    }

    private void GraphView(LinearLayout linearLayout, StockPoolDetailModel.Data data) {
        StockPoolDetailGraphView stockPoolDetailGraphView = new StockPoolDetailGraphView(mContext);
        stockPoolDetailGraphView.getChartData(data);
        linearLayout.addView(stockPoolDetailGraphView);
    }

    private void ListViewData(LinearLayout linearLayout, StockPoolDetailModel.Data data, boolean ff) {
        spdlv = new StockPoolDetailListView(mContext);
        boolean b = false;
        // Subscribed data ("1") and type "2" data both send true as the first requestData
        // argument.
        if ("1".equals(data.is_subscribe()) || "2".equals(data.getType())) {
            b = true;
        }
        spdlv.requestData(b, ff, data);
        linearLayout.addView(spdlv);
    }


    private void Exchange(StockPoolDetail.StockDetail stockDetail, String data, LinearLayout linearLayout) {
        guideExchangeView = new GuideExchangeView(mContext);
        guideExchangeView.getExchangeData(data, stockDetail);
        guideExchangeView.setMessageNumListner(new GuideExchangeView.MessageNumListner() {
            @Override
            public void messageNum(int num) {
                // The listener field is read only when a count arrives, so it may be set after the
                // exchange view is built.
                if (msgNumListner != null)
                    msgNumListner.messageNum(num);
            }
        });
        linearLayout.addView(guideExchangeView);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (spdlv != null)
            spdlv.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Guarded because the exchange view exists only after Exchange has run.
     */
    public void onPause() {
        if (guideExchangeView != null) {
            guideExchangeView.onPause();
        }
    }

    public void onDestroy() {
        if (guideExchangeView != null) {
            guideExchangeView.onDestroy();
        }
    }

    public void setMsgNumListner(MsgNumListner msgNumListner) {
        this.msgNumListner = msgNumListner;
    }

    public interface MsgNumListner {
        void messageNum(int num);
    }
}
