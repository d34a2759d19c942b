/*
 * Holds one teacher's profile as CourseService.getTeacherInfo returns it; every text field starts
 * as an empty string, never null, until set.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel

class TeacherInfoModel:BaseModel() {

    var id:String = ""
    var business_name:String = ""
    var bound_id:String = ""
    var business_img:String = ""
    var level_id:String = ""
    var market_intro:String = ""
    var institution_id:String = ""
    var company_id:String = ""
    var status:String = ""
    var sort:String = ""
    var business_home_intro:String = ""
    var business_intro:String = ""
    var datastatus:String = ""
    var admin_id:String = ""
    var itime:String = ""
    var utime:String = ""
    var dtime:String = ""
    var client:String = ""
    var appcode:String = ""
    var is_dispay:String = ""
    var tag_name:String = ""
    var business_title:String = ""
    var business_posters_img:String = ""
    /**
     * The only Int field here, starting at 0 rather than an empty string.
     */
    var is_attention:Int = 0
}
