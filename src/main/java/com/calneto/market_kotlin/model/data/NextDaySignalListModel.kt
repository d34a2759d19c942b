/*
 * Holds one robot's next-day plan signal. After the fields are filled, setObservableData must run
 * to set signalTypeOp from type and typeString from state. stockName looks the name up on every
 * read.
 */
package com.calneto.market_kotlin.model.data

import androidx.databinding.ObservableInt

import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.request.BaseListApiModel
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.market_kotlin.R

/**
 * 明日计划信号model
 */
class NextDaySignalListModel: BaseListApiModel<NextDaySignalListModel>() {

    var robotId:Int=0
    var symbol:String=""
    var tradeDate:String=""
    var state:Int=0
    var type:Int=0

    var symbolName:String=""

    var typeString:String=""



    /**
     * 买入卖出颜色
     */
    val buyRes = R.drawable.shape_buy_red
    val sellRes = R.drawable.shape_sell_green

    /**
     * 卖出原因文字
     */
    private val stateString:String
        get() = when(state){
             // States 1, 2 and 3 give the stop-loss, take-profit and market-switch sell text. Any
             // other state, including the default 0, gives the neural-network sell text.
             1->{
                 "止损卖出"
             }
             2->{
                 "止盈卖出"
             }
             3->{
                 "市场开关控制卖出"
             }
             else->{
                 "神经网络卖出信号"
             }
         }

    /**
     * 获取个股名称
     */
    val stockName:String
        get() {
            // A null search result or a null name gives an empty string.
            val item=
                    CalneToCommon.searchAllStockByFCode(BaseApplication.getInstance(),
                            symbol)
            return item?.sname?:""
        }

    fun setObservableData(){
        signalTypeOp.set(type)
        typeString= stateString
    }

    var signalTypeOp = ObservableInt()

}
