/*
 * Retrofit contract for a news keyword search and a hot-keyword list on the news host.
 */
package com.calneto.market.biz.stocknew;

import com.calneto.market.model.search.HotKeywordsModel;
import com.calneto.market.model.search.SearchNewsModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 资讯搜索API 接口
 */
public interface INewsSearchBiz {

    String BASE_URL = "https://service.agent.news.example/";

    /**
     * keywords travels in a form-encoded body.
     */
    @FormUrlEncoded
    @POST("index.php?c=Search&a=search&site=news&v=app")
    @Headers("urlname: https://service.agent.news.example/")
    Observable<SearchNewsModel> getSearchNewsData(@Field("keywords") String keywords);

    /**
     * Declared without FormUrlEncoded and with no parameters, so this POST carries no fields.
     */
    @POST("index.php?c=Search&a=hotsearch&site=news&v=app")
    @Headers("urlname: https://service.agent.news.example/")
    Observable<HotKeywordsModel> getHotKeywordsData();
}
