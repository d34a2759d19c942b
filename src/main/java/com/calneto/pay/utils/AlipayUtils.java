package com.calneto.pay.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calneto.lib_base.utils.Constants;

import java.util.Map;

/**
 * Hands a server-signed order to Alipay and reports the outcome to the pay result page
 * (WXPayEntryActivity) as its alipay_code extra, in WeChat's codes: 0 paid, -2 cancelled, -1
 * failed.
 */
public class AlipayUtils {
    private static final String RESULT_PAY_PAGE = "com.calneto.gujing.wxapi.WXPayEntryActivity";
    private final Activity mActivity;

    public AlipayUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Runs the payment off the main thread (PayTask blocks until Alipay answers); showLoading asks
     * Alipay to show its own progress.
     */
    public void requestPay(String orderInfo, boolean showLoading) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, showLoading);
            String status = result == null ? null : result.get("resultStatus");
            int code = TextUtils.equals(status, "9000") ? 0 : TextUtils.equals(status, "6001") ? -2 : -1;
            mActivity.runOnUiThread(() -> mActivity.startActivity(new Intent()
                    .setClassName(mActivity.getPackageName(), RESULT_PAY_PAGE)
                    .putExtra("payType", Constants.PAY_METHOND_ALIPAY)
                    .putExtra("alipay_code", code)));
        }).start();
    }
}
