package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.request.BaseListApiModel

/**
 * 历史行情
 */
class TicketElement : BaseListApiModel<TicketItemElement>() {
}
