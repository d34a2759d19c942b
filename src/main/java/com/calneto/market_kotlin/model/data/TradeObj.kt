/*
 * Pairs a buy and a sell TicketItemElement with a finished flag; both start as empty rows, never
 * null.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class TradeObj : BaseModel() {
    /**
     * 买入交易单
     */
    var traderBuy: TicketItemElement = TicketItemElement()

    /**
     * 卖出交易单
     */
    var traderSell: TicketItemElement = TicketItemElement()

    /**
     * 是否完成交易
     */
    var finished = false
}
