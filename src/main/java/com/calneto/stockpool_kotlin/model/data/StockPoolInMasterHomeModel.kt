/*
 * Models a response whose Data payload holds profit statistics and four rate series, for the pool
 * and for hs300, each in a _w and an _m form. Two computed properties read that state: rateLine
 * bundles the four series into a RateLine, and sort returns "--" in place of an empty rank.
 */
package com.calneto.stockpool_kotlin.model.data

import android.text.TextUtils

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

import java.util.ArrayList

class StockPoolInMasterHomeModel : ApiModel<StockPoolInMasterHomeModel.Data>() {
    class Data : BaseModel() {
        /** 累积盈亏 */
        var total_profit: String = ""
        /** 排名 */
        var profit_sort: String = ""
        /** 平均成功率 */
        var success_rate: String = ""
        /** 最大产品盈利 */
        var max_profit: String = ""

        var type:String="99"
        var total_rate_pool_w: ArrayList<LineBean>? = null
        var total_rate_hs300_w: ArrayList<LineBean>? = null
        var total_rate_pool_m: ArrayList<LineBean>? = null
        /**
         * These four lists feed rateLine, whose getter builds a new RateLine from their current
         * values on every read, so later changes show up on the next read.
         */
        var total_rate_hs300_m: ArrayList<LineBean>? = null

        /** Always built from the current rate lists */
        var rateLine:RateLine?=null
            get() = RateLine(total_rate_pool_w, total_rate_pool_m, total_rate_hs300_w, total_rate_hs300_m)

        /** Derived from profit_sort, "--" when empty */
        var sort: String? = null
            get() = if (TextUtils.isEmpty(profit_sort))"--" else profit_sort
    }

    /**
     * The constructor takes its parameters in the order pool_w, pool_m, hs300_w, hs300_m, which is
     * not the order of the properties below; Data.rateLine passes its lists in this parameter
     * order, so each property gets the list of the same name, held by reference.
     */
    class RateLine(rate_w:ArrayList<LineBean>?,rate_m:ArrayList<LineBean>?,hs300_w:ArrayList<LineBean>?,hs300_m:ArrayList<LineBean>?){
        var total_rate_pool_w: ArrayList<LineBean>?=rate_w
        var total_rate_hs300_w: ArrayList<LineBean>? =hs300_w
        var total_rate_pool_m: ArrayList<LineBean>? =rate_m
        var total_rate_hs300_m: ArrayList<LineBean>? =hs300_m
    }
}
