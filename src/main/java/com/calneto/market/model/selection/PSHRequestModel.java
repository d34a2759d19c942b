/*
 * Binds ApiModel directly to a BaseListModel of PSHItemModel rows, with no named subclass.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class PSHRequestModel extends ApiModel<BaseListModel<PSHItemModel>> {

}
