/*
 * Base for quote requests that must carry client details. The constructor fills device, client id,
 * key, member id, app code, version and the current page from the application and BaseApplication,
 * leaving token unset. Subclasses add their own request fields on top.
 */
package com.calneto.stockpool.net.request.pool;

import android.app.Application;

import com.litesuits.common.utils.PackageUtil;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;

/**
 * 所有的股票大盘网络请求都要求提供 客户端信息
 *
 */
public class BaseStockRichParamModel<T> extends HttpRichParamModel<T> {


    protected String token;
    protected String client_id = "";
    protected String member_id;

    protected String device;
    protected String appid = "android";
    protected String key;
    protected String appcode;
    protected String ver ;
    protected String fromPage = "";

    /**
     * Returns this for chaining. Call it after construction, because the constructor itself
     * overwrites fromPage with the current activity name.
     */
    public BaseStockRichParamModel<T> setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }
    /**
     * BaseApplication.getInstance() must already be set up, since four fields are read from it
     * here. If looking up the activity name throws, the exception is printed and fromPage keeps
     * its "" default.
     */
    public BaseStockRichParamModel(Application application) {
        device = CalneToCommon.getDeviceForStockApi(application.getApplicationContext());
        client_id =BaseApplication.getInstance().getUuid();
        key = BaseApplication.getInstance().getKey();
        ver = "1.6.3.23032300";
        member_id=BaseApplication.getInstance().getMember_id()+"";
        appcode = BaseApplication.getInstance().getAppCode();
        try {
            fromPage = PackageUtil.getCurrentActivityName(application.getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
