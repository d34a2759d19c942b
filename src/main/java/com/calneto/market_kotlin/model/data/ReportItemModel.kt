/*
 * One report point of robot returns, with a derived percent rate.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class ReportItemModel() : BaseModel() {
    
    var created: Long = 0 // unix时间戳

    // 收盘资金
    var totalFund = 0f

    // 期初资金
    var startFunds = 0f

    // 投资收益
    var open = 0f

    // 银行利息
    var close = 0f

    // 上证指数
    var indexRate = 0f

    /**
     * For example, totalFund 110 and startFunds 100 give 10. A startFunds of 0 yields Infinity or
     * NaN.
     */
    val rate: Float
        get() {
            return (totalFund - startFunds) / startFunds * 100
        }
}
