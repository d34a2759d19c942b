/*
 * Shows the bottom action bar of a stock pool detail screen: a price label plus one of several
 * button groups, or a message bar. setBuyBtnView reads status, permissions, price, residue_day,
 * is_stop_loss and is_position from a StockDetail and picks a button type. setBtnType then shows
 * that group and hides the rest, and setBuyBtnView attaches click listeners that carry the same
 * detail. Every click, including the three from the embedded SendMessageView, goes to the single
 * BuyStockClickListner, which is read at click time, so clicks are dropped while it is null. The
 * constructor builds viewHolder through initView, and every other method relies on it.
 */
package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockPoolDetail;

/**
 * 股池详情底部购买view
 */
public class StockPoolDetailBuyView extends LinearLayout {

    /**
     * Context saved in the constructor; setBtnType uses it to resolve the button background
     * colours.
     */
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * Receives every click from this view; while null, each handler does nothing.
     */
    private BuyStockClickListner buyStockClickListner;



    /**
     * Relays the three SendMessageView callbacks to buyStockClickListner, looked up on each click,
     * so the outer listener can be set or swapped after this view is built.
     */
    SendMessageView.SendMsgOnclickListner sendMsgOnclickListner=new SendMessageView.SendMsgOnclickListner() {
        @Override
        public void sendMsgClick() {
            if(buyStockClickListner!=null){
                buyStockClickListner.sendMsgClick();
            }
        }

        @Override
        public void messageClick() {
            if(buyStockClickListner!=null){
                buyStockClickListner.messageClick();
            }
        }

        @Override
        public void giftClick() {
            if(buyStockClickListner!=null){
                buyStockClickListner.giftClick();
            }
        }
    };


    public StockPoolDetailBuyView(Context context) {
        this(context,null);
    }

