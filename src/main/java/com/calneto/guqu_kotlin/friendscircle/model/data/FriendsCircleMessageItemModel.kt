/*
 * Holds one notice message with its sender's UserInfo; getMsgContent returns fixed text for
 * msg_event 4 and 7 and the stored content otherwise.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class FriendsCircleMessageItemModel : BaseModel() {
    var dynamic_msg_id = 0
    var itime: Long = 0
    var msg_event = 0
    var send_info = UserInfo()
    var content = ""
    var dynamic_uid = ""
    var dynamic_content = ""

    fun getMsgContent(): String {
        return when (msg_event) {
            4 -> {
                "撤回了这一条消息"
            }
            7 -> {
                "点了一个赞"
            }
            else -> {
                content
            }
        }
    }
}
