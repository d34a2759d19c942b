/*
 * Binds the shared list response model to TicketItemElement entries.
 */
package com.calneto.market_kotlin.model.data;

import com.calneto.lib_base.request.BaseListApiModel;

public class AIKlineModel extends BaseListApiModel<TicketItemElement> {


}
