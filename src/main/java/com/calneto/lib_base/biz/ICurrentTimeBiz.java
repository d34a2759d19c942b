/*
 * Declares a Retrofit GET for the current server time on the content host, which is named in a
 * urlname header.
 */
package com.calneto.lib_base.biz;

import com.calneto.lib_base.model.ServerTime;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ICurrentTimeBiz {

    String BASE_URL = "https://content.api.stockinfo.example/";

    //获取当前服务器时间
    @GET("index.php?c=time&a=get_current_time&fp=1")
    @Headers("urlname:" + BASE_URL)
    Observable<ServerTime> getCurrentTime();
}
