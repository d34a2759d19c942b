/*
 * Declares the Retrofit POST endpoints for stocks inside optional-stock groups, all under the
 * groupstock controller of index.php and all tagged with BASE_URL through the urlname header. Most
 * methods send form-encoded fields; getMyStocks sends none.
 */
package com.calneto.market.biz.optional;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.market.model.optional.StockModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 自选股
 */
public interface IOptionalBiz {
    final static String BASE_URL = "https://service-a.example/";

    /**
     * 自选股行情
     */
    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=getlist")
    Observable<StockModel> getStockList(@Field("stockgroup_id") int mygroupid);

    /**
     * Sends the group id as stockgroup_id together with the stock code to the deletegroupstock
     * action.
     */
    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=deletegroupstock")
    Observable<BaseStringData> deleteStock(@Field("stockgroup_id") int groupid, @Field("stock_code") String stockCode);

    /**
     * Identifies the entry by stockgroup_stock_id rather than by group id; sort_num travels as a
     * string.
     */
    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=editsortstock")
    Observable<BaseStringData> sortStock(@Field("stockgroup_stock_id") int stockgroup_stock_id,
                                         @Field("stock_code") String stock_code,
                                         @Field("sort_num") String sort_num);

    /**
     * settopstock and deleteTopStock take the same two fields; only the action in the path
     * differs.
     */
    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=settopstock")
    Observable<BaseStringData> setTopsSock(@Field("stockgroup_id") int groupid, @Field("stock_code") String stockcode);

    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=deleteTopStock")
    Observable<BaseStringData> deleteTopStock(@Field("stockgroup_id") int groupid, @Field("stock_code") String stockcode);

    /**
     * getListData and getMoneyFlowList post identical fields to the same stocklist action, so
     * their requests cannot be told apart.
     */
    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=stocklist")
    Observable<MyStocks> getListData(@Field("stockgroup_id") int stockgroup_id, @Field("sortField") String sortField, @Field("sortType") String sortType, @Field("start") int start, @Field("end") int end);

    @FormUrlEncoded
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=stocklist")
    Observable<MyStocks> getMoneyFlowList(@Field("stockgroup_id") int stockgroup_id, @Field("sortField") String sortField, @Field("sortType") String sortType, @Field("start") int start, @Field("end") int end);

    /**
     * No FormUrlEncoded is needed because this request carries no fields.
     */
    @Headers({"urlname: "+BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=getallmystock")
    Observable<MyStocks> getMyStocks();
}
