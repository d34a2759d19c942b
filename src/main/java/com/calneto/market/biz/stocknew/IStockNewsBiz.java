/*
 * Retrofit contract for one form POST that returns a paged StockNewsData list wrapped in ApiModel
 * and BaseListModel.
 */
package com.calneto.market.biz.stocknew;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.market.model.stocknew.StockNewsData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 自选股资讯API 接口
 */
public interface IStockNewsBiz {

    String BASE_URL = "https://service.agent.news.example/";

    /**
     * Each of the four ints is sent as a form field under its own name, so page 2 with pageSize 20
     * posts page=2 and pageSize=20 along with stockgroup_id and type_new.
     */
    @FormUrlEncoded
    @POST("index.php?site=mystock&v=user&c=groupstock&a=mystocknew")
    @Headers("urlname: https://service.agent.news.example/")
    Observable<ApiModel<BaseListModel<StockNewsData>>> getStockNewsData(@Field("stockgroup_id") int stockgroup_id,
                                                                        @Field("type_new") int type_new,
                                                                        @Field("page") int page,
                                                                        @Field("pageSize") int pageSize);
}
