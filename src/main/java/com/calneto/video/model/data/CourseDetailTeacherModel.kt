/*
 * Holds a course teacher's display fields as mutable strings that default to empty.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class CourseDetailTeacherModel : BaseModel(){
    var teacher_img = ""
    var market_intro = ""
    var teacher_name = ""
    var business_home_intro = ""
    var business_title = ""
}
