/*
 * Binds ApiModel to AchieveTabModel as its payload type and adds nothing else.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;

public class AchieveTabRequestModel extends ApiModel<AchieveTabModel> {

}
