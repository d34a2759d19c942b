/*
 * Response wrapper whose ApiModel payload is a BaseListModel of YJGGItemModel rows.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class YJGGFastRequestModel extends ApiModel<BaseListModel<YJGGItemModel>> {
}
