package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * A filter entry handed to DataCenterFilterItemAdapter.OnItemClickListener.
 */
public class SchoolTypeFilterModel extends BaseModel {
}
