/*
 * Paged article list that also carries a total_num count, 0 by default.
 */
package com.calneto.recommend.model.data

import com.calneto.lib_base.model.base.BaseListModel

class ArticleListBean : BaseListModel<ArticleBean>() {
    var total_num: Int = 0
}
