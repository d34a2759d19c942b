/*
 * Binds ApiModel to Data, an empty BaseListModel subclass whose items are plain strings rather
 * than model objects.
 */
package com.calneto.market.model.search;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class HotKeywordsModel extends ApiModel<HotKeywordsModel.Data> {
    public static class Data extends BaseListModel<String> {

    }
}
