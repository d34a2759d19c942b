/*
 * Declares the check_password POST. The code argument of openFinger is sent under the form field
 * name passwd, and the reply is read as BaseData.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IOpenFingerBiz {
    String BASE_URL = "https://api.backend.example/";

    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=password&a=check_password")
    Observable<BaseData> openFinger(@Field("passwd") String code);
}
