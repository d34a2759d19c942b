/*
 * Declares the Retrofit GET for the server time on the service host and names that host in a
 * urlname request header.
 */
package com.calneto.lib_base.biz;

import com.calneto.lib_base.model.ServerTime;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ICountDownTimeBiz {

    String BASE_URL = "https://service.agent.brokerapp.example/";

    //获取当前服务器时间
    @GET("index.php?c=MemberGoods&a=gettime&site=membergoods&v=app")
    @Headers("urlname:" + BASE_URL)
    Observable<ServerTime> getCountDownTime();
}
