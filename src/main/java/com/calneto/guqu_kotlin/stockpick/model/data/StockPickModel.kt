package com.calneto.guqu_kotlin.stockpick.model.data

import com.calneto.lib_base.model.base.BaseModel

/**
 * One stock pick of the pick list; the list item shows none of its fields yet.
 */
class StockPickModel : BaseModel()
