/*
 * Retrofit contract for a paged, sorted stock list returned as a StockBrandList.
 */
package com.calneto.market.biz.stock;

import com.calneto.market.model.stock.StockBrandList;

import io.reactivex.Observable;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface IHomeBiz {
    String BASE_URL = "https://mk2.api.market.example/";

    /**
     * Unlike the selection queries, the paging bounds here are ints, so index 0 and loadSize 20
     * send startIndex=0 and endIndex=20.
     */
    @GET("index.php?mod=quote&a=get&c=stk_sort&v=2.0")
    @Headers("urlname: https://mk2.api.market.example/")
    Observable<StockBrandList> getStockList(@Query("sortField") String typeSort, @Query("sortType") String typeUpOrDown, @Query("startIndex") int index, @Query("endIndex") int loadSize);
}
