/*
 * Receives the kline type StockDetailTabView resolves on each tab or dialog selection.
 */
package com.calneto.market_kotlin.view.widget.tab

/**
 * 个股详情tab按钮控件点击回调
 */
interface TabOnClickListener{

    fun onTabItemClick(klineType: Int)
}
