/*
 * Bottom bar of a pool detail page that shows the pool price with one of several button states: a
 * buy button, a message entry for subscribers, or none. setBuyBtnView reads the detail data, picks
 * a state and passes it to setBtnType, which toggles the visibility of the button groups. A buy
 * click forwards the data to the listener, and that click is attached only when the buy state is
 * chosen. The message entry's click is wired once at inflation and calls messageClick.
 * setMessageNum shows or hides the new-message dot.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;

public class StockPoolDetailBuyView extends LinearLayout {
    /**
     * Callbacks for the bar's actions; the click handlers here skip the call while no listener is
     * set.
     */
    public interface BuyStockClickListner {
        void buyStockOnclick(StockPoolDetailModel.Data poolDetailModel);

        void peepOnclick(StockPoolDetailModel.Data data);

        void messageClick();
    }

    private Context mContext;

    private BuyStockClickListner buyStockClickListner;

    private ViewHolder viewHolder;

    public StockPoolDetailBuyView(Context context) {
        this(context, null);
    }

    public StockPoolDetailBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        isInEditMode();
    }

    private void initView(final Context context) {
        // Inflated with attach set to false and then added with addView, so the root becomes a
        // child of this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_buy_layout, this, false);
        viewHolder = new ViewHolder(rootView);
        viewHolder.sendMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buyStockClickListner != null)
                    buyStockClickListner.messageClick();
            }
        });
        addView(rootView);
    }

    public void setBuyBtnView(StockPoolDetailModel.Data poolDetailModel) {
        viewHolder.poolPriceTv1.setText("¥" + CalneToCommon.handlerFloatNumber(poolDetailModel.getPool_price()));
        // Type "0" and type "1" read is_subscribe in opposite ways. For "0", only "0" means not
        // subscribed, and any other value shows the message entry. For "1", only "1" shows the
        // message entry. Any other type cannot buy.
        if ("0".equals(poolDetailModel.getType())) {
            if ("0".equals(poolDetailModel.is_subscribe())) {
                // An empty or "0" canBuy disables buying, and "1" enables it. Any other value
                // calls no setBtnType and leaves the bar as it was.
                if (TextUtils.isEmpty(poolDetailModel.isCanBuy()) || "0".equals(poolDetailModel.isCanBuy())) {
                    setBtnType(-1);//不能购买
                } else if ("1".equals(poolDetailModel.isCanBuy())) {
                    setBtnType(1);//可以购买
                    // The listener captures this model, and a later call that reaches the buy
                    // state replaces it.
                    viewHolder.buyLin1.setOnClickListener(view -> {
                        if (buyStockClickListner != null) {
                            buyStockClickListner.buyStockOnclick(poolDetailModel);
                        }
                    });
                    //跳转付款
                }

            } else {
                //跳转消息

                setBtnType(4);//已订阅

            }
        } else if ("1".equals(poolDetailModel.getType())) {
            if ("1".equals(poolDetailModel.is_subscribe())) {
                //跳转消息
                setBtnType(4);//已订阅
            } else {
                if (TextUtils.isEmpty(poolDetailModel.isCanBuy()) || "0".equals(poolDetailModel.isCanBuy())) {
                    setBtnType(-1);//不能购买
                } else if ("1".equals(poolDetailModel.isCanBuy())) {
                    setBtnType(1);//可以购买

                    viewHolder.buyLin1.setOnClickListener(view -> {
                        if (buyStockClickListner != null) {
                            buyStockClickListner.buyStockOnclick(poolDetailModel);
                        }
                    });
                    //跳转付款
                }
            }
        } else {
            setBtnType(-1);//不能购买
        }
    }

    public void setMessageNum(String newMsg) {
        // Only "1" shows the dot; any other value, including null, hides it.
        if ("1".equals(newMsg))
            viewHolder.newMsg.setVisibility(VISIBLE);
        else viewHolder.newMsg.setVisibility(GONE);
    }

    public void setBuyStockClickListner(BuyStockClickListner buyStockClickListner) {
        this.buyStockClickListner = buyStockClickListner;
    }

    /**
     * Every case sets the visibility of buyLin1, buyLin2, buyTv3 and sendMsgView. State 4 shows
     * only the message entry, and the default, reached for -1, shows none of them.
     */
    private void setBtnType(int type) {
        switch (type) {
            // State 1 shows the single buy group and sets its label and background colour.
            case 1://单向播购买-未购买
                viewHolder.buyLin1.setVisibility(VISIBLE);
                viewHolder.buyTv1.setText("一键围观");
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color.F3493A));
                break;
            case 2://双向播购买-未购买
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(VISIBLE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            case 3:  //已购买
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(VISIBLE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            case 4://已订阅
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(VISIBLE);
                break;
            // State 5 also hides buyTv1 and poolPriceTv2, whose visibility no other case changes,
            // and it sets a different background colour.
            case 5:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyTv1.setText("一键围观");
                viewHolder.buyTv1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.poolPriceTv2.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color._f03a0b));
                break;
            default://不能购买
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
        }

    }

    /**
     * Holds the views looked up once in the inflated layout; newMsg is a plain View used as the
     * new-message dot.
     */
    class ViewHolder {
        TextView poolPriceTv1;
        TextView buyTv1;
        LinearLayout buyLin1;
        TextView buyTv2;
        LinearLayout buyLin2;
        TextView poolPriceTv2;
        TextView buyTv3;
        View newMsg;
        RelativeLayout sendMsgView;

        ViewHolder(View rootView) {
            poolPriceTv1 = (TextView) rootView.findViewById(R.id.poolPriceTv1);
            buyTv1 = (TextView) rootView.findViewById(R.id.buyTv1);
            buyLin1 = (LinearLayout) rootView.findViewById(R.id.buyLin1);
            buyTv2 = (TextView) rootView.findViewById(R.id.buyTv2);
            buyLin2 = (LinearLayout) rootView.findViewById(R.id.buyLin2);
            buyTv3 = (TextView) rootView.findViewById(R.id.buyTv3);
            sendMsgView = (RelativeLayout) rootView.findViewById(R.id.sendMsgView);
            newMsg = rootView.findViewById(R.id.new_msg);
            poolPriceTv2 = (TextView) rootView.findViewById(R.id.poolPriceTv2);
        }
    }
}
