// Stands in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). No Alipay app or
// payment service is reached from this build: every payment answers "6001" (the user cancelled),
// so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The payment's result: resultStatus, memo and result, as the SDK reports them. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
