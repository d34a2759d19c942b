package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

/**
 * A page of the industry pool: sectors with their stocks.
 */
public class Industries extends ApiModel<Industries.Data> {

    public static class Data extends BaseListModel<Industry.IndustryBean> {
    }

    public boolean isHasmore() {
        return getData() != null && getData().isHasmore();
    }
}
