/*
 * Binds ApiModel to a plain List of FilterGroupItemModel groups, with no wrapper list type.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;

import java.util.List;

public class FilterRequestModel extends ApiModel<List<FilterGroupItemModel>> {

}
