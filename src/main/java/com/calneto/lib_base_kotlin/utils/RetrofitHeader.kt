/*
 * Copies the current user's uuid, key, member id and app codes from the application into
 * RetrofitClient's static fields before a client is built.
 */
package com.calneto.lib_base_kotlin.utils

import android.text.TextUtils
import com.calneto.lib_base.BaseApplication
import com.calneto.netlib.protocol.RetrofitClient

fun getHeader():HashMap<String, String>?{
    // The uuid and key keep their previous values when the application's are empty.
    if (!TextUtils.isEmpty(BaseApplication.getInstance().getUuid())) {
        RetrofitClient.UUID = BaseApplication.getInstance().getUuid()
    }
    if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
        RetrofitClient.MEMBER_KEY = BaseApplication.getInstance().getKey()
    }
    RetrofitClient.MEMBER_ID = "" + BaseApplication.getInstance().getMember_id()
    RetrofitClient.APP_CODE = BaseApplication.getInstance().appCode
    RetrofitClient.HQ_APP_CODE = BaseApplication.getInstance().getHQAppCode()
    // The returned header map is always null.
    return null
}
