package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

/**
 * All fields are strings that default to empty. The handle codes match those read by the
 * stockHandle adapters.
 */
class OpenInterestBean:BaseModel() {
    var handle=""//0 买入，1 卖出,2 派息,3 送股
    var stock_code=""//股票代码
    var stock_name=""//股票名称
    var market_value=""//市值
    var profit_loss=""//盈亏
    var profit_loss_ratio=""//盈亏比例
    var stock_balance=""//股票余额
    var use_balance=""//可用余额
    var cost_price=""//成本价
    var noe_price=""//现价
    var time=""//日期
    var entrust_status=""
}
