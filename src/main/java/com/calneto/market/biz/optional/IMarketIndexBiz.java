/*
 * Declares a single GET for the market index list, tagged with its host through the urlname
 * header.
 */
package com.calneto.market.biz.optional;

import com.calneto.market.model.stock.IndexList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 自选股
 */
public interface IMarketIndexBiz {
    /**
     * A different host from the service-a interfaces; the GET path is only a query string.
     */
    final static String BASE_URL = "https://quote-b.example/";

    /**
     * 获取行情指数
     */
    @Headers({"urlname: "+BASE_URL})
    @GET("?mod=quote&a=get&c=ind_list")
    Observable<IndexList> getIndexData();

}
