/*
 * Declares the first password-reset stage. getCode posts a pattern to the sms reset_pwd action,
 * and modifyPassword posts a code to the password reset_one action, whose reply is parsed into
 * ModifyPasswordModel.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.ModifyPasswordModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IModifyPasswordBiz {
    String BASE_URL = "https://api.backend.example/";

    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=sms&a=reset_pwd")
    Observable<BaseData> getCode(@Field("pattern") String pattern);

    /**
     * The matching reset_two call is declared separately in IModifyPasswordStepTwoBiz.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=password&a=reset_one")
    Observable<ModifyPasswordModel> modifyPassword(@Field("code") String code);
}
