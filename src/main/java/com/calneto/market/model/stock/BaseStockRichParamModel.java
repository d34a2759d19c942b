/*
 * Fills common request parameters for stock calls from the running app when constructed; fromPage
 * can then be replaced by chaining setFromPage.
 */
package com.calneto.market.model.stock;

import android.app.Application;

import com.litesuits.common.utils.PackageUtil;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;

public class BaseStockRichParamModel<T> extends HttpRichParamModel<T> {
    protected String device;
    protected String client_id = "";
    protected String key;
    protected String appid = "android";
    protected String ver;
    protected String token;
    protected String fromPage = "";
    protected String member_id;
    protected String appcode;

    public BaseStockRichParamModel(Application application) {
        this.device = CalneToCommon.getDeviceForStockApi(application.getApplicationContext());
        this.client_id = BaseApplication.getInstance().getUuid();
        this.key = BaseApplication.getInstance().getKey();
        this.ver = "1.6.3.23032300";
        // The + "" turns the member id into its string form whatever type it has.
        this.member_id = BaseApplication.getInstance().getMember_id() + "";
        try {
            this.fromPage = PackageUtil.getCurrentActivityName(application.getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after construction, overriding the page name found there.
     */
    public BaseStockRichParamModel<T> setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }
}
