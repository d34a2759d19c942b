/*
 * Holds one class notice and builds its display strings for the list and detail views.
 */
package com.calneto.video.model.data

import com.calneto.lib_base.model.base.BaseModel
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_core.util.StringUtil

class NoticeItemModel : BaseModel() {
    var utime = 0L
    var itime = 0L
    var person_type = 0
    var id = 0
    var class_id = ""
    var person_name = ""
    var content = ""
    var notice_image = ""
    var person_id = 0

    fun getSendNoticeInfo(): String {
        // itime is multiplied by 1000, so it is read as seconds and passed to TimeUtil in
        // milliseconds; person_type 2 shows 学委, and every other value shows 老师.
        return "${when (person_type) {
            1 -> "老师"
            2 -> "学委"
            else -> "老师"
        }
        }-${person_name}    ${TimeUtil.getTimeToStr3(itime * 1000)}"

    }

    fun getDetailSendUserInfo(): String {
        return "发送人：${person_name}    ${TimeUtil.getTimeToStr3(itime * 1000)}"
    }
    fun getListItemContent(): String{
        // An image-only notice shows the 【图片】 placeholder, and when both fields are empty the
        // empty content is returned.
        return if (!StringUtil.isEmpty(content)) {
            content
        } else if (StringUtil.isEmpty(content) && !StringUtil.isEmpty(notice_image)) {
            "【图片】"
        } else {
            content
        }
    }
}
