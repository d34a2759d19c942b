/*
 * Declares the Retrofit endpoints for a user's own news lists and for adding or removing a
 * subscription. Each returns an RxJava Single that emits one parsed response or an error, and
 * MyPaidNewsRepo passes these results on unchanged.
 */
package com.calneto.recommend.model.remote

import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.recommend.model.data.MySingleNews
import com.calneto.recommend.model.data.MySubscribeNews
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every call is a form-encoded POST with the same urlname header. The two list calls page with
 * pagesize and curpage sent as strings, and the attention calls name their target by object_id
 * plus object_type.
 */
interface MyPaidNewsService {

    //我单独的新闻
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=article&a=mysingle&v=user&site=news")
    fun getMySingle(@Field("pagesize") pagesize: String, @Field("curpage") curpage: String): Single<MySingleNews>

    //我订阅的新闻
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=article&a=mysubscription&v=user&site=news")
    fun getMySubscribe(@Field("pagesize") pagesize: String, @Field("curpage") curpage: String): Single<MySubscribeNews>

    //订阅
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Attention&a=addattention&v=User&site=love")
    fun addAttention(@Field("object_id") object_id: String, @Field("object_type") object_type: String): Single<BaseStringData>

    //取消订阅
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Attention&a=delattention&v=User&site=love")
    fun delAttention(@Field("object_id") object_id: String, @Field("object_type") object_type: String): Single<BaseStringData>

}
