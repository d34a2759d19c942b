/*
 * One quote row with open, close, high, low, prvClose, nominal and volume, built empty by its
 * explicit no-argument constructor.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

/**
 * 行情
 */
class TicketItemElement : BaseModel {
    var date : String = ""
    var open: Float = 0f
    var close: Float = 0f
    var high: Float = 0f
    var low: Float = 0f
    var prvClose = 0f
    var nominal = 0f
    var volume : Long = 0
    var ms : Double = 0.0
    var ms1 : Float = 0.0f

    constructor() {}
}
