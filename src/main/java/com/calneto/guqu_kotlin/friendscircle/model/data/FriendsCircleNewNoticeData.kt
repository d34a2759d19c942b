/*
 * Response wrapper whose Data carries three counts, new_msg_ids as one string, and the last_uid,
 * last_name and last_head_img strings.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

class FriendsCircleNewNoticeData : ApiModel<FriendsCircleNewNoticeData.Data>() {
    class Data : BaseModel() {
        var notice_msg_count = 0
        var dynamic_msg_count = 0
        var msg_count = 0
        var new_msg_ids = ""
        var last_uid = ""
        var last_name = ""
        var last_head_img = ""
    }
}
