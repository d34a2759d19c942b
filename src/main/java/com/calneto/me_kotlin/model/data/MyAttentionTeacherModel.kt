/*
 * Followed-teacher record made only of string fields for name, images, intros, title, status and
 * contact, all defaulting to empty strings.
 */
package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class MyAttentionTeacherModel : BaseModel() {

    var id: String = ""
    var business_name: String = ""
    var business_img: String = ""
    var level_id: String = ""
    var market_intro: String = ""
    var business_home_intro: String = ""
    var business_intro: String = ""
    var datastatus: String = ""
    var business_title: String = ""
    var business_posters_img: String = ""
    var tel: String = ""
    var username: String = ""
}
