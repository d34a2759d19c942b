/*
 * Pairs a comment with an integer position, both held as mutable fields.
 */
package com.calneto.guqu_kotlin.friendscircle.model.data

import com.calneto.lib_base.model.base.BaseModel

class CommentItemBean : BaseModel() {
    var position = 0
    var item = CommentModel()
}
