/*
 * A pass-through repository for course, teacher, playback-credential, follow and play-record
 * requests. Each method hands its arguments straight to CourseService and returns the service's
 * Single as it is, so callers subscribe to it and choose its threads.
 */
package com.calneto.video.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.video.model.data.CourseDetailModel
import com.calneto.video.model.data.CourseItemModel
import com.calneto.video.model.data.PlayAuthBean
import com.calneto.video.model.data.TeacherInfoModel
import com.calneto.video.model.data.TeacherItemModel
import com.calneto.video.model.remote.CourseService
import io.reactivex.Single

class CourseRepo(private val remote: CourseService) {

    /**
     * The service gets the fixed strings "1" and "100", so every caller receives the same request
     * and has no paging control.
     */
    fun getMasterList():Single<ApiModel<BaseListModel<TeacherItemModel>>>{
        return remote.getMasterList("1","100")
    }

    /**
     * learning_status is forwarded without checks, so any value range is whatever the service
     * accepts.
     */
    fun getPurchasedCourseList(teacher_id:String,
                               curpage:Int,pagesize:Int,learning_status:Int):Single<ApiModel<BaseListModel<CourseItemModel>>>{
        return remote.getPurchasedCourseList(teacher_id,curpage,pagesize,learning_status)
    }

    fun getCourseList(teacher_id:String,
                      curpage:Int,pagesize:Int,orderby:Int):Single<ApiModel<BaseListModel<CourseItemModel>>>{
        return remote.getCourseList(teacher_id ,curpage, pagesize, orderby)
    }

    fun getCourseDetail(course_id:String):Single<ApiModel<CourseDetailModel>>{
        return remote.getCourseDetail(course_id)
    }

    fun getPlayCredentials(videoid:String):Single<ApiModel<PlayAuthBean>>{
        return remote.getPlayCredentials(videoid)
    }

    fun getTeacherInfo(teacher_id:String):Single<ApiModel<TeacherInfoModel>>{
        return remote.getTeacherInfo(teacher_id)
    }

    /**
     * masterId may be null here and is passed on as is, while delAttention requires a non-null id.
     */
    fun addAttention(masterId:String?, objectType:String):Single<BaseStringData>{
        return remote.addAttention(masterId, objectType)
    }

    fun delAttention(object_id:String,object_type:String):Single<BaseStringData>{
        return remote.delAttention(object_id, object_type)
    }

    /**
     * Both position values travel as strings, so callers must format them before calling.
     */
    fun addPlayRecording(video_id:String,course_id:String,time:String,total_time:String):Single<ApiModel<String>>{
        return remote.addPlayRecording(video_id,course_id,time,total_time)
    }

}
