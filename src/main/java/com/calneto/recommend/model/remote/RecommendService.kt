/*
 * Declares the Retrofit endpoints behind the recommendation screens: message count, ads and
 * banners, tabs, article and quick-view lists, a per-business article list, and liking or unliking
 * an item. Each returns a Single that emits one parsed body or an error. Most bodies come wrapped
 * in ApiModel, but the quick-view list and the like calls return their own types.
 */
package com.calneto.recommend.model.remote

import com.calneto.lib_base.model.ADBean
import com.calneto.lib_base.model.MessageCountModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.recommend.model.data.AdModel
import com.calneto.recommend.model.data.ArticleBean
import com.calneto.recommend.model.data.ArticleListBean
import com.calneto.recommend.model.data.ExpressNews
import com.calneto.recommend.model.data.TabBean
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method posts to a path whose query string selects the server action, and each sends the
 * same urlname value as a static request header.
 */
interface RecommendService {

    /**
     * Takes no arguments and is not form-encoded, so the POST carries no form fields.
     */
    @Headers("urlname: https://service.example/")
    @POST("index.php?site=message&c=News&a=pollingreddot&v=user")
    fun getMessageNum(): Single<ApiModel<MessageCountModel>>

    //获取广告列表
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=adplace&a=getinfoad&v=App&site=marketing")
    fun getADs(@Field("id") id:String): Single<ApiModel<BaseListModel<ADBean>>>

    //新闻特推
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Adplace&a=getinfo&site=marketing&v=App")
    fun getBanner(@Field("page_cation") page_cation: String):Single<ApiModel<AdModel>>

    /**
     * Like getMessageNum, this sends no form fields, and the tab array arrives inside ApiModel.
     */
    @Headers("urlname: https://service.example/")
    @POST("index.php?c=subject&a=setlist&v=app&site=news&serviceversion=v2")
    fun getTab(): Single<ApiModel<TabBean.TabArray>>

    //获取文章
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=article&a=topicList&site=news&v=app")
    fun getArticles(@Field("ac_id") ac_id: String,
                    @Field("pagesize") pagesize: String,
                    @Field("curpage") curpage: String): Single<ApiModel<BaseListModel<ArticleBean>>>

    //速览
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=article&a=add_menu&site=news&v=app")
    fun getExpressNews(@Field("ac_id") ac_id: String, @Field("pagesize") pagesize: String, @Field("curpage") curpage: String): Single<ExpressNews>

    /**
     * 获取大V主页文章列表
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=article&a=stocksnews&v=app&site=news&serviceversion=v2")
    fun getMasterHomeArticleList(@Field("curpage") curpage: String, @Field("pagesize") pagesize: String, @Field("business_id") business_id: String): Single<ApiModel<ArticleListBean>>


    /**
     * Form-encoded like the others. object_id and object_type name the item being liked, in the
     * same way the attention calls in MyPaidNewsService name their target.
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Up&a=addup&v=User&site=love")
    fun addLike(@Field("object_id") object_id: String, @Field("object_type") object_type: String): Single<BaseStringData>

    /**
     * Takes the same two fields as addLike but posts to the delup action instead.
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Up&a=delup&v=User&site=love")
    fun delLike(@Field("object_id") object_id: String, @Field("object_type") object_type: String): Single<BaseStringData>


}
