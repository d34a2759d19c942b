/*
 * Builds a WXLaunchMiniProgram request with the app id and mini program id from Constants and the
 * page path the caller gives, then sends it through a new IWXAPI on every call.
 */
package com.calneto.lib_base.utils.wx;

import android.content.Context;

import com.calneto.lib_base.utils.Constants;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the app's WeChat mini program (the release version) at a given page.
 */
public class JumpToWxUtils {
    /**
     * The class keeps no state, so one instance serves every caller.
     */
    private static final JumpToWxUtils INSTANCE = new JumpToWxUtils();

    public static JumpToWxUtils getInstance() {
        return INSTANCE;
    }

    public void goToWxMiniProgram(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Constants.WX_XIAOCHENGXU_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // What sendReq returns is ignored; the method gives the caller no result.
        api.sendReq(req);
    }
}
