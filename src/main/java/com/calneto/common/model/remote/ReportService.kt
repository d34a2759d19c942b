/*
 * Declares the Retrofit calls for reporting content: loading the list of report reasons, and
 * submitting a report that names the object, a reason_id and two object type levels.
 */
package com.calneto.common.model.remote

import com.calneto.common.model.data.ReportReason
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.ResultCode
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReportService {
    /**
     * Takes no parameters; the leading slash makes Retrofit resolve the path from the base URL's
     * host root.
     */
    @Headers("urlname: https://api.example/")
    @GET("/index.php?c=Accreason&a=accreasonlist&site=accusation&v=app&serviceversion=v1")
    fun getReportReason(): Single<ReportReason>

    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=Acccontent&a=submitacc&site=accusation&v=user&serviceversion=v1")
    fun postReport(
        @Field("object_id") object_id: String?,
        @Field("reason_id") reason_id: String?,
        @Field("object_big_type") object_big_type: String?,
        @Field("object_small_type") object_small_type: String?
    ): Single<ApiModel<ResultCode>>
}
