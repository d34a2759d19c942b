/*
 * One on-sale entry: id, title and total rate, all strings.
 */
package com.calneto.masterhome_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class SellingModel: BaseModel() {
    var id: String = ""
    var title: String = ""
    var total_rate: String = ""//总收益
}
