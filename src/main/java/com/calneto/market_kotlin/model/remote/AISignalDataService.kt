/*
 * Declares the Retrofit endpoints for an AI signal product: whether a service applies, the
 * member's purchase status, trial status, trial conditions, opening a trial, signal history by day
 * and per-symbol signal settings. Each call returns an RxJava Single wrapped in ApiModel, so a
 * caller subscribes once and gets either one parsed response or an error. Every method sends a
 * urlname header naming its host. Retrofit joins the fixed query string in each @GET path with the
 * @Query arguments to build the request.
 */
package com.calneto.market_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.model.data.AiSignalSymbol
import com.calneto.market_kotlin.model.data.BuyStatusModel
import com.calneto.market_kotlin.model.data.TicketItemElement
import com.calneto.market_kotlin.model.data.TrialModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AISignalDataService {
    @Headers("urlname:https://backend.example/")
    @GET("index.php?c=membergoods&a=getaiiservice&v=user&site=membergoods")
    fun getIsService(
        @Query("object_id") object_id: String, @Query("product_template_id") product_template_id: String
    ): Single<ApiModel<AIProductModel>>

    /**
     * Unlike the two-id calls, this one takes product, institution and company ids, all as String,
     * so passing them in the wrong order still compiles.
     */
    @Headers("urlname:https://backend.example/")
    @GET("index.php?c=product&a=getmemberisbuystatus&v=user&site=product")
    fun getServiceStatus(
        @Query("product_id") product_id: String, @Query("institution_id") institution_id: String,
        @Query("company_id") company_id: String
    ): Single<ApiModel<BuyStatusModel>>


    /**
     * The three trial calls take the same two String ids and return the same TrialModel wrapper.
     * They differ only in the action and v values fixed in the path, so the compiler cannot catch
     * a call made to the wrong one.
     */
    @Headers("urlname:https://backend.example/")
    @GET("index.php?site=customer&c=trial&a=gettrialstatus&serviceversion=v2&v=app")
    fun getTrialStatus(
        @Query("product_id") product_id: String, @Query("product_template_id") product_template_id: String
    ): Single<ApiModel<TrialModel>>

    @Headers("urlname:https://backend.example/")
    @GET("index.php?site=customer&c=trial&a=trialproduct&serviceversion=v2&v=user")
    fun getTrialCondition(
        @Query("product_id") product_id: String, @Query("product_template_id") product_template_id: String
    ): Single<ApiModel<TrialModel>>

    @Headers("urlname:https://backend.example/")
    @GET("index.php?site=customer&c=trial&a=openservice&serviceversion=v2&v=user")
    fun openTrial(
        @Query("product_id") product_id: String, @Query("product_template_id") product_template_id: String
    ): Single<ApiModel<TrialModel>>


    //获取提示历史数据
    @Headers("urlname:https://backend.example/")
    @GET("?c=Ai&a=ticket_day&v=app&site=ai")
    fun getAiTicketDay(
        @Query("symbol") symbol: String, @Query("offset") offset: String, @Query("date") date: String
    ): Single<ApiModel<BaseListModel<TicketItemElement>>>

    //获取AI提示设置信息
    @Headers("urlname:https://backend.example/")
    @GET("?c=Ai&a=signal_symbol&v=user&site=ai")
    fun getAiSignalSymbol(@Query("symbol") symbol: String): Single<ApiModel<AiSignalSymbol>>


}
