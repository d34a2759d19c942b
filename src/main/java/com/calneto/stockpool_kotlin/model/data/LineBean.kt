/*
 * Holds one value and date pair as strings, both empty by default.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class LineBean:BaseModel(){
    var value=""//价值
    var date=""//日期
}