    public StockPoolDetailBuyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All constructors end here; the layout is inflated and added before the edit-mode check, so
     * the editor preview gets it too.
     */
    public StockPoolDetailBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView(context);
        if (isInEditMode()){
            return;
        }
    }

    private void initView(Context mContext) {
        // Inflated with attachToRoot false so the XML root's layout params are built for this
        // LinearLayout, then added exactly once by addView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.stockpool_detail_buy_layout, this, false);
        viewHolder=new ViewHolder(view);
        // The message bar's listener is set only here; setMessageNum and onPause later reach the
        // same sendMsgView instance.
        viewHolder.sendMsgView.setSendMsgOnclickListner(sendMsgOnclickListner);
        this.addView(view);
    }


    /**
     *0 按钮隐藏
     *1 立即打赏
     *2 偷看一下+我要买
     *3 免费订阅
     *4 发送信息
     *5 偷看一下
     * 更新底部按钮状态
     * @param detail
     */
    public void setBuyBtnView(final StockPoolDetail.StockDetail detail){
        //股池价格
        viewHolder.poolPriceTv1.setText("¥"+CalneToCommon.handlerFloatNumber(detail.getPriceShow()));
        // Status 0 with permissions 0 shows type 1, whose buyLin1 click goes to freeSubscibeStock
        // when the price is exactly 0f and to buyStockOnclick otherwise; any other permissions
        // value shows the message bar.
        if (detail.getStatus()==0){
            if (detail.getPermissions()==0){
                setBtnType(1);
                if ((detail.getPrice()==0f)){
                    //免费订阅
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // detail is the final parameter captured by this handler, so the click
                            // reports the detail from the setBuyBtnView call that attached it,
                            // until a later call replaces the listener.
                            if(buyStockClickListner!=null){
                                buyStockClickListner.freeSubscibeStock(detail);
                            }
                        }
                    });
                }else {
                    //立即买入
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(buyStockClickListner!=null){
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                }
            }else {
                //发送信息
                setBtnType(4);
            }
        }else if (detail.getStatus()==1){
            //股票池存续
            if (detail.getPermissions()==1){
                //拥有发送消息权限
                setBtnType(4);
            }else {
                // Permissions 2 shows the type 1 buy button and returns at once, so the price,
                // expiry and stop-loss checks below apply only to permissions values other than 1
                // and 2.
                if (detail.getPermissions()==2){
                    setBtnType(1);
                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(buyStockClickListner!=null){
                                buyStockClickListner.buyStockOnclick(detail);
                            }
                        }
                    });
                    return;
                }
                //是否为免费
                if ((detail.getPrice()==0f)){
                    setBtnType(3);
                    viewHolder.buyTv3.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(buyStockClickListner!=null){
                                buyStockClickListner.freeSubscibeStock(detail);
                            }
                        }
                    });
                }else {
                    // A residue_day of 0 or below hides every button, whatever the price.
                    if (detail.getResidue_day()<1){//已经过期
                        //按钮隐藏
                        setBtnType(-1);
                    }else {
                        //付费
                        if (detail.getPrice()<10F){
                            // Reached for a nonzero price under 10 with residue_day at least 1.
                            // Example: price 5 with is_stop_loss 0 gives type 1 with a buy click;
                            // is_stop_loss 1 hides everything.
                            if(detail.getIs_stop_loss() == 1){
                                //按钮隐藏
                                setBtnType(-1);
                            }else{
                                setBtnType(1);
                                viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(buyStockClickListner!=null){
                                            buyStockClickListner.buyStockOnclick(detail);
                                        }
                                    }
                                });
                            }
                        }else{
                            // From here the price is 10 or more. is_stop_loss 1 picks type 5 and
                            // puts the peep handler on buyLin1.
                            if(detail.getIs_stop_loss() == 1){//止损
                                //展示偷看一下按钮
                                setBtnType(5);
                                viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(buyStockClickListner!=null){
                                            buyStockClickListner.peepOnclick(detail);
                                        }
                                    }
                                });
                            }else{
                                // is_position 2 gives the type 1 buy button; it is checked only
                                // once is_stop_loss is known not to be 1.
                                if(detail.getIs_position() == 2){//建仓买入
                                    setBtnType(1);
                                    viewHolder.buyLin1.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if(buyStockClickListner!=null){
                                                buyStockClickListner.buyStockOnclick(detail);
                                            }
                                        }
                                    });
                                }else{//非建仓买入
                                    // Both outcomes set type 2 with the same wiring: poolPriceTv2
                                    // calls peepOnclick and buyTv2 calls buyStockOnclick. Example:
                                    // price 20, residue_day 3, is_stop_loss 0, is_position 1 lands
                                    // here.
                                    if(detail.getIs_stop_loss() == 0){
                                        setBtnType(2);
                                        viewHolder.poolPriceTv2.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(buyStockClickListner!=null){
                                                    buyStockClickListner.peepOnclick(detail);
                                                }
                                            }
                                        });
                                        viewHolder.buyTv2.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(buyStockClickListner!=null){
                                                    buyStockClickListner.buyStockOnclick(detail);
                                                }
                                            }
                                        });
                                    }else{
                                        setBtnType(2);
                                        viewHolder.poolPriceTv2.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(buyStockClickListner!=null){
                                                    buyStockClickListner.peepOnclick(detail);
                                                }
                                            }
                                        });
                                        viewHolder.buyTv2.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(buyStockClickListner!=null){
                                                    buyStockClickListner.buyStockOnclick(detail);
                                                }
                                            }
                                        });
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }else {

            // Any status other than 0 or 1 hides everything when the application key is null or
            // empty, per TextUtils.isEmpty, or when permissions is 0; otherwise it shows the
            // message bar.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey()) || detail.getPermissions() == 0){
                setBtnType(-1);
            }else {
                setBtnType(4);
            }

        }
    }

    /**
     * Only forwards to the embedded message bar; nothing else in this view reacts to pause.
     */
    public void onPause(){
        viewHolder.sendMsgView.onPause();
    }

    /**
     * Forwards the count to the message bar whether or not setBtnType has made it visible.
     */
    public void setMessageNum(int msgNum){
        viewHolder.sendMsgView.setMessageNum(msgNum);
    }

    /**
     * The buy, peep and free-subscribe callbacks receive the StockDetail captured when
     * setBuyBtnView wired that view; the other three carry no data and come from SendMessageView.
     */
    public interface BuyStockClickListner{
        //偷看一下
        void peepOnclick(StockPoolDetail.StockDetail detail);
        //我要买
        void buyStockOnclick(StockPoolDetail.StockDetail detail);
        //免费订阅
        void freeSubscibeStock(StockPoolDetail.StockDetail detail);

        //发信息点击
        void sendMsgClick();

        //消息点击
        void messageClick();

        //打赏点击
        void giftClick();
    }
    //更新底部按钮view显示状态
    //-1 全部隐藏
    //0 按钮隐藏
    //1 立即打赏
    //2 偷看一下+我要买
    //3 免费订阅
    //4 发送信息
    //5 偷看一下
    private void setBtnType(int type){
        // Each case sets the visibility of all four groups so no earlier state is left showing;
        // -1, 0 and any unlisted value all hide everything.
        switch (type){
            case -1:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            case 0:
            default:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            // The text and colour are set again on every call because case 5 changes both on the
            // same buyTv1.
            case 1:
                viewHolder.buyLin1.setVisibility(VISIBLE);
                viewHolder.buyTv1.setText("立即打赏");
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color.F3493A));
                break;
            // Type 2 only toggles the containers; poolPriceTv2 and buyTv2 inside buyLin2 keep
            // whatever visibility they already had.
            case 2:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(VISIBLE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            case 3:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(VISIBLE);
                viewHolder.sendMsgView.setVisibility(GONE);
                break;
            // The message bar is the only group shown; its buttons reach the host through
            // sendMsgOnclickListner.
            case 4:
                viewHolder.buyLin1.setVisibility(GONE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.sendMsgView.setVisibility(VISIBLE);
                break;
            case 5:
                viewHolder.buyLin1.setVisibility(GONE);
                // Sets the text and colour of buyTv1 while its container is hidden. buyTv1 and
                // poolPriceTv2 are kept visible so types 1 and 2 still show them.
                viewHolder.buyTv1.setText("偷看一下");
                viewHolder.buyTv1.setVisibility(VISIBLE);
                viewHolder.buyLin2.setVisibility(GONE);
                viewHolder.buyTv3.setVisibility(GONE);
                viewHolder.poolPriceTv2.setVisibility(VISIBLE);
                viewHolder.sendMsgView.setVisibility(GONE);
                viewHolder.buyTv1.setBackgroundColor(mContext.getResources().getColor(R.color.blue_lighter));
                break;

        }
    }

    /**
     * Can be called before or after setBuyBtnView, since handlers read this field only when
     * clicked; passing null silences every click.
     */
    public void setBuyStockClickListner(BuyStockClickListner buyStockClickListner){
        this.buyStockClickListner=buyStockClickListner;
    }

    /**
     * Fields come from the inflated layout by id. An id missing from stockpool_detail_buy_layout
     * leaves its field null, and the first call on that field then throws.
     */
    class ViewHolder{
        TextView poolPriceTv1;//股池状态1显示
        TextView buyTv1;//股池状态1按钮
        LinearLayout buyLin1;//股池状态1布局
        TextView poolPriceTv2;//股池状态2显示
        TextView buyTv2;//股池状态2 我要买
        LinearLayout buyLin2;//股池状态2布局
        TextView buyTv3;//股池免费领取
        SendMessageView sendMsgView;//股池发送消息

        ViewHolder(View view){
            poolPriceTv1=view.findViewById(R.id.poolPriceTv1);
            buyTv1=view.findViewById(R.id.buyTv1);
            buyLin1=view.findViewById(R.id.buyLin1);
            poolPriceTv2=view.findViewById(R.id.poolPriceTv2);
            buyTv2=view.findViewById(R.id.buyTv2);
            buyLin2=view.findViewById(R.id.buyLin2);
            buyTv3=view.findViewById(R.id.buyTv3);
            sendMsgView=view.findViewById(R.id.sendMsgView);
        }
    }
}
