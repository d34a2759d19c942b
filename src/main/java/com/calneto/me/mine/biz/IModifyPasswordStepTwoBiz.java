/*
 * Declares the reset_two password call, which posts cache_key and password as form fields and
 * reads a BaseData reply.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IModifyPasswordStepTwoBiz {
    String BASE_URL = "https://api.backend.example/";

    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=password&a=reset_two")
    Observable<BaseData> modifyPasswordStepTwo(@Field("cache_key") String cache_key, @Field("password") String password);
}
