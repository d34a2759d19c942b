/*
 * Response envelope whose payload is a BaseListModel of Bean entries, each holding an id and a
 * description.
 */
package com.calneto.common.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

class ReportReason : ApiModel<ReportReason.Data>() {
    class Data : BaseListModel<Bean>() {

    }

    class Bean {
        var  id= ""
        var reason_des = ""
    }
}
