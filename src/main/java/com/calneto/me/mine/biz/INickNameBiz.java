/*
 * Declares the POST that changes the display name, sending it as the name form field and reading a
 * BaseData reply.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface INickNameBiz {
    String BASE_URL = "https://api.backend.example/";

    /**
     * Retrofit URL-encodes the name value in the form body.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=user&v=user&c=edit&a=name")
    Observable<BaseData> modifyNickName(@Field("name") String name);
}
