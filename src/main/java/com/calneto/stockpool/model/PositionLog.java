/*
 * Fixes ApiModel's type argument to Data, a BaseListModel of PositionLogEntity that adds nothing.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class PositionLog extends ApiModel<PositionLog.Data> {

    public class Data extends BaseListModel<PositionLogEntity>{

    }

}
