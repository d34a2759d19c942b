/*
 * Holds a total ask count as text plus a list of Stock entries.
 */
package com.calneto.ask_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class HotAskStockModel: BaseModel() {
    var totalasknum=""
    var list= arrayListOf<Stock>()
}
