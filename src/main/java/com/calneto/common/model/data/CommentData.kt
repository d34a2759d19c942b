/*
 * Response envelope whose payload holds one CommentModel plus the total and page counts as
 * strings.
 */
package com.calneto.common.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

class CommentData : ApiModel<CommentData.Data>() {
    class Data : BaseModel() {
        var list: CommentModel? = null
        var total_num: String = ""
        var page_count: String = ""
    }
}
