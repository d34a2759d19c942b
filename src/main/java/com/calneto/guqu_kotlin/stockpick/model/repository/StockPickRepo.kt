/*
 * Passes the stock pick list call of StockPickService through unchanged; the request is made when
 * the returned Single is subscribed, not when this method runs.
 */
package com.calneto.guqu_kotlin.stockpick.model.repository

import com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel
import com.calneto.guqu_kotlin.stockpick.model.remote.StockPickService
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import io.reactivex.Single

class StockPickRepo(private val remote: StockPickService) {
    fun getStockPickList(): Single<ApiModel<BaseListModel<StockPickModel>>> {
        return remote.getStockPickList()
    }
}
