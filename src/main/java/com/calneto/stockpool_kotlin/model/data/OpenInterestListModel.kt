/*
 * API response whose data is a BaseListModel of OpenInterestBean rows, plus trade_number,
 * cumulative profit and loss, and position ratio strings.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel

class OpenInterestListModel:ApiModel<OpenInterestListModel.Data>(){
    class Data:BaseListModel<OpenInterestBean>(){
        var trade_number=""
        var total_gains_losses=""//累计盈亏
        var position_ratio=""//仓位占比
    }
}
