/*
 * Retrofit contract for one paged, sorted board stock list request that yields a BoardBrandList;
 * FundFlowlBiz creates its proxy.
 */
package com.calneto.market.biz.selection;

import com.calneto.market.model.stock.BoardBrandList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FundFlowBiz {
    String BASE_URL = "http://mk2.api.market.example/";

    /**
     * The fields go in a form body, not the URL, so index 0 and loadSize 20 post startIndex=0 and
     * endIndex=20.
     */
    @FormUrlEncoded
    @Headers("urlname: http://mk2.api.market.example/")
    @POST("?mod=quote&a=get&c=classification_sort&v=2.0")
    Observable<BoardBrandList> getStockList(@Field("FCOD") String FCOD, @Field("sortField") String typeSort, @Field("sortType") String typeUpOrDown, @Field("startIndex") int index, @Field("endIndex") int loadSize);
}
