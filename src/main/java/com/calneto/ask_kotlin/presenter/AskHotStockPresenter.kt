/*
 * Declares a callback that receives a clicked hot Stock and its selected index.
 */
package com.calneto.ask_kotlin.presenter

import com.calneto.ask_kotlin.model.data.Stock

interface AskHotStockPresenter {

    fun hotStockClick(stock: Stock, selectedIndex: Int)
}
