/*
 * Declares the two class-notice requests as Retrofit Singles: a paged list filtered by class_id,
 * and one notice looked up by id. Both return NoticeItemModel inside ApiModel, post form-encoded
 * fields and send the same urlname header as CourseService.
 */
package com.calneto.video.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.video.model.data.NoticeItemModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getNoticeDetail's parameter is named teacher_id but is sent as the id field.
 */
interface NoticeService {
    //通知列表
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=classnotice&a=getlists&v=user&site=chatclass&serviceversion=v1")
    fun getNoticeList(@Field("class_id") class_id: String,
                      @Field("curpage") curpage: Int,
                      @Field("pagesize") pagesize: Int
    ) : Single<ApiModel<BaseListModel<NoticeItemModel>>>

    //通知详情
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=classnotice&a=getinfo&v=user&site=chatclass&serviceversion=v1")
    fun getNoticeDetail(@Field("id") teacher_id: String): Single<ApiModel<NoticeItemModel>>
}
