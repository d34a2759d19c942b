/*
 * Models the response of the portfolio list calls: an ApiModel whose payload is a BaseListModel of
 * Bean entries. Each Bean combines adviser details, a tag, and portfolio figures and dates, all
 * held as strings. It also carries nested lists of StockPoolTagBean tags and StockDataBean top
 * stocks.
 */
package com.calneto.stockpool_kotlin.model.data

import android.text.TextUtils
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.model.base.BaseModel

class StockPoolListModel : ApiModel<StockPoolListModel.Data>() {
      class Data : BaseListModel<Bean>()

      class Bean : BaseModel() {
            var bus_id: String = ""
            var type: String = ""
            var pool_max_rate: String = ""

            var tag_name: String = ""
            var tag_img: String = ""


            var adviser_img: String = ""
            var adviser_name: String = ""
            // Prefixed with the licence-number label when present
            var adviser_signature: String = ""
            get() = if (TextUtils.isEmpty(field)) "" else "执业编号:$field"

            /*投资组合*/
            var pool_name: String = ""
            var pool_cycle: String = ""
            var pool_startdate: String = ""//起始日期
            var pool_desc: String = ""//描述
            var pool_total_rate: String = ""
            var pool_id: String = ""
            var pool_plan_time//计划时间
                    : String = ""
            var history_achievement: String = ""
            /**
             * Both nested lists start empty, so a Bean whose lists are never filled yields no tags
             * or top stocks.
             */
            var pool_tag: ArrayList<StockPoolTagBean> = ArrayList()
            var top_stock: ArrayList<StockDataBean> = ArrayList()


      }

      /**
       * One entry of Bean.top_stock: a stock's name and its profit rate, both kept as text.
       */
      class StockDataBean : BaseModel() {
            var stock_name: String = ""
            var profit_rate: String = ""
      }
}
