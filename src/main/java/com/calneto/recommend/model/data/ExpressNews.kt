/*
 * Response wrapper for a paged list of short news items, each with a t_time string and article
 * text.
 */
package com.calneto.recommend.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class ExpressNews : ApiModel<ExpressNews.Data>() {
    class Data : BaseListModel<Bean>()

    class Bean : BaseModel() {
        var t_time: String = "0L"
        var article_content: String = ""
    }
}
