/*
 * Callback contract through which an implementer receives a StockBaseData.
 */
package com.calneto.market_kotlin.viewmodel

import com.calneto.market.model.stock.StockBaseData

interface StockBaseDataListener {
    fun onGetBaseData(data: StockBaseData)
}
