/*
 * Holds one trade-log row as strings. Reading money parses it as a double and renders it with two
 * decimals, falling back to "--" when parsing fails.
 */
package com.calneto.stockpool_kotlin.model.data

class Warehousebean {
      var handle: String = ""
      var stock_name: String = ""
      var stock_code: String = ""
      var finish_amount: String = ""
      var finish_price: String = ""
      var entrust_time: String = ""
      var time: String = ""
      var reason: String = ""
      var money: String = ""
              get() = try {
                  String.format("%.2f", field.toDouble())
            } catch (e: Exception) {
                  "--"
            }
}
