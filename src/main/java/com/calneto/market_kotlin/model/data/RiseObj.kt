/*
 * Holds one date's rise, market, amount and normal figures as floats.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

/**
 * 涨跌停情况返回的Model
 */

class RiseObj() : BaseModel() {

    var date = ""
    var rise = 0f
    var market = 0f
    var amount = 0f
    var normal = 0f
}
