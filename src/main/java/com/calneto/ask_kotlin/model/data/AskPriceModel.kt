/*
 * Plain model of a priced item's ids and price, with the price kept as a string.
 */
package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class AskPriceModel : BaseModel()  {

	var goods_id: String = ""
	var object_id: String = ""
	var sku_id: String = ""
	var price: String = ""
	var product_indexid: String = ""
}
