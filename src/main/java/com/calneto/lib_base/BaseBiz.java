/*
 * Refreshes the static session fields on RetrofitClient from BaseApplication each time a biz
 * subclass asks for headers. The header map it hands back is always null, so these static fields
 * are the only session state this layer sets.
 */
package com.calneto.lib_base;

import android.text.TextUtils;

import com.calneto.netlib.protocol.RetrofitClient;

import java.util.HashMap;

/**
 * Base of the Retrofit biz classes of every module (the im sdk's IMHttpBiz shares its parent).
 */
public class BaseBiz extends com.calneto.imsdk.http.base.BaseBiz {

    @Override
    public HashMap<String ,String> getHeader(){
        // Each subclass request method calls getHeader as the argument to provideRetrofit, so
        // these fields are refreshed just before every client is built.
        getParams();
        return null;
    }

    public void getParams(){
        // TextUtils.isEmpty is true for null or "", so UUID and MEMBER_KEY keep their previous
        // values then, while the member id and both app codes are always overwritten.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getUuid()))
            RetrofitClient.UUID = BaseApplication.getInstance().getUuid();
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            RetrofitClient.MEMBER_KEY = BaseApplication.getInstance().getKey();
        // String concatenation turns the member id into text, e.g. 42 becomes "42".
        RetrofitClient.MEMBER_ID = BaseApplication.getInstance().getMember_id() + "";
        RetrofitClient.APP_CODE = BaseApplication.getInstance().getAppCode();
        RetrofitClient.HQ_APP_CODE = BaseApplication.getInstance().getHQAppCode();
    }

}
