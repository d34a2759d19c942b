/*
 * AI stock quote entries, plus a wrapper that holds their list from one response.
 */
package com.calneto.market_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class AIStockModel() : BaseModel() {

    var stockName: String = ""
    var symbol: String = ""
        get() = field?:""
    var prvClose: String = ""
        get() = field?:""
    var buyPrice: String = ""
        get() = field?:""
    var sellPrice: String = ""
        get() = field?:""
    /**
     * Reading returns the stored value times 100, so a stored 0.05 reads as 5.
     */
    var earning: Float = 0.toFloat()
        get() = field * 100
    var date: String = ""
    var nominal: String = ""

    class AIStockRequestModel {

        var data: ArrayList<AIStockModel> = ArrayList()
            get() = field?: ArrayList()
    }
}
