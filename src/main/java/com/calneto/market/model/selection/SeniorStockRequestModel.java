/*
 * Binds ApiModel to SeniorStockModel, which carries the two row lists.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;

public class SeniorStockRequestModel extends ApiModel<SeniorStockModel> {

}
