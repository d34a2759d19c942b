package com.calneto.market.model.search;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

/**
 * The news search answer: a page of articles.
 */
public class SearchNewsModel extends ApiModel<SearchNewsModel.Data> {
    public static class Data extends BaseListModel<ArticleModel> {
    }
}
