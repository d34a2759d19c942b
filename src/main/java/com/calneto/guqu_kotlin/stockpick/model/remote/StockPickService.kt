package com.calneto.guqu_kotlin.stockpick.model.remote

import com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import io.reactivex.Single
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The stock pick list endpoint, on the host of the stock diagnosis service. Nothing else in the
 * code names this action, so its path here is an assumption to check against the backend.
 */
interface StockPickService {
    @Headers("urlname: https://service.example/")
    @POST("index.php?site=stockpick&c=Stock&a=lists&v=user")
    fun getStockPickList(): Single<ApiModel<BaseListModel<StockPickModel>>>
}
