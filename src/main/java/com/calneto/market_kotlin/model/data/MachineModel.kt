/*
 * Describes one trading robot as returned by the API: its settings, rates, gains, funds and a list
 * of SelectedStockModel entries. typeString turns the stockType code into a stock pool label for
 * display.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.request.BaseApiModel

import java.util.ArrayList

class MachineModel : BaseApiModel<MachineModel>() {
    var avatar: String = ""
    var robotId: String = ""
    var userId: String = ""
    var remark: String = ""
    var robotType: String = ""
    var name: String = ""
    var startTime: String = ""
    var todayTotalRate: Float = 0.toFloat()
    var todayRate: String = ""
    var todayCost: String = ""// 今日交易费用
    var todayGains: Float = 0.toFloat()
    var totalDayRate: String = ""// 累计交易天数
    var totalRate: Float = 0.toFloat()
    var stopLost: String = ""// 止损比例 %
    var stopWin: String = ""// 止盈比例 %
    var totalGains: Float = 0.toFloat()
    var gainDate: String = ""
    var sellGains: String = ""
    var sellDate: String = ""
    var sellMarketValue: Float = 0.toFloat()// 已卖出股票的盈利
    var maxHolding: String = ""// 最大持仓天数
    var created: String = ""
    /**
     * Nullable even though it starts as an empty list, so a parsed null must still be handled.
     */
    var logs: ArrayList<SelectedStockModel>? = ArrayList()// 股票自选列表
    var stockType: String = ""//股票类型 1系统精选股池 2沪深300股池 3上证50股池 0用户自选股池
    //排序
    var marketType: String = ""    //0 沪深 3上证 4创业 5中小
    var industryId: String = ""
    var flag: String = ""
    var marketValue: Float = 0.toFloat()//盈利金额
    var expired: String = ""
    var funds: Float = 0.toFloat()
    var startFunds: Float = 0.toFloat()
    var worker: String = ""
    val typeString: String
        get() {
            // Starts from the user-pool label, so any code outside "1" to "3", such as "" or "5",
            // gives the same text as "0". For example, "2" gives its own pool label.
            var ret = "用户自选股池"
            when (stockType) {
                "0" -> ret = "用户自选股池"
                "1" -> ret = "系统精选股池"
                "2" -> ret = "沪深300股池"
                "3" -> ret = "上证50股池"
            }
            return ret
        }
}
