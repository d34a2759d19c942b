package com.calneto.market.biz.stock;

import com.calneto.market.model.stock.StockBrandList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface IHomeBiz {
    String BASE_URL = "https://mk2.api.market.example/";

    /**
     * The urlname header matches BASE_URL, so keep them in step. loadSize is sent under the name
     * endIndex.
     */
    @GET("index.php?mod=quote&a=get&c=stk_sort&v=2.0")
    @Headers("urlname: https://mk2.api.market.example/")
    Observable<StockBrandList> getStockList(@Field("sortField") String typeSort, @Field("sortType") String typeUpOrDown, @Field("startIndex") int index, @Field("endIndex") int loadSize);
}
