/*
 * Holds one entry of a portfolio's pool_tag list: a count and an image.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class StockPoolTagBean : BaseModel() {
      var num = 0
      var img: String = ""
}
