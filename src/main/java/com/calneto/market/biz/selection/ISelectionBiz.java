/*
 * Retrofit contract for three GET queries on one host: statistics and a paged list for a selected
 * date, plus a paged stock list filtered by a type tag.
 */
package com.calneto.market.biz.selection;

import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.model.selection.StockList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ISelectionBiz {
    String BASE_URL = "https://quote.agent.market.example/";


    @GET("?site=quote&v=app&appcode=&c=themerise&a=tg")
    @Headers("urlname: https://quote.agent.market.example/")
    Observable<SpecialUpStopStatistics> getSpecialUpStopStatistics(@Query("selectdate") long uixTime);

    /**
     * All paging and sort values here are Strings, so callers format the numbers themselves; "0"
     * and "20" become startIndex=0 and endIndex=20.
     */
    @GET("?site=quote&v=app&appcode=&c=themerise&a=list")
    @Headers("urlname: https://quote.agent.market.example/")
    Observable<SpecialUpStopList> getSpecialUpStopList(@Query("selectdate") long uixTime, @Query("type") String typeId, @Query("sortField") String typeSort, @Query("sortType") String typeUpOrDown, @Query("startIndex") String index, @Query("endIndex") String loadSize);

    /**
     * Unlike the list above, this query takes no selectdate and sends typeTag as the type
     * parameter.
     */
    @GET("?site=quote&c=ValueConcern&a=list&v=app&serviceversion=v1")
    @Headers("urlname: https://quote.agent.market.example/")
    Observable<StockList> getStockList(@Query("type") String typeTag, @Query("sortField") String typeSort, @Query("sortType") String typeUpOrDown, @Query("startIndex") String index, @Query("endIndex") String loadSize);
}
