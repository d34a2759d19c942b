/*
 * Declares a Retrofit endpoint that fetches the member's purchase status as a single RxJava result
 * wrapped in ApiModel.
 */
package com.calneto.lib_base_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.model.data.ServiceBuyStatus
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface ServiceBuyStatusService {
    /**
     * The method takes no parameters, so the query string is the whole request.
     */
    @GET("/index.php?c=Order&a=getmemberisbuy&v=user&site=pay&serviceversion=v2")
    @Headers("urlname: https://service.agent.example/")
    fun getServiceBuyStatus(): Single<ApiModel<ServiceBuyStatus>>
}
