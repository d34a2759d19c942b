/*
 * Holds one comment's ids, author and reply names, text and time, with every field defaulting to
 * zero or empty.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class CommentModel : BaseModel() {
    var pid = 0
    var comment_id: Long = 0
    var name = ""
    var avatar = ""
    var member_id = ""
    var reply_commentid = ""
    var comment = ""
    var comment_time: Long = 0
    var reply_name = ""
    var reply_member_id = ""
    var is_reply = 0

}
