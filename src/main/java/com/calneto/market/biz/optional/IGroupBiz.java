/*
 * Declares the Retrofit endpoints for managing optional-stock groups on one service. Each request
 * is a POST to index.php, with the action chosen by its c and a query parameters. getGroupList
 * sends no body, and the others send form-encoded fields via FormUrlEncoded and Field. Each method
 * carries BASE_URL in a custom urlname header instead of the path. Every method returns an RxJava
 * Observable of a response model, and GroupBiz adds the thread scheduling.
 */
package com.calneto.market.biz.optional;

import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.market.model.optional.OptionalGroupModel;
import com.calneto.market.model.optional.OptionalGroupSelectedModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 分组
 */
public interface IGroupBiz {
    /**
     * Read only through the urlname headers, so changing it changes that header for every method
     * here while the relative paths stay the same.
     */
    final static String BASE_URL = "https://service-a.example/";

    /**
     * 自选股分组列表
     */
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=grouplist")
    Observable<OptionalGroupModel> getGroupList();

    /**
     * 新增自选股分组
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=addgroup")
    Observable<BaseData> addGroup(@Field("stockgroup_name") String stockgroup_name, @Field("appcode") String appcode);

    /**
     * 更新自选股名称
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=editgroup")
    Observable<BaseStringData> updateGroupName(@Field("stockgroup_id") int stockgroup_id, @Field("stockgroup_name") String stockgroup_name);

    /**
     * 删除分组
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=deletegroup")
    Observable<BaseStringData> deleteGroup(@Field("stockgroup_id") int stockgroup_id, @Field("is_delete_stock") int is_delete_stock);

    /**
     * 排序分组
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=sortgroup")
    Observable<BaseStringData> sortGroup(@Field("stockgroup_id") int stockgroup_id, @Field("sort_data") String sort_data);

    /**
     * 检索股票所在分组
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=group&a=groupselec")
    Observable<OptionalGroupSelectedModel> getCheckStockGroupList(@Field("stock_code") String stock_code);

    /**
     * 编辑分组股票
     */
    @FormUrlEncoded
    @Headers({"urlname: " + BASE_URL})
    @POST("index.php?site=mystock&v=user&c=groupstock&a=editgroupstock")
    Observable<BaseStringData> editGroupStock(@Field("stockgroup_id") String group_ids, @Field("stock_code") String stock_code);
}
