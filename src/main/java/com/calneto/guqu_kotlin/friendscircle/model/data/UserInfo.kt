/*
 * Holds a member's ids, names, head image and position, with empty or zero defaults.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class UserInfo : BaseModel() {
    var member_id = 0
    var person_id = ""
    var truename = ""
    var nickname = ""
    var head_img = ""
    var position = ""
}
