/*
 * Declares the Retrofit POST that fetches about-text by agree_mark and parses the body into
 * AboutgujingModel.
 */
package com.calneto.me.mine.biz;

import com.calneto.me.mine.model.AboutgujingModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IAbougujingBiz {
    String BASE_URL = "https://api.backend.example/";

    /**
     * Every request carries BASE_URL in an urlname header, and the site, c and a query parameters
     * pick the route.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=sysconfig&c=TextSupport&a=info")
    Observable<AboutgujingModel> aboutInfo(@Field("agree_mark") String agree_mark);
}
