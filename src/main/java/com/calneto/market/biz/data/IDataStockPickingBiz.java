/*
 * Declares one POST request whose action is chosen by the index.php query string.
 */
package com.calneto.market.biz.data;

import com.calneto.lib_base.model.base.BaseLongData;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 数据选股
 */
public interface IDataStockPickingBiz {
    /**
     * Used only as the value of the custom urlname header, not in the path.
     */
    final static String BASE_URL = "https://service-a.example/";

    /**
     * 获取用户是否购买等
     */
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?c=membergoods&a=getmemberisbuygoods&site=membergoods&v=user")
    Observable<BaseLongData> getMemberIsBuyGoods();

}
