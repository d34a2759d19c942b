/*
 * Retrofit interface with three endpoints on one service, each returning an RxJava Single: a GET
 * for the master list, and form-encoded POSTs for a paged report list and for submitting a report.
 * Each method sends a custom urlname header carrying the base address next to a relative path.
 */
package com.calneto.guqu_kotlin.stockanalysis.model.remote

import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData
import com.calneto.lib_base.model.base.ApiModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalysisService {
    @Headers("urlname: https://service.example/")
    @GET("index.php?site=stockdoctor&c=Teacher&a=getteacher")
    fun getMasterList(): Single<AnalysisHomeData>

    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    @POST("index.php?site=stockdoctor&c=Help&a=mylist&v=user")
    fun getReportList(@Field("curpage") curpage: String, @Field("pagesize") pagesize: String): Single<AnalysisItemData>

    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    @POST("index.php?site=stockdoctor&c=Help&a=addhelp&v=user")
    fun postReport(
        @Field("check_times") check_times: String?,
        @Field("teacher_id") teacher_id: String?,
        @Field("code") code: String?,
        @Field("num") num: String?,
        @Field("price") price: String?,
        @Field("source") source: String
    ): Single<ApiModel<String>>
}
