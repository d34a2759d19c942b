/*
 * Declares the ask feature's HTTP endpoints as a Retrofit interface. Each method maps to one POST,
 * and the action is chosen by the query string in its path (c, a, site, v and sometimes
 * serviceversion). Each reply arrives as an RxJava Single. Methods that take parameters are marked
 * FormUrlEncoded and send them in a form body, while methods without parameters send no body.
 * Every method attaches the same header from the companion constant. Most replies wrap their data
 * in ApiModel, and list endpoints nest BaseListModel inside it. submitAsk, checkIsCompany,
 * commentAsk and addAttention return BaseStringData instead.
 */
package com.calneto.ask_kotlin.model.remote

import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel
import com.calneto.ask_kotlin.model.data.AskIntroInfoModel
import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.data.AskPriceModel
import com.calneto.ask_kotlin.model.data.ClassifyCountModel
import com.calneto.ask_kotlin.model.data.HotAskStockModel
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The paged calls (getMyAskList, getRecommendMasterList, getMasterHomeAskList, getQuestionList and
 * getHotStockQuestionList) take curpage and pagesize as nullable strings, so the caller must
 * format the numbers. Retrofit leaves out any Field whose value is null instead of sending it
 * empty. The form key comes from each Field annotation, not from the Kotlin name: getAskPrice and
 * addAttention bind masterId to business_id and object_id. Renaming a parameter leaves the request
 * unchanged, but editing a Field string does not. No request is sent until a returned Single is
 * subscribed, and each subscription runs its own request.
 */
interface AskService {
    /**
     * The value sits in a companion const because annotation arguments must be compile-time
     * constants, which a plain val or an instance property cannot supply.
     */
    companion object {
        /**
         * Retrofit's Headers annotation splits this string at the first colon, so each request
         * carries a header named urlname whose value is the address after it. Changing this string
         * changes that header on every endpoint here at once. The POST paths stay relative and
         * resolve against whatever base URL the Retrofit instance was built with.
         */
        const val HEADER_URL = "urlname: https://api.example/"
    }

    /**
     * 活跃问答机构列表
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Askstock&a=activebusiness&v=App&site=business&serviceversion=v1")
    fun getActiveBusinessList(
    ): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>>
    /**
     * 已关注的问答机构列表
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Attention&a=getattentionteacher&v=user&site=love&fromwhere=active_answer")
    fun getAttentionMasterList(
    ): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>>

    /**
     * 免费提问次数信息
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=getaskinfo&site=askstock&v=user&serviceversion=v1")
    fun getFreeAskNum(
    ): Single<ApiModel<PaidAskModel>>

    /**
     * 热门股票列表
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=hotaskstk&v=app&site=askstock&serviceversion=v1")
    fun getHotStockList(
    ): Single<ApiModel<HotAskStockModel>>

    /**
     * 最近提问的问答专家列表
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=latelyasked&site=askstock&v=user&serviceversion=v1")
    fun getLatelyAskedMasterList(
    ): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>>

    /**
     * 问答首页-问答列表
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=homepageask&site=askstock&v=app&serviceversion=v1")
    fun getMainAskList(
    ): Single<ApiModel<BaseListModel<AskItemModel>>>

    /**
     * 我的问答列表
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=myasklist&site=askstock&v=user&serviceversion=v1")
    fun getMyAskList(
        @Field("curpage") curpage: String?,
        @Field("pagesize") pagesize: String?,
        @Field("status") status: Int,//状态，1未回答，2已回答，3超时未回答
    ):Single<ApiModel<BaseListModel<AskItemModel>>>
    /**
     * 推荐问答机构列表
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=recommend&site=askstock&v=app&serviceversion=v1")
    fun getRecommendMasterList(
        @Field("curpage") curpage: String?,
        @Field("pagesize") pagesize: String?
    ): Single<ApiModel<BaseListModel<ActiveMasterInfoModel>>>

    /**
     * 我的提问-提问数量统计信息
     */
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=classifycount&site=askstock&v=user&serviceversion=v1")
    fun getMyAskClassifyCount(
    ): Single<ApiModel<ClassifyCountModel>>
    /**
     * 指定问答机构文字问答提问
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=submitask&site=askstock&v=user&serviceversion=v1")
    fun submitAsk(
        @Field("stock_code") stock_code: String?,
        @Field("stock_name") stock_name: String?,
        @Field("ask_way") ask_way: Int,//1文件2是文字
        @Field("ask_type") ask_type: Int,// 问答类型ask_type 1普通问答  2 直播问答
        @Field("question") question: String?,
        @Field("business_id") business_id: String?,
        @Field("business_name") business_name: String?

    ): Single<BaseStringData>

    /**
     * 文字提问发起时调用的接口，主要用于创建问答提交时判断问答机构是否可用。返回字段is_company为1则表示此问答机构可以提问，为0则表示此问答机构不可用。
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=iscompany&site=askstock&v=app&serviceversion=v1")
    fun checkIsCompany(
        @Field("business_id") business_id: String?
    ): Single<BaseStringData>
    /**
     * 根据指定问答的问答价格  字段price
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=getaskprice&site=askstock&v=app&serviceversion=v1")
    fun getAskPrice(
        @Field("business_id") masterId: String?
    ): Single<ApiModel<AskPriceModel>>
    /**
     * 机构主页指定问答机构问答列表
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=listbybusiness&site=askstock&v=app&serviceversion=v1")
    fun getMasterHomeAskList(
        @Field("curpage") curpage: String?,
        @Field("pagesize") pagesize: String?,
        @Field("business_id") business_id: String?
    ): Single<ApiModel<BaseListModel<AskItemModel>>>
    /**
     * 问答评价,comment:1 满意,2不满意
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Memberask&a=commentask&site=askstock&v=user&serviceversion=v1")
    fun commentAsk(
        @Field("id") id: String?,
        @Field("comment") comment: Int
    ): Single<BaseStringData>
    /**
     * 机构主页关注按钮
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Attention&a=addattention&v=User&site=love")
    fun addAttention(
        @Field("object_id") masterId: String?,
        @Field("object_type") objectType:Int   //3直播，4机构，5股票
    ): Single<BaseStringData>
    /**
     * 问股广告
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Adplace&a=getinfo&site=marketing&v=app")
    fun getAskAdvertising(
        @Field("page_cation") page_cation: String?
    ): Single<ApiModel<AskAdvertisingModel>>
    /**
     * 问答介绍
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=textSupport&a=info&v=app&site=sysconfig&serviceversion=v2")
    fun getAskIntroInfo(
        @Field("agree_mark") agreeMark: String?
    ): Single<ApiModel<AskIntroInfoModel>>

    /**
     * 获取个股提问列表
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=listbystock&site=askstock&v=app&serviceversion=v1")
    fun getQuestionList(
        @Field("stock_code") stock_code: String?,
        @Field("curpage") curpage: String?,
        @Field("pagesize") pagesize: String?
    )
            : Single<ApiModel<BaseListModel<AskItemModel>>>
    /**
     * 个股问答列表页面 热门问答
     */
    @FormUrlEncoded
    @Headers(HEADER_URL)
    @POST("index.php?c=Askquestion&a=hotasklist&site=askstock&v=app&serviceversion=v1")
    fun getHotStockQuestionList(
        @Field("stock_code") stock_code: String?,
        @Field("curpage") curpage: String?,
        @Field("pagesize") pagesize: String?
    )
            : Single<ApiModel<BaseListModel<AskItemModel>>>

}
