/*
 * Wraps a nullable list of TicketItemElement quote rows, which stays null until assigned.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel
import java.util.ArrayList

class StockHisObject : BaseModel() {
    var tickets: ArrayList<TicketItemElement>? = null
}
