/*
 * Binds ApiModel to Data, an empty BaseListModel subclass whose items are StockItemModel rows.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class StockModel extends ApiModel<StockModel.Data> {
    public static class Data extends BaseListModel<StockItemModel> {

    }
}
