/*
 * Forwards four StockDataService calls unchanged (index data, adding to a group, comment and
 * reply) and returns their Singles directly; the chart and K-line calls are not wrapped here.
 */
package com.calneto.market_kotlin.model.repository

import com.calneto.lib_base.model.base.BaseData
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.model.remote.StockDataService
import io.reactivex.Single

class StockDataRepo(private val remote: StockDataService) {
    fun getIndexBaseData(list: String, pagecall: String):Single<StockBaseData>{
        return remote.getIndexBaseData(list, pagecall)
    }
    fun addGroupStock(stock_code: String, stockgroup_id: String):Single<BaseData>{
        return remote.addGroupStock(stock_code, stockgroup_id)
    }
    fun comment(stock_code: String,content:String):Single<BaseData>{
        return remote.comment(stock_code,content)
    }

    /**
     * reply takes content first and the target id second, the reverse of comment's
     * code-then-content order.
     */
    fun reply(content: String,id:String):Single<BaseData>{
        return remote.reply(content,id)
    }
}
