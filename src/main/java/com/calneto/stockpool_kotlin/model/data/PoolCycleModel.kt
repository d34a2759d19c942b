/*
 * API response whose payload is a list of Bean entries, each holding value, score and value_range
 * as strings.
 */
package com.calneto.stockpool_kotlin.model.data

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseModel

class PoolCycleModel:ApiModel<ArrayList<PoolCycleModel.Bean>>(){
    class Bean:BaseModel(){
        var value=""
        var score=""
        var value_range=""
    }
}
