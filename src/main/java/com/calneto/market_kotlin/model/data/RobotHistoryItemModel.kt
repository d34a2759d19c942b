/*
 * Holds one robot trade-history record and derives display values from it: a type-based icon, a
 * shortened code, a name looked up through CalneToCommon, a percent change and an integer share
 * count; isBuy and isShow are binding observables.
 */
package com.calneto.market_kotlin.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.model.base.BaseModel
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_core.util.StringUtil
import com.calneto.market_kotlin.R

class RobotHistoryItemModel : BaseModel() {
    var logId : String = ""
    var robotId = 0
    var shares : String = "0"
    var type = 0
    var price = 0f
    var symbol : String = ""
    var symbolNmae : String = ""
    var dateStr : String = ""
    var balance = 0f
    var buyPrice = 0f
    var tradeDate : Long = 0
    var tradeTime : Long = 0
    var created : Long= 0
    var buyDate : Long= 0
    var isBuy : ObservableInt = ObservableInt()
    var isShow : ObservableBoolean = ObservableBoolean()

    fun getResId() : Int{
        // Type 1 picks the buy icon; 0 and every other value fall back to the sell icon.
        return when(type){
            0-> R.mipmap.icon_ai_sell
            1-> R.mipmap.icon_ai_buy
            else->{
                R.mipmap.icon_ai_sell
            }
        }
    }

    // Strips the two-letter market prefix from the symbol
    fun getStockCode() : String{
        // Symbols shorter than three characters come back unchanged, so "SH" stays "SH", while
        // "SH600000" gives "600000".
        return if (StringUtil.isEmpty(symbol) || symbol.length < 3) {
            symbol
        } else {
            symbol.substring(2, symbol.length)
        }
    }

    fun getStockName() : String{
        val stockBase =
            CalneToCommon.searchAllStockByFCode(BaseApplication.getInstance(), symbol)
        if (stockBase != null) {
            return stockBase.sname
        }else{
            return ""
        }
    }

    fun getRate() : Float{
        // Gives the percent change from buyPrice to price, so price 11 and buyPrice 10 give 10.0.
        return (price - buyPrice) / buyPrice * 100
    }
    fun getSharesNum(): Int {
        // toInt throws NumberFormatException when shares is not a plain integer string such as
        // "12.5".
        return shares.toInt()
    }
}
