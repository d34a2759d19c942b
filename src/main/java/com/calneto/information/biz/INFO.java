/*
 * Declares the form-posted Retrofit endpoints of the news API: tab lists and tab settings, paged
 * article lists by tab or by topic, topic lists and topic detail, and subscribed articles or
 * topics. Each method returns an unexecuted Call whose body is wrapped in ApiModel, and every
 * paged method takes the page size and page number as strings. Every endpoint carries a urlname
 * header that holds BASE_URL.
 */
package com.calneto.information.biz;

import com.calneto.information.model.ArticleBean;
import com.calneto.information.model.SubjectBean;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface INFO {

    String BASE_URL = "https://api.infofeed.example/";

    @Deprecated
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=subject&a=subjectList&site=news&v=app")
    Call<ApiModel<List<TabBean>>> getTabs();

    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=subject&a=setList&site=news&v=app")
    Call<ApiModel<TabBean.TabArray>> getAllTabs();

    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=subject&a=subjectSet&site=news&v=app")
    Call<ApiModel> setTabs(@Field("is_checked") String is_checked, @Field("is_hot") String is_hot);


    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=article&a=topicList&site=news&v=app")
    Call<ApiModel<BaseListModel<ArticleBean>>> getArticles(@Field("ac_id") String ac_id, @Field("pagesize") String pagesize, @Field("curpage") String curpage);

    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=topic&a=topicList&site=news&v=app")
    Call<ApiModel<List<SubjectBean>>> getSubjects(@Field("pagesize") String pagesize, @Field("curpage") String curpage);

    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=topic&a=topicInfo&site=news&v=app")
    Call<ApiModel<SubjectBean>> getSubject(@Field("as_id") String as_id);

    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=topic&a=topicInfoList&site=news&v=app")
    Call<ApiModel<BaseListModel<ArticleBean>>> getArticlesOfSubject(@Field("as_id") String as_id , @Field("pagesize") String pagesize, @Field("curpage") String curpage);


    /**
     * This shares its path with getSubjectsOfSubscribed. Only the type field and the declared
     * response type differ, so the same endpoint is parsed either as articles or as topics.
     */
    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=article&a=subscribeList&site=news&v=app")
    Call<ApiModel<BaseListModel<ArticleBean>>> getArticlesOfSubscribed(@Field("type") String type,@Field("pagesize") String pagesize, @Field("curpage") String curpage);


    @FormUrlEncoded
    @Headers("urlname: " + BASE_URL)
    @POST("index.php?c=article&a=subscribeList&site=news&v=app")
    Call<ApiModel<BaseListModel<SubjectBean>>> getSubjectsOfSubscribed(@Field("type") String type,@Field("pagesize") String pagesize, @Field("curpage") String curpage);
}
