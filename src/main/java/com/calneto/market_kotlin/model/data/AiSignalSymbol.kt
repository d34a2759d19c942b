/*
 * Pairs a stock symbol with a numeric flag and a first date stored as a Long.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

    class AiSignalSymbol(): BaseModel() {
        var symbol: String = ""
        var flag: Double = 0.0
        var firstDate: Long = 0
    }
