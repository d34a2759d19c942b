/*
 * Declares the Retrofit calls behind the report screens: counts for each category, a paged list
 * for one category, and the detail of a single report. The list and detail calls both decode into
 * ReportInformationModel, so its getAuditStatusText applies to both.
 */
package com.calneto.me_kotlin.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.me_kotlin.model.data.ReportInformationCountModel
import com.calneto.me_kotlin.model.data.ReportInformationModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Unlike the other services here, ids and page numbers are sent as Int fields, which Retrofit
 * writes as their decimal text. getReportInformationCount posts no form fields.
 */
interface ReportInformationService {
    /**
     * 举报信息详情
     *
     * @param id 举报信息id
     */
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    @POST("index.php?c=Acccontent&a=accdetail&site=accusation&v=user&serviceversion=v1")
    fun getAccDetail(
        @Field("id") id: Int,
    ): Single<ApiModel<ReportInformationModel>>


    /**
     * 举报信息列表
     *
     * @param stype    举报信息分类
     * @param curpage   第几页
     */
    @FormUrlEncoded
    @Headers("urlname: https://service.example/")
    @POST("index.php?c=Acccontent&a=myacclist&site=accusation&v=user&serviceversion=v1")
    fun getAccList(
        @Field("stype") stype: Int,
        @Field("curpage") curpage: Int
    ): Single<ApiModel<BaseListModel<ReportInformationModel>>>


    /**
     * 我的举报信息各分类数量
     */
    @Headers("urlname: https://service.example/")
    @POST("index.php?c=Acccontent&a=classifycount&site=accusation&v=user&serviceversion=v1")
    fun getReportInformationCount(): Single<ApiModel<ReportInformationCountModel>>
}
