/*
 * Response wrapper for a paged list of entries, each holding the article_title, admin_name, img,
 * touxian, touxianimg, details_url, buy_time and business_id strings, every one empty by default.
 */
package com.calneto.recommend.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class MySingleNews : ApiModel<MySingleNews.Data>() {
    class Data : BaseListModel<Bean>()

    class Bean : BaseModel() {
        var article_title: String = ""
        var admin_name: String = ""
        var img: String = ""
        var touxian: String = ""
        var touxianimg: String = ""
        var details_url: String = ""
        var buy_time: String = ""
        var business_id: String = ""
    }
}
