/*
 * Binds ApiModel to Data, an empty BaseListModel subclass whose items are OptionalGroupItemModel
 * entries.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class OptionalGroupModel extends ApiModel<OptionalGroupModel.Data> {
    public static class Data extends BaseListModel<OptionalGroupItemModel> {

    }
}
