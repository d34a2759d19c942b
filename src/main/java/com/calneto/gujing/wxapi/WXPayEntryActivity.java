/*
 * Shows a payment-waiting screen that receives payment results and turns them into app-wide
 * broadcasts. The WeChat SDK delivers a response from the launching intent to onResp, and an
 * alipay_code int extra can hand in a code directly. Both paths end in handlerPayResult, which
 * broadcasts pay_success or pay_failure and closes the screen on success or user cancel.
 * onNewIntent feeds later intents to the same IWXAPI, so api must be created in onCreate first.
 */
package com.calneto.gujing.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.pay.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {
    public static final String PAY_ACTION = "pay_result";
    public static final String PAY_CODE = "pay_code";

    IWXAPI api;
    /**
     * Reset to wx in onCreate when the intent has no payType extra or an empty one.
     */
    private String payType = "wx";
    /**
     * -1 marks that no code was supplied, so a real code of -1 cannot be delivered through this
     * extra.
     */
    private int alipayCode;
    CalneToTopBar mTopBar;
    Button finish;
    Button change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_pay_waiting);
        // bindView must run before initTopBar, because initTopBar dereferences mTopBar, which
        // bindView assigns.
        bindView(getWindow().getDecorView());
        initTopBar();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent inspects the launching intent and calls onReq or onResp on this handler
        // when it carries an SDK message.
        api.handleIntent(getIntent(), this);
        payType = getIntent().getStringExtra("payType");
        if(TextUtils.isEmpty(payType)) payType = "wx";
        alipayCode = getIntent().getIntExtra("alipay_code", -1);
        // Any supplied code goes straight to the same handler as SDK results; for example, 0
        // broadcasts success and finishes.
        if(alipayCode != -1) {
            handlerPayResult(alipayCode);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent before the SDK dispatches it
        // to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void initTopBar() {
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            handlerPayResult(resp.errCode);
            Log.e("gujingApp","errCode"+resp.errCode);
        }
    }

    /**
     * 0 sends pay_success plus a WEBVIEW_UPDATE broadcast with WEB_UPDATE_ACTION_PAY=true and
     * finishes. -2 sends pay_failure and finishes. Every other code sends pay_failure and shows a
     * toast but leaves the screen open for the buttons or back.
     */
    private void handlerPayResult(int errCode) {
        switch (errCode) {
            case 0:

                //支付成功，刷新弹窗数据
                Intent intent = new Intent();
                intent.setAction("com.calneto.gujing.pay_success");
                sendBroadcast(intent);
                sendBroadcast(new Intent("WEBVIEW_UPDATE").putExtra("WEB_UPDATE_ACTION_PAY", true));
                finish();
                break;
            // In the WeChat SDK, -2 is the user-cancel code, so no error toast is shown.
            case -2:
                Intent intent2 = new Intent();
                intent2.setAction("com.calneto.gujing.pay_failure");
                sendBroadcast(intent2);
                finish();
                break;
            // -4 (auth denied), -3 (send failed), -1 (general error) and unknown codes all share
            // the toast-and-stay path.
            case -4:
            case -3:
            case -1:
            default:
                Intent intent3 = new Intent();
                intent3.setAction("com.calneto.gujing.pay_failure");
                ShowToast("第三方支付应用异常，请稍后再试", 1);
                sendBroadcast(intent3);
                break;
        }
    }



    /**
     * Maps a PAY_ACTION broadcast to handlerPayResult; when PAY_CODE is absent the code reads as 0
     * and is handled as success.
     */
    class ResultRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PAY_ACTION.equals(intent.getAction())) {
                int code = intent.getIntExtra(PAY_CODE, 0);
                handlerPayResult(code);
            }
        }
    }

    /**
     * Both the finish and change buttons only close this screen; neither sends a result broadcast.
     */
    void onClick(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (view.getId() == R.id.change) {
            finish();
        }

    }

    /**
     * Looks views up through the window's decor view and routes both buttons to onClick; it runs
     * after setContentView so the views exist.
     */
    private void bindView(View decorView) {
        mTopBar = (CalneToTopBar)decorView.findViewById(R.id.activity_pay_topbar);
        finish = (Button)decorView.findViewById(R.id.finish);
        change = (Button) decorView.findViewById(R.id.change);
        finish.setOnClickListener(this::onClick);
        change.setOnClickListener(this::onClick);
    }
}
