package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel
import com.calneto.lib_base.request.BaseApiModel

/**
 * A robot's trade history page; result.data.data holds the trades.
 */
class RobotHistoryModel : BaseApiModel<RobotHistoryModel.Data>() {
    /**
     * Serializable (through BaseModel), as the view models pass it on in a Bundle.
     */
    class Data : BaseModel() {
        var data: ArrayList<RobotHistoryItemModel>? = null
    }
}
