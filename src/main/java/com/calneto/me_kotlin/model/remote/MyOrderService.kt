/*
 * Declares the Retrofit calls for the user's order list and the compliance steps tied to an order:
 * creating its contract, re-checking and matching the risk level, and querying team status. Each
 * returns an RxJava Single wrapping an ApiModel.
 */
package com.calneto.me_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.IfagainriskModel
import com.calneto.me_kotlin.model.data.MyOrderModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * createContract's Kotlin parameter is curr_order_id, but the form key actually sent is order_id.
 * ifagainrisk posts no form fields, while riskLevel sends an order id. Both decode into
 * IfagainriskModel.
 */
interface MyOrderService {

    /**
     * 我的订单列表，按 state 筛选
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?c=Order&a=list&v=user&site=pay&serviceversion=v2")
    fun getMyOrderList(
        @Field("curpage") curpage: String,
        @Field("state") state: String,
        @Field("pagesize") pagesize: String
    ): Single<ApiModel<BaseListModel<MyOrderModel>>>

    /**
     * 为订单创建合同
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=pay&c=Compliance&a=createcontract&v=user")
    fun createContract(@Field("order_id") curr_order_id: String): Single<ApiModel<String>>

    //重新获取有响应的风险等级
    @Headers("urlname: https://service.example/")
    @POST("index.php?c=member&a=ifagainrisk&v=user&serviceversion=v2&site=compliance")
    fun ifagainrisk(): Single<ApiModel<IfagainriskModel>>

    //匹配风险等级
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=pay&c=Compliance&a=match&v=user")
    fun riskLevel(@Field(value = "order_id") order_id: String): Single<ApiModel<IfagainriskModel>>

    /**
     * Posts the object id and the team id as form fields and returns the server's answer as a
     * plain string inside ApiModel.
     */
    @Headers("urlname: https://service.example/")
    @FormUrlEncoded
    @POST("index.php?site=pay&c=order&a=teamstatus&v=user")
    fun teamStatus(@Field(value = "object_id") object_id: String,@Field(value = "team_id") team_id: String): Single<ApiModel<String>>
}
