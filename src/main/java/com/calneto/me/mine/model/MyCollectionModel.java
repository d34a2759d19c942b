package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

/**
 * A page of the user's saved articles.
 */
public class MyCollectionModel extends ApiModel<MyCollectionModel.Data> {
    public static class Data extends BaseListModel<CollectionModel> {
    }
}
