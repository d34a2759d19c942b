package com.calneto.ask_kotlin.presenter

import com.calneto.ask_kotlin.model.data.Stock

interface AskHotStockPresenter {

    /**
     * stock may be null, so implementations must handle a missing stock.
     */
    fun hotStockClick(stock: Stock?, selectedIndex: Int)
}
