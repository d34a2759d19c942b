/*
 * Holds a teacher's profile, room and counter values as strings; yearly_earnings and is_attention
 * read as "0" when empty.
 */
package com.calneto.live_kotlin.model.data

import android.text.TextUtils

class TeacherModel {
    var truename: String = ""
    var img: String = ""
    var zhiyebianhao: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field
    var touxian: String = ""
    var touxianimg: String = ""
    var yearly_earnings: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var business_id: String = ""
    /**
     * Because empty reads as "0", callers cannot tell an unset flag from an explicit "0".
     */
    var is_attention: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var is_askstock: String = ""
    var room_name: String = ""
    var room_id: String = ""
    var page_view: String = ""
    var page_view_sys: String = ""
}
