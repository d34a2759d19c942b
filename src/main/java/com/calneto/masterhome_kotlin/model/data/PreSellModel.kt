/*
 * One pre-sale entry: id, title and planned income rate, all strings.
 */
package com.calneto.masterhome_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class PreSellModel: BaseModel(){
    var id: String = ""
    var title: String = ""
    var plan_income_rate: String = "" //预计收益
}
