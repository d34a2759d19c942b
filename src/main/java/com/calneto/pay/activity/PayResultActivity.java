/*
 * Shows a payment result page from intent extras: the order number, the order amount and the
 * amount actually paid. On open it broadcasts "PAY_GOODS_TYPE" with the goods type, then counts
 * down about five seconds before opening the order list and closing. The back button leads to the
 * same order list right away. The isStop flag is shared by the back handler, onDestroy and the
 * countdown task, so a tick that fires after either of them never opens the list a second time.
 */
package com.calneto.pay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.pay.R;

@Route(path = "/pay/activity/result")
public class PayResultActivity extends BaseFragmentActivity {
    CalneToTopBar topbar;
    TextView orderNumber;
    TextView orderAmount;
    TextView realAmount;
    TextView notice;

    int countTime = 5;
    String goodsType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the flag is already set when the base class's onCreate
        // executes.
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_pay_result);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Null when the caller sent no goods type; the broadcast below then carries a null "type"
        // extra.
        goodsType = intent.getStringExtra(PARAM_GOODS_TYPE);
        orderNumber.setText("订单编号: " + intent.getStringExtra(PARAM_ORDER_NUMBER));
        orderAmount.setText("订单金额: ¥" + intent.getStringExtra(PARAM_ORDER_AMOUNT));
        realAmount.setText("实付金额: ¥" + intent.getStringExtra(PARAM_REAL_AMOUNT));

        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                isStop = true;
                toOrderList();
                finish();
            }
        });
        // Shows the starting value of 5. The first tick, one second later, shows 5 again before it
        // decrements.
        notice.setText("剩余（" + countTime + "s）自动跳转到我的订单");
        countDown();
        sendBroadcast(new Intent("PAY_GOODS_TYPE").putExtra("type", goodsType));
    }

    private void toOrderList() {
        PageJumpUtils.getInstance().toOrder(this, "订单", "https://h5.shop.example/p_1.2/h5/allOrders.html");
    }

    /**
     * Set by the back button and by onDestroy, and read only when the last tick ends.
     */
    boolean isStop;

    private void countDown() {
        new Handler().postDelayed(countTimeTask, 1000);
    }

    /**
     * Each tick shows countTime and then decrements it, rescheduling while it stays above zero.
     * Starting from 5, ticks at 1s to 5s show 5, 4, 3, 2, 1. The fifth tick leaves 0, so it opens
     * the order list and finishes, unless isStop was already set.
     */
    Runnable countTimeTask = new Runnable() {
        @Override
        public void run() {
            notice.setText("剩余（" + countTime + "s）自动跳转到我的订单");
            countTime--;
            if (countTime > 0) {
                new Handler().postDelayed(countTimeTask, 1000);
            } else if (!isStop) {
                toOrderList();
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops any tick still pending from opening the order list after the page is gone.
        isStop = true;
        super.onDestroy();
    }

    private void bindView(View view) {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        orderNumber = (TextView) view.findViewById(R.id.order_number);
        orderAmount = (TextView) view.findViewById(R.id.order_amount);
        realAmount = (TextView) view.findViewById(R.id.real_amount);
        notice = (TextView) view.findViewById(R.id.notice);
    }

    public static final String PARAM_ORDER_NUMBER = "order_number";
    public static final String PARAM_ORDER_AMOUNT = "order_amount";
    public static final String PARAM_REAL_AMOUNT = "real_amount";
    public static final String PARAM_GOODS_TYPE = "product_template_id";
}
