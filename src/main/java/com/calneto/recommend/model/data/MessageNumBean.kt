/*
 * Response wrapper for a list of message categories, each with a name, a classify_id and an unread
 * count in noread.
 */
package com.calneto.recommend.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class MessageNumBean: ApiModel<BaseListModel<MessageNumBean.Data>>(){
    class Data:BaseModel(){
        private var name: String? = null
        var noread: Int = 0
        var classify_id: Int = 0

        /**
         * Explicit accessors stand in for a property; the setter takes a non-null name, while the
         * getter can still return null.
         */
        fun getName(): String? {
            return name
        }

        fun setName(name: String) {
            this.name = name
        }
    }
}
