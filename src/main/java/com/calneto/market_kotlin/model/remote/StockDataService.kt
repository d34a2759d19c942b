/*
 * Declares Retrofit endpoints for stock data and stock-related user actions: index quotes, adding
 * a stock to a group, intraday and multi-day minute lines, daily and minute K-lines, and posting
 * comments and replies. Quote and chart calls go to their own hosts named in the urlname header,
 * while the group and message calls share another host. Chart calls return RxJava Observable and
 * the rest return Single. Fixed values written in each path are combined by Retrofit with the
 * @Query arguments.
 */
package com.calneto.market_kotlin.model.remote

import com.calneto.lib_base.model.base.BaseData
import com.calneto.market.model.stock.KLineData
import com.calneto.market.model.stock.MinChartData
import com.calneto.market.model.stock.StockBaseData
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface StockDataService {
    @Headers("urlname:https://chartfeed.example/")
    @GET("index.php?c=index&a=index")
    fun getIndexBaseData(@Query("list") list: String, @Query("pagecall") pagecall: String):Single<StockBaseData>

    @Headers("urlname:https://backend.example/")
    @GET("index.php?site=mystock&c=groupstock&v=user&a=addgroupstock")
    fun addGroupStock(@Query("stock_code") stock_code: String, @Query("stockgroup_id") stockgroup_id: String):Single<BaseData>




    /**
     * Both minute-line calls take only finalCode. Every other option is fixed in the path, so
     * callers cannot change the days, type or time point.
     */
    @Headers("urlname:https://chartfeed.example/")
    @GET("?mod=quote&a=get&c=sevenkline_data&days=4&type=01&num=0&timePoint=0")
    fun getFiveDayMinLineData(
        @Query("finalCode") finalCode: String,
    ): Observable<MinChartData>


    @Headers("urlname:https://chartfeed.example/")
    @GET("?mod=quote&a=get&c=time_data&v=1.0&type=00&num=0&timePoint=0")
    fun getMinLineData(
        @Query("finalCode") finalCode: String,
    ): Observable<MinChartData>

    @Headers("urlname:https://klinefeed.example/")
    @GET("?site=quote&c=klinedata&a=get&v=app&serviceversion=v2")
    fun getKlineData(
        @Query("finalCode") finalCode: String,
        @Query("type") type: String,
        @Query("begindate") begindate: String,
        @Query("num") num: String,
        @Query("fqtype") fqtype: String
    ): Observable<KLineData>

    /**
     * Takes the same parameters as getKlineData plus minutes, and calls a different action on the
     * same host. All values go as strings, so no numeric check happens before sending.
     */
    @Headers("urlname:https://klinefeed.example/")
    @GET("?site=quote&c=fklinedata&a=get&v=app&serviceversion=v2")
    fun getMinKlineData(
        @Query("finalCode") finalCode: String,
        @Query("type") type: String,
        @Query("begindate") begindate: String,
        @Query("num") num: String,
        @Query("fqtype") fqtype: String,
        @Query("minutes") minutes: String
    ): Observable<KLineData>

    /**
     * reply and comment send user text as query parameters on a GET, so Retrofit URL-encodes the
     * content into the request URL rather than a body.
     */
    @Headers("urlname:https://backend.example/")
    @GET("?site=leavingmessage&c=stock&a=reply&v=user")
    fun reply(@Query("content") content: String,
              @Query("id") id: String):Single<BaseData>

    @Headers("urlname:https://backend.example/")
    @GET("?site=leavingmessage&c=stock&a=comment&v=user")
    fun comment(@Query("stock_code") stock_code: String,
                @Query("content") content: String):Single<BaseData>


}
