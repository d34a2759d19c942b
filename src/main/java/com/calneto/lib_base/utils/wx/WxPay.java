package com.calneto.lib_base.utils.wx;

import android.content.Context;

import com.calneto.lib_base.utils.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a server-signed order to the WeChat app; WeChat reports the result to WXPayEntryActivity.
 */
public class WxPay {
    public final IWXAPI api;

    public WxPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, Constants.WX_APPID);
    }

    /**
     * Sends the order exactly as the server signed it; the order's app id is registered first.
     */
    public void wxPay(Context context, String appId, String partnerId, String prepayId, String packageValue,
                      String nonceStr, String timeStamp, String sign) {
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
