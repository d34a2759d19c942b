/*
 * Declares three form-encoded POSTs for favourites: a paged list of collected items, removal of
 * one item, and a lookup for object_ids. All three are keyed by object_type.
 */
package com.calneto.me.mine.biz;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.me.mine.model.MyCollectionModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IMyCollectionBiz {
    String BASE_URL = "https://api.backend.example/";

    /**
     * Paging values travel as strings, so curpage "2" with pagesize "10" goes out as
     * curpage=2&pagesize=10 in the body.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?c=article&a=mycollect&v=user&site=news&serviceversion=v2")
    Observable<MyCollectionModel> myCollection(@Field("curpage") String curpage, @Field("pagesize") String pagesize, @Field("object_type") String object_type);

    /**
     * The reply is typed as ApiModel<String>, so its payload is read as a String rather than a
     * model.
     */
    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=love&v=app&c=Favorites&a=cancelfavorites")
    Observable<ApiModel<String>> cancelCollection(@Field("object_id") String object_id, @Field("object_type") String object_type);

    @Headers({"urlname: " + BASE_URL})
    @FormUrlEncoded
    @POST("index.php?site=love&v=app&c=Favorites&c=Favorites&a=isup")
    Observable<MyCollectionModel> isCollection(@Field("object_ids") String object_ids, @Field("object_type") String object_type);
}
