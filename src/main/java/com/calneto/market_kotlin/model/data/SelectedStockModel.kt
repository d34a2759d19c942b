/*
 * Plain holder for one stock tied to a robotId, carrying price, market-value and gains fields; it
 * adds no logic, and every field defaults to zero or empty.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class SelectedStockModel : BaseModel() {
    var robotId : String = ""
    var symbol : String = ""
    var symbolName : String = ""
    var shares : Float = 0.0f
    var prvClose : Float = 0.0f
    var marketValue : Float = 0.0f
    var sellMarketValue : Float = 0.0f
    var price : Float = 0.0f
    var nominal : Float = 0.0f
    var high : Float = 0.0f
    var created : Long = 0L
    var totalGains : Float = 0.0f
    var todayGains : Float = 0.0f

}
