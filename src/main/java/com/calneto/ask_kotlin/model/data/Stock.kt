package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class Stock:BaseModel() {
    var stock_code=""
    var stock_name=""
    var exchange=""
    var board_id=0//板块id 板块id和涨跌状态都有的优先使用涨跌状态
    var changed=0f//涨跌幅
    var fcode=""//股票教育页面使用,一般为空
    var isStock_stopbb=false//股票教育页面使用,一般为空
    var price=0f//股票价格
    var rate=0f//股票盈亏
    var sector_id=0//涨跌状态 0状态不显示标签，1:红色，2:绿色
    var  up=0//涨跌状态，1为涨股2为跌股
    /**
     * Returns the raw up code (1 rise, 2 fall), not a Boolean.
     */
    fun isUp():Int{
        return up
    }
}
