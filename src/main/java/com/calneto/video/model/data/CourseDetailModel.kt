/*
 * Holds a course's detail, including price, media, teacher and its chapters, where each chapter
 * carries its own child items.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class CourseDetailModel : BaseModel(){
    var android_danwei = ""
    /**
     * A Float here, unlike the String android_price in CourseItemModel.
     */
    var android_price = 0f
    var play_img = ""
    var intro = ""
    var description = ""
    var chapter_content:ArrayList<ChapterModel> = ArrayList()//课程章节
    var is_service = ""
    /**
     * Stays null until set, while chapter_content starts as an empty list.
     */
    var play_video : ChapterChildModel? = null //体验视频数据
    var course_id = ""
    var is_open = ""
    var teacher:CourseDetailTeacherModel? = null
    var object_id = ""
    var goods_type = ""
    var is_service_up = ""
    var index_id = ""
    var end_time = ""
    var name = ""
    var teacher_id = ""
}
