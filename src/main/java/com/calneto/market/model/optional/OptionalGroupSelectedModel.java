/*
 * Binds ApiModel directly to an ArrayList of OptionalGroupItemModel, with no named list subclass
 * in between.
 */
package com.calneto.market.model.optional;

import com.calneto.lib_base.model.base.ApiModel;

import java.util.ArrayList;

public class OptionalGroupSelectedModel extends ApiModel<ArrayList<OptionalGroupItemModel>> {
}
