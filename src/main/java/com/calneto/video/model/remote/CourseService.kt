/*
 * Declares the course, teacher, subscription and playback requests as Retrofit calls, each
 * returning an RxJava Single that yields one decoded response or an error. Every method posts a
 * form-encoded body built from its @Field parameters, and fixed query parameters in each path pick
 * the server action. Each call also sends the same urlname header. Most results come wrapped in
 * ApiModel, but addAttention and delAttention return BaseStringData instead.
 */
package com.calneto.video.model.remote

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.video.model.data.CourseDetailModel
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.model.data.PlayAuthBean
import com.calneto.video.model.data.TeacherInfoModel
import com.calneto.video.model.data.TeacherItemModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CourseService {

    //老师信息
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=business&a=getteacherinfo&site=tutor&v=app&serviceversion=v1")
    fun getTeacherInfo(@Field("teacher_id") teacher_id: String): Single<ApiModel<TeacherInfoModel>>

    //直播课-列表
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=courseall&a=lists&v=app&site=course&serviceversion=v1")
    fun getCourseList(@Field("teacher_id") teacher_id: String,
                      @Field("curpage") curpage: Int,
                      @Field("pagesize") pagesize: Int,
                      @Field("orderby") orderby: Int): Single<ApiModel<BaseListModel<CourseItemModel>>>

    //直播课-自己的列表
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=play&a=mycourse&v=user&site=course&serviceversion=v1")
    fun getPurchasedCourseList(@Field("teacher_id") teacher_id: String,
                      @Field("curpage") curpage: Int,
                      @Field("pagesize") pagesize: Int,
                      @Field("learning_status") learning_status: Int): Single<ApiModel<BaseListModel<CourseItemModel>>>

    //直播课-详情
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=courseall&a=coursedetails&v=app&site=course&serviceversion=v1")
    fun getCourseDetail(@Field("course_id") course_id: String): Single<ApiModel<CourseDetailModel>>

    //直播课-老师列表
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=Business&a=getlist&site=tutor&v=app&serviceversion=v1")
    fun getMasterList(@Field("curpage") curpage: String,
                      @Field("pagesize") pagesize: String)
            : Single<ApiModel<BaseListModel<TeacherItemModel>>>

    //直播课-添加播放记录
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=play&a=addplayrecording&v=user&site=course&serviceversion=v1")
    fun addPlayRecording(@Field("video_id") videoid: String,
                         @Field("course_id") course_id: String,
                         @Field("time") time: String,
                         @Field("total_time") total_time: String)
            : Single<ApiModel<String>>

    //直播课-添加订阅
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=Attention&a=addattention&v=User&site=love")
    fun addAttention(@Field("object_id") masterId: String?,
                     @Field("object_type") objectType: String): Single<BaseStringData>

    //直播课-取消订阅
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=Attention&a=delattention&v=User&site=love")
    fun delAttention(@Field("object_id") object_id: String,
                     @Field("object_type") object_type: String): Single<BaseStringData>

    //录播课-播放凭证
    @Headers("urlname: https://api.example/")
    @FormUrlEncoded
    @POST("index.php?c=video&a=getplaycredentials&v=user&serviceversion=v1&site=material&serviceversion=v1")
    fun getPlayCredentials(@Field("videoid") videoid: String)
            : Single<ApiModel<PlayAuthBean>>
}
